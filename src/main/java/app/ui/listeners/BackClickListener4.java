package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

public final class BackClickListener4 implements View.OnClickListener {
    public final BeautyActivity activity;

    public BackClickListener4(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
