/*
 * RecyclerView adapter that shows a list of feature strings, one per row, using the
 * item_pro_feature layout and PremiumActivity's view holder. The caller supplies rows through
 * setItems and can switch every row between black and white text with setUseBlackText.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity$FeaturesAdapter$MyViewHolder;

import java.util.ArrayList;

public final class ProFeaturesAdapter extends RecyclerView.Adapter<PremiumActivity$FeaturesAdapter$MyViewHolder> {

    public Activity activity;
    public ArrayList<String> items;
    /**
     * Read on each bind, so changing it only shows up on rows that are bound again.
     */
    public boolean useBlackText = false;

    public ProFeaturesAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(ArrayList<String> list) {
        this.items = list;
        // items starts null, so setItems must run before the adapter is attached or before
        // setUseBlackText is called, because both getItemCount and setUseBlackText read its size.
        notifyItemRangeChanged(0, list.size());
    }

    @Override
    public PremiumActivity$FeaturesAdapter$MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PremiumActivity$FeaturesAdapter$MyViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_pro_feature, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PremiumActivity$FeaturesAdapter$MyViewHolder myViewHolder, int i) {
        myViewHolder.textView.setText(this.items.get(i));
        // The text colour is set on both branches because recycled holders keep the colour from
        // their last bind.
        if (this.useBlackText) {
            myViewHolder.textView.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
        } else {
            myViewHolder.textView.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
        }
    }

    public void setUseBlackText(boolean enabled) {
        this.useBlackText = enabled;
        // Rebinds every current row so they all take the new text colour.
        notifyItemRangeChanged(0, this.items.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
