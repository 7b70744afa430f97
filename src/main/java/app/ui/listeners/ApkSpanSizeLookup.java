/*
 * Gives each position in the APK grid a span size of one, so every item takes exactly one cell.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.ApkFragment;

public final class ApkSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Fragment whose adapter is asked for each position's view type.
     */
    public final ApkFragment host;

    public ApkSpanSizeLookup(ApkFragment apkFragment) {
        this.host = apkFragment;
    }

    @Override
    public int getSpanSize(int i) {
        this.host.adapter.getItemViewType(i);
        return 1;
    }
}
