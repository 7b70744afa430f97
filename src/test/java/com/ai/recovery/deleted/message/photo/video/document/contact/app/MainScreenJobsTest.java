/*
 * Robolectric jobs for the main screen, the settings screen and the more-apps screen, each started
 * with the intent its caller sends. Setup leaves all-files access ungranted, mounts an external
 * volume and empties the shared more-apps table. Each test then grants what it needs, seeds
 * preferences or rows, starts the main screen and clicks its controls. Clicks are checked by
 * draining the shadow's started-activity and started-service queues, so every read consumes one
 * entry and the order of reads matters. Work that finishes on other threads is waited for with
 * await, which runs the looper in steps until its condition holds.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.LanguageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.AllNotificationService;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDatabase;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.preferences.PremiumPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The main screen, settings and more apps, each started with the intent its caller sends. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * This permission is granted per test through the application shadow, and until then the main
     * screen shows its all-files dialog.
     */
    private static final String ALL_FILES = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private Application app;

    @Before
    public void giveTheDeviceItsStorage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // All-files access is not granted until a test grants it (the host's app-op defers to the permission).
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        // A device has a primary external volume; without one Environment.isExternalStorageManager() fails.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("emulated");
        // The more-apps database is one instance per process: start each test with no rows.
        inDatabase(() -> MoreAppsDatabase.getInstance(app).moreAppsDao().deleteAllApps());
    }

    /** The language screen opens the main screen with a plain intent (LanguageActivity:104, :132). */
    private MainActivity startMain() throws Exception {
        // Running the screen to RESUMED means its start-up work, including dialogs and storage
        // figures, has already run when the test looks.
        return (MainActivity) Launcher.start(new Intent(app, MainActivity.class)).get();
    }

    /**
     * Runs the work on its own thread and joins it, so the rows are written before the next step
     * and the test thread never touches the database.
     */
    private static void inDatabase(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, each running 100 ms of app time and sleeping 20 ms of real time,
        // which is up to 10 s on the app's clock. The final assert fails if the condition is still
        // false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Launcher.runFor(100);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static MoreAppsDBModel moreApp(int id, int sequence, boolean moreApp, String name) {
        MoreAppsDBModel model = new MoreAppsDBModel();
        model.setId(id);
        model.setAppSequenceNumber(sequence);
        model.setMoreApp(moreApp);
        model.setAppName(name);
        model.setAppUrl("https://apps.example/" + name);
        model.setAppLogoUrl("https://apps.example/" + name + ".png");
        return model;
    }

    private static Intent next(Activity activity) {
        // Takes the next started activity off the queue, or returns null when nothing was started
        // since the last read.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** An activity started for a result, taken off both lists the host keeps. */
    private static ShadowActivity.IntentForResult forResult(Activity activity) {
        // A start for a result is also queued as a plain start, so it is drained here to keep a
        // later next() from returning it.
        next(activity);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static String target(Intent intent) {
        // Only explicit intents work here, since getComponent is null for implicit ones.
        return intent.getComponent().getClassName();
    }

    @Test
    public void mainScreenShowsStorageSdCardAndPromotedApp() throws Exception {
        // Access is granted before start, so no all-files dialog covers the screen.
        shadowOf(app).grantPermissions(ALL_FILES);
        // The host gives the app one external files folder: here it stands on a removable card.
        File cardFiles = app.getExternalFilesDirs(null)[0];
        ShadowEnvironment.setExternalStorageRemovable(cardFiles, true);
        // Stats are registered for the volume root, which is the path up to /Android; a path
        // without that part makes substring throw.
        String cardRoot = cardFiles.getPath().substring(0, cardFiles.getPath().indexOf("/Android"));
        // The volume has 10,000,000 blocks with 2,500,000 free; at the 4096-byte block also used
        // below, that is 40,960,000,000 bytes total and 30,720,000,000 used, or 75%.
        ShadowStatFs.registerStats(cardRoot, 10_000_000, 2_500_000, 2_500_000);
        long total = 10_000_000L * 4096, used = 7_500_000L * 4096;
        inDatabase(() -> {
            // Only the row flagged as a more app may drive the logo, so the unflagged row with the
            // lower sequence must not be the one opened.
            MoreAppsDatabase.getInstance(app).moreAppsDao().insertApp(moreApp(1, 1, false, "notPromoted"));
            MoreAppsDatabase.getInstance(app).moreAppsDao().insertApp(moreApp(2, 2, true, "promoted"));
        });
        MainActivity main = startMain();

        assertEquals(View.VISIBLE, main.binding.btnSdCard.getVisibility());
        // Used and total are shown side by side with no separator between them.
        assertEquals(Formatter.formatShortFileSize(main, used) + Formatter.formatShortFileSize(main, total),
                main.binding.txtSdCard.getText().toString());
        assertEquals("75", main.binding.sdTxtProgress.getText().toString());
        assertEquals(75, main.binding.sdProgressBar.getProgress());
        // Internal storage asks getSystemService for a hidden name (MainActivity:325-326, ""), gets null
        // and shows nothing; its StatFs fallback runs only on an exception.
        assertEquals("", main.binding.txtInternalStorage.getText().toString());

        // The logo gets its listener only after the rows are read, so the click first waits for
        // it.
        await(main.binding.imgLogo::hasOnClickListeners);
        main.binding.imgLogo.performClick();
        Intent browser = next(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://apps.example/promoted"), browser.getData());
    }

    @Test
    public void eachControlOpensItsPartThroughTheGate() throws Exception {
        shadowOf(app).grantPermissions(ALL_FILES);
        // The stored link is read back by both the policy control and the share text.
        FirebasePreferences.setString(app, "", "https://policy.example/");
        MainActivity main = startMain();
        ShadowActivity shadow = shadowOf(main);

        main.binding.btnInternalStorage.performClick();
        ShadowActivity.IntentForResult storage = forResult(main);
        assertEquals(StorageActivity.class.getName(), target(storage.intent));
        // The storage screen is started with request code 1, and the result for that request is
        // delivered below to unblock the storage buttons.
        assertEquals(1, storage.requestCode);
        // The hidden extra (key and value "", MainInternalStorageAdCallback:27) cannot tell internal from SD card.
        assertTrue(storage.intent.hasExtra(""));
        // While that request is open, the SD card button starts nothing; after the result arrives,
        // the same button opens the storage screen.
        main.binding.btnSdCard.performClick();
        assertNull(forResult(main));
        shadow.receiveResult(storage.intent, Activity.RESULT_OK, null);
        main.binding.btnSdCard.performClick();
        assertEquals(StorageActivity.class.getName(), target(forResult(main).intent));

        // Each tile is clicked and the next started activity must be its screen, so each click has
        // to start exactly one activity.
        Object[][] tiles = {
                {main.binding.cardImage, ImageActivity.class}, {main.binding.cardVideo, VideoActivity.class},
                {main.binding.cardAudio, AudioActivity.class}, {main.binding.cardContact, ContactActivity.class},
                {main.binding.cardMyFiles, MyFilesActivity.class}, {main.binding.llSetting, SettingsActivity.class},
                {main.binding.llMore, MoreAppsActivity.class}};
        for (Object[] tile : tiles) {
            ((View) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), target(next(main)));
        }

        main.binding.llPolicy.performClick();
        Intent policy = next(main);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse("https://policy.example/"), policy.getData());
        // Rate: the store action and prefix are hidden (MainRateAppClickListener:23-24), so only the package stays.
        main.binding.llRate.performClick();
        assertEquals(Uri.parse(main.getPackageName()), next(main).getData());
        main.binding.llShare.performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as EXTRA_INTENT, and that intent's text begins with
        // the stored link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra("").startsWith("https://policy.example/"));

        // Documents and APKs: not premium -> the "premium needed" dialog, whose button opens the premium dialog.
        for (View tile : new View[]{main.binding.cardDocument, main.binding.cardApk}) {
            tile.performClick();
            assertNull(next(main));
            assertTrue(main.premiumDialog.isShowing());
            main.premiumDialog.findViewById(R.id.txtGoPremium).performClick();
            assertTrue(main.dialog.isShowing());
            // Both dialogs are dismissed so the next tile starts from a clear screen.
            main.dialog.dismiss();
            main.premiumDialog.dismiss();
        }
        // The premium animation opens main.dialog directly, without the premium-needed step.
        main.binding.lottiePremium.performClick();
        assertTrue(main.dialog.isShowing());
        main.dialog.dismiss();

        // With a yearly plan active, the two tiles skip the dialogs and open their screens.
        PremiumPreferences.setActiveYearly(app, "yearly_plan");
        main.binding.cardDocument.performClick();
        assertEquals(DocumentsActivity.class.getName(), target(next(main)));
        main.binding.cardApk.performClick();
        assertEquals(apkActivity.class.getName(), target(next(main)));
    }

    @Test
    public void deletedMessagesTileAsksForNotificationAccessThenOpensTheChats() throws Exception {
        MainActivity main = startMain();
        main.binding.cardDeleteMessage.performClick();
        // Without notification access, the tile shows the access dialog and starts nothing.
        assertTrue(main.whatsPermissionDialog.isShowing());
        assertNull(next(main));
        // Allow opens the listener settings: the action is hidden (MainNavigationListener:23, "").
        main.whatsPermissionDialog.findViewById(R.id.txtPermission).performClick();
        assertEquals("", next(main).getAction());
        main.whatsPermissionDialog.findViewById(R.id.txtDeny).performClick();
        assertFalse(main.whatsPermissionDialog.isShowing());

        // Listing the service's flattened component in this secure setting grants listener access,
        // so the next tap goes straight to the chats.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, AllNotificationService.class).flattenToString());
        main.binding.cardDeleteMessage.performClick();
        assertFalse(main.whatsPermissionDialog.isShowing());
        assertEquals(ChatHistoryActivity.class.getName(), target(next(main)));
    }

    @Test
    public void withoutAllFilesAccessTheDialogAsksOnStartAndBeforeEachStoragePart() throws Exception {
        MainActivity main = startMain();
        // Setup granted nothing, so the dialog shows on start, and Deny closes it.
        assertTrue(main.permissionDialog.isShowing());
        main.permissionDialog.findViewById(R.id.txtDeny).performClick();
        assertFalse(main.permissionDialog.isShowing());

        for (View tile : new View[]{main.binding.cardImage, main.binding.cardVideo, main.binding.cardAudio,
                main.binding.cardDocument, main.binding.cardApk}) {
            // Each storage tile reopens the dialog and starts nothing, and the dialog is dismissed
            // before the next tile.
            tile.performClick();
            assertTrue(main.permissionDialog.isShowing());
            assertNull(next(main));
            main.permissionDialog.dismiss();
        }

        main.binding.cardImage.performClick();
        main.permissionDialog.findViewById(R.id.txtPermission).performClick();
        // Allow starts the settings screen for a result.
        ShadowActivity.IntentForResult settings = forResult(main);
        // The settings action and scheme are hidden (MainActivity:413-414, ""); the package is handed on.
        assertEquals(1, settings.requestCode);
        assertEquals(main.getPackageName(), settings.intent.getData().getSchemeSpecificPart());
        // The permission is granted before the result is delivered, as when the user allows
        // access, and on return the dialog is closed.
        shadowOf(app).grantPermissions(ALL_FILES);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertFalse(main.permissionDialog.isShowing());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        shadowOf(app).grantPermissions(ALL_FILES);
        MainActivity main = startMain();
        // Back does not finish at once; it shows a confirmation dialog.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No dismisses the dialog and the activity stays.
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // Yes calls System.exit(0); the helper catches it and returns 0, and the activity is then
        // marked finishing.
        assertEquals(0, Launcher.exitStatusOfClick(again.findViewById(R.id.txt_yes)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void deletionsElsewhereDropFavouritesAndRestartThePreScan() throws Exception {
        shadowOf(app).grantPermissions(ALL_FILES);
        // kept is a real file, while deleted only names a path in the same folder that is never
        // created.
        File kept = File.createTempFile("kept", ".jpg");
        File deleted = new File(kept.getParentFile(), "deleted.jpg");
        PreferencesManager.setFavouriteList(app, new ArrayList<>(Arrays.asList(kept.getPath(), deleted.getPath())));
        startMain();
        // Empties the started-service queue so that the service read below must come from the
        // event.
        while (shadowOf(app).getNextStartedService() != null) {
            // started before the event: not what this job checks
        }

        RxBus.getInstance().post(new DisplayDeleteEvent(new ArrayList<>(Arrays.asList(deleted.getPath()))));
        // The list may be updated after post returns, so the test waits until it drops from two
        // entries to one.
        await(() -> PreferencesManager.getFavouriteList(app).size() == 1);
        assertEquals(kept.getPath(), PreferencesManager.getFavouriteList(app).get(0));
        // After the deletion, the image pre-scan service is started again.
        Intent scan = shadowOf(app).getNextStartedService();
        assertNotNull(scan);
        assertEquals(ImageDataService.class.getName(), target(scan));
    }

    @Test
    public void settingsControlsReachTheirPartsAndSectionsFollowTheData() throws Exception {
        shadowOf(app).grantPermissions(ALL_FILES);
        MainActivity main = startMain();
        main.binding.llSetting.performClick();
        // The settings screen is started from the exact intent that the main screen sent.
        SettingsActivity settings = (SettingsActivity) Launcher.start(next(main)).get();

        // The app name is followed by the version name 1.0 with nothing between them.
        assertEquals(settings.getString(R.string.app_name) + "1.0", settings.binding.txtAppVersion.getText().toString());
        // No settings data yet: no share, terms or text sections.
        for (View part : new View[]{settings.binding.cardShareApp, settings.binding.llTermsContent,
                settings.binding.llHelpContent, settings.binding.llContactContent,
                settings.binding.llAboutContent, settings.binding.llFaqContent}) {
            // Each of these sections stays GONE until settings data is loaded.
            assertEquals(View.GONE, part.getVisibility());
        }

        settings.binding.cardLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(), target(next(settings)));
        settings.binding.cardMoreApps.performClick();
        assertEquals(MoreAppsActivity.class.getName(), target(next(settings)));
        settings.binding.cardRateUs.performClick();
        assertEquals(Uri.parse(settings.getPackageName()), next(settings).getData());
        settings.binding.llPremium.performClick();
        assertTrue(settings.dialog.isShowing());
        settings.dialog.dismiss();

        // isInternetConnected is a static flag that outlives the test, so it is set back to false
        // below.
        AdsManager.isInternetConnected = true;
        // A stored update version of 2.0 against the running 1.0 marks an update as available and
        // shows a dialog.
        FirebasePreferences.setAppUpdateVersionName(settings, "2.0");
        settings.binding.llAppUpdate.performClick();
        assertTrue(settings.isUpdateAvailable);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        AdsManager.isInternetConnected = false;

        // The settings data arrives. The share switch (a boolean) and the texts and links (strings) are
        // all read under one hidden key, "" (SettingsActivity:81, :88-120; PrivacyPolicyClickListener:20).
        FirebasePreferences.setString(settings, "", "https://site.example/");
        settings.binding.llPrivacyPolicy.performClick();
        // The privacy control opens the stored link.
        assertEquals(Uri.parse("https://site.example/"), next(settings).getData());
        // A text stored: reading the share switch as a boolean fails (SettingsActivity:81).
        assertThrows(ClassCastException.class, () -> settings.firebaseDataLoaded(true));
        assertEquals(View.GONE, settings.binding.llHelpContent.getVisibility());
        // The switch stored: share is shown and joined, then reading the terms link fails (SettingsActivity:86),
        // and the share text under the same key is not a String, so the tap starts nothing (SettingsShareAppClickListener:27).
        FirebasePreferences.setBoolean(settings, "", true);
        assertThrows(ClassCastException.class, () -> settings.firebaseDataLoaded(true));
        assertEquals(View.VISIBLE, settings.binding.cardShareApp.getVisibility());
        assertTrue(settings.binding.cardShareApp.hasOnClickListeners());
        settings.binding.cardShareApp.performClick();
        assertNull(next(settings));

        settings.binding.imgBack.performClick();
        // The back arrow finishes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void moreAppsShowsTheRowsBySequenceAndOpensTheTappedApp() throws Exception {
        shadowOf(app).grantPermissions(ALL_FILES);
        // Stores the description text that the more-apps screen shows, before any screen starts.
        FirebasePreferences.setString(app, "", "Our other apps");
        MainActivity main = startMain();
        main.binding.llMore.performClick();
        Intent toMoreApps = next(main);
        // Setup emptied the table, so this first instance ends on its no-data view.
        MoreAppsActivity empty = (MoreAppsActivity) Launcher.start(toMoreApps).get();
        await(() -> empty.binding.llNoData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.binding.nestedData.getVisibility());
        // Offline: the network broadcast adds the no-internet view while there are no rows.
        int views = empty.binding.constraintMain.getChildCount();
        // A null active network reads as offline when the broadcast is handled.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await(() -> empty.binding.constraintMain.getChildCount() == views + 1);

        // Three rows are added: alpha at sequence 3 and beta at 1 are flagged, and gamma at 2 is
        // not. The grid should therefore hold two rows, with beta before alpha.
        inDatabase(() -> {
            MoreAppsDatabase.getInstance(app).moreAppsDao().insertApp(moreApp(1, 3, true, "alpha"));
            MoreAppsDatabase.getInstance(app).moreAppsDao().insertApp(moreApp(2, 1, true, "beta"));
            MoreAppsDatabase.getInstance(app).moreAppsDao().insertApp(moreApp(3, 2, false, "gamma"));
        });
        // A second instance started from the same intent reads the new rows on start.
        MoreAppsActivity moreApps = (MoreAppsActivity) Launcher.start(toMoreApps).get();
        assertEquals("Our other apps", moreApps.binding.txtDescription.getText().toString());
        RecyclerView grid = moreApps.binding.rvMoreApps;
        await(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, moreApps.binding.nestedData.getVisibility());
        assertEquals(View.GONE, moreApps.binding.llNoData.getVisibility());
        assertEquals("beta", moreApps.appList.get(0).getAppName());
        assertEquals("alpha", moreApps.appList.get(1).getAppName());
        // Lets the grid lay out its children before the second child, alpha, is clicked.
        Launcher.runFor(100);
        grid.getChildAt(1).performClick();
        assertEquals(Uri.parse("https://apps.example/alpha"), next(moreApps).getData());

        moreApps.binding.imgBack.performClick();
        // The back arrow finishes the more-apps screen.
        assertTrue(moreApps.isFinishing());
    }
}
