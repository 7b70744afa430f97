/*
 * Filters the activity's contact list live as the user types, matching names case-insensitively
 * against the whole typed text. On every text change it builds a fresh list, wraps it in a new
 * adapter, stores that adapter back on the activity and attaches it to the contacts list view,
 * while the before and after callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity$DeletedContactAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;

import java.util.ArrayList;

public final class ContactSearchTextWatcher implements TextWatcher {
    public final ContactRecoverActivity activity;

    public ContactSearchTextWatcher(ContactRecoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        final int length = text.length();
        final ArrayList<ContactEntity> list = new ArrayList<ContactEntity>();
        for (final ContactEntity contactEntity : activity.contactList) {
            // Contacts with a null name never match, and names shorter than the query are dropped
            // before the substring test; for example "an" keeps "Dana" but not "A", while empty
            // text keeps every named contact.
            if (contactEntity.getName() != null && length <= contactEntity.getName().length() && contactEntity.getName().toLowerCase().contains(text.toString().toLowerCase())) {
                list.add(contactEntity);
            }
        }
        // A new adapter replaces the old one on each keystroke, so the activity's contactAdapter
        // field always points at the list currently shown.
        activity.contactAdapter = new ContactRecoverActivity$DeletedContactAdapter(this.activity, list);
        activity.binding.listRecoverContacts.setAdapter(activity.contactAdapter);
    }
}
