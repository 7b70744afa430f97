package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;

/**
 * Listens for item clicks within the {@link ContactRecoverActivity}.
 */
public final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * A reference to the parent activity.
     */
    public final ContactRecoverActivity activity;

    public ContactItemClickListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method that is called when an item in the adapter view is clicked.
     *
     * @param parent The adapter view where the click occurred.
     * @param view The view within the adapter view that was clicked.
     * @param position The position of the view in the adapter.
     * @param id The row ID of the clicked item.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Show the progress indicator.
        activity.showProgress();

        // Create a new Handler to run the item action after a short delay.
        Handler handler = new Handler();
        Runnable runnable = new ViewTagRunnable(this, view);
        // Post the runnable to the handler with a delay of 500ms.
        handler.postDelayed(runnable, 500);
    }
}
