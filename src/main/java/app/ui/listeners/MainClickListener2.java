package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainClickListener2 implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new OpenSettingsAdCallback(this));

    }

    public MainClickListener2(MainActivity activity) {
        this.activity = activity;
    }
}
