/*
 * Shows a list of contacts, one row each with full name and home mobile number. The adapter keeps
 * the caller's list by reference rather than a copy, so getItemCount and onBindViewHolder always
 * read its current contents.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;

import java.util.ArrayList;

public final class ViewContactsAdapter extends RecyclerView.Adapter<ViewContactsAdapter.ViewHolder> {
    public Context context;
    public ArrayList<ContactInfo> contacts;
    /**
     * Static, so each new adapter overwrites the inflater for all instances.
     */
    public static LayoutInflater inflater;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mobileHome;
        public TextView name;
        public final ViewContactsAdapter adapter;

        public ViewHolder(ViewContactsAdapter viewContactsAdapter, View itemView) {
            super(itemView);
            adapter = viewContactsAdapter;

            TextView contactNmae = itemView.findViewById(R.id.textViewName);
            name = contactNmae;

            TextView contactNumber = itemView.findViewById(R.id.textViewMobileHome);
            mobileHome = contactNumber;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates from the parent's context, not the static inflater.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_row_contacts, parent, false);
        ViewHolder viewHolder = new ViewHolder(this, view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactInfo contact = contacts.get(position);
        // A null number sets empty text, so a recycled row does not show the previous contact's
        // number.
        if (contact.getMobileHome() != null)
            holder.mobileHome.setText(contact.getMobileHome());
        else
            holder.mobileHome.setText("");

        holder.name.setText(contact.getFullName());
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    public ViewContactsAdapter(Context context, ArrayList<ContactInfo> contactList) {
        this.context = context;
        contacts = contactList;

        // The system-service name comes from a decoded string, and the result is cast to
        // LayoutInflater.
        inflater = (LayoutInflater) context.getSystemService(IOUtils.decodeString(""));

    }


}
