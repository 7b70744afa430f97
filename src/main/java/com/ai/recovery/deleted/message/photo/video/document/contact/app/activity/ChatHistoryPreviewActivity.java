/*
 * Shows the stored messages for one search key inside one chat title, read through
 * ChatHistoryDatabaseHelper, in a RecyclerView. It also offers a delete dialog, plain-text export
 * and sharing, and banner, native and interstitial ads from ManagerActivity. onCreate reads the
 * key, title and picture from the launching intent and builds a deduplicated message list. It then
 * starts ChatHistoryLoadTask and registers ChatHistoryPreviewReloadReceiver on the local broadcast
 * manager; onDestroy unregisters it. Listener and task classes reach the private fields through
 * the static accessors at the end. One shared-preference boolean is written false in onResume and
 * true in onPause and onDestroy.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ChatHistoryDeleteClickListener;
import app.ui.listeners.ChatHistoryPreviewExitAdCallback;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.ChatHistoryPreviewUpdater;
import app.ui.listeners.ChatHistoryClickListener;
import app.ui.listeners.ChatHistoryPreviewReloadReceiver;
import app.ui.listeners.ChatHistoryLoadTask;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistoryAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.database.ChatHistoryDatabaseHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ChatHistoryPreviewActivity extends ManagerActivity {
    /**
     * List behind the screen. loadChatHistory and setChatHistory replace the whole reference, so
     * anything holding the old list does not see new rows.
     */
    private ArrayList<ChatHistoryModel> chatHistory;
    private String searchKey;
    private String chatTitle;
    private ProgressBar progressBar;
    private LinearLayoutManager layoutManager;
    private RecyclerView chatList;
    /**
     * Scratch model reused by loadChatHistory and getLastChat; it holds whichever model was built
     * last.
     */
    private ChatHistoryModel lastChat;
    private ChatHistoryAdapter chatAdapter;
    /**
     * Both helpers are built during field initialization with this as context. historyDb is handed
     * out through getHistoryDb, while this class runs its own queries on chatDb.
     */
    private ChatHistoryDatabaseHelper historyDb = new ChatHistoryDatabaseHelper(this);
    private ChatHistoryDatabaseHelper chatDb = new ChatHistoryDatabaseHelper(this);
    private ImageView chatDp;
    private File historyFile;
    private String historyFileName;
    private Intent shareintent;
    public ScreenViewModel screenViewModel = null;
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    /**
     * Created with the activity, registered in onCreate and unregistered in onDestroy, so each
     * instance registers it once.
     */
    private BroadcastReceiver chatReceiver = new ChatHistoryPreviewReloadReceiver(this);

    /**
     * Precondition: searchKey must already be set, since it is trimmed here. Column 0 of each row
     * is the text and column 1 the date-time. A row is kept only if no kept entry has the same
     * text, so the first occurrence wins. Example: rows "hi"/10:00, "ok"/10:01, "hi"/10:05 give
     * two entries, "hi" at 10:00 and "ok" at 10:01. Each row is compared against every kept entry.
     */
    public ArrayList<ChatHistoryModel> loadChatHistory() {
        String key = searchKey.trim();
        chatHistory = new ArrayList<>();
        Cursor res = chatDb.getAllTxtMsg(key, chatTitle);

        while (res.moveToNext()) {
            lastChat = new ChatHistoryModel();
            lastChat.setTxtmsg(res.getString(0));
            lastChat.setDtTm(res.getString(1));

            if (chatHistory.size() > 0) {
                boolean match = false;
                for (int i = 0; i < chatHistory.size(); i++) {
                    // Compares each kept entry's text against the current row. A kept entry with
                    // null text would throw here on a later row.
                    if (chatHistory.get(i).getTxtmsg().equals(res.getString(0)))
                        match = true;
                }
                if (!match)
                    chatHistory.add(lastChat);

            } else {
                chatHistory.add(lastChat);
            }
        }
        return chatHistory;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns to the front, every notification this app has posted is
        // cleared. The null check covers a missing system service.
        NotificationManager notificationManager = (NotificationManager) getSystemService(PhotoModel.IIIIIiIiii(""));
        if (notificationManager != null)
            notificationManager.cancelAll();

        // This flag stays false only while the activity is in the foreground; onPause and
        // onDestroy set it back to true.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(RxBus.IIIIIiIiii(""), false).apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Action is the package name plus a fixed suffix. exportAndShare later attaches the
        // exported file's uri to this intent.
        shareintent = new Intent(getApplicationContext().getPackageName() + PhotoModel.IIIIIiIiii(""));

        setContentView((int) R.layout.activity_chat_history_preview);

        // Runs before the views are bound. It may start a background thread that fills
        // activityDBModel, so the ad calls below can still see a null model.
        loadScreenModel();

        Intent temp = getIntent();
        // The rating dialog opens only when one extra is present and a boolean extra is true. A
        // missing boolean extra counts as false.
        if (temp.hasExtra(RxBus.IIIIIiIiii("")) && temp.getBooleanExtra(PhotoModel.IIIIIiIiii(""), false)) {
            openRatingDialog();
        }

        RelativeLayout adPlaceholder = findViewById(R.id.ad_banner);
        TextView toolbarTitle = findViewById(R.id.tv_toolbar);
        ImageView chatback = findViewById(R.id.la_back);
        ImageView chatinfo = findViewById(R.id.la_info);
        // Must be non-null, because loadChatHistory and exportAndShare trim it.
        searchKey = getIntent().getStringExtra(RxBus.IIIIIiIiii(""));
        chatTitle = getIntent().getStringExtra(PhotoModel.IIIIIiIiii(""));
        toolbarTitle.setText(searchKey);
        chatDp = findViewById(R.id.chatDP);
        // The chat picture arrives as a Bitmap parcelable extra. Without that extra, the view
        // shows no picture.
        chatDp.setImageBitmap((Bitmap) getIntent().getParcelableExtra(RxBus.IIIIIiIiii("")));
        progressBar = findViewById(R.id.progressbar_chatscreen);
        chatList = findViewById(R.id.chat_list);

        chatHistory = new ArrayList<>();
        // The list is loaded synchronously on the main thread before any adapter exists;
        // ChatHistoryLoadTask then runs separately.
        this.chatHistory = loadChatHistory();
        this.layoutManager = new LinearLayoutManager(getApplicationContext());
        this.chatList.setLayoutManager(this.layoutManager);

        // Stacking from the end fills the list from the bottom, so the rows last in cursor order
        // are the ones visible at first, like a chat screen.
        this.layoutManager.setStackFromEnd(true);

        new ChatHistoryLoadTask(this, null).execute();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.chatReceiver, new IntentFilter(PhotoModel.IIIIIiIiii("")));

        chatback.setOnClickListener(new ChatHistoryClickListener(this));

        // The info icon opens the delete confirmation dialog.
        chatinfo.setOnClickListener((View view) -> {
            showDeleteDialog();
        });

        showBannerAd(activityDBModel, null, adPlaceholder);

    } //End Of OnCreate()

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a centered, cancellable dialog with a transparent window background; create() is
     * called only on API 21 and above. The dialog then carries a small native ad whose spacing
     * comes from 5sdp and 2sdp offsets in pixels. Any exception while building the ad parameters
     * is printed, and the buttons are wired regardless.
     */
    private void showDeleteDialog() {
        Dialog deleteDialog = new Dialog(this, R.style.SheetDialog);
        deleteDialog.setContentView(R.layout.dialog_delete);
        deleteDialog.getWindow().setGravity(Gravity.CENTER);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.setCancelable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            deleteDialog.create();

        deleteDialog.show();

        try {

            // Keys come from alternating PhotoModel and RxBus calls. If two calls return the same
            // key, the later put replaces the earlier value.
            JSONObject params = new JSONObject();
            params.put(PhotoModel.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            params.put(RxBus.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            params.put(PhotoModel.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            params.put(RxBus.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));

            params.put(PhotoModel.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            params.put(RxBus.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));

            params.put(PhotoModel.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            params.put(RxBus.IIIIIiIiii(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));


            RelativeLayout adPlaceholder = deleteDialog.findViewById(R.id.ad_small_native);
            showNativeAd(activityDBModel, null, adPlaceholder, R.drawable.ad_bg_round, params,false,false,false);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Cancel only dismisses the dialog. Delete hands the dialog to
        // ChatHistoryDeleteClickListener, which decides what to remove and when to dismiss.
        TextView btncancel = deleteDialog.findViewById(R.id.tv_cancel);
        TextView btndelete = deleteDialog.findViewById(R.id.tv_delete);
        btncancel.setOnClickListener(new DialogDismissClickListener(this, deleteDialog));
        btndelete.setOnClickListener(new ChatHistoryDeleteClickListener(this, deleteDialog));


    }

    /**
     * Scans the getLastPosition rows for the title. Each row whose trimmed column 3 equals
     * searchKey copies its text from column 4 and its date from column 6. A later match overwrites
     * an earlier one, so the last matching row wins; null is returned when nothing matched.
     * searchKey is compared untrimmed, so a key with surrounding spaces never matches.
     */
    public ChatHistoryModel getLastChat() {
        Cursor res = chatDb.getLastPosition(chatTitle);
        lastChat = new ChatHistoryModel();
        boolean match = false;

        while (res.moveToNext()) {
            if (res.getString(3).trim().equals(searchKey)) {
                match = true;
                lastChat.setTxtmsg(res.getString(4));
                lastChat.setDtTm(res.getString(6));
            }
        }
        return match ? lastChat : null;
    }

    /**
     * Writes one line per getTicker row (column 0, a separator, column 1) to a file in app storage
     * named from searchKey and chatTitle. It then offers that file through a chooser. An existing
     * file is deleted first, so every call rewrites the whole export. An IOException is printed,
     * and sharing still goes ahead with whatever file is on disk.
     */
    public void exportAndShare() {
        this.historyFileName = PhotoModel.IIIIIiIiii("") + this.searchKey + RxBus.IIIIIiIiii("") + this.chatTitle + PhotoModel.IIIIIiIiii("");
        this.historyFile = new File(getFilesDir(), this.historyFileName);
        // The cursor is read once, by whichever branch runs.
        Cursor chatVal = this.chatDb.getTicker(this.searchKey.trim(), this.chatTitle);
        if (!this.historyFile.exists()) {
            this.historyFile.getParentFile().mkdirs();
            try {
                PrintWriter writer = new PrintWriter(this.historyFile);

                while (chatVal.moveToNext()) {
                    writer.print(chatVal.getString(0));
                    writer.print(RxBus.IIIIIiIiii(""));
                    writer.print(chatVal.getString(1));
                    writer.println();
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (this.historyFile.exists()) {
            this.historyFile.delete();
            this.historyFile = new File(getFilesDir(), this.historyFileName);
            this.historyFile.getParentFile().mkdirs();
            try {
                PrintWriter writer = new PrintWriter(this.historyFile);
                while (chatVal.moveToNext()) {
                    writer.print(chatVal.getString(0));
                    writer.print(PhotoModel.IIIIIiIiii(""));
                    writer.print(chatVal.getString(1));
                    writer.println();
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.historyFile = new File(getFilesDir(), this.historyFileName);
        // The authority is the package name plus a suffix. It must match a FileProvider declared
        // in the manifest that exposes the files directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri copyofuri = FileProvider.getUriForFile(this, new StringBuilder().insert(0, getApplicationContext().getPackageName()).append(RxBus.IIIIIiIiii("")).toString(), this.historyFile);
        this.shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.shareintent.setDataAndType(copyofuri, getContentResolver().getType(copyofuri));
        this.shareintent.setData(copyofuri);
        // This is the same uri just set on shareintent, read back to attach to the send intent.
        Uri mUri = this.shareintent.getData();
        Intent sendIntent = new Intent(PhotoModel.IIIIIiIiii(""));
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra(RxBus.IIIIIiIiii(""), new String[0]);
        // Subject text is chatTitle, a separator, then searchKey.
        sendIntent.putExtra(PhotoModel.IIIIIiIiii(""), new StringBuilder().insert(0, this.chatTitle).append(RxBus.IIIIIiIiii("")).append(this.searchKey).toString());

        sendIntent.putExtra(PhotoModel.IIIIIiIiii(""), RxBus.IIIIIiIiii(""));
        sendIntent.setType(PhotoModel.IIIIIiIiii(""));
        sendIntent.putExtra(RxBus.IIIIIiIiii(""), mUri);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Goes through startActivityWithLogging so a null intent is skipped.
        startActivityWithLogging(this, Intent.createChooser(sendIntent, PhotoModel.IIIIIiIiii("")));
    }

    @Override
    public void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(RxBus.IIIIIiIiii(""), true).apply();
    }

    /**
     * Called only from onCreate, when activityDBModel still holds its initial null.
     * ChatHistoryPreviewUpdater therefore always runs on a new thread for a fresh instance.
     */
    private void loadScreenModel() {
        this.screenViewModel = getScreenViewModel();
        if (this.activityDBModel == null) {
            new Thread(new ChatHistoryPreviewUpdater(this)).start();
        }
    }

    /**
     * These static accessors let classes in app.ui.listeners read and replace private fields. Each
     * setter returns the value it stored.
     */
    public static ProgressBar getProgressBar(ChatHistoryPreviewActivity activity) {
        return activity.progressBar;
    }


    public static LinearLayoutManager getLayoutManager(ChatHistoryPreviewActivity activity) {
        return activity.layoutManager;
    }

    public static LinearLayoutManager setLayoutManager(ChatHistoryPreviewActivity activity, LinearLayoutManager manager) {
        activity.layoutManager = manager;
        return manager;
    }

    public static RecyclerView getChatList(ChatHistoryPreviewActivity activity) {
        return activity.chatList;
    }

    public static RecyclerView setChatList(ChatHistoryPreviewActivity activity, RecyclerView view) {
        activity.chatList = view;
        return view;
    }

    public static ChatHistoryAdapter getChatAdapter(ChatHistoryPreviewActivity activity) {
        return activity.chatAdapter;
    }

    public static ChatHistoryAdapter setChatAdapter(ChatHistoryPreviewActivity activity, ChatHistoryAdapter adapter) {
        activity.chatAdapter = adapter;
        return adapter;
    }

    public static ChatHistoryDatabaseHelper getHistoryDb(ChatHistoryPreviewActivity activity) {
        return activity.historyDb;
    }

    public static String getSearchKey(ChatHistoryPreviewActivity activity) {
        return activity.searchKey;
    }

    public static ArrayList getChatHistory(ChatHistoryPreviewActivity activity) {
        return activity.chatHistory;
    }

    public static ArrayList setChatHistory(ChatHistoryPreviewActivity activity, ArrayList list) {
        activity.chatHistory = list;
        return list;
    }

    public static String getChatTitle(ChatHistoryPreviewActivity activity) {
        return activity.chatTitle;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen is left to
        // ChatHistoryPreviewExitAdCallback once the interstitial flow ends.
        showInterstitialAd(activityDBModel, null, new ChatHistoryPreviewExitAdCallback(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the receiver would keep a reference
        // to this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.chatReceiver);
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean(RxBus.IIIIIiIiii(""), true).apply();
    }

    /**
     * Logs an empty message, then starts the intent only when it is non-null.
     */
    public static void startActivityWithLogging(ChatHistoryPreviewActivity activity, Intent intent) {
        Logger.d("");
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

}
