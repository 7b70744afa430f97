/*
 * Runnable that decides whether to show an app-open ad for the activity currently in the
 * foreground. It takes the short class name of the application's current activity, looks it up in
 * the screen settings held by the application's view model, and when both the general ads flag and
 * the open-app ads flag are set, posts an OpenAppAdRunnable to that activity's UI thread.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.MyApplication;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.tm.adsmanager.database.screens.ScreenDBModel;

public final class AppOpenAdChecker
        implements Runnable {
    public final MyApplication application;

    public AppOpenAdChecker(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        if (application.currentActivity != null) {
            // Keeps only the text after the last occurrence of the decoded separator; if the
            // separator is absent, lastIndexOf gives -1 and adding 1 keeps the whole class name.
            String activityName =
                    application.currentActivity.getComponentName().getClassName().substring(application.currentActivity.getComponentName().getClassName().lastIndexOf(ImageDeleteEvent.decode((Object) "")) + 1);
            if (!activityName.equals(Matrix3.decodeString(""))) {
                // Existence is checked first so getActivityByName is only called for names the
                // view model knows.
                if (application.screenViewModel.isActivityExist(activityName)) {
                    ScreenDBModel.ActivityDBModel activity =
                            application.screenViewModel.getActivityByName(activityName);
                    if (activity.isDisplayAds() && activity.isDisplayOpenAppAds()) {
                        // The ad work is posted to the UI thread because run may execute
                        // elsewhere.
                        application.currentActivity.runOnUiThread(new OpenAppAdRunnable(this, activity));
                    }
                }
            }
        }
    }
}
