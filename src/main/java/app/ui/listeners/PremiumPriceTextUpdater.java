/*
 * Puts a price string into the premium screen's price view. An empty string leaves the current
 * text in place, and a null text would throw at isEmpty.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumPriceTextUpdater implements Runnable {

    public final PremiumActivity activity;
    public final String text;

    @Override
    public void run() {
        if (!text.isEmpty()) {
            activity.priceView.setText(text);
        }
    }

    public PremiumPriceTextUpdater(PremiumActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
