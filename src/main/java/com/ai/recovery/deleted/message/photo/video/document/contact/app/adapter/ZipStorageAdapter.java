/*
 * Binds a list of InternalStorageFilesModel entries to rows inflated from item_zip_list, choosing
 * each row's icon, size or entry count, selection mark and favorite badge. onBindViewHolder first
 * tests the path suffix, then whether the entry is a directory, then its MIME type and finally its
 * extension. A later step can overwrite what an earlier one set on the same views. Click and
 * long-click callbacks live in static fields, so every adapter instance and every row shares the
 * listeners registered last. setItems replaces the backing list and triggers a full rebind.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Rows are always of the inner ViewHolder type, since onCreateViewHolder builds nothing else, and
 * onBindViewHolder casts to it.
 */
public final class ZipStorageAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Static, so calling setClickListener on any instance replaces the callback for rows of every
     * ZipStorageAdapter. It must be set before a row is tapped, because onClick calls it directly.
     */
    private static ClickListener clickListener;
    private static ZipStorageAdapter.LongClickListener longClickListener;
    public Context activity;
    public boolean multiSelect;
    /**
     * Positions passed to binding and to the listeners index this list. setItems swaps in a new
     * copy rather than editing it in place.
     */
    public ArrayList<InternalStorageFilesModel> models = new ArrayList();

    /**
     * The multiSelect flag only affects getItemViewType. Per-row checkbox state comes from each
     * model instead.
     */
    public ZipStorageAdapter(Context activity, boolean multiSelect) {
        this.activity = activity;
        this.multiSelect = multiSelect;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same layout is inflated whatever viewType getItemViewType returned, so types 0, 1
        // and 2 look alike here.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zip_list, parent, false);
        return new ZipStorageAdapter.ViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The whole bind sits in one try block, so any failure leaves the row partly bound instead
        // of crashing the list.
        try {
            final ZipStorageAdapter.ViewHolder mHolder = (ZipStorageAdapter.ViewHolder) holder;
            InternalStorageFilesModel model = this.models.get(position);
            String filePath = model.getFilePath();
            mHolder.txtFolderName.setText(model.getFileName());
            final File fileObject = new File(model.getFilePath());
            // Holders are recycled, so ivFile is hidden at the start of every bind. Only the
            // branches that show a thumbnail turn it back on.
            mHolder.ivFile.setVisibility(View.GONE);
            // The check area shows only when the model asks for it. Inside it, ivCheck reflects
            // isSelected, so a recycled row never keeps a stale tick.
            if (models.get(position).isCheckboxVisible()) {
                mHolder.llCheck.setVisibility(View.VISIBLE);
                if (models.get(position).isSelected()) {
                    mHolder.ivCheck.setVisibility(View.VISIBLE);
                } else {
                    mHolder.ivCheck.setVisibility(View.GONE);
                }
            } else {
                mHolder.llCheck.setVisibility(View.GONE);
            }
            // The first suffix test reads the file as a package archive to show its embedded icon.
            // A null PackageInfo skips the icon and size entirely.
            if (fileObject.getAbsolutePath().endsWith(DocumentCloseEvent.decode((Object)""))) {
                PackageManager packageManager = this.activity.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_META_DATA);
                if (packageInfo != null) {

                    final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // Pointing both source directories at the archive path lets loadIcon read
                    // resources from the file itself rather than from an installed copy.
                    applicationInfo.sourceDir = fileObject.getAbsolutePath();
                    applicationInfo.publicSourceDir = fileObject.getAbsolutePath();

                    Drawable icon = applicationInfo.loadIcon(packageManager);
                    if (icon != null) {
                        Log.d(Matrix3.decodeString(""),   DocumentCloseEvent.decode((Object)"") + icon);
                        // Glide shows ic_android until the drawable is applied. The size label is
                        // set only when an icon was found.
                        Glide.with(this.activity).load(icon).placeholder(R.drawable.ic_android).into(mHolder.ivFolder);
                        mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));
                    } else {
                        Log.d(Matrix3.decodeString(""),   DocumentCloseEvent.decode((Object)""));
                        // Set default icon when the app's icon can't be obtained
                        mHolder.ivFolder.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_android));
                    }
                }
            }

            else if (fileObject.getAbsolutePath().endsWith(Matrix3.decodeString(""))) {
                    // For the second suffix, Glide tries to decode the file directly. img_srt
                    // covers both the loading state and a failed decode.
                    Glide.with(this.activity)
                            .load(fileObject)
                            .placeholder(R.drawable.img_srt)
                            .error(R.drawable.img_srt)
                            .into(mHolder.ivFolder);

                    mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));
                }
            // The directory check runs after the suffix branches, so for a folder it overwrites
            // any icon or size set above. The label becomes the number of direct entries followed
            // by a decoded suffix.
            if (model.isDir()) {
                int count = countFiles(fileObject.getPath());
                mHolder.txtFolderItem.setText(count+DocumentCloseEvent.decode((Object)""));
                mHolder.ivFolder.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_storage_folder));
                mHolder.ivFolder.setVisibility(View.VISIBLE);
                // cardView is hidden in every branch that sets it, so rows never show it once
                // bound.
                mHolder.cardView.setVisibility(View.GONE);

            }

            else {
                // For non-directories the MIME type decides the icon. The two prefix checks route
                // to a thumbnail in ivFile, and the exact matches that follow use fixed icons in
                // ivFolder.
                String mimeType = model.getMineType();
                if (mimeType != null) {
                    if (mimeType.startsWith(Matrix3.decodeString("")) || mimeType.startsWith(DocumentCloseEvent.decode((Object)""))) {
                        mHolder.ivFile.setVisibility(View.VISIBLE);
                        mHolder.ivFolder.setVisibility(View.GONE);
                        mHolder.cardView.setVisibility(View.GONE);

                        // Under the thumbnail prefixes there are three cases. The first prefix
                        // loads the file through a file Uri with a gallery placeholder. Five path
                        // suffixes get an audio placeholder, and the remaining prefix gets a video
                        // placeholder. If none match, ivFile stays visible with no request.
                        if (mimeType.startsWith(Matrix3.decodeString(""))) {
                            Glide.with(this.activity)
                                    .load(Uri.fromFile(fileObject))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.ic_gallery)
                                    .into(mHolder.ivFile);

                            mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));

                        }   else if (fileObject.getAbsolutePath().endsWith(DocumentCloseEvent.decode((Object)"")) ||
                                fileObject.getAbsolutePath().endsWith(Matrix3.decodeString(""))||
                                fileObject.getAbsolutePath().endsWith(DocumentCloseEvent.decode((Object)""))  ||
                                fileObject.getAbsolutePath().endsWith(Matrix3.decodeString(""))  ||
                                fileObject.getAbsolutePath().endsWith(DocumentCloseEvent.decode((Object)"")))  {
                            // The plain path is passed to Glide here. ALL disk caching keeps both
                            // the source and the decoded result, so scrolling back avoids
                            // redecoding.
                            Glide.with(this.activity)
                                    .load(fileObject.getPath())
                                    .placeholder(R.drawable.ic_audio_files)
                                    .error(R.drawable.ic_audio_files)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(mHolder.ivFile);

                            mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));

                        } else if (mimeType.startsWith(Matrix3.decodeString(""))) {
                            Glide.with(this.activity)
                                    .load(fileObject.getPath())
                                    .placeholder(R.drawable.ic_video)
                                    .error(R.drawable.ic_video)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(mHolder.ivFile);

                            mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));


                        }
                    } else if (mimeType.equals(DocumentCloseEvent.decode((Object)""))) {
                        // The exact-match MIME branches each set a fixed drawable in ivFolder and
                        // show the file size formatted by Utils.formatSize.
                        mHolder.ivFolder.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_zip));
                        mHolder.ivFolder.setVisibility(View.VISIBLE);
                        mHolder.cardView.setVisibility(View.GONE);
                        mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));


                    } else if (mimeType.equals(Matrix3.decodeString(""))) {
                        mHolder.ivFolder.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_audio_files));
                        mHolder.ivFolder.setVisibility(View.VISIBLE);
                        mHolder.cardView.setVisibility(View.GONE);
                        mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));

                    } else if (mimeType.equals(DocumentCloseEvent.decode((Object)""))) {
                        mHolder.ivFolder.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rar));
                        mHolder.ivFolder.setVisibility(View.VISIBLE);
                        mHolder.cardView.setVisibility(View.GONE);
                        mHolder.txtFolderItem.setText(Utils.formatSize(fileObject.length()));

                    } else if (mimeType.equals(Matrix3.decodeString(""))) {
                        PackageManager pm = this.activity.getPackageManager();
                        // Flags 0 request no extra metadata. Only the package name is used, and
                        // the icon is then looked up among installed packages by that name.
                        PackageInfo info = pm.getPackageArchiveInfo(model.getFilePath(), 0);

                        try {
                            // If the package is not installed, or info is null, the exception is
                            // logged and ivFile is still shown below without a new icon.
                            Drawable appIcon = pm.getApplicationIcon(info.packageName);
                            mHolder.ivFile.setImageDrawable(appIcon);
                        } catch (Exception e) {
                            Log.d(DocumentCloseEvent.decode((Object)""),    Matrix3.decodeString("") + Log.getStackTraceString(e));
                        }

                        mHolder.ivFile.setVisibility(View.VISIBLE);
                        mHolder.ivFolder.setVisibility(View.GONE);
                        mHolder.cardView.setVisibility(View.GONE);

                    } else if (model.getMineType() == null) {
                        mHolder.ivFolder.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_xml));
                    } else {
                        // The extension arrives already lowercased from getFileExtension. It is
                        // looked up in Utils.FILE_ICON_MAP, and missing keys fall back to ic_doc.
                        String extension = getFileExtension(filePath);
                        String fileExtension = extension.toLowerCase(); // Convert to lowercase for case-insensitive matching
                        Integer iconId = Utils.FILE_ICON_MAP.get(fileExtension);

                        if (iconId != null) {
                            Glide.with(activity).load(iconId).into(mHolder.ivFolder);
                            mHolder.ivFolder.setVisibility(View.VISIBLE);
                            mHolder.ivFile.setVisibility(View.GONE);
                        } else {
                            mHolder.ivFolder.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_doc));
                            mHolder.ivFolder.setVisibility(View.VISIBLE);
                            mHolder.ivFile.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mHolder.ivFolder.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_xml));
                    mHolder.ivFolder.setVisibility(View.VISIBLE);
                    mHolder.cardView.setVisibility(View.GONE);
                }
            }

            // The badge depends on which icon view ended up visible, so this must run after all
            // icon branches. A non-favorite hides all three badges. A visible ivFile thumbnail
            // gets ivFavImage, a folder gets ivFavFile, and anything else gets ivFavOtherFile.
            if (!model.isFavorite()) {
                mHolder.ivFavFile.setVisibility(View.GONE);
                mHolder.ivFavImage.setVisibility(View.GONE);
                mHolder.ivFavOtherFile.setVisibility(View.GONE);
            } else if (mHolder.ivFolder.getVisibility() != View.VISIBLE) {
                mHolder.ivFavImage.setVisibility(View.VISIBLE);
                mHolder.ivFavFile.setVisibility(View.GONE);
                mHolder.ivFavOtherFile.setVisibility(View.GONE);
            } else if (model.isDir()) {
                mHolder.ivFavFile.setVisibility(View.VISIBLE);
                mHolder.ivFavImage.setVisibility(View.GONE);
                mHolder.ivFavOtherFile.setVisibility(View.GONE);
            } else {
                mHolder.ivFavFile.setVisibility(View.GONE);
                mHolder.ivFavImage.setVisibility(View.GONE);
                mHolder.ivFavOtherFile.setVisibility(View.VISIBLE);
            }




        } catch (Exception e) {
            // The exception is only printed, and no placeholder is applied to the row.
            e.printStackTrace();
        }

    }
    /**
     * Returns the text after the last occurrence of the decoded separator, lowercased. For a
     * 9-character path with the separator at index 5 it returns the last 3 characters. With the
     * separator at index 8, or absent, or with a null or empty path, it returns an empty string.
     */
    private String getFileExtension(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return "";
        }

        int dotIndex = filePath.lastIndexOf(Matrix3.decodeString(""));
        if (dotIndex >= 0 && dotIndex < filePath.length() - 1) {
            return filePath.substring(dotIndex + 1).toLowerCase();
        }

        return "";
    }
    /**
     * Holds the row's views and forwards taps to the adapter's static listeners using the holder's
     * current adapter position.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final AppCompatImageView ivUncheck;
        public final AppCompatImageView ivCheck;
        public final ImageView ivFavImage;
        public final ImageView ivFavFile;
        public final ImageView ivFavOtherFile;
        public final RelativeLayout llCheck;

        public final AppCompatTextView txtFolderName;
        public final AppCompatTextView txtFolderItem;
        public final AppCompatTextView txtDateTime;
        public final AppCompatTextView txtMimeType;

        public final AppCompatImageView ivFile;

        public final CardView cardView;

        public final AppCompatImageView ivFolder;

        public final ZipStorageAdapter adapter;

        /**
         * The adapter reference is needed only to reach its Context for the drawables set below.
         */
        public ViewHolder( ZipStorageAdapter adapter,  View view) {
            super(view);
            this.adapter=adapter;
            this.cardView = view.findViewById(R.id.card_view);
            this.ivCheck = view.findViewById(R.id.iv_check);
            this.ivFolder = view.findViewById(R.id.iv_folder);
            this.ivUncheck = view.findViewById(R.id.iv_uncheck);
            this.ivFavFile = view.findViewById(R.id.iv_fav_file);
            this.ivFavImage = view.findViewById(R.id.iv_fav_image);
            this.ivFavOtherFile = view.findViewById(R.id.iv_fav_other_file);
            this.ivFile = view.findViewById(R.id.iv_image);
            this.llCheck = view.findViewById(R.id.ll_check);
            this.txtDateTime = view.findViewById(R.id.txt_date_time);
            this.txtFolderItem = view.findViewById(R.id.txt_folder_item);
            this.txtFolderName = view.findViewById(R.id.txt_folder_name);
            this.txtMimeType = view.findViewById(R.id.txt_mime_type);
            // Only ivUncheck, ivCheck and ivFavImage get drawables here. The other two badges keep
            // what the layout defines.
            this.ivUncheck.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.ic_radio_btn_unselect));
            this.ivCheck.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.ic_selection));
            this.ivFavImage.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.ic_star_selected));
            // The holder itself handles both events, so no per-bind listener wiring is needed.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

        }
        @Override
        public boolean onLongClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) if the row was removed, and that value is
            // passed on unchanged. Returning true consumes the event, so a normal click does not
            // also fire.
            longClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }

        @Override
        public void onClick(View v) {
            ZipStorageAdapter.clickListener.onItemClick(getAdapterPosition(), v);
        }

    }

    public void setItems(ArrayList<InternalStorageFilesModel> items) {
        // The list is copied so later changes to the caller's list are not seen until setItems is
        // called again. notifyDataSetChanged then rebinds every visible row.
        this.models = new ArrayList<>(items);
        notifyDataSetChanged();
    }
    /**
     * Divides by 1024 and uses the larger unit only when the result exceeds 1.0. For example, 2048
     * becomes 2.0 formatted with the first suffix. Both 512 and exactly 1024 fail the test, so the
     * raw byte count is formatted with the second suffix.
     */
    public String formatSize(int size) {
        double temp = (double) size;
        temp /= 1024.0;

        DecimalFormat decimalFormat = new DecimalFormat(DocumentCloseEvent.decode((Object)""));
        if (temp > 1.0) {
            return decimalFormat.format(temp) +      Matrix3.decodeString("");
        }

        return decimalFormat.format(size) +      DocumentCloseEvent.decode((Object)"");
    }
    /**
     * Like the click listener, this is static and shared by all instances. It must be set before
     * any long press reaches onLongClick.
     */
    public  void setLongClickListener(ZipStorageAdapter.LongClickListener longClickListener) {
        ZipStorageAdapter.longClickListener = longClickListener;
    }

    /**
     * Counts only the direct entries of the folder, files and subfolders alike, without recursing.
     */
    private int countFiles(String path) {
        File directory = new File(path);
        File[] files = directory.listFiles();
        // listFiles returns null for a non-directory or an unreadable path, which is reported as
        // 0.
        return (files != null) ? files.length : 0;
    }

    // FOR ITEM VIEW TYPE
    //======================================================================//

    @Override
    public int getItemViewType(int position) {

        // A null model yields type 2 before multiSelect is consulted. Otherwise the type is 1 in
        // multi-select mode and 0 if not.
        if (models.get(position) == null) {
            return 2;
        } else if (multiSelect) {
            return 1;
        } else {
            return 0;
        }

    }
    @Override
    public int getItemCount() {
        return this.models.size();
    }

    /**
     * Replaces the shared static click callback used by every row of every instance.
     */
    public void setClickListener(ZipStorageAdapter.ClickListener clickListener) {
        ZipStorageAdapter.clickListener = clickListener;
    }

    /**
     * Receives the adapter position of the tapped row together with its root view.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Receives the long-pressed row's adapter position and root view, and is invoked after the
     * event has already been consumed.
     */
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }
}
