/*
 * Shows sticker categories as a list, one row per asset sub-folder. The constructor walks the
 * asset tree once through copyAssets, filling assetPaths and positions. After that the list does
 * not change. onBindViewHolder turns each stored path into a capitalized label, picks an icon by
 * comparing that label with fixed names, and tags the row with its path and its positions entry.
 * All rows share one click listener, which reads those tags.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.StickerTypeClickListener;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ViewStickerTypeItemBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;

import java.io.IOException;
import java.util.ArrayList;

public final class StickerTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A single listener instance serves every row, so it can only tell rows apart by the tags set
     * during binding.
     */
    private StickerTypeClickListener clickListener = new StickerTypeClickListener(this, null);
    private ArrayList<String> assetPaths = new ArrayList<>();
    private StickerActivity activity;
    /**
     * Sized once, by the first non-empty listing the walk meets. Deeper listings then write into
     * this same array using their own loop index.
     */
    private int[] positions;

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ViewStickerTypeItemBinding binding;

        public ImageHolder(ViewStickerTypeItemBinding viewStickerTypeItemBinding) {
            super(viewStickerTypeItemBinding.getRoot());
            binding = viewStickerTypeItemBinding;

        }
    }

    @Override
    public int getItemViewType(int n) {
        // There is only one row layout, so every position reports the same type.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageHolder viewHolder = (ImageHolder) holder;
        String location = assetPaths.get(i);
        Log.d(ExcelUtitlity.decodeString(""), BitmapUtils.decodeString("") + location);
        // Splits the path by a separator and takes the second piece, uppercasing its first
        // character and keeping the rest as it is. For example, a second piece of "xyz" gives
        // "Xyz". The path must contain the separator, and the second piece must be non-empty.
        String folderName = String.valueOf(location.split(ExcelUtitlity.decodeString(""))[1].charAt(0)).toUpperCase() + location.split(BitmapUtils.decodeString(""))[1].subSequence(1, location.split(ExcelUtitlity.decodeString(""))[1].length());

        // Comparisons ignore case, and the first matching name chooses the drawable.
        if (folderName.equalsIgnoreCase(BitmapUtils.decodeString(""))) {
            ((ImageHolder) viewHolder).binding.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_animal_unselect));
        } else if (folderName.equalsIgnoreCase(ExcelUtitlity.decodeString(""))) {
            ((ImageHolder) viewHolder).binding.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_emoji_unselect));
        } else if (folderName.equalsIgnoreCase(BitmapUtils.decodeString(""))) {
            ((ImageHolder) viewHolder).binding.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_face_unselect));
        } else if (folderName.equalsIgnoreCase(ExcelUtitlity.decodeString(""))) {
            ((ImageHolder) viewHolder).binding.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_gesture_unselect));
        } else if (folderName.equalsIgnoreCase(BitmapUtils.decodeString(""))) {
            ((ImageHolder) viewHolder).binding.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_group_unselect));
        } else if (folderName.equalsIgnoreCase(ExcelUtitlity.decodeString(""))) {
            ((ImageHolder) viewHolder).binding.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_unselect));
        } else if (folderName.equalsIgnoreCase(BitmapUtils.decodeString(""))) {
            ((ImageHolder) viewHolder).binding.icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_symbol_unselect));
        }
        ((ImageHolder) viewHolder).binding.text.setText(folderName);
        ((ImageHolder) viewHolder).binding.loutItem.setOnClickListener(clickListener);
        ((ImageHolder) viewHolder).binding.loutItem.setTag(R.id.tag_id, assetPaths.get(i));
        ((ImageHolder) viewHolder).binding.loutItem.setTag(R.id.tag_id_two, positions[i]);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewStickerTypeItemBinding layoutInflater = ViewStickerTypeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ImageHolder(layoutInflater);
    }

    // Walks the asset folder recursively and collects the paths of its sub-folders.
    private boolean copyAssets(String path) {
        // An IOException from listing returns false, and each caller up the recursion returns
        // false in turn. This ends the walk early but keeps any paths already added.
        try {
            String[] assets = activity.getAssets().list(path);
            int length = assets.length;
            // An empty listing means a plain file or an empty folder, so nothing is added and true
            // is returned.
            if (length > 0) {
                if (positions == null)
                    positions = new int[length + 1];
                // This is a folder
                for (int i = 0; i < assets.length; i++) {
                    String fileName = assets[i];
                    // The recursion runs before the add below, so entries nested inside a folder
                    // land in assetPaths ahead of the folder itself.
                    if (!copyAssets(path + ExcelUtitlity.decodeString("") + fileName)) return false;

                    // Names containing the marker are still walked but are not listed.
                    if (!fileName.contains(BitmapUtils.decodeString(""))) {
                        assetPaths.add(path + ExcelUtitlity.decodeString("") + fileName);
                        Log.d(ExcelUtitlity.decodeString(""), BitmapUtils.decodeString("") + i);

                        // Records how many entries this listing had. For example, in a 3-entry
                        // listing, each kept entry i gets positions[i] = 3.
                        positions[i] = assets.length;
                        System.out.println(BitmapUtils.decodeString("") + path + ExcelUtitlity.decodeString("") + fileName);
                    }
                }
            }
        } catch (IOException ex) {
            return false;
        }
        return true;
    }


    @Override
    public int getItemCount() {
        return assetPaths.size();
    }

    public static final StickerActivity getActivity(StickerTypeAdapter adapter) {
        return adapter.activity;
    }

    public StickerTypeAdapter(StickerActivity stickerActivity) {
        activity = stickerActivity;
        // The walk's boolean result is ignored, so a failed listing just leaves a shorter list.
        copyAssets(BitmapUtils.decodeString(""));

    }


}
