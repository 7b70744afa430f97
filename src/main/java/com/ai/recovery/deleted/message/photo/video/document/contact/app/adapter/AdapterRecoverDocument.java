/*
 * Shows a list of files as rows that hold only a title, through the NativeAdsAdapter hooks.
 * createView inflates the row, bindView fills it from the file at that position, and itemCount and
 * itemAt read the same list. The list is held by reference, so changes to it reach the screen only
 * once the adapter is notified.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.OnFileClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.NativeAdsAdapter;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

import app.ui.listeners.DocumentViewHolder;
import app.ui.listeners.RecoverDocumentClickListener;

/**
 * Restored documents and APK files of My Files; a tap opens the file.
 */
public final class AdapterRecoverDocument extends NativeAdsAdapter<File> {
    public List<File> files;
    /**
     * Public, so code that holds this adapter, such as the row click listener it is passed to, can
     * reach this handler.
     */
    public OnFileClickListener recoveryHelper;

    public AdapterRecoverDocument(Activity activity, List<File> files, OnFileClickListener recoveryHelper, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        super(activity, activityDBModel, fragmentDBModel, adBackground, metricsJson);
        this.files = files;
        this.recoveryHelper = recoveryHelper;
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        // The row layout carries a check box, which bindView hides.
        return new DocumentViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delete_document_list, parent, false));
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        File file = files.get(position);
        // The title comes from the full path through Utils.getFileTitle, not from File.getName.
        viewHolder.fileName.setText(Utils.getFileTitle(file.getPath()));
        // Hidden on every bind, because a recycled row comes from a layout that has the check box;
        // nothing in this adapter shows it.
        viewHolder.checkBox.setVisibility(View.GONE);
        // A new listener is made on each bind, so a recycled row opens the file it now shows.
        viewHolder.rootView.setOnClickListener(new RecoverDocumentClickListener(this, file));
    }

    @Override
    public int itemCount() {
        return files.size();
    }

    @Override
    public File itemAt(int position) {
        return files.get(position);
    }

    @Override
    public int viewType(int position) {
        // All rows share one layout, so the type is always 0.
        return 0;
    }
}
