package app.ui.listeners;

public final class StorageRunnable implements Runnable {
    public final ActivityHolder2 holder;

    public StorageRunnable(ActivityHolder2 activityHolder2) {
        this.holder = activityHolder2;
    }

    @Override
    public void run() {
        // Start loading the ad only once.
        if (!this.holder.owner.loadingAd) {
            this.holder.owner.loadingAd = true;
            this.holder.owner.loadAd();
        }
    }
}
