package app.ui.listeners;

import android.view.View;

public final class ViewClickAction implements View.OnClickListener {
    public final ContactBackupTask activity;

    public ViewClickAction(ContactBackupTask activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.host.owner.openSettings();
    }
}
