/*
 * Broadcast receiver that rebuilds a preview screen's chat history list each time a broadcast
 * arrives. It swaps in an empty list and loads fresh data. It then creates a new layout manager
 * and adapter on the chat_list view, using the activity's static accessors, which store each
 * object on the activity.
 */
package app.ui.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistoryAdapter;

import java.util.ArrayList;

/**
 * A broadcast receiver that reloads the chat history in the {@link ChatHistoryPreviewActivity}.
 */
public final class ChatHistoryPreviewReloadReceiver extends BroadcastReceiver {
    /**
     * A reference to the parent activity.
     */
    public final ChatHistoryPreviewActivity activity;

    public ChatHistoryPreviewReloadReceiver(ChatHistoryPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * The empty list is stored first, so if loading fails, the screen's history stays empty rather
     * than stale.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Reload the chat history.
        try {
            // Clear the old chat history list.
            ChatHistoryPreviewActivity.setChatHistory(activity, new ArrayList<>());
            // Load the new chat history list.
            ChatHistoryPreviewActivity.setChatHistory(activity, activity.loadChatHistory());

            // Get the RecyclerView from the layout file.
            ChatHistoryPreviewActivity.setChatList(activity, activity.findViewById(R.id.chat_list));

            // Create a new layout manager to manage the RecyclerView.
            ChatHistoryPreviewActivity.getChatList(activity).setLayoutManager(ChatHistoryPreviewActivity.setLayoutManager(activity, new LinearLayoutManager(activity.getApplicationContext())));
            // Stacking from the end makes the list fill from the bottom and open at its last
            // entries.
            ChatHistoryPreviewActivity.getLayoutManager(activity).setStackFromEnd(true);

            // Create a new adapter to bind the chat history data to the RecyclerView.
            ChatHistoryPreviewActivity.setChatAdapter(activity, new ChatHistoryAdapter(activity.getApplicationContext(), ChatHistoryPreviewActivity.getChatHistory(activity)));

            // Set the RecyclerView adapter.
            ChatHistoryPreviewActivity.getChatList(activity).setAdapter(ChatHistoryPreviewActivity.getChatAdapter(activity));

        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failed reload keeps the steps that
            // already ran and does not crash the receiver.
            e.printStackTrace();
        }
    }
}
