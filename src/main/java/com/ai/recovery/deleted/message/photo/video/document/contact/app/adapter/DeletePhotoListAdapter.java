/*
 * Shows a grid or list of recovered photos inside an ads-capable adapter, with one selectable row
 * per photo. The caller supplies the data through setPhotos. The base class then drives
 * createView, bindView, itemCount and itemAt. Each bind loads the photo with Glide, restores its
 * checkbox from the model, and attaches check and tap listeners. Selection lives in each
 * PhotoModel's isCheck flag, which clearSelection and getSelectedPhotos read or reset.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.DeletePhotoClickListener;
import app.ui.listeners.PhotoCheckClickListener;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Generic over PhotoModel so that the ads base class can fetch items through itemAt.
 */
public final class DeletePhotoListAdapter extends NativeAdsAdapter<PhotoModel> {
    public Activity activity;
    /**
     * Stays null until setPhotos is called. itemCount, bindView and itemAt read it without a
     * check, so it must be set before the list is shown. clearSelection and getSelectedPhotos
     * treat null as empty.
     */
    public ArrayList<PhotoModel> photos;
    public DeletePhotoListAdapter$PhotoClickListener photoClickListener;

    public DeletePhotoListAdapter(Activity activity, DeletePhotoListAdapter$PhotoClickListener photoClickListener, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel parentDBModel, int recordId, JSONObject json) {
        super(activity, activityDBModel, parentDBModel, recordId, json);
        this.activity = activity;
        this.photoClickListener = photoClickListener;
    }

    @Override
    public int viewType(int position) {
        // Every row uses the same single view type, 0, which createView ignores.
        return 0;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        // Writes the row position and the photo path to the debug log.
        Log.d(WebUtils.decodeString(""), ChatMessage.decryptString("") + position + WebUtils.decodeString("") + photos.get(position).getPathPhoto());
        DeletePhotoListAdapter$MyViewHolder myViewHolder = (DeletePhotoListAdapter$MyViewHolder) viewHolder;
        ((RequestBuilder) Glide.with(this.activity.getApplicationContext()).asBitmap().load(this.photos.get(position).getPathPhoto()).error(R.drawable.ic_error))
                .thumbnail(Glide.with(this.activity.getApplicationContext()).asBitmap().load(this.photos.get(position).getPathPhoto()))
                .into(myViewHolder.videoThumb);
        // The checkbox is set from the model on every bind. Recycled holders would otherwise show
        // a previous row's state.
        PhotoModel photoModel = photos.get(position);
        myViewHolder.checkBox.setChecked(photoModel.getIsCheck());
        // The listener receives both the holder and the model, so it can update the model's flag
        // when the box is tapped.
        myViewHolder.checkBox.setOnClickListener(new PhotoCheckClickListener(this, myViewHolder, photoModel));
        // Captures the bind-time position rather than the model, so the listener resolves the
        // photo by index.
        myViewHolder.videoThumb.setOnClickListener(new DeletePhotoClickListener(this, position));
    }

    @Override
    public int itemCount() {
        return this.photos.size();
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        return new DeletePhotoListAdapter$MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delete_photo_list, parent, false));
    }

    @Override
    public PhotoModel itemAt(int pos) {
        return photos.get(pos);
    }

    /**
     * Only clears the flags on the models. No notify call is made here, so the caller must refresh
     * the list for the checkboxes to update.
     */
    public void clearSelection() {
        if(photos != null) {
            for (int i = 0; i < this.photos.size(); i++) {
                if (((PhotoModel) this.photos.get(i)).getIsCheck()) {
                    ((PhotoModel) this.photos.get(i)).setIsCheck(false);
                }
            }
        }
    }

    /**
     * Returns a new list in adapter order. It is empty when nothing is checked or no photos are
     * set. The models themselves are shared, not copied.
     */
    public ArrayList<PhotoModel> getSelectedPhotos() {
        ArrayList<PhotoModel> selectedPhotos = new ArrayList<>();
        if(photos != null) {
            for (int i = 0; i < this.photos.size(); i++) {
                if (((PhotoModel) this.photos.get(i)).getIsCheck()) {
                    selectedPhotos.add(this.photos.get(i));
                }
            }
        }
        return selectedPhotos;
    }

    public void setPhotos(ArrayList<PhotoModel> photoList) {
        // Keeps the caller's list itself, so later changes to it show up here. No change
        // notification is sent.
        photos = photoList;

    }
}
