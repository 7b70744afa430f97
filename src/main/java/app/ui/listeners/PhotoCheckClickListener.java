/*
 * Copies a photo row's checkbox state into its model on each click, so the model's selection flag
 * follows what the user sees.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeletePhotoListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeletePhotoListAdapter$MyViewHolder;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;

public final class PhotoCheckClickListener
        implements View.OnClickListener {

    public final DeletePhotoListAdapter adapter;
    public final DeletePhotoListAdapter$MyViewHolder viewHolder;
    public final PhotoModel model;

    @Override
    public void onClick(View view) {
        // Re-reads the current checkbox state on every click rather than flipping the model's
        // flag, so the model cannot drift from the box even if clicks repeat.
        if (viewHolder.checkBox.isChecked()) {
            model.setIsCheck(true);
        } else {
            model.setIsCheck(false);
        }
    }

    public PhotoCheckClickListener(DeletePhotoListAdapter adapter, DeletePhotoListAdapter$MyViewHolder holder, PhotoModel model) {
        this.adapter = adapter;
        viewHolder = holder;
        this.model = model;
    }
}
