/*
 * Holds the subviews of one recovered-audio list row, found once in the constructor, so binding
 * code can set icon, date, name and length directly. It also keeps the adapter that created it.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.AdapterRecoverAudio;

/**
 * View holder for a recovered audio row.
 */
public final class AudioViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter, fixed when the holder is built.
     */
    public final AdapterRecoverAudio adapter;
    public TextView date;
    public TextView length;
    public TextView name;
    public RelativeLayout rvView;
    public ImageView voiceImage;

    /**
     * Each lookup returns null if the row layout lacks that id, so the inflated layout must define
     * all five ids.
     */
    public AudioViewHolder(AdapterRecoverAudio adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.voiceImage = itemView.findViewById(R.id.voice_image);
        this.date = itemView.findViewById(R.id.date);
        this.name = itemView.findViewById(R.id.name);
        this.length = itemView.findViewById(R.id.length);
        this.rvView = itemView.findViewById(R.id.rv_view);
    }

    // Does nothing.
    public void onItemClicked(View view) {}
}
