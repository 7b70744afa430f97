package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogClickListener2(MainActivity main) {
        this.activity = main;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.whatsPermissionDialog.dismiss();
    }
}
