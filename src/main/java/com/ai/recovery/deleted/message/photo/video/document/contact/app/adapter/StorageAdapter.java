/*
 * Shows InternalStorageFilesModel rows as a grid or a list, and turns taps and long presses into
 * position callbacks. onBindViewHolder reads both the model and the file at its path: folders show
 * their child count and a folder icon, images and videos show a Glide thumbnail, and other files
 * show an icon chosen by extension. Selection mode, selected state and favourite badges all come
 * from model flags, so callers change those flags in the list and then notify. Both listeners must
 * be set before rows can be tapped, because ViewHolder calls them directly.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Rows of a folder (or of search results). The list is the caller's own: callers change it and
 * only notify.
 */
public final class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<InternalStorageFilesModel> list;
    /**
     * Set once at construction and used for every row's layout, so switching between grid and list
     * needs a new adapter.
     */
    public final boolean grid;
    private ClickListener clickListener;
    private LongClickListener longClickListener;

    public StorageAdapter(Context context, ArrayList<InternalStorageFilesModel> list, boolean grid) {
        this.context = context;
        this.list = list;
        this.grid = grid;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must contain every id that ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(grid ? R.layout.item_storage_grid : R.layout.item_zip_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InternalStorageFilesModel model = list.get(position);
        // Size, date and folder contents are read from disk on each bind, not taken from the
        // model.
        File file = new File(model.getFilePath());
        String mimeType = model.getMineType();
        holder.txtFolderName.setText(model.getFileName());
        // Day/month/year of the last-modified time; a missing file reports 0, which shows the 1970
        // epoch date.
        holder.txtDateTime.setText(new SimpleDateFormat("dd/MM/yyyy").format(file.lastModified()));
        holder.llCheck.setVisibility(model.isCheckboxVisible() ? View.VISIBLE : View.GONE);
        holder.ivCheck.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
        // Both icon views are reset first, because a recycled holder may still show a thumbnail
        // from an earlier file.
        holder.ivFile.setVisibility(View.GONE);
        holder.ivFolder.setVisibility(View.VISIBLE);
        if (model.isDir()) {
            // File.list returns null when the folder cannot be read or no longer exists, and that
            // is shown as 0 items.
            String[] children = file.list();
            holder.txtFolderItem.setText(String.valueOf(children == null ? 0 : children.length));
            holder.ivFolder.setImageResource(R.drawable.ic_storage_folder);
        } else {
            holder.txtFolderItem.setText(Utils.formatSize(file.length()));
            // Matches on the MIME prefix, so "image/png" and "video/mp4" both get thumbnails,
            // while a null type goes to the icon branch.
            if (mimeType != null && (mimeType.startsWith("image") || mimeType.startsWith("video"))) {
                holder.ivFile.setVisibility(View.VISIBLE);
                holder.ivFolder.setVisibility(View.GONE);
                // Glide loads off the main thread and caches both the source and the resized
                // result on disk; the placeholder matches the media type while loading.
                Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(mimeType.startsWith("image") ? R.drawable.ic_gallery : R.drawable.ic_video)
                        .into(holder.ivFile);
            } else {
                // The extension is lower-cased before the lookup in Utils.FILE_ICON_MAP, so names
                // in upper or lower case get the same icon. An extension not in the map gets
                // ic_doc.
                Integer iconId = Utils.FILE_ICON_MAP.get(Utils.getFilenameExtension(file.getName()).toLowerCase());
                holder.ivFolder.setImageResource(iconId != null ? iconId : R.drawable.ic_doc);
            }
        }
        // These badges read the visibility set above, so they must stay after it. The image badge
        // goes with a thumbnail, the file badge with a folder, and the other badge with a file
        // that is not media. At most one of them shows.
        holder.ivFavImage.setVisibility(model.isFavorite() && holder.ivFile.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        holder.ivFavFile.setVisibility(model.isFavorite() && model.isDir() ? View.VISIBLE : View.GONE);
        holder.ivFavOtherFile.setVisibility(model.isFavorite() && !model.isDir() && holder.ivFile.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static, so its handlers can reach the adapter's listener fields; whichever listener is
     * set at tap time is the one called.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final AppCompatImageView ivCheck;
        public final AppCompatImageView ivFolder;
        public final AppCompatImageView ivFile;
        public final ImageView ivFavImage;
        public final ImageView ivFavFile;
        public final ImageView ivFavOtherFile;
        public final RelativeLayout llCheck;
        public final AppCompatTextView txtFolderName;
        public final AppCompatTextView txtFolderItem;
        public final AppCompatTextView txtDateTime;

        public ViewHolder(View view) {
            super(view);
            ivCheck = view.findViewById(R.id.iv_check);
            ivFolder = view.findViewById(R.id.iv_folder);
            ivFile = view.findViewById(R.id.iv_image);
            ivFavImage = view.findViewById(R.id.iv_fav_image);
            ivFavFile = view.findViewById(R.id.iv_fav_file);
            ivFavOtherFile = view.findViewById(R.id.iv_fav_other_file);
            llCheck = view.findViewById(R.id.ll_check);
            txtFolderName = view.findViewById(R.id.txt_folder_name);
            txtFolderItem = view.findViewById(R.id.txt_folder_item);
            txtDateTime = view.findViewById(R.id.txt_date_time);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is being
            // updated, and it is passed on unchanged.
            clickListener.onItemClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            longClickListener.onItemLongClick(getAdapterPosition(), v);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }
}
