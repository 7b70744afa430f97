package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumDismissListener2 implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumDismissListener2(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.onPremiumDismissed();
    }
}
