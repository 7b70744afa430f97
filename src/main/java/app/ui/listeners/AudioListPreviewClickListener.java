/*
 * Click listener that hands the path stored in an AudioModel to the adapter's audio click handler.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteAudioListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;

public final class AudioListPreviewClickListener implements View.OnClickListener {
    public final DeleteAudioListAdapter adapter;
    public final AudioModel model;

    public AudioListPreviewClickListener(DeleteAudioListAdapter adapter, AudioModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The path is read when the click happens, so if the path on the same model changed after
        // binding, the new path is the one passed.
        adapter.listener.onAudioClick(this.model.getPathPhoto());
    }
}
