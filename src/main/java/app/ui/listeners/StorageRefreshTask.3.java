package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

/**
 * 刷新 StorageActivity 列表的任务
 */
public final class StorageRefreshTask implements Runnable {

    public final StorageActivity activity;

    public StorageRefreshTask(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
