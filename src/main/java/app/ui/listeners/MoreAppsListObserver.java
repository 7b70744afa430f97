/*
 * Shows the no-data layout for an empty list of MoreAppsDBModel rows; otherwise shows the data
 * layout, keeps the rows whose isMoreApp() is true, orders them with MoreAppsSequenceComparator
 * when supported, and passes a copy to the activity's adapter.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.ArrayList;
import java.util.List;

// Observer for DB
public final class MoreAppsListObserver implements Observer<List<MoreAppsDBModel>> {

    public final MoreAppsActivity activity;


    public MoreAppsListObserver(MoreAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<MoreAppsDBModel> dbModels) {
        // An empty list only swaps the layouts; appList and the adapter keep their old contents.
        if (dbModels.isEmpty()) {
            activity.binding.llNoData.setVisibility(View.VISIBLE);
            activity.binding.nestedData.setVisibility(View.GONE);
        } else {
            activity.binding.nestedData.setVisibility(View.VISIBLE);
            activity.binding.llNoData.setVisibility(View.GONE);

            // filter out only moreApps items
            List<MoreAppsDBModel> filteredItems = new ArrayList<>(dbModels);
            // Looping over a copy allows removal from the received list without a
            // ConcurrentModificationException.
            for (MoreAppsDBModel item : new ArrayList<>(filteredItems)) {
                if (!item.isMoreApp()) {
                    dbModels.remove(item); // remove non-more apps from original list
                }
            }

            // sort only if API 24+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // List.sort needs API 24, so older devices keep the order the rows arrived in.
                dbModels.sort(new MoreAppsSequenceComparator(this));
            }

            // set items
            activity.appList = new ArrayList<>(dbModels);
            // The adapter gets appList, a separate copy of the filtered rows.
            activity.adapter.setItems(activity.appList);
        }
    }
}
