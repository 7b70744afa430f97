/*
 * Orders contacts by display name, ignoring letter case.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DuplicateContactsAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;

import java.util.Comparator;

public final class ContactComparator implements Comparator<RecoveryAppsContact> {
    public final DuplicateContactsAdapter adapter;

    public ContactComparator(DuplicateContactsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(RecoveryAppsContact contact1, RecoveryAppsContact contact2) {
        String name1 = contact1.getDisplayName();
        String name2 = contact2.getDisplayName();
        // For example, "alice" against "Bob" gives a negative result and "Anna" against "anna"
        // gives 0; a null display name on the first contact throws NullPointerException.
        return name1.compareToIgnoreCase(name2);
    }
}
