/*
 * Robolectric tests for the chat history feature, driven the way the system drives it. Before each
 * test the notification listener declared in the manifest is located and created. The post helpers
 * then hand it message notifications from the watched package, and the tests check the rows
 * written to ChatHistoryDatabaseHelper, the one-row-per-sender chat list, the conversation
 * preview, deleting a conversation and back navigation. context, controller and service are shared
 * by every helper and are rebuilt for each test. Asynchronous screen work is awaited by polling
 * with waitFor rather than by fixed waits, except for the delete check in the first test.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.database.ChatHistoryDatabaseHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Chat history: messages captured from notifications, the chat list, one conversation, delete, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatHistoryJobsTest {
    // The messenger the app watches and files its rows under; a hidden value, "" here.
    private static final String WATCHED = AudioModel.decodeString("");

    /**
     * Set in startService before every test; post builds its notifications with it and the
     * database helpers are opened on it.
     */
    private Context context;
    /**
     * Kept so stopService can destroy the same service instance that was created.
     */
    private ServiceController<? extends Service> controller;
    private NotificationListenerService service;

    // Binds the notification listener the manifest declares, as the system does once access is granted.
    @Before
    public void startService() throws Exception {
        // mkdirs makes the storage root exist, because the first test creates photo.jpg and
        // expects a backup folder inside it.
        context = RuntimeEnvironment.getApplication();
        Environment.getExternalStorageDirectory().mkdirs();
        // GET_META_DATA returns the manifest entries for listener services, so the test finds the
        // service without naming its class.
        List<ResolveInfo> listeners = context.getPackageManager().queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        // Exactly one listener is expected, so the lookup fails loudly if the manifest declares
        // none or several.
        assertEquals(1, listeners.size());
        // The system only binds listeners guarded by BIND_NOTIFICATION_LISTENER_SERVICE, so a
        // missing permission would leave the service unused on a device.
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, listeners.get(0).serviceInfo.permission);
        // create() runs the service's onCreate, so any setup it does there is in place before the
        // first onNotificationPosted.
        controller = Robolectric.buildService(Class.forName(listeners.get(0).serviceInfo.name).asSubclass(Service.class)).create();
        service = (NotificationListenerService) controller.get();
    }

    @After
    public void stopService() {
        // Runs onDestroy, so anything the service registered does not carry over into the next
        // test.
        controller.destroy();
    }

    // Posts a message notification of the watched messenger to the service, as the system does.
    private void post(String sender, String text, long time) {
        // Default path: every message carries the 8-by-8 red avatar.
        post(sender, text, time, true);
    }

    private void post(String sender, String text, long time, boolean withAvatar) {
        // The avatar is 8 px square and solid red, which the tests later read back as width 8 and
        // pixel Color.RED.
        Bitmap avatar = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.RED);
        // setWhen(time) is the timestamp the stored row's date column is formatted from. The
        // content title is the sender and the content text is the message.
        Notification notification = new Notification.Builder(context, "chat")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(sender).setContentText(text).setLargeIcon(withAvatar ? avatar : null).setWhen(time).build();
        // Both the package and the op package are WATCHED, the package the service files rows
        // under. The post time equals the message time.
        service.onNotificationPosted(new StatusBarNotification(WATCHED, WATCHED, 1, null, 10123, 0,
                notification, Process.myUserHandle(), null, time));
        // Lets the work the service queued run before the caller reads the database or the
        // screens.
        Launcher.runFor(100);
    }

    /**
     * Reads the row count and closes the cursor, so callers can pass a query result straight in.
     */
    private static int count(Cursor cursor) {
        int rows = cursor.getCount();
        cursor.close();
        return rows;
    }

    // Texts of the TextViews on screen inside a list, row by row.
    private static List<String> texts(RecyclerView list) {
        // An exact 1080-by-1920 measure and layout make the RecyclerView create and attach its
        // rows. Without them getChildCount is 0, and only rows that fit in 1920 px are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out;
    }

    /**
     * Depth-first walk: every TextView's text is added in view order, views that are neither
     * TextView nor ViewGroup, such as ImageViews, add nothing, and a TextView's children are not
     * searched.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Polls up to 100 times, each time running queued work and sleeping 50 ms, so it gives up
     * after about 5 s of sleep. The final assertTrue turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Launcher.runFor(100);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The chat list fills its RecyclerView asynchronously, so callers get the screen only once an
     * adapter is set.
     */
    private ChatHistoryActivity openChatList() throws Exception {
        ChatHistoryActivity list = (ChatHistoryActivity) Launcher.start(new Intent(context, ChatHistoryActivity.class)).get();
        waitFor(() -> ChatHistoryActivity.getRecyclerView(list).getAdapter() != null);
        return list;
    }

    @Test
    public void captureStoresTheMessageTellsOpenScreensAndWatchesMediaFolders() throws Exception {
        // Collects every local broadcast sent with the action from ViewUtils.decode, so the test
        // can check what the service tells open screens after a capture.
        List<Intent> told = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter(ViewUtils.decode("")));

        // The time is in milliseconds since the epoch; the same value is formatted below to match
        // the stored date text.
        post("Alice", "see you at 5", 1_700_000_000_000L);

        Cursor row = new ChatHistoryDatabaseHelper(context).getAllData(WATCHED);
        // moveToNext must succeed, so the single post has produced at least one row for the
        // watched package.
        assertTrue(row.moveToNext());
        // Column 3 holds the sender, 4 the text and 6 the date as SHORT date plus SHORT time in
        // the default locale; column 2 holds the avatar.
        assertEquals("Alice", row.getString(3));
        assertEquals("see you at 5", row.getString(4));
        assertEquals(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(1_700_000_000_000L)),
                row.getString(6));
        // The avatar blob decodes back to an 8 px wide bitmap, so it is stored as image bytes and
        // not as a reference.
        Bitmap avatar = BitmapFactory.decodeByteArray(row.getBlob(2), 0, row.getBlob(2).length);
        assertEquals(8, avatar.getWidth());
        row.close();
        // The chat list's receiver acts only on this extra value
        assertEquals(DocumentFavouriteEvent.decryptString(""), told.get(0).getStringExtra(DocumentFavouriteEvent.decryptString("")));

        // The media folder observers react to a new file by making the backup folder. The copy itself
        // stops at the hidden folder keys (MediaFolderObserver:28-83 leave folderName null).
        File backups = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_directory));
        // Checked before the photo appears, so the later waitFor proves the folder was made in
        // reaction to the new file.
        assertFalse(backups.exists());
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.jpg");
        // createNewFile returns true only if the file did not exist already, so the observers see
        // a fresh creation.
        assertTrue(photo.createNewFile());
        // Polls until the observer has made the backup folder.
        waitFor(backups::isDirectory);
        // A deleted file without a backup copy has nothing to bring back: no folder is made for it
        // (the hidden separators join the backup path into one name).
        assertTrue(photo.delete());
        // A fixed second gives the observer time to react to the delete before the absence is
        // checked.
        Thread.sleep(1000);
        // Plain string concatenation puts no separators between the three parts of this path.
        assertFalse(new File(Environment.getExternalStorageDirectory() + context.getString(R.string.app_directory) + "photo.jpg").exists());
    }

    @Test
    public void chatListShowsOneRowPerSenderAndRefreshesWhenAMessageArrives() throws Exception {
        // Alice posts twice and Bob once, so her list row must show only her newest text and its
        // time of 3000 ms.
        post("Alice", "first", 1000L);
        post("Bob", "hello", 2000L);
        post("Alice", "second", 3000L);
        ChatHistoryActivity list = openChatList();
        RecyclerView rows = ChatHistoryActivity.getRecyclerView(list);
        // The list is shown, not replaced by an empty view, once rows exist.
        assertEquals(View.VISIBLE, rows.getVisibility());
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.contains("Bob") && shown.contains("hello"));
        // "first" must be gone, so each sender's row shows the latest message only.
        assertTrue(shown.toString(), shown.contains("Alice") && shown.contains("second") && !shown.contains("first"));
        assertTrue(shown.toString(), shown.contains(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(3000L))));
        // Two rows for three messages: the list groups by sender.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Both senders posted with the red avatar, so whichever row is first must show it.
        Bitmap avatar = ((BitmapDrawable) ((ImageView) rows.getChildAt(0).findViewById(R.id.iv_profile)).getDrawable()).getBitmap();
        assertEquals(Color.RED, avatar.getPixel(0, 0));

        // Posted while the list is open and without an avatar. The count must reach 3 without
        // reopening the screen.
        post("Carol", "new one", 4000L, false);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(texts(rows).contains("new one"));
        // A row reused for a chat without a picture shows none.
        View reused = rows.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Carol".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                rows.getAdapter().bindViewHolder(rows.getChildViewHolder(reused), rows.getChildAdapterPosition(rows.getChildAt(i)));
            }
        }
        assertEquals("Carol", ((TextView) reused.findViewById(R.id.tv_name)).getText().toString());
        assertNull(((ImageView) reused.findViewById(R.id.iv_profile)).getDrawable());
    }

    // Taps the list row of a sender; the gates call back at once with ads off. Returns the intent started.
    private Intent tapRow(ChatHistoryActivity list, String sender) {
        RecyclerView rows = ChatHistoryActivity.getRecyclerView(list);
        // Called only to lay the rows out so they can be found and clicked; the texts are not
        // used.
        texts(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (sender.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                // Each row whose name matches is clicked.
                row.performClick();
            }
        }
        // Opening a chat closes the list.
        assertTrue(list.isFinishing());
        // Returns null if nothing was started; the caller uses the intent to start the preview
        // itself.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void tappingAChatOpensTheConversationWithTheKeywordAsItsName() throws Exception {
        post("Alice", "one", 1000L);
        post("Alice", "two", 2000L);
        ChatHistoryActivity list = openChatList();
        // Read before tapping, because the tests compare what the preview shows with this keyword.
        String keyword = ChatHistorySubAdapter.getKeyword(ChatHistoryActivity.chatHistoryAdapter);
        Intent open = tapRow(list, "Alice");
        assertEquals(ChatHistoryPreviewActivity.class.getName(), open.getComponent().getClassName());

        // The name, keyword and avatar go under one hidden key (ChatHistoryAdCallback:26-28), so the
        // keyword, put last, is what the preview reads as the sender (ChatHistoryPreviewActivity:127).
        ChatHistoryPreviewActivity preview = (ChatHistoryPreviewActivity) Launcher.start(open).get();
        // The preview's search key and toolbar title both equal the keyword, not "Alice".
        assertEquals(keyword, ChatHistoryPreviewActivity.getSearchKey(preview));
        assertEquals(keyword, ((TextView) preview.findViewById(R.id.tv_toolbar)).getText().toString());
        // The preview sets its adapter asynchronously.
        waitFor(() -> ChatHistoryPreviewActivity.getChatAdapter(preview) != null);
        // Alice's two messages are filed under her own name, so nothing matches the keyword yet.
        assertEquals(0, ChatHistoryPreviewActivity.getChatAdapter(preview).getItemCount());

        // The messages of the sender it got as name show, and new ones appear as they arrive.
        post(keyword, "first words", 3000L);
        // Posted while the preview is open, so these rows must appear without restarting it.
        post(keyword, "more words", 4000L);
        // A repeated text is shown once.
        post(keyword, "first words", 5000L);
        // Texts are read after the later posts, so the list has taken in the messages that
        // arrived.
        List<String> shown = texts(ChatHistoryPreviewActivity.getChatList(preview));
        // "one" is Alice's message and must not appear among the keyword sender's messages.
        assertTrue(shown.toString(), shown.contains("first words") && shown.contains("more words") && !shown.contains("one"));
        // "first words" was posted at 3000 and again at 5000 but appears once.
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "first words"));
    }

    @Test
    public void deletingTheConversationRemovesItsRowsAndReturnsToTheList() throws Exception {
        post("Alice", "one", 1000L);
        ChatHistoryActivity list = openChatList();
        String keyword = ChatHistorySubAdapter.getKeyword(ChatHistoryActivity.chatHistoryAdapter);
        // Gives the keyword sender one stored row, so the delete has something to remove.
        post(keyword, "kept until deleted", 2000L);
        ChatHistoryPreviewActivity preview = (ChatHistoryPreviewActivity) Launcher.start(tapRow(list, "Alice")).get();

        // The info button opens the dialog, and its tv_delete view confirms the delete.
        preview.findViewById(R.id.la_info).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();

        ChatHistoryDatabaseHelper database = new ChatHistoryDatabaseHelper(context);
        // Counts are taken through fresh cursors that count closes.
        assertEquals(0, count(database.getAllTxtMsg(keyword, WATCHED)));
        // Alice's rows stay: the preview got the keyword in place of her name (see above)
        assertEquals(1, count(database.getAllTxtMsg("Alice", WATCHED)));
        // One toast reports the delete.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(preview.isFinishing());
        // The preview finishes and starts the chat list again rather than only closing.
        assertEquals(ChatHistoryActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backLeavesTheListAndTakesTheConversationBackToTheList() throws Exception {
        post("Alice", "one", 1000L);
        // Controllers are kept so both screens can be destroyed at the end of the test.
        ActivityController<? extends Activity> listController = Launcher.start(new Intent(context, ChatHistoryActivity.class));
        ChatHistoryActivity first = (ChatHistoryActivity) listController.get();
        waitFor(() -> ChatHistoryActivity.getRecyclerView(first).getAdapter() != null);
        ActivityController<? extends Activity> previewController = Launcher.start(tapRow(first, "Alice"));
        ChatHistoryPreviewActivity preview = (ChatHistoryPreviewActivity) previewController.get();
        // Back from the preview finishes it and starts a new chat list.
        preview.findViewById(R.id.la_back).performClick();
        assertTrue(preview.isFinishing());
        Intent back = shadowOf(preview).getNextStartedActivity();
        assertEquals(ChatHistoryActivity.class.getName(), back.getComponent().getClassName());

        // The list is started from the intent back produced, and its own back button finishes it.
        ChatHistoryActivity list = (ChatHistoryActivity) Launcher.start(back).get();
        list.findViewById(R.id.la_back).performClick();
        assertTrue(list.isFinishing());

        // Closed screens no longer follow new messages.
        listController.destroy();
        // Both screens are destroyed before Bob posts, so neither should react.
        previewController.destroy();
        // A copy, so a change to the screen's list after Bob's post would show up as a mismatch.
        List<Object> rows = new ArrayList<>(ChatHistoryActivity.getChatList(first));
        Object adapter = ChatHistoryPreviewActivity.getChatAdapter(preview);
        post("Bob", "later", 2000L);
        assertEquals(rows, ChatHistoryActivity.getChatList(first));
        // assertSame: the preview's adapter object has not been replaced.
        assertSame(adapter, ChatHistoryPreviewActivity.getChatAdapter(preview));
    }
}
