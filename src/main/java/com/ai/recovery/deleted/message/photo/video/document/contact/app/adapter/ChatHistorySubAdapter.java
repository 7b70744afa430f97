/*
 * Shows chat entries for one keyword in a RecyclerView built on NativeAdsAdapter, which calls
 * itemAt, itemCount, createView and bindView. The rows come from items. ChatHistoryFilter swaps
 * that list through the static accessors, and setFilteredItems replaces it directly. Selection
 * state is static, so every instance shares it until clearSelection or deleteSelected resets it.
 * Deleting removes rows from the database helper and from items, then sends a local broadcast once
 * the list is empty.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.ChatHistoryFilter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.database.ChatHistoryDatabaseHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryNoResultfound;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public final class ChatHistorySubAdapter extends NativeAdsAdapter<ChatHistorySubModel> implements Filterable {

    /**
     * Static, so it is shared by all instances and outlives any one adapter.
     */
    private static boolean selectionMode = false;
    /**
     * Adapter positions of checked rows; deleteSelected sorts this list in place.
     */
    private static ArrayList<Integer> selectedPositions = new ArrayList<>();
    public ChatHistorySubAdapter$ChatHistorySubListener listener;
    private ArrayList<ChatHistorySubModel> items = new ArrayList<>();
    private ArrayList<ChatHistorySubModel> filteredItems = new ArrayList<>();
    private Activity activity;
    /**
     * Passed with each row's name to the database helper on delete.
     */
    private String keyword;
    private ChatHistoryNoResultfound noResult;
    private ChatHistoryFilter filter;
    private ChatHistoryDatabaseHelper database;

    public ChatHistorySubAdapter(Activity activity, String keyword, ChatHistoryNoResultfound noResult, ChatHistorySubAdapter$ChatHistorySubListener listener,
                                 ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int nativeAdLoadingType, JSONObject objAdsDetails) {
        super(activity, activityDBModel, fragmentDBModel, nativeAdLoadingType, objAdsDetails);
        this.activity = activity;
        this.keyword = keyword;
        this.noResult = noResult;
        database = new ChatHistoryDatabaseHelper(activity);
        // The filter gets this adapter so it can reach items and noResult through the static
        // accessors.
        filter = new ChatHistoryFilter(this, null);
        this.listener = listener;

    }

    public void clearSelection() {
        // A new list is assigned rather than the old one cleared, so a list returned earlier by
        // getSelectedPositions keeps its contents.
        selectedPositions = new ArrayList<>();
        selectionMode = false;
        notifyDataSetChanged();
    }

    public static ArrayList<Integer> getSelectedPositions() {
        // Returns the live list, so positions a caller adds are the ones deleteSelected removes.
        return selectedPositions;
    }

    public void deleteSelected(String headername) {
        // Descending order keeps lower indexes valid while removing: for [1, 3], index 3 goes
        // first, and index 1 still points at the same row.
        Collections.sort(selectedPositions, Collections.reverseOrder());
        for (int i = 0; i < selectedPositions.size(); i++) {
            // The name is read before removal, because afterwards this index points at the next
            // row.
            database.deleteAllTxt(items.get(selectedPositions.get(i)).getName(), keyword);
            items.remove(selectedPositions.get(i).intValue());
            notifyItemRemoved(selectedPositions.get(i).intValue());
        }

        selectedPositions = new ArrayList<>();
        selectionMode = false;
        notifyDataSetChanged();
        // Runs only when no rows remain. The broadcast carries headername and a true flag.
        if (items.size() <= 0) {
            Intent intentAction = new Intent(AspectRatio.decodeString(""));
            intentAction.putExtra(ImageDeleteEvent.decode((Object) ""), headername);
            intentAction.putExtra(AspectRatio.decodeString(""), true);
            LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intentAction);
        }
    }

    // Static accessors used by the filter and the item click listener
    public static ChatHistoryNoResultfound getNoResult(ChatHistorySubAdapter adapter) {
        return adapter.noResult;
    }

    public static String getKeyword(ChatHistorySubAdapter adapter) {
        return adapter.keyword;
    }

    public static ArrayList getFilteredItems(ChatHistorySubAdapter adapter) {
        return adapter.filteredItems;
    }

    /**
     * Returns the list it set so callers can use the assignment as an expression. It does not
     * notify the RecyclerView.
     */
    public static ArrayList setItems(ChatHistorySubAdapter adapter, ArrayList list) {
        adapter.items = list;
        return list;
    }

    public static boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Returns the mode it set, for use inside an expression.
     */
    public static boolean setSelectionMode(boolean mode) {
        selectionMode = mode;
        return mode;
    }

    public static ArrayList getItems(ChatHistorySubAdapter adapter) {
        return adapter.items;
    }

    @Override
    public ChatHistorySubModel itemAt(int position) {
        return items.get(position);
    }

    @Override
    public int itemCount() {
        return items.size();
    }

    @Override
    public int viewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        return new ChatHistorySubAdapter$ProgrammingViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holderView, int position) {
        ChatHistorySubAdapter$ProgrammingViewHolder holder = (ChatHistorySubAdapter$ProgrammingViewHolder) holderView;
        ChatHistorySubModel item = items.get(position);
        holder.nameText.setText(item.getName());
        holder.msgText.setText(item.getTxtmsg());
        // Holders are recycled, so the image is cleared when there is none; otherwise a previous
        // row's picture would stay.
        if (item.getImage() != null)
            holder.profileImage.setImageBitmap(item.getImage());
        else
            holder.profileImage.setImageDrawable(null);
        holder.dateText.setText(item.getDtTm());
    }

    public void setFilteredItems(ArrayList<ChatHistorySubModel> filteredItems) {
        // Copies the list so later changes to the caller's list do not change the rows. Selected
        // positions are not remapped.
        this.items = new ArrayList<>(filteredItems);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
