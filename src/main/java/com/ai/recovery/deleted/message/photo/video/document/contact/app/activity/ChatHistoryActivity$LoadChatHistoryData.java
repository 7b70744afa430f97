/*
 * Shows the chat list once loading is done: it hides the list behind a spinner, builds the adapter
 * from the chats already loaded into the activity, and then shows the list again. onPreExecute
 * runs first and onPostExecute runs last, so the progress bar is only visible between the two. The
 * background step does no work. The activity's static accessors give this task access to the
 * activity's private views and list.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ChatHistorySpanSizeLookup;

import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.intuit.sdp.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatHistoryActivity$LoadChatHistoryData extends AsyncTask<Void, Void, Void> {
    /**
     * The activity whose views, chat list and ad settings this task reads; onCreate sets it on
     * construction.
     */
    public final ChatHistoryActivity activity;

    public ChatHistoryActivity$LoadChatHistoryData(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Override public void onPreExecute() {
        super.onPreExecute();
        // Hides the list while the adapter is built. onPostExecute shows it again.
        ChatHistoryActivity.getRecyclerView(activity).setVisibility(View.GONE);
        ChatHistoryActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    /**
     * Returns at once with no loading. The chat list was already filled by loadAllChats in
     * onCreate before execute was called.
     */
    @Override public Void doInBackground(Void... voids) {
        return null;
    }

    @Override public void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Maps keys returned by the decode helpers to pixel offsets of the 5sdp and 10sdp
        // dimensions. Any put that repeats an earlier key replaces that key's value. The object is
        // passed as the adapter's last argument.
        JSONObject objectType = new JSONObject();
        try {
            objectType.put(DocumentSelectEvent.decode((Object) ""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._5sdp));
            objectType.put(ContactHelper.decodeString(""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._10sdp));
            objectType.put(DocumentSelectEvent.decode((Object) ""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._5sdp));
            objectType.put(ContactHelper.decodeString(""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._10sdp));
            objectType.put(DocumentSelectEvent.decode((Object) ""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._5sdp));
            objectType.put(ContactHelper.decodeString(""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._5sdp));
            objectType.put(DocumentSelectEvent.decode((Object) ""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._5sdp));
            objectType.put(ContactHelper.decodeString(""),
                    activity.getResources()
                            .getDimensionPixelOffset(R.dimen._5sdp));
        } catch (JSONException ex) {
            // If a put fails, the adapter is still built with the entries put before the failure.
            ex.printStackTrace();
        }

        // Stored in the static field so code outside this task can reach the current adapter.
        ChatHistoryActivity.chatHistoryAdapter = new ChatHistorySubAdapter(activity, DocumentSelectEvent.decode((Object) ""),
                activity, activity, activity.activityDBModel, null,
                com.ai.recovery.deleted.message.photo.video.document.contact.app.R.drawable.ad_bg_round, objectType);

        // Passes the same list object the activity holds, so a later setChatList on the activity
        // does not change what this adapter was given.
        ChatHistoryActivity.chatHistoryAdapter.setFilteredItems(ChatHistoryActivity.getChatList(activity));

        // The banner is shown only when the screen settings are present and there are fewer chats
        // than getListDelta(). For example, 3 chats with a delta of 5 show the banner, and 5 chats
        // do not.
        if (activity.activityDBModel != null &&
                ChatHistoryActivity.getChatList(activity).size() < activity.activityDBModel.getListDelta()) {
            activity.showBannerAd(activity.activityDBModel, null,
                    activity.findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.ad_banner));
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSpanSizeLookup(new ChatHistorySpanSizeLookup(this));

        ChatHistoryActivity.getRecyclerView(activity)
                .setAdapter(ChatHistoryActivity.chatHistoryAdapter);
        ChatHistoryActivity.getRecyclerView(activity)
                .setVisibility(View.VISIBLE);

        // Hiding the spinner last restores the state that onPreExecute changed.
        ChatHistoryActivity.getProgressBar(activity)
                .setVisibility(View.GONE);
    }
}
