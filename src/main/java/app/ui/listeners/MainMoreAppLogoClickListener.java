/*
 * Opens a promoted app's page in the browser when its logo is tapped. The listener keeps the whole
 * list and an index, and looks the entry up only when the click happens.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.ArrayList;

public final class MainMoreAppLogoClickListener implements View.OnClickListener {
    public final int position;
    public final ArrayList items;
    public final MoreAppsObserver observer;

    public MainMoreAppLogoClickListener(MoreAppsObserver observer, ArrayList list, int i) {
        this.observer = observer;
        this.items = list;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Every list element is cast to MoreAppsDBModel. The position must still be a valid index
        // when the click arrives, because the list is read from the stored field at that moment.
        WebUtils.openBrowser(this.observer.mainActivity, ((MoreAppsDBModel) this.items.get(this.position)).getAppUrl());
    }
}
