/*
 * Runnable that refreshes a DocumentFragment's activity and fragment fields from that fragment's
 * registry, then writes a timestamped debug log line. Each field is reassigned only when the
 * registry reports a matching entry, so a missing entry leaves the earlier value in place.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.BuildConfig;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.DocumentFragment;

public final class DocumentRefreshTask implements Runnable {
    public final DocumentFragment fragment;

    public DocumentRefreshTask(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.registry.isActivityExist(BuildConfig.decode(""))) {
            DocumentFragment documentFragment = fragment;
            documentFragment.activity = documentFragment.registry.getActivityByName(DocumentSortEvent.decode(""));
        }
        // The fragment lookup is checked separately from the activity lookup, so either field can
        // update without the other.
        if (fragment.registry.isFragmentExist(BuildConfig.decode(""))) {
            DocumentFragment documentFragment = fragment;
            documentFragment.fragment = documentFragment.registry.getFragmentByName(DocumentSortEvent.decode(""));
        }
        StringBuilder builder = new StringBuilder();
        // insert(0, ...) on the empty builder puts the decoded prefix first, followed by the
        // current epoch milliseconds.
        Log.d(BuildConfig.decode(""), builder.insert(0, DocumentSortEvent.decode("")).append(System.currentTimeMillis()).toString());
    }
}
