package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

public final class ActivityHolder implements View.OnClickListener {
    public final EditActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new EditAdCallback(this));
    }

    public ActivityHolder(EditActivity activity) {
        this.activity = activity;
    }
}
