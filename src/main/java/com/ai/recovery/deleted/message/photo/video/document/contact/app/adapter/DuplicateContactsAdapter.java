/*
 * Shows contacts in rows with a checkbox each and deletes the checked ones from the device's
 * contacts provider and from the list. checkedItems is a flag list kept index-aligned with
 * chatHistoryList: the constructor adds one false flag per contact, and deleteCheckedContacts
 * removes entries from both lists at the same indexes. Binding sorts the contact list with
 * ContactComparator before reading a position, and attaches to each checkbox a
 * ContactCheckListener tied to that position. The static deleteContact looks a contact up by phone
 * number and deletes the first row whose name matches.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.ContactCheckListener;
import app.ui.listeners.ContactComparator;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DuplicateContactsAdapter extends RecyclerView.Adapter<DuplicateContactsAdapter$ViewHolder> {
    public static Activity activity;
    public List<Boolean> checkedItems;
    public List<RecoveryAppsContact> chatHistoryList;
    public List<RecoveryAppsContact> contactSnapshot;

    /**
     * Calls deleteContact for every checked index before anything is removed, so index i still
     * names the same contact in both lists. Example: flags [true, false, true] give positions [0,
     * 2], reversed to [2, 0]; removing 2 and then 0 leaves the middle contact alone at index 0.
     */
    public void deleteCheckedContacts() {
        List<RecoveryAppsContact> oldData = new ArrayList<>(this.chatHistoryList);
        List<Boolean> oldCheckedItems = new ArrayList<>(this.checkedItems);
        List<Integer> removedPositions = new ArrayList<>();

        for (int i = 0; i < this.checkedItems.size(); i++) {
            if (this.checkedItems.get(i)) {
                removedPositions.add(i);
                // activity is static, so this uses the Activity passed to the most recently
                // constructed adapter.
                deleteContact(activity, this.chatHistoryList.get(i).getNumber(), this.chatHistoryList.get(i).getDisplayName());
            }
        }

        // Remove from the end so earlier indexes stay valid
        Collections.sort(removedPositions, Collections.reverseOrder());

        for (int position : removedPositions) {
            // position is an unboxed int, so List.remove(int) removes by index rather than by
            // matching value.
            this.chatHistoryList.remove(position);
            this.checkedItems.remove(position);
        }

        // Several rows can vanish at once, so the whole list is rebound instead of notifying
        // single removals.
        notifyDataSetChanged();
    }

    /**
     * Walks the rows returned by a phone-number lookup and compares a name column with the given
     * name, ignoring case. On a match it reads the lookup key and deletes the contact through the
     * lookup URI. Exceptions are caught and printed, and the cursor is closed in finally either
     * way.
     */
    public static void deleteContact(Context ctx, String phone, String name) {
        Cursor cur = ctx.getContentResolver().query(
                Uri.withAppendedPath(
                        ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone)),
                null, null, null, null);
        try {
            if (cur.moveToFirst()) {
                do {
                    if (cur.getString(cur.getColumnIndex(DocumentFiles.decryptString(""))).equalsIgnoreCase(name)) {
                        String lookupKey = cur.getString(cur.getColumnIndex(RecoveryAppsContact.decryptString("")));
                        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                        ctx.getContentResolver().delete(uri, null, null);
                        // Stops after the first match, so at most one contact is deleted per call
                        // even if several share the number and name.
                        break;
                    }
                    cur.moveToNext();
                } while (true);
            }
        } catch (Exception e) {
            System.out.println(e.getStackTrace());
        } finally {
            cur.close();
        }
    }

    @Override
    public void onBindViewHolder(DuplicateContactsAdapter$ViewHolder holder, final int position) {
        // The list is sorted in place on every bind, so position indexes the comparator's order,
        // and deleteCheckedContacts later reads that same sorted list.
        Collections.sort(this.chatHistoryList, new ContactComparator(this));
        RecoveryAppsContact duplicateItem = this.chatHistoryList.get(position);

        holder.contactName.setText(duplicateItem.getDisplayName());
        holder.contactNumber.setText(duplicateItem.getNumber().replace(DocumentFiles.decryptString(""), RecoveryAppsContact.decryptString("")));

        // The listener is replaced before setChecked runs, so if a recycled row's checkbox changes
        // state, the change is written to this position's flag rather than the previous row's.
        holder.cbErase.setOnCheckedChangeListener(new ContactCheckListener(this, position));
        holder.cbErase.setChecked(checkedItems.get(position));
    }

    /**
     * The list is kept by reference, not copied, and gets one false flag per contact; an empty
     * list gives an empty flag list.
     */
    public DuplicateContactsAdapter(List<RecoveryAppsContact> chatHistoryList, Activity activity) {
        this.checkedItems = new ArrayList();
        this.chatHistoryList = chatHistoryList;
        this.activity = activity;

        for (RecoveryAppsContact c : chatHistoryList) {
            checkedItems.add(false);
        }


    }

    @Override
    public int getItemCount() {
        return chatHistoryList.size();
    }

    @Override
    public DuplicateContactsAdapter$ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View contactView = inflater.inflate(R.layout.item_duplicate_contacts, parent, false);

        DuplicateContactsAdapter$ViewHolder viewHolder = new DuplicateContactsAdapter$ViewHolder(this, contactView);

        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }
}
