/*
 * Turns a list of AudioModel entries into rows for a RecyclerView whose base class,
 * NativeAdsAdapter, gets items through itemAt, itemCount, viewType, createView and bindView. Each
 * row shows the modification date, formatted size and file title, plus a checkbox that mirrors the
 * model's check flag. Click handling is left to separate listener classes, which receive this
 * adapter and the bound model. Selection state lives on the models themselves, so getSelectedItems
 * and clearSelection scan the backing list. shareFile builds a chooser intent for a file and picks
 * a plain file URI or a FileProvider URI based on the platform level.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.AudioListPreviewClickListener;
import app.ui.listeners.AudioCheckClickListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public final class DeleteAudioListAdapter extends NativeAdsAdapter<AudioModel>  {

    public Activity activity;
    /**
     * Despite its name this is the backing data list; setItems can replace it, even with null,
     * which getSelectedItems and clearSelection check for, while itemAt, itemCount and bindView
     * read it directly.
     */
    public  ArrayList<AudioModel> adapter = new ArrayList<>();

    public AudioClickListener listener;

    @Override
    public AudioModel itemAt(int position) {
        return adapter.get(position);
    }

    @Override
    public int itemCount() {
        return adapter.size();
    }

    @Override
    public int viewType(int position) {
        // Every position reports view type 0, so createView always inflates the single audio row
        // layout.
        return 0;
    }

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView,sizeView,typeView;
        public RelativeLayout albumCard;
        public AppCompatCheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.tvTitle);
            sizeView=itemView.findViewById(R.id.tvSize);
            typeView=itemView.findViewById(R.id.tvType);
            checkBox=itemView.findViewById(R.id.cbSelect);
            albumCard=itemView.findViewById(R.id.album_card);
        }
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_list, parent, false));
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position) {

        MyViewHolder holder=(MyViewHolder) viewHolder;
        AudioModel model=adapter.get(position);

        // Only the date part is shown, in the default locale's style, and it goes into the view
        // named typeView.
        String dateFormat = DateFormat.getDateInstance().format(model.getLastModified());
        holder.typeView.setText(dateFormat);
        holder.sizeView.setText(Utils.formatSize(model.getSizePhoto()));
        holder.titleView.setText(Utils.getFileTitle(model.getPathPhoto()));


        // The checked state must be set from the model on every bind because row views are
        // recycled; without it a reused row would keep the previous item's tick.
        holder.checkBox.setChecked(model.getIsCheck());

        // New listeners are made on each bind so they hold the model and holder currently shown in
        // this row, not ones from an earlier binding.
        holder.checkBox.setOnClickListener(new AudioCheckClickListener(this,model,holder));
        holder.albumCard.setOnClickListener(new AudioListPreviewClickListener(this,model));
    }

    /**
     * Collects checked models in list order into a new list; for flags false, true, true the
     * result holds the second and third items, and a null or empty backing list gives an empty
     * result.
     */
    public ArrayList<AudioModel> getSelectedItems() {
        ArrayList<AudioModel> allItems = new ArrayList<>();
        if (adapter == null) {
            return allItems;
        }

        for (int i = 0; i < adapter.size(); i++) {
            if (adapter.get(i).getIsCheck()) {
                allItems.add(adapter.get(i));

            }
        }
        return allItems;
    }

    /**
     * Only the model flags change; nothing notifies the RecyclerView, so visible checkboxes keep
     * their old state until their rows are bound again.
     */
    public void clearSelection() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.size(); i++) {
            if (adapter.get(i).getIsCheck()) {
                adapter.get(i).setIsCheck(false);
            }
        }
    }

    public interface AudioClickListener {

        void onAudioClick(String filePath);
    }

    public DeleteAudioListAdapter(
                                  Activity activity,
                               AudioClickListener listener,
                               ScreenDBModel.ActivityDBModel adActivity,ScreenDBModel.FragmentDBModel adFragment, int setAds, JSONObject jsonObject) {

        // Ad configuration goes to the base class; the activity is also kept here for the
        // FileProvider lookup and activity launch in shareFile.
        super(activity, adActivity, adFragment, setAds, jsonObject);

        this.activity = activity;
        this.listener = listener;

    }

    public void shareFile(File file) {
        Intent share = new Intent();
        share.setAction(ZipArchive.decodeString(""));
        // A missing file leaves the method without launching anything.
        if (file.exists()) {
            Uri phototUri;
            // From Android N on, file URIs exposed to other apps are rejected, so those versions
            // use a FileProvider content URI whose authority is the package name plus a suffix,
            // and set the read-grant flag so the chosen app can open it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                phototUri = Uri.fromFile(file);
                share.setDataAndType(phototUri, MediaUtils.getMimeType(""));
            } else {
                phototUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ZipArchive.decodeString(""), file);
                activity.grantUriPermission(activity.getPackageName(), phototUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setDataAndType(phototUri, MediaUtils.getMimeType(""));
                share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            safeStartActivity(activity, Intent.createChooser(share, ZipArchive.decodeString("")));
        }
    }

    public void setItems(ArrayList<AudioModel> list) {
        // The caller's list is stored by reference, not copied, and no change notification is sent
        // here.
        adapter = list;
    }

    // Logs the launch and skips a null intent
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
