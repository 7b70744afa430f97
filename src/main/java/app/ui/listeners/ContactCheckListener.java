/*
 * Checkbox listener for one duplicate-contact row that writes each check change into the adapter's
 * checkedItems at that row's index.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DuplicateContactsAdapter;

/**
 * Stores the checked state of a duplicate-contact row in the adapter.
 */
public final class ContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DuplicateContactsAdapter adapter;
    /**
     * Fixed at construction, so a recycled or reordered row keeps writing to this original index.
     */
    public final int position;

    public ContactCheckListener(DuplicateContactsAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.checkedItems.set(position, isChecked);
    }
}
