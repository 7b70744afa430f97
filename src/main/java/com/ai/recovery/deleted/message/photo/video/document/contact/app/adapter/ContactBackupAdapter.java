/*
 * Lists backup files by name and forwards row, share and delete taps to a callback. Each row is
 * built from the row layout, and at bind time it gets three fresh listeners that capture the
 * adapter and the row's position. The paths list decides both the item count and each title. The
 * checked-items map and the selected paths are kept as fields that other code can use.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.ContactBackupClickListener;
import app.ui.listeners.ContactBackupDeleteClickListener;
import app.ui.listeners.ContactBackupShareClickListener;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

import java.io.File;
import java.util.ArrayList;

public final class ContactBackupAdapter extends RecyclerView.Adapter<ContactBackupAdapter$ViewHolder> {

    public Context context;
    public ArrayList<String> paths;
    public ContactBackupAdapter$OnBackUpItemClick itemClickListener;
    public SparseBooleanArray checkedItems;
    /**
     * Starts empty, so checkedItems is created with an initial capacity of 0.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public ContactBackupAdapter(Context context, ContactBackupAdapter$OnBackUpItemClick onBackUpItemClick, ArrayList<String> paths) {
        this.context = context;
        this.itemClickListener = onBackUpItemClick;
        // This keeps the caller's list itself rather than a copy, so later changes to it affect
        // what is shown.
        this.paths = paths;
        this.checkedItems = new SparseBooleanArray(this.selectedPaths.size());
    }

    @Override
    public ContactBackupAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ContactBackupAdapter$ViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_backup_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ContactBackupAdapter$ViewHolder viewHolder, int i) {
        // The listeners are rebuilt on every bind and capture the position i that applied at that
        // bind.
        viewHolder.contactBackupLayout.setOnClickListener(new ContactBackupClickListener(this, i));
        viewHolder.shareButton.setOnClickListener(new ContactBackupShareClickListener(this, i));
        viewHolder.deleteButton.setOnClickListener(new ContactBackupDeleteClickListener(this, i));
        // Only the last path segment is shown. For example, "dir/sub/backup.vcf" displays as
        // "backup.vcf".
        viewHolder.titleText.setText(new File(paths.get(i)).getName());
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
