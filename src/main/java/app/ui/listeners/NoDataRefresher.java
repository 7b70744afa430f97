/*
 * Shows the activity's no-data layout and hides the data scroll view when its app list is empty,
 * then hands the main layout and connectivity state to the activity; otherwise shows the data and
 * hides the no-data layout.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;

public final class NoDataRefresher implements Runnable {
    public final MoreAppsActivity activity;
    /**
     * Passed in at construction and read only in the empty-list case.
     */
    public final boolean connected;

    public NoDataRefresher(MoreAppsActivity activity, boolean connected) {
        this.activity = activity;
        this.connected = connected;
    }

    @Override
    public void run() {
        if (activity.appList.isEmpty()) {
            activity.binding.llNoData.setVisibility(View.VISIBLE);
            activity.binding.nestedData.setVisibility(View.GONE);
            activity.manageNoInternet(activity.binding.constraintMain,connected);
        } else {
            activity.binding.llNoData.setVisibility(View.GONE);
            activity.binding.nestedData.setVisibility(View.VISIBLE);
        }
    }
}
