package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageClickListener
        implements View.OnClickListener {
    public final StorageActivity storageActivity;

    @Override
    public void onClick(View view) {
        StorageActivity.runDataSync(storageActivity);
    }

    public StorageClickListener(StorageActivity storageActivity) {
        this.storageActivity = storageActivity;
    }
}
