/*
 * Broadcast receiver that keeps a ChatHistoryActivity's chat list and RecyclerView in step with
 * incoming broadcasts. It acts only when the intent's string extra equals an expected name. If the
 * activity already holds a chat list, it appends the last chat, drops entries for the current
 * contact, appends the current chat and refreshes the static adapter. Otherwise it loads all
 * chats, builds a two-column grid and a new adapter, and may show a banner ad. A boolean extra
 * finally empties the list and shows the no-result animation.
 */
package app.ui.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;

import java.util.ArrayList;
import java.util.ListIterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatHistoryReceiver extends BroadcastReceiver {
    public final ChatHistoryActivity activity;

    public ChatHistoryReceiver(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra(DocumentFavouriteEvent.decryptString((Object) ""));
        // Defaults to false when the extra is absent, so the view is left showing the list.
        boolean isEmpty = intent.getBooleanExtra(CacheUtils.decryptString(""), false);

        // Calling equals on the expected value means a missing extra (null) simply fails the test;
        // any other name makes the receiver do nothing, including ignoring the isEmpty flag.
        if (DocumentFavouriteEvent.decryptString((Object) "").equals(name)) {
            try {
                // A null list means the screen has not been set up yet, which selects the
                // build-from-scratch branch below.
                if (ChatHistoryActivity.getChatList(activity) != null) {
                    ChatHistoryActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
                    ChatHistoryActivity.getNoResultAnimation(activity).setVisibility(View.GONE);
                    ChatHistoryActivity.getChatList(activity).add(activity.readLastChat());
                    // A ListIterator lets entries be removed during traversal without a
                    // ConcurrentModificationException.
                    ListIterator it = ChatHistoryActivity.getChatList(activity).listIterator();
                    while(it.hasNext()) {
                        ChatHistorySubModel obj = (ChatHistorySubModel)it.next();
                        // Every entry named like the current contact is removed, including the
                        // chat just appended if it matches: [A, B] plus last chat B becomes [A],
                        // then [A, current] after the next add.
                        if (obj.getName().equals(ChatHistoryActivity.getContactName(activity))) {
                            it.remove();
                        }
                    }
                    ChatHistoryActivity.getChatList(activity).add(ChatHistoryActivity.getCurrentChat(activity));
                    // chatHistoryAdapter is static, so this updates the adapter shared by all
                    // activity instances.
                    ChatHistoryActivity.chatHistoryAdapter.setFilteredItems(ChatHistoryActivity.getChatList(activity));
                    ChatHistoryActivity.chatHistoryAdapter.notifyDataSetChanged();
                } else {
                    // No list yet: build the list, layout and adapter from scratch
                    ChatHistoryActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
                    ChatHistoryActivity.getNoResultAnimation(activity).setVisibility(View.GONE);
                    ChatHistoryActivity.setChatList(activity, new ArrayList());
                    ChatHistoryActivity.setChatList(activity, activity.loadAllChats());

                    ChatHistoryActivity.setRecyclerView(activity, activity.findViewById(R.id.fragment_tab2));
                    // setLayoutManager on the activity returns the manager it stores, which is
                    // installed here; the recycler later gets the grid manager below while the
                    // activity keeps this linear one.
                    ChatHistoryActivity.getRecyclerView(activity).setLayoutManager(ChatHistoryActivity.setLayoutManager(activity, new LinearLayoutManager(activity.getApplicationContext())));
                    ChatHistoryActivity.getLayoutManager(activity).setStackFromEnd(true);
                    ChatHistoryActivity.getLayoutManager(activity).setReverseLayout(true);
                    try {
                        // Blocks the calling thread for 100 ms; an interruption is only printed
                        // and setup continues.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Each value is the 5sdp dimension in pixels; a put with a key already present
                    // replaces the earlier entry, so the object holds one entry per distinct key.
                    JSONObject dimen = new JSONObject();
                    try {
                        dimen.put(CacheUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                        dimen.put(DocumentFavouriteEvent.decryptString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                        dimen.put(CacheUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                        dimen.put(DocumentFavouriteEvent.decryptString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                        dimen.put(CacheUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                        dimen.put(DocumentFavouriteEvent.decryptString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                        dimen.put(CacheUtils.decryptString(""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                        dimen.put(DocumentFavouriteEvent.decryptString((Object) ""), activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ChatHistoryActivity.chatHistoryAdapter = new ChatHistorySubAdapter(activity, CacheUtils.decryptString(""), activity, activity, activity.activityDBModel, null, R.drawable.ad_bg_round, dimen);
                    ChatHistoryActivity.chatHistoryAdapter.setFilteredItems(ChatHistoryActivity.getChatList(activity));
                    // The banner appears only for short lists: 3 chats with a list delta of 5
                    // shows it, 5 chats does not.
                    if (ChatHistoryActivity.getChatList(activity).size() < activity.activityDBModel.getListDelta()) {
                        activity.showBannerAd(activity.activityDBModel, null, activity.findViewById(R.id.ad_banner));
                    }

                    GridLayoutManager manager = new GridLayoutManager(activity, 2);
                    // The span size lookup decides per position whether an item fills one or both
                    // of the two columns.
                    manager.setSpanSizeLookup(new ChatHistoryReceiverSpanSizeLookup(this));
                    ChatHistoryActivity.getRecyclerView(activity).setLayoutManager(manager);
                    ChatHistoryActivity.getRecyclerView(activity).setAdapter(ChatHistoryActivity.chatHistoryAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after either branch, so an empty flag overrides the visibility set above and
            // leaves the shared list cleared.
            if (isEmpty) {
                ChatHistoryActivity.getChatList(activity).clear();
                ChatHistoryActivity.getRecyclerView(activity).setVisibility(View.GONE);
                ChatHistoryActivity.getNoResultAnimation(activity).setVisibility(View.VISIBLE);
            }
        }
    }
}
