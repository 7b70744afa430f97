/*
 * UI-thread half of the delayed banner. It reaches the activity through the delay task and shows a
 * banner into binding.adBanner, using the activity's activity field.
 */
package app.ui.listeners;

public final class MyFilesBannerAdRunnable implements Runnable {

    public final MyFilesBannerDelayTask task;

    public MyFilesBannerAdRunnable(MyFilesBannerDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.showBannerAd(task.activity.activity, null, task.activity.binding.adBanner);
    }
}
