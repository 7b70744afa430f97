/*
 * Binds each ContactEntity in the given list to an item_contact_row view: getCount and getItem
 * read the list directly, and getView reuses or inflates a row, fills in name and number, and tags
 * the row with the contact id.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;

import java.util.ArrayList;

public final class ContactRecoverActivity$DeletedContactAdapter extends BaseAdapter
{
    /**
     * Stored as the same list object that was passed in, so the activity's clear() on that list is
     * seen here.
     */
    public ArrayList<ContactEntity> contactList;
    /**
     * Both view fields are overwritten on every getView call, so they only point at the most
     * recently bound row.
     */
    public TextView nameTextView;
    public final ContactRecoverActivity activity;
    public TextView numberTextView;
    public ContactRecoverActivity$DeletedContactAdapter(final ContactRecoverActivity activity, final ArrayList<ContactEntity> contactList) {
        super();
        this.activity = activity;
        new ArrayList();
        this.contactList = contactList;
    }

    @Override
    public Object getItem(final int n) {
        return this.contactList.get(n);
    }

    @Override
    public long getItemId(final int n) {
        // The position is the id, e.g. position 3 gives id 3; the contact id is kept in the view
        // tag instead.
        return n;
    }

    @Override
    public int getCount() {
        return this.contactList.size();
    }

    @Override
    public View getView(final int n, View inflate, final ViewGroup viewGroup) {
        new ContactEntity();
        final ContactEntity contactEntity = this.contactList.get(n);
        final LayoutInflater layoutInflater = (LayoutInflater)this.activity.getSystemService(DocumentCloseEvent.decodeString((Object)""));
        if (inflate == null) {
            inflate = layoutInflater.inflate(R.layout.item_contact_row, null);
        }
        this.nameTextView = inflate.findViewById(R.id.tvName);
        this.numberTextView = inflate.findViewById(R.id.tvNumber);
        this.nameTextView.setText(contactEntity.getName());
        // A null or empty number hides the number line; the else branch must set VISIBLE again
        // because a recycled row may have been hidden for an earlier contact.
        if (contactEntity.getNumber() == null || contactEntity.getNumber().equals("")) {
            this.numberTextView.setVisibility(View.GONE);
        }
        else {
            this.numberTextView.setVisibility(View.VISIBLE);
            this.numberTextView.setText(contactEntity.getNumber());
        }
        inflate.setTag(contactEntity.getId());
        return inflate;
    }
}
