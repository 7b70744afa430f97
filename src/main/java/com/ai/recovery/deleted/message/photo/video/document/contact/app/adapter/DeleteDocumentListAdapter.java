/*
 * Shows a list of document files with name, date, size and a selection checkbox, built on an
 * ad-aware base adapter from the ads library. The caller hands in the list through setDocuments,
 * and the base adapter's hooks itemCount, itemAt, createView and bindView then read it. The list
 * starts null, so it must be set before the adapter is queried. Selection lives in each item's
 * isCheck flag, which bindView shows, the checkbox listener is given, and getCheckedDocuments and
 * clearSelection read or reset.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.DocumentItemClickListener;
import app.ui.listeners.DeleteDocumentClickListener;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.text.DateFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public final class DeleteDocumentListAdapter extends NativeAdsAdapter<DocumentFiles> {
    public Activity activity;
    public ArrayList<DocumentFiles> documentList;
    /**
     * Callback supplied by the screen; this adapter never calls it itself, but the row listeners
     * receive the adapter and can reach this public field.
     */
    public DeleteDocumentListAdapter$DocumentsClickListener clickListener;

    public DeleteDocumentListAdapter(Activity activity, DeleteDocumentListAdapter$DocumentsClickListener photoClickListener, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        super(activity, activityDBModel, fragmentDBModel, adBackground, metricsJson);
        this.activity = activity;
        clickListener = photoClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType) {
        return new DeleteDocumentListAdapter$MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_delete_document_list, viewGroup, false));
    }

    @Override
    public int itemCount() {
        return documentList.size();
    }

    @Override
    public DocumentFiles itemAt(int position) {
        return documentList.get(position);
    }

    @Override
    public int viewType(int position) {
        // Every document row uses the same type, 0, and createView ignores the type, so all rows
        // share the item_delete_document_list layout.
        return 0;
    }

    public void setDocuments(ArrayList<DocumentFiles> documents) {
        // Stores the caller's list itself, not a copy, so outside changes to it appear in later
        // counts and binds.
        documentList = documents;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        Log.d(DecodeUtils.decodeString(""), PreferencesManager.decodeString("") + position + DecodeUtils.decodeString("") + documentList.get(position).getFileName());
        DeleteDocumentListAdapter$MyViewHolder myViewHolder = (DeleteDocumentListAdapter$MyViewHolder) viewHolder;
        DocumentFiles documentFiles = documentList.get(position);
        myViewHolder.fileNameView.setText(Utils.getFileTitle(documentFiles.getFileName()));
        // The last-modified value is boxed so DateFormat.format treats it as epoch milliseconds
        // and prints only the date, in the default locale's style.
        myViewHolder.dateView.setText(DateFormat.getDateInstance().format(Long.valueOf(documentFiles.getLastModifiedPhoto())));
        myViewHolder.sizeView.setText(Utils.formatSize(documentFiles.getSizeDocument()));
        // The checked state is set on every bind because holders are reused; a recycled row would
        // otherwise keep the previous item's tick.
        myViewHolder.checkBox.setChecked(documentFiles.getIsCheck());
        myViewHolder.checkBox.setOnClickListener(new DeleteDocumentClickListener(this, myViewHolder, documentFiles));
        // The row tap listener gets the position captured at bind time, while the checkbox
        // listener above gets the holder and the item.
        myViewHolder.itemLayout.setOnClickListener(new DocumentItemClickListener(this, position));
    }

    /**
     * Returns the checked items in list order, as the same objects; for example, with three items
     * where the first and third are ticked, it returns those two. A null or empty list gives an
     * empty result.
     */
    public ArrayList<DocumentFiles> getCheckedDocuments() {
        ArrayList<DocumentFiles> checkedDocuments = new ArrayList<>();
        if (documentList != null) {
            for (int i = 0; i < documentList.size(); i++) {
                if (documentList.get(i).getIsCheck()) {
                    checkedDocuments.add(documentList.get(i));
                }
            }
        }
        return checkedDocuments;
    }

    /**
     * Only the flags change here; rows show the cleared state when next bound, since bindView
     * reads getIsCheck.
     */
    public void clearSelection() {
        if (documentList != null) {
            for (int i = 0; i < documentList.size(); i++) {
                if (documentList.get(i).getIsCheck()) {
                    documentList.get(i).setIsCheck(false);
                }
            }
        }
    }
}
