/*
 * Shows each AppLanguage as a row with its English and native name and keeps exactly one row
 * selected. A tap clears every flag, sets the tapped one, rebinds all rows and then calls the
 * listener. The adapter works on the caller's list directly, so the selection is held in the
 * caller's AppLanguage objects.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.language;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {
    public Activity activity;
    public List<AppLanguage> languages;
    public OnLanguageChooseItemClick listener;

    public LanguageAdapter(Activity activity, List<AppLanguage> languages) {
        this.activity = activity;
        this.languages = languages;
    }

    /**
     * Must be set before the first tap, because the click handler calls the listener without a
     * null check.
     */
    public void setOnRecyclerViewItemClick(OnLanguageChooseItemClick listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AppLanguage language = languages.get(position);
        holder.nameView.setText(language.getName());
        holder.localNameView.setText(language.getLocalLanguageName());
        // The row's selected state follows the model flag on every bind.
        holder.itemView.setSelected(language.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // Read at click time rather than taken from position, because the row may have moved
            // since it was bound.
            int pos = holder.getAdapterPosition();
            for (AppLanguage item : languages) {
                item.setSelected(false);
            }
            // Clearing all flags before setting one keeps at most one language selected.
            languages.get(pos).setSelected(true);
            // Rebinds every row, so the previously selected row loses its state as well as the new
            // one gaining it.
            notifyDataSetChanged();
            listener.onItemClick(languages.get(pos), pos);
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView localNameView;

        public MyViewHolder(View view) {
            super(view);
            nameView = itemView.findViewById(R.id.txt_language_name);
            localNameView = itemView.findViewById(R.id.txt_local_name);
        }
    }
}
