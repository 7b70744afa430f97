/*
 * Forwards a tap on one row of the delete-photo list to the adapter's photo click listener,
 * passing the path of the photo at this listener's position.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeletePhotoListAdapter;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final DeletePhotoListAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        // The photo is looked up at tap time, so the adapter's list must still hold an entry at
        // this index.
        adapter.photoClickListener.onPhotoClick(adapter.photos.get(position).getPathPhoto());
    }

    public DeletePhotoClickListener(DeletePhotoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
