/*
 * Holds a piece of text and, when run, shows it in the premium screen's message view, leaving the
 * current text in place when the given string is empty.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumTextUpdater implements Runnable {
    public final PremiumActivity activity;
    public final String text;

    public PremiumTextUpdater(PremiumActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }


    @Override
    public void run() {
        // The text must not be null, since isEmpty is called on it directly.
        if (!text.isEmpty()) activity.messageTextView.setText(text);
    }
}
