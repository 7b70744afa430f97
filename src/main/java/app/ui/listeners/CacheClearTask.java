/*
 * Runnable that deletes the app's cache through CacheUtils each time it runs.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.MyApplication;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;

public final class CacheClearTask implements Runnable {
    public final MyApplication application;

    public CacheClearTask(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        // It uses the application context, which lives as long as the process rather than any
        // single screen.
        CacheUtils.deleteCache(application.getApplicationContext());
    }
}
