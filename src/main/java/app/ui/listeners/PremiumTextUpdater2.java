package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumTextUpdater2 implements Runnable {

    public final PremiumActivity activity;
    public final String text;

    @Override
    public void run() {
        if (!text.isEmpty()) {
            activity.priceView.setText(text);
        }
    }

    public PremiumTextUpdater2(PremiumActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
