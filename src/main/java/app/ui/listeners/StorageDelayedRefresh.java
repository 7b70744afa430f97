/*
 * Defers a ClipboardClearTask by 20 ms on the running thread's Looper, passing itself so the task
 * can reach the activity and the list.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

import java.util.ArrayList;

/**
 * StorageActivity 的任务，在当前线程的 Looper 上延迟 20 毫秒执行后续处理
 */
public final class StorageDelayedRefresh implements Runnable {

    public final StorageActivity activity;
    public final ArrayList arrayList;

    public StorageDelayedRefresh(StorageActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public void run() {
        // Must run on a thread with a Looper, such as the main thread, since myLooper returns null
        // elsewhere.
        new Handler(Looper.myLooper()).postDelayed(new ClipboardClearTask(this), 20L);
    }
}
