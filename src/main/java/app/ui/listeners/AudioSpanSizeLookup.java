package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.AudioFragment;

public final class AudioSpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {

    public final AudioFragment fragment;

    public AudioSpanSizeLookup(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The view type is queried but every item takes a single span.
        fragment.adapter.getItemViewType(position);
        return 1;
    }
}
