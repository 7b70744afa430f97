/*
 * Notification listener that stores each non-summary notification from one watched package in
 * ChatHistoryDatabaseHelper, then sends two local broadcasts so that open screens reload. onCreate
 * registers a NotificationReceiver for one action and starts a MediaFolderObserver for every app
 * and media-type pair. onDestroy stops those observers and unregisters the receiver, so the two
 * methods must stay paired. copyFile, moveFile and scanFile are public helpers that use this
 * service as their context.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.service;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.database.ChatHistoryDatabaseHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaScanner;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.listeners.MediaFolderObserver;
import app.ui.listeners.NotificationReceiver;

/**
 * Keeps the messages of the watched messenger as they arrive in notifications, so they can still be
 * read after the sender deletes them, and keeps copies of the messenger's media folders.
 */
public class AllNotificationService extends NotificationListenerService {
    /**
     * Set in onCreate and null before it runs.
     */
    public SharedPreferences secondValue;
    public Resources resources;
    private ChatHistoryDatabaseHelper database;
    private NotificationReceiver notificationReceiver;
    /**
     * Holds every observer started in onCreate so that onDestroy can stop each one.
     */
    private final ArrayList<MediaFolderObserver> observers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        resources = getResources();
        secondValue = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        database = new ChatHistoryDatabaseHelper(this);
        notificationReceiver = new NotificationReceiver(this);
        IntentFilter filter = new IntentFilter(DocumentFiles.decryptString(""));
        // Android 13 added the export flag. Registering as not exported means broadcasts from
        // other apps don't reach the receiver. Older versions have only the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(notificationReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, filter);
        }
        // Media folders of the two messenger apps: audio, images, video, documents, gifs, stickers
        String[] apps = {PhotoModel.decodeText(""), DocumentSortEvent.decode("")};
        String[] types = {DocumentSortEvent.decode(""), PhotoModel.decodeText(""), DocumentSortEvent.decode(""), PhotoModel.decodeText(""), DocumentSortEvent.decode(""), PhotoModel.decodeText("")};
        for (String app : apps) {
            for (String type : types) {
                // The folder path joins the external storage root, a fixed part, the app, another
                // fixed part and the type. Two apps times six types gives 12 observers, each also
                // told its type and app.
                MediaFolderObserver observer = new MediaFolderObserver(this, Environment.getExternalStorageDirectory() + PhotoModel.decodeText("") + app + DocumentSortEvent.decode("") + type, type, app);
                observer.startWatching();
                observers.add(observer);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Observers are stopped before the receiver goes away. unregisterReceiver undoes the
        // registration made in onCreate and would throw if called a second time.
        for (MediaFolderObserver observer : observers) {
            observer.stopWatching();
        }
        unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        // Only notifications from the package compared here are kept. Group summaries are skipped
        // because they bundle the individual message notifications, and storing them would
        // duplicate those rows.
        if (!AudioModel.decodeString("").equals(sbn.getPackageName()) || (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Both values are turned into strings for the database row, so a notification missing
        // either one is ignored rather than stored half-filled.
        if (title == null || text == null) {
            return;
        }
        // The avatar is stored as PNG; an empty array when the notification has none
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        Bitmap icon = getLargeIcon(notification);
        if (icon != null) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            icon.compress(Bitmap.CompressFormat.PNG, 100, image);
        }
        // Some notifications carry no ticker text, so the message text is stored in that column
        // instead.
        CharSequence ticker = notification.tickerText != null ? notification.tickerText : text;
        // The post time is stored as a display string in the locale's short date and time style,
        // not as a number.
        database.insertData(sbn.getPackageName(), image.toByteArray(), title.toString(), text.toString(), ticker.toString(),
                DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(sbn.getPostTime())));
        // Refresh the chat list and the open conversation
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.sendBroadcast(new Intent(ViewUtils.decode("")).putExtra(DocumentFavouriteEvent.decryptString(""), DocumentFavouriteEvent.decryptString("")));
        manager.sendBroadcast(new Intent(PhotoModel.IIIIIiIiii("")));
    }

    /**
     * Before API 23 only the Bitmap field largeIcon exists. From 23 the Icon is loaded as a
     * Drawable, and only a BitmapDrawable yields a Bitmap. Any other drawable kind returns null,
     * and the row then gets an empty avatar.
     */
    private Bitmap getLargeIcon(Notification notification) {
        if (Build.VERSION.SDK_INT < 23) {
            return notification.largeIcon;
        }
        Icon icon = notification.getLargeIcon();
        Drawable drawable = icon == null ? null : icon.loadDrawable(this);
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    // Copies a file into the folder dir.
    public void copyFile(File src, File dir) throws IOException {
        // The copy keeps the source's file name inside dir. StorageUtils.copyFile receives this
        // service as its context.
        StorageUtils.copyFile(src, new File(dir, src.getName()), this);
    }

    public void moveFile(File src, File dst) {
        // dst is the full target path, unlike copyFile, which takes a folder.
        src.renameTo(dst);
    }

    public void scanFile(String path) {
        // MediaScanner connects from its constructor and disconnects itself after the scan, so no
        // reference needs to be kept here.
        new MediaScanner(this, new File(path));
    }
}
