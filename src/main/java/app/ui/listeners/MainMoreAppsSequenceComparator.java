/*
 * Orders more-apps entries ascending by sequence number, so lower numbers come first.
 */
package app.ui.listeners;

import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.Comparator;

public final class MainMoreAppsSequenceComparator implements Comparator<MoreAppsDBModel> {
    public final MoreAppsObserver moreAppsObserver;

    public MainMoreAppsSequenceComparator(MoreAppsObserver observer) {
        this.moreAppsObserver = observer;
    }

    @Override
    public int compare(MoreAppsDBModel m1, MoreAppsDBModel m2) {
        // Integer.compare cannot overflow the way a subtraction could; comparing 5 with 9 gives a
        // negative result, so 5 sorts first.
        return Integer.compare(m1.getAppSequenceNumber(), m2.getAppSequenceNumber());
    }
}
