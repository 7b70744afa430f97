/*
 * Sorts more-apps database entries by ascending app sequence number. The stored observer is never
 * used when comparing.
 */
package app.ui.listeners;

import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.Comparator;

/**
 * Orders "more apps" entries by ascending sequence number.
 */
public final class MoreAppsSequenceComparator implements Comparator<MoreAppsDBModel> {
    public final MoreAppsListObserver observer;

    public MoreAppsSequenceComparator(MoreAppsListObserver observer) {
        this.observer = observer;
    }

    @Override
    public int compare(MoreAppsDBModel left, MoreAppsDBModel right) {
        int leftSequence = left.getAppSequenceNumber();
        int rightSequence = right.getAppSequenceNumber();
        // Integer.compare cannot overflow as subtraction could; e.g. sequences 2 and 5 give a
        // negative result, so 2 sorts first.
        return Integer.compare(leftSequence, rightSequence);
    }
}
