/*
 * Robolectric tests that drive the media recovery screens from start to finish. Each test writes
 * small files under the emulated external storage root and opens a screen through Launcher. It
 * pumps the loop until the screen's background scan sets its adapter, then clicks rows and
 * buttons. The checks cover the started intents, toasts, dialogs and the files copied into the
 * app's restore folders. Static state is shared with the app and carried between screens within
 * one test, such as BillingClient's test purchases, Constant's flags and lists, and
 * ImageDataService.imageList, so setUp and tearDown reset the parts that would otherwise leak into
 * the next test.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.RestoreResultActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.ApkFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.AudioFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.DocumentFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.PhotoFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.VideoFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.LoadingDialog;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.tm.adsmanager.preferences.PremiumPreferences;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImagePreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** Media recovery: photo, video, audio, document and APK screens, restore results, My Files, previews, viewers. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * The external storage directory, read in setUp only after the state is set to mounted. Every
     * path given to put is relative to it, and restored builds the expected copy locations under
     * it.
     */
    private File root;

    /**
     * Runs before each test, so every screen opened afterwards sees fresh FileProvider roots,
     * mounted storage and a connected network.
     */
    @Before
    public void setUp() throws ReflectiveOperationException {
        // FileProvider keeps the roots it read in a static cache; each test has its own external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Storage is mounted before its directory is read, so screens that check the storage state
        // go on to scan instead of stopping.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A connected Wi-Fi network (subtype 0, available) lets screens that check connectivity
        // before restoring or showing premium go ahead.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        // The test purchases are static on BillingClient; without this reset a purchase set by
        // mainWithStorageAccessAndPurchase would still be there in the next test.
        BillingClient.setTestPurchases(Collections.emptyList());
        // The pre-scan test leaves this flag set when ImageDataService finishes. If it were left
        // on, the next ImageActivity would take the pre-scanned list instead of scanning.
        Constant.isOpenImage = false;
    }

    /**
     * Writes the text's bytes, in the platform's default charset, to root/path, creating parent
     * folders first, and returns the file. For example, put(".thumbnails/a.jpg", "jpeg") makes a
     * 4-byte file. If the folders can't be made, the mkdirs result is ignored and FileOutputStream
     * throws the IOException.
     */
    private File put(String path, String content) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    /**
     * Builds an explicit intent for the class, hands it to Launcher and casts what comes back. If
     * Launcher yields another activity type, the cast throws ClassCastException.
     */
    private <T extends android.app.Activity> T open(Class<T> type) throws Exception {
        return type.cast(Launcher.start(new Intent(RuntimeEnvironment.getApplication(), type)).get());
    }

    /**
     * Polls up to 100 rounds, each advancing Launcher by 200 ms and sleeping 20 ms of real time so
     * the screens' worker threads can finish. On timeout it returns without failing, and the
     * caller's next assertion reports it. The limit is about 2 s of real time and 20 s of loop
     * time.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Launcher.runFor(200);
            Thread.sleep(20);
        }
    }

    /**
     * RecyclerView binds holders only during layout, so the list is measured and laid out at a
     * fixed 1080x1920 before the holder is looked up. A position outside what fits in that area
     * has no holder, so the lookup gives null and the call throws NullPointerException.
     */
    private static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * The path a restore should write: root, then the app_name string, then the folder string
     * given by its resource id, then the file name.
     */
    private File restored(int folder, String name) {
        Context context = RuntimeEnvironment.getApplication();
        return new File(new File(new File(root, context.getString(R.string.app_name)), context.getString(folder)), name);
    }

    /**
     * Only the file under the hidden .thumbnails folder is expected in the list; the one under
     * DCIM is not, so the count is 1.
     */
    @Test
    public void photosAreFoundPreviewedAndRestoreStopsAtTheHiddenFileName() throws Exception {
        File photo = put(".thumbnails/a.jpg", "jpeg");
        put("DCIM/b.jpg", "visible");
        ImageActivity activity = open(ImageActivity.class);
        // The adapter is assigned when the scan completes, so its presence is the signal that
        // items is filled.
        waitFor(() -> activity.adapter != null);
        assertEquals(1, activity.adapter.itemCount());
        assertEquals(photo.getPath(), activity.items.get(0).getPathPhoto());
        assertEquals(View.GONE, activity.binding.lottieEmpty.getVisibility());

        // A tap on the thumbnail of row 0 starts the image preview with that photo's path as a
        // string extra.
        row(activity.binding.rvDocumentList, 0, R.id.video_thumb).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(photo.getPath(), preview.getStringExtra(""));

        // With no row ticked, restore only toasts select_files_first and starts nothing.
        activity.binding.txtRestoreNow.performClick();
        assertEquals(activity.getString(R.string.select_files_first), ShadowToast.getTextOfLatestToast());

        // RecoverPhotosAsyncTask.getFileName cuts at lastIndexOf("") (a hidden separator): the copy never starts.
        row(activity.binding.rvDocumentList, 0, R.id.cbSelected).performClick();
        activity.binding.txtRestoreNow.performClick();
        // Gives the restore task 3 s of loop time before the checks that follow.
        Launcher.runFor(3000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(photo.exists());
        assertFalse(restored(R.string.restore_folder_path_photo, "a.jpg").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A row bound again shows its photo's own tick, here cleared as the restore's end clears it (ImageActivity:130).
        activity.adapter.clearSelection();
        // Rebinding after clearSelection makes row() return a checkbox that shows the adapter's
        // current selection, not the state left from the earlier click.
        activity.adapter.notifyDataSetChanged();
        assertFalse(((CompoundButton) row(activity.binding.rvDocumentList, 0, R.id.cbSelected)).isChecked());
    }

    /**
     * The video is placed in a hidden .trash folder under Movies, and the scan must find it there.
     */
    @Test
    public void videosAreFoundPreviewedAndRestored() throws Exception {
        File video = put("Movies/.trash/v.mp4", "video");
        VideoActivity activity = open(VideoActivity.class);
        waitFor(() -> activity.adapter != null);
        assertEquals(1, activity.adapter.itemCount());

        row(activity.binding.rvDocumentList, 0, R.id.video_thumb).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(video.getPath(), preview.getStringExtra(""));

        activity.binding.txtRestoreNow.performClick();
        assertEquals(activity.getString(R.string.select_files_first), ShadowToast.getTextOfLatestToast());
        row(activity.binding.rvDocumentList, 0, R.id.cbSelected).performClick();
        activity.binding.txtRestoreNow.performClick();
        // Restoring copies on a background task, so the result screen is waited for, with 20000 as
        // the limit passed in.
        Intent result = Launcher.waitForStartedActivity(activity, 20000);
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        // The int extra carries the media kind: 1 here, 2 for audio, 3 for documents and 4 for
        // APKs. These match the MyFiles tab positions 1 to 4 used in
        // myFilesListsWhatWasRestoredAndOpensIt.
        assertEquals(1, result.getIntExtra("", 0));
        // The copy is compared byte for byte with the five bytes written, so a partial copy fails.
        assertEquals("video", new String(Files.readAllBytes(restored(R.string.restore_folder_path_video, "v.mp4").toPath())));
        // After the restore, the adapter's checked list is empty and the rebound row's checkbox is
        // off.
        assertTrue(activity.adapter.getCheckedVideos().isEmpty());
        assertFalse(((CompoundButton) row(activity.binding.rvDocumentList, 0, R.id.cbSelected)).isChecked());
    }

    /**
     * Audio rows use other ids than photo and video rows: album_card for the tap and cbSelect for
     * the tick.
     */
    @Test
    public void audioFilesAreFoundPlayedAndRestored() throws Exception {
        File audio = put("Music/.cache/s.mp3", "audio");
        AudioActivity activity = open(AudioActivity.class);
        waitFor(() -> activity.adapter != null);
        assertEquals(1, activity.adapter.itemCount());

        row(activity.binding.rvDocumentList, 0, R.id.album_card).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // Audio is previewed in the same VideoPreviewActivity that plays videos.
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(audio.getPath(), preview.getStringExtra(""));

        activity.binding.txtRestoreNow.performClick();
        assertEquals(activity.getString(R.string.select_files_first), ShadowToast.getTextOfLatestToast());
        row(activity.binding.rvDocumentList, 0, R.id.cbSelect).performClick();
        activity.binding.txtRestoreNow.performClick();
        Intent result = Launcher.waitForStartedActivity(activity, 20000);
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("", 0));
        assertTrue(restored(R.string.restore_folder_path_audio, "s.mp3").exists());
    }

    /**
     * The extra external dir and the MANAGE_EXTERNAL_STORAGE grant are set up before MainActivity
     * is created, so its onCreate already sees storage access. The pre-scan test relies on this
     * for the start of ImageDataService.
     */
    private MainActivity mainWithStorageAccess() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return open(MainActivity.class);
    }

    /**
     * The purchase is registered before MainActivity opens, so it is there whenever the screen
     * queries billing.
     */
    private MainActivity mainWithStorageAccessAndPurchase() throws Exception {
        BillingClient.setTestPurchases(Collections.singletonList(new Purchase("weekly_plan")));
        return mainWithStorageAccess();
    }

    // The premium dialog's button reads the purchase from billing; it is stored under a hidden plan value ("").
    private void buyThroughThePremiumDialog(MainActivity main) {
        ((TextView) main.premiumDialog.findViewById(R.id.txtGoPremium)).performClick();
        // 500 ms lets the purchase callback run. The asserts then pin what it leaves: the stored
        // weekly value, and isPremiumTaken still false.
        Launcher.runFor(500);
        assertEquals("", PremiumPreferences.getActiveWeekly(main));
        assertFalse(main.isPremiumTaken(main));
    }

    /**
     * Stores a yearly plan directly in PremiumPreferences, clicks the card, lets 500 ms pass and
     * returns the next started intent, or null if none was started.
     */
    private Intent premiumCard(MainActivity main, View card) {
        PremiumPreferences.setActiveYearly(main, "yearly_plan");
        card.performClick();
        Launcher.runFor(500);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * A document card tap without a plan shows the premium dialog. Buying through the dialog still
     * leaves the card closed; only a plan stored by the test opens DocumentsActivity.
     */
    @Test
    public void documentsStayBehindPremiumAndTheScreenListsAndRestores() throws Exception {
        MainActivity main = mainWithStorageAccessAndPurchase();
        main.binding.cardDocument.performClick();
        Launcher.runFor(500);
        assertTrue(main.premiumDialog.isShowing());
        buyThroughThePremiumDialog(main);
        main.binding.cardDocument.performClick();
        Launcher.runFor(500);
        // Even after the dialog purchase, a second tap starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        // With a plan the test stores itself, the premium branch (PremiumInterstitialCallBack) opens the screen.
        File doc = put("Download/.old/report.pdf", "pdf");
        // The intent returned by premiumCard is passed to Launcher to actually create
        // DocumentsActivity.
        DocumentsActivity activity = (DocumentsActivity) Launcher.start(premiumCard(main, main.binding.cardDocument)).get();
        waitFor(() -> activity.adapter != null);
        // The scan can list other files found on storage, so the document's position is searched
        // for. The anyMatch check first makes the while loop safe from running past the end.
        assertTrue(activity.documentFiles.stream().anyMatch(d -> d.getFileName().equals(doc.getPath())));
        int position = 0;
        while (!activity.documentFiles.get(position).getFileName().equals(doc.getPath())) {
            position++;
        }
        row(activity.binding.rvDocumentList, position, R.id.cbSelected).performClick();
        activity.binding.txtRestoreNow.performClick();
        Intent result = Launcher.waitForStartedActivity(activity, 20000);
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("", 0));
        assertTrue(restored(R.string.restore_folder_path_document, "report.pdf").exists());
        // After the restore, the row at that same position is rebound unticked.
        assertFalse(((CompoundButton) row(activity.binding.rvDocumentList, position, R.id.cbSelected)).isChecked());
    }

    /**
     * Same flow as the documents test, but this card shows the dialog without first running the
     * loop.
     */
    @Test
    public void apksStayBehindPremiumAndTheScreenListsAndRestores() throws Exception {
        MainActivity main = mainWithStorageAccessAndPurchase();
        main.binding.cardApk.performClick();
        assertTrue(main.premiumDialog.isShowing());
        buyThroughThePremiumDialog(main);
        main.binding.cardApk.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // The APK sits in a hidden .apps folder, and the scan must find it there.
        File apk = put(".apps/game.apk", "apk");
        apkActivity activity = (apkActivity) Launcher.start(premiumCard(main, main.binding.cardApk)).get();
        waitFor(() -> activity.adapter != null);
        int position = 0;
        while (!activity.documents.get(position).getFileName().equals(apk.getPath())) {
            position++;
        }
        // Each APK shows its own size and date
        assertEquals(Utils.formatSize(3), ((TextView) row(activity.binding.rvDocumentList, position, R.id.txtSize)).getText().toString());
        assertEquals(DateFormat.getDateInstance().format(apk.lastModified()),
                ((TextView) row(activity.binding.rvDocumentList, position, R.id.txtDate)).getText().toString());
        row(activity.binding.rvDocumentList, position, R.id.cbSelected).performClick();
        activity.binding.txtRestoreNow.performClick();
        Intent result = Launcher.waitForStartedActivity(activity, 20000);
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("", 0));
        // APKs are restored into the document folder, not a folder of their own.
        assertTrue(restored(R.string.restore_folder_path_document, "game.apk").exists());
    }

    @Test
    public void restoreResultShowsTheCountAndOpensMyFilesOnTheTab() throws Exception {
        // As DocumentsActivity sends it: count and type under two hidden keys, both "", so the type wins.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RestoreResultActivity.class);
        intent.putExtra(ContactEntity.decryptString(""), 5);
        intent.putExtra(AudioModel.decryptString(""), 3);
        RestoreResultActivity activity = (RestoreResultActivity) Launcher.start(intent).get();
        // txtCount shows files_restored filled with the value 3 that the intent ends up carrying.
        assertEquals(activity.getString(R.string.files_restored, 3), activity.binding.txtCount.getText().toString());
        activity.binding.txtViewFiles.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyFilesActivity.class.getName(), next.getComponent().getClassName());
        // View files hands the kind on to MyFilesActivity and finishes the result screen.
        assertEquals(3, next.getIntExtra("", 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * One restored file per kind is written straight into the restore folders, and MyFiles must
     * list each one in its own tab and open it in the right viewer.
     */
    @Test
    public void myFilesListsWhatWasRestoredAndOpensIt() throws Exception {
        File photo = restored(R.string.restore_folder_path_photo, "a.jpg");
        File video = restored(R.string.restore_folder_path_video, "v.mp4");
        File song = restored(R.string.restore_folder_path_audio, "s.mp3");
        File doc = restored(R.string.restore_folder_path_document, "r.pdf");
        File apk = restored(R.string.restore_folder_path_document, "g.apk");
        // Each restored path is turned back into a root-relative path by cutting the root path and
        // one separator. For example, root "/s" and "/s/X/Y/a.jpg" give "X/Y/a.jpg".
        for (File file : new File[]{photo, video, song, doc, apk}) {
            put(file.getPath().substring(root.getPath().length() + 1), "x");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFilesActivity.class);
        intent.putExtra(DocumentSortEvent.decode(""), 3);
        MyFilesActivity activity = (MyFilesActivity) Launcher.start(intent).get();
        Launcher.runFor(500);
        // The tab index 3 from the intent selects the documents page on open.
        assertEquals(3, activity.binding.viewpagerRecover.getCurrentItem());
        // getItem positions are fixed: 0 photos, 1 videos, 2 audio, 3 documents, 4 APKs.
        PhotoFragment photos = (PhotoFragment) activity.adapter.getItem(0);
        VideoFragment videos = (VideoFragment) activity.adapter.getItem(1);
        AudioFragment audios = (AudioFragment) activity.adapter.getItem(2);
        DocumentFragment documents = (DocumentFragment) activity.adapter.getItem(3);
        ApkFragment apks = (ApkFragment) activity.adapter.getItem(4);
        // Documents and APKs share one folder, yet each of those fragments counts only its own
        // file.
        assertEquals(1, photos.adapter.itemCount());
        assertEquals(1, videos.adapter.itemCount());
        assertEquals(1, audios.adapter.itemCount());
        assertEquals(1, documents.adapter.itemCount());
        assertEquals(1, apks.adapter.itemCount());

        row(photos.binding.recyclerRecover, 0, R.id.image).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo.getPath(), next.getStringExtra(""));
        row(videos.binding.recyclerRecover, 0, R.id.image).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra(""));
        row(audios.binding.recyclerRecover, 0, R.id.rv_view).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        row(documents.binding.recyclerRecover, 0, R.id.rvView).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        // Documents and APKs open as a file Uri in an outside viewer intent rather than in an app
        // screen.
        assertEquals(Uri.fromFile(doc), next.getData());
        assertEquals("", next.getAction()); // the system viewer's action is a hidden string
        row(apks.binding.recyclerRecover, 0, R.id.rvView).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.fromFile(apk), next.getData());
    }

    /**
     * The image and video previews both share through a chooser and delete only after the dialog's
     * tv_delete is tapped, which also finishes the screen.
     */
    @Test
    public void previewsShareAndDeleteAfterConfirmation() throws Exception {
        File photo = put("p.jpg", "jpeg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class);
        intent.putExtra(AspectRatio.decodeString(""), photo.getPath());
        ImagePreviewActivity image = (ImagePreviewActivity) Launcher.start(intent).get();
        image.binding.imgShare.performClick();
        Intent share = shadowOf(image).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps an ACTION_SEND intent under EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        image.binding.imgDelete.performClick();
        // Tapping delete only opens the confirmation dialog; the file is still there.
        assertTrue(photo.exists());
        image.dialog.findViewById(R.id.tv_delete).performClick();
        assertFalse(photo.exists());
        assertTrue(image.isFinishing());

        File video = put("v.mp4", "video");
        intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class);
        intent.putExtra(RenameEvent.decode(""), video.getPath());
        VideoPreviewActivity player = (VideoPreviewActivity) Launcher.start(intent).get();
        // The video preview sets the path as the VideoView's URI and starts playing on open.
        assertEquals(video.getPath(), shadowOf(player.binding.videoView).getVideoURIString());
        assertTrue(player.binding.videoView.isPlaying());
        player.binding.imgShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(player).getNextStartedActivity().getAction());
        player.binding.imgDelete.performClick();
        player.dialog.findViewById(R.id.tv_delete).performClick();
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
    }

    /**
     * A PhotoData holding only a name and a path, which is all the viewers read in these tests.
     */
    private PhotoData data(File file) {
        PhotoData photo = new PhotoData();
        photo.setFileName(file.getName());
        photo.setFilePath(file.getPath());
        return photo;
    }

    /**
     * Depth-first, pre-order search of a view tree for the first view of the given class, checking
     * the view itself before its children. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void viewersShowTheListTheFileManagerHandsThem() throws Exception {
        File first = put("Pictures/a.jpg", "a");
        File second = put("Pictures/b.jpg", "b");
        // As AdImageViewCallback hands it on: the list in Constant, the position under a hidden key.
        Constant.displayImageList = new ArrayList<>(Arrays.asList(data(first), data(second)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayImageActivity.class);
        intent.putExtra(DecodeUtils.decryptString(""), 1);
        DisplayImageActivity image = (DisplayImageActivity) Launcher.start(intent).get();
        // Position 1 from the intent selects the second file, so the pager starts there and the
        // header shows b.jpg.
        assertEquals(2, image.adapter.getCount());
        assertEquals(1, image.activityBinding.viewPager.getCurrentItem());
        assertEquals("b.jpg", image.activityBinding.txtHeaderTitle.getText().toString());
        // The first GestureImageView in the pager must allow zoom up to 6x.
        assertEquals(6f, find(image.activityBinding.viewPager, GestureImageView.class).getController().getSettings().getMaxZoom(), 0f);
        image.activityBinding.loutFav.performClick();
        // Marking a favourite stores the file's path in PreferencesManager's favourite list.
        assertTrue(PreferencesManager.getFavouriteList(image).contains(second.getPath()));
        image.activityBinding.loutShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(image).getNextStartedActivity().getAction());
        image.activityBinding.loutEdit.performClick();
        Intent edit = shadowOf(image).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // Source and output path go under two hidden keys, both "": the output path is all that arrives.
        assertEquals(1, edit.getExtras().size());
        assertFalse(second.getPath().equals(edit.getStringExtra("")));
        image.activityBinding.ivMore.performClick();
        // The Copy menu item opens StorageActivity with isCopyData true and the current file at
        // the head of Constant.pastList.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_copy, 0);
        assertEquals(StorageActivity.class.getName(), shadowOf(image).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Constant.isCopyData);
        assertEquals(second, Constant.pastList.get(0));
        image.activityBinding.loutDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.runFor(500);
        assertFalse(second.exists());
        // After the confirmed delete, the adapter's list shrinks and only the first photo is left.
        assertEquals(first.getPath(), image.adapter.photos.get(0).getFilePath());

        File clip1 = put("Movies/one.mp4", "1");
        File clip2 = put("Movies/two.mp4", "2");
        Constant.displayVideoList = new ArrayList<>(Arrays.asList(data(clip1), data(clip2)));
        intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        intent.putExtra(AlbumPhoto.decryptString(""), 0);
        VideoPlayActivity video = (VideoPlayActivity) Launcher.start(intent).get();
        Launcher.runFor(500);
        DisplayVideoAdapter player = video.adapter;
        assertEquals(2, player.getCount());
        // The video adapter loads the item at the start position and plays it at once.
        assertEquals(clip1.getPath(), shadowOf(player.videoView).getVideoPath());
        assertTrue(player.videoView.isPlaying());
        player.binding.btnPlayPause.performClick();
        assertFalse(player.videoView.isPlaying());
        player.binding.btnPlayPause.performClick();
        assertTrue(player.videoView.isPlaying());
        // Calls the seek bar listener directly with fromUser true, which must move playback to
        // 1500 ms.
        shadowOf(player.binding.videoSeek).getOnSeekBarChangeListener().onProgressChanged(player.binding.videoSeek, 1500, true);
        assertEquals(1500, player.videoView.getCurrentPosition());
        // Next moves the pager by one and the new page loads and plays its own file, with the
        // title updated.
        player.binding.next.performClick();
        Launcher.runFor(1000);
        VideoPlayActivity.binding.viewPager.computeScroll(); // the frame that ends the smooth scroll
        assertEquals(1, VideoPlayActivity.binding.viewPager.getCurrentItem());
        assertEquals("two.mp4", VideoPlayActivity.binding.txtTitle.getText().toString());
        assertEquals(clip2.getPath(), shadowOf(player.videoView).getVideoPath());
        assertTrue(player.videoView.isPlaying());
        player.binding.previous.performClick();
        Launcher.runFor(1000);
        VideoPlayActivity.binding.viewPager.computeScroll();
        assertEquals(0, VideoPlayActivity.binding.viewPager.getCurrentItem());
        assertEquals(clip1.getPath(), shadowOf(player.videoView).getVideoPath());
        player.binding.icLock.performClick();
        // Lock hides the seek bar as INVISIBLE, keeping its space, and a second tap shows it
        // again.
        assertEquals(View.INVISIBLE, player.binding.videoSeek.getVisibility());
        player.binding.icLock.performClick();
        assertEquals(View.VISIBLE, player.binding.videoSeek.getVisibility());
        VideoPlayActivity.binding.ivMore.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_move, 0);
        assertEquals(StorageActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        // Move uses the same StorageActivity path as copy but leaves isCopyData false.
        assertFalse(Constant.isCopyData);
        assertEquals(clip1, Constant.pastList.get(0));
        VideoPlayActivity.binding.ivMore.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menu_details, 0);
        // The details dialog's title shows the current file's name.
        assertEquals("one.mp4", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    /**
     * Checks that MainActivity's pre-scan fills ImageDataService.imageList, that the next
     * ImageActivity takes that same list without scanning, and that the open after that scans
     * again.
     */
    @Test
    public void thePreScanFillsTheListThePhotosScreenTakesOnItsNextOpen() throws Exception {
        File photo = put(".thumbnails/a.jpg", "a");
        MainActivity main = mainWithStorageAccess();
        // Robolectric records started services without running them, so the test builds
        // ImageDataService itself from the recorded intent and runs startCommand with start id 1.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(ImageDataService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ImageDataService.class, started).create().startCommand(0, 1);
        // isOpenImage turning true marks the end of the pre-scan.
        waitFor(() -> Constant.isOpenImage);
        assertEquals(photo.getPath(), ImageDataService.imageList.get(0).getPathPhoto());

        // A file added after the pre-scan must not show on the next open, which proves the screen
        // took the stored list instead of scanning.
        put(".thumbnails/later.jpg", "b");
        ImageActivity activity = open(ImageActivity.class);
        waitFor(() -> activity.adapter != null);
        // The screen holds the very list object the service filled, not a copy.
        assertSame(ImageDataService.imageList, activity.items);
        assertEquals(1, activity.adapter.itemCount());
        // Taking the pre-scanned list clears the flag, so only one open uses it.
        assertFalse(Constant.isOpenImage);

        // Later opens scan again; with nothing found the empty view shows.
        new File(root, ".thumbnails/a.jpg").delete();
        new File(root, ".thumbnails/later.jpg").delete();
        ImageActivity again = open(ImageActivity.class);
        waitFor(() -> again.adapter != null);
        assertEquals(0, again.adapter.itemCount());
        // With both files deleted, the fresh scan finds nothing and the empty animation is shown.
        assertEquals(View.VISIBLE, again.binding.lottieEmpty.getVisibility());
    }
}
