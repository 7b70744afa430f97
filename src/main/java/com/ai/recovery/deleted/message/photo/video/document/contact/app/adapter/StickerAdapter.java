/*
 * Lists the files of one asset folder as square image views. showTheme reloads the path list from
 * a folder and refreshes the whole grid. onBindViewHolder decodes each asset into a bitmap and
 * leaves its path on the view as the tag. All views share one click listener built with this
 * adapter, which reaches the activity through the static getActivity.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.StickerTagClickListener;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;

import java.util.ArrayList;
import java.util.List;

// The stickers of one asset folder; a tap adds the sticker to the panel.
public final class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final StickerActivity activity;
    private final List<String> pathList = new ArrayList<>();
    /**
     * One instance serves every image view and is built without row data, so anything about the
     * tapped sticker has to come from the clicked view.
     */
    private final StickerTagClickListener clickListener = new StickerTagClickListener(this, null);

    public StickerAdapter(StickerActivity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor that gives the private activity to code holding the adapter, such as the
     * shared listener.
     */
    public static StickerActivity getActivity(StickerAdapter adapter) {
        return adapter.activity;
    }

    public void showTheme(String folderPath, int count) {
        // Cleared first, so if listing the folder throws, the grid keeps only what was added
        // before the failure instead of the previous folder's stickers; the exception is
        // swallowed.
        pathList.clear();
        try {
            for (String name : activity.getAssets().list(folderPath)) {
                // Each entry is an asset path built from the folder path, a string from
                // ExcelUtitlity.decodeString, and the file name; bind later opens exactly this
                // path.
                pathList.add(folderPath + ExcelUtitlity.decodeString("") + name);
            }
        } catch (Exception ignored) {
        }
        // A full refresh, because the whole list was replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The side length comes from the sdp library's _60sdp dimension, so every cell is square
        // and scales with the screen.
        int size = parent.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._60sdp);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setOnClickListener(clickListener);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the image view
        // is the whole row.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        String path = pathList.get(position);
        // The tag is set before decoding, so the listener sees the current path even when the
        // decode fails.
        imageView.setTag(path);
        try {
            // Opens and decodes the whole asset each time the row is bound.
            imageView.setImageBitmap(BitmapFactory.decodeStream(activity.getAssets().open(path)));
        } catch (Exception e) {
            // An unreadable asset clears the image, so a recycled view does not keep showing the
            // sticker it had before.
            imageView.setImageBitmap(null);
        }
    }
}
