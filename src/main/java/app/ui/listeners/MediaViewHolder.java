/*
 * Holds one media item's image and play icon for a RecyclerView list, looked up once when the
 * holder is built, along with the adapter that created it.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MediaAdapter;
import com.bytedance.R;

public final class MediaViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView, playIcon;
    public final MediaAdapter adapter;


    public MediaViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.image);
        // This id comes from the app's own R class, unlike the image id; findViewById yields null
        // if the item layout lacks it.
        playIcon = itemView.findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.play_item);
    }

}
