package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

public final class RecoverTabClickListener implements View.OnClickListener {

    public final MyFilesActivity activity;

    @Override
    public final void onClick(View view) {

        activity.binding.viewpagerRecover.setCurrentItem(1);
    }

    public RecoverTabClickListener(MyFilesActivity activity) {
        this.activity = activity;
    }

}
