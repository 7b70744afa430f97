/*
 * Runnable that calls the listener activity's contact restore and then hides that activity's
 * progress bar.
 */
package app.ui.listeners;

import android.view.View;

public final class ContactRecoverDelayTask implements Runnable {
    public final ContactRecoverClickListener listener;

    @Override
    public void run() {
        listener.activity.restoreAllContact();
        // The bar is hidden only after the restore call returns.
        listener.activity.binding.progressBar.setVisibility(View.GONE);
    }

    public ContactRecoverDelayTask(ContactRecoverClickListener listener) {
        this.listener = listener;
    }
}
