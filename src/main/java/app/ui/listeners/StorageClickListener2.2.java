package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageClickListener2 implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageClickListener2(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        StorageActivity.runStorageAction(activity);
    }
}
