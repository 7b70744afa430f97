/*
 * Posted work that refreshes the contact activity's list adapter and then hides its progress bar;
 * the activity is reached through the held click listener.
 */
package app.ui.listeners;

import android.view.View;

public final class HideProgressRunnable
        implements Runnable {
    public final ContactRefreshClickListener listener;

    public HideProgressRunnable(ContactRefreshClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshAdapter();
        listener.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
