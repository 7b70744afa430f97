/*
 * Shows recovered chats as one row per contact, newest message first in storage order. onCreate
 * loads every stored row through loadAllChats, keeps only the last row for each name, picks the
 * no-result or list view, and then starts ChatHistoryActivity$LoadChatHistoryData to attach the
 * adapter. A local broadcast receiver is registered in onCreate and unregistered in onDestroy.
 * Item clicks go through an interstitial ad callback. Static accessors at the end let the task and
 * the listener classes read and replace this activity's private fields.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ChatHistoryBannerDelayTask;
import app.ui.listeners.ChatHistoryItemAdCallback;
import app.ui.listeners.ChatHistoryAdClickListener;
import app.ui.listeners.ChatHistoryReceiver;
import app.ui.listeners.ChatHistoryRefreshTask;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter$ChatHistorySubListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.database.ChatHistoryDatabaseHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryNoResultfound;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.ListIterator;

public final class ChatHistoryActivity extends ManagerActivity implements ChatHistoryNoResultfound, ChatHistorySubAdapter$ChatHistorySubListener {
    private ProgressBar progressBar;
    private LottieAnimationView noResultAnimation;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced by loadAllChats. The loading task passes this list to the adapter.
     */
    private ArrayList<ChatHistorySubModel> chatList;
    private String contactName;
    /**
     * Also overwritten by readLastChat and loadAllChats, so it holds the last row each of them
     * read.
     */
    private ChatHistorySubModel currentChat;
    /**
     * Static, so it outlives this activity instance and is replaced each time the loading task
     * runs.
     */
    public static ChatHistorySubAdapter chatHistoryAdapter;
    private ChatHistoryDatabaseHelper databaseHelper;
    public TextView toolbarTitle;

    public ScreenViewModel screenViewModel = null;
    /**
     * Starts as null. The banner and interstitial calls take whatever value it has at the time.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history);
        loadScreenViewModel();

        Intent intent = getIntent();
        // Opens the rating dialog only when the extra is present and its boolean value is true. If
        // the extra is missing, the check stops at hasExtra.
        if (intent.hasExtra(ViewUtils.decode("")) && intent.getBooleanExtra(AudioModel.decodeString(""), false)) {
            openRatingDialog();
        }

        toolbarTitle = findViewById(R.id.tv_toolbar);
        ImageView backLayout = findViewById(R.id.la_back);
        toolbarTitle.setText(getString(R.string.chat_list));

        progressBar = findViewById(R.id.progressbar_whatsapp);
        noResultAnimation = findViewById(R.id.tab_bg_txt_whatsapp);
        recyclerView = findViewById(R.id.fragment_tab2);
        progressBar = findViewById(R.id.progressbar_whatsapp);

        databaseHelper = new ChatHistoryDatabaseHelper(this);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // With reverse layout, adapter position 0 is drawn at the bottom, so later entries in
        // chatList appear above earlier ones.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        chatList = new ArrayList<>();

        // This overwrites the list created just above. On an empty result the banner delay thread
        // starts and the no-result animation is shown. The loading task runs in either case.
        if ((chatList = loadAllChats()).isEmpty()) {
            Thread thread = new Thread(new ChatHistoryBannerDelayTask(this));
            thread.start();

            recyclerView.setVisibility(View.GONE);
            noResultAnimation.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noResultAnimation.setVisibility(View.GONE);
        }
        new ChatHistoryActivity$LoadChatHistoryData(this).execute();
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(receiver, new IntentFilter(ViewUtils.decode("")));
        backLayout.setOnClickListener(new ChatHistoryAdClickListener(this));
    }

    public BroadcastReceiver receiver = new ChatHistoryReceiver(this);

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void loadScreenViewModel() {
        screenViewModel = getScreenViewModel();
        // On first creation activityDBModel is still null, so the refresh task starts on its own
        // thread.
        if (activityDBModel == null) {
            Thread refreshThread = new Thread(new ChatHistoryRefreshTask(this));
            refreshThread.start();
        }
    }

    public ChatHistorySubModel readLastChat() {
        // Column 2 holds the image bytes, 3 the name, 4 the message text and 6 the date-time. The
        // same layout is used in loadAllChats.
        Cursor cursor = databaseHelper.getLastPosition(AudioModel.decodeString(""));
        currentChat = new ChatHistorySubModel();

        // Each row overwrites the same model, so the values from the final row are returned. An
        // empty cursor returns a model with nothing set and leaves contactName unchanged.
        while (cursor.moveToNext()) {
            contactName = cursor.getString(3);
            currentChat.setName(cursor.getString(3));
            currentChat.setTxtmsg(cursor.getString(4));
            currentChat.setDtTm(cursor.getString(6));
            currentChat.setImage(BitmapFactory.decodeStream(new ByteArrayInputStream(cursor.getBlob(2))));
        }
        return currentChat;
    }

    /**
     * Each new row first removes any earlier entry with the same name and is then appended. The
     * surviving entry for a name is its last row, placed at the end. Rows A1, B1, A2 give [A1],
     * then [A1, B1], then [B1, A2].
     */
    public ArrayList<ChatHistorySubModel> loadAllChats() {
        Cursor cursor = databaseHelper.getAllData(AudioModel.decodeString(""));
        chatList = new ArrayList<>();
        while (cursor.moveToNext()) {
            currentChat = new ChatHistorySubModel();
            contactName = cursor.getString(3);
            currentChat.setName(cursor.getString(3));
            currentChat.setTxtmsg(cursor.getString(4));
            currentChat.setDtTm(cursor.getString(6));
            currentChat.setImage(BitmapFactory.decodeStream(new ByteArrayInputStream(cursor.getBlob(2))));

            // Keep only the latest entry for each contact name
            final ListIterator<ChatHistorySubModel> iterator = chatList.listIterator();
            while (iterator.hasNext()) {
                final ChatHistorySubModel item = iterator.next();

                if (item.getName().equals(contactName)) {
                    iterator.remove();
                }
            }
            chatList.add(currentChat);
        }
        return chatList;
    }

    /**
     * Called from outside the activity when a search or filter result changes. It switches between
     * the list and the no-result animation the same way onCreate does.
     */
    @Override public void onnoresult(boolean isEmpty) {
        if (isEmpty) {
            recyclerView.setVisibility(View.GONE);
            noResultAnimation.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noResultAnimation.setVisibility(View.GONE);
        }
    }

    @Override public void onItemClick(String name, Bitmap bmp, String keyword) {
        // The click data is passed to the ad callback and acted on there.
        showInterstitialAd(activityDBModel, null, new ChatHistoryItemAdCallback(this, name, bmp, keyword));
    }

    /**
     * Static accessors reach private fields for classes in other packages. Each setter returns the
     * value it assigned.
     */
    public static ProgressBar getProgressBar(ChatHistoryActivity activity) {
        return activity.progressBar;
    }

    public static LinearLayoutManager getLayoutManager(ChatHistoryActivity activity) {
        return activity.layoutManager;
    }

    public static LinearLayoutManager setLayoutManager(ChatHistoryActivity activity, LinearLayoutManager manager) {
        activity.layoutManager = manager;
        return manager;
    }

    public static RecyclerView getRecyclerView(ChatHistoryActivity activity) {
        return activity.recyclerView;
    }

    public static RecyclerView setRecyclerView(ChatHistoryActivity activity, RecyclerView view) {
        activity.recyclerView = view;
        return view;
    }

    public static ChatHistorySubModel getCurrentChat(ChatHistoryActivity activity) {
        return activity.currentChat;
    }

    public static LottieAnimationView getNoResultAnimation(ChatHistoryActivity activity) {
        return activity.noResultAnimation;
    }

    public static String getContactName(ChatHistoryActivity activity) {
        return activity.contactName;
    }

    public static ArrayList getChatList(ChatHistoryActivity activity) {
        return activity.chatList;
    }

    public static ArrayList setChatList(ChatHistoryActivity activity, ArrayList list) {
        activity.chatList = list;
        return list;
    }
}
