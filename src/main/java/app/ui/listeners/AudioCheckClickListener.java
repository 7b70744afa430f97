/*
 * Click listener that flips an audio row's checked state, keeping the row's checkbox and the
 * AudioModel flag in step.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteAudioListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteAudioListAdapter.MyViewHolder;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;

public final class AudioCheckClickListener implements View.OnClickListener {
    public final DeleteAudioListAdapter adapter;
    public final DeleteAudioListAdapter.MyViewHolder holder;
    public final AudioModel model;

    public AudioCheckClickListener(DeleteAudioListAdapter deleteAudioListAdapter, AudioModel audioModel, DeleteAudioListAdapter.MyViewHolder myViewHolder) {
        this.adapter = deleteAudioListAdapter;
        this.model = audioModel;
        this.holder = myViewHolder;
    }

    @Override
    public void onClick(View v) {
        // Toggle the selection state of the item
        if (this.model.getIsCheck()) {
            // The checkbox and the model are always set together, so the visible tick never
            // disagrees with the stored flag.
            this.holder.checkBox.setChecked(false);
            this.model.setIsCheck(false);
            return;
        }
        // Reached only when the model was unchecked; for example, a click on an unticked row sets
        // both to true, and a second click returns both to false.
        this.holder.checkBox.setChecked(true);
        this.model.setIsCheck(true);
    }
}
