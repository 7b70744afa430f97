/*
 * Restores one contact when run, passing the view's tag text to the listener's activity; a view
 * with a null tag makes toString throw.
 */
package app.ui.listeners;

import android.view.View;

public final class ViewTagRunnable implements Runnable {
    public final ContactItemClickListener listener;
    public final View view;

    public ViewTagRunnable(ContactItemClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        listener.activity.restoreSingleContact(view.getTag().toString());
    }
}
