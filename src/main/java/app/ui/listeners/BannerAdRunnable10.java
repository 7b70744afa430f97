package app.ui.listeners;

public final class BannerAdRunnable10 implements Runnable {

    public final ScreenLoadTask task;

    public BannerAdRunnable10(ScreenLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.showBannerAd(task.activity.activity, null, task.activity.binding.adBanner);
    }
}
