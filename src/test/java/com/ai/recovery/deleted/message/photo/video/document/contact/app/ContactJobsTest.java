/*
 * Robolectric tests for the contacts hub and each screen its cards open. Contacts are written as
 * raw contact, name and phone rows into a provider registered under ContactsContract.AUTHORITY,
 * and backups are spreadsheet files written by ExcelUtitlity into the directory Utils.getPathSave
 * returns. A test builds the hub, runs the click listener the hub sets on a card, takes the intent
 * that was started and opens the target screen with Launcher.start. Results are read from public
 * fields of the screens, the static ContactBackupActivity.ArrayContactBackup, the latest dialog or
 * toast, and the provider's phone rows.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactBackupActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactDuplicateActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactShareActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ViewContactsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.android.providers.contacts.ContactsStandInProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.listeners.ContactActivityClickListener;
import app.ui.listeners.ContactAdClickListener;
import app.ui.listeners.ContactClickListener;
import app.ui.listeners.ContactInterstitialClickListener;
import app.ui.listeners.ContactShareCardClickListener;
import app.ui.listeners.ContactsLaunchListener;

/**
 * The contact jobs from the contacts hub, on contacts put into the stand-in contacts provider. Each test clicks the
 * card with the listener the hub sets on it, and starts the screen with the intent it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {
    /**
     * Taken from the application in setUp, so addContact and phoneRows talk to the provider
     * registered there.
     */
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registers the provider for ContactsContract.AUTHORITY, so every query the app makes with
        // a contacts URI is answered from rows these tests insert.
        Robolectric.setupContentProvider(ContactsStandInProvider.class, ContactsContract.AUTHORITY);
        // FileProvider keeps the roots it read in a static cache; each test has its own storage folder
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // The application's resolver, the same one the screens under test use.
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void hubCountsPhoneContactsAndNoSimContactsWhenTheSimGivesNoCursor() {
        // Two live contacts and one marked deleted. The phone count of "2" shows that the deleted
        // raw contact is left out.
        addContact("Ann", "111", false);
        addContact("Bob", "222", false);
        addContact("Gone", "333", true);
        // The SIM URI is hidden (""): its query gives no cursor, which counts as no SIM contacts.
        ContactActivity hub = hub();
        assertEquals("2", hub.binding.txtPhoneContact.getText().toString());
        assertEquals("0", hub.binding.txtSimContact.getText().toString());
        // The labels sit at children 0 and 2 of the parent that holds the phone count; the leading
        // spaces are part of the SIM label text.
        ViewGroup counts = (ViewGroup) hub.binding.txtPhoneContact.getParent();
        assertEquals("Phone: ", ((TextView) counts.getChildAt(0)).getText().toString());
        assertEquals("  SIM: ", ((TextView) counts.getChildAt(2)).getText().toString());
        // The count method agrees with the number shown.
        assertEquals(2, hub.getPhoneContactCount());
    }

    @Test
    public void recoverListStopsOnTheHiddenIdColumn() throws Exception {
        addContact("Gone", "333", true);
        // The interstitial card's listener opens the recover screen.
        Intent intent = clickCard(new ContactInterstitialClickListener(hub()));
        assertEquals(ContactRecoverActivity.class.getName(), intent.getComponent().getClassName());
        try {
            Launcher.start(intent);
            fail("the raw contacts row is read with a hidden column");
        } catch (IllegalStateException expected) {
            // "col -1" is the column index a cursor read reports when getColumnIndex found no such
            // column; the stack trace pins the read to loadContactsInAddressBook.
            assertTrue(expected.getMessage().contains("col -1"));
            assertTrue(Arrays.toString(expected.getStackTrace()).contains("ContactRecoverActivity.loadContactsInAddressBook"));
        }
    }

    @Test
    public void backupReadsTheContactsAndListsBackupsNewestFirst() throws Exception {
        // Bob is inserted before Ann, yet the exported list is Ann, Bob.
        addContact("Bob", "222", false);
        addContact("Ann", "111", false);
        File dir = backupDirectory();
        File older = writeBackup(dir, "2026-01-01", "Old");
        File newer = writeBackup(dir, "2026-02-01", "New");
        // A third file holding a single byte; the expected list leaves it out, so it is not shown
        // as a backup.
        try (FileOutputStream small = new FileOutputStream(new File(dir, "2026-03-01"))) {
            small.write(1);
        }
        // The ad card's listener opens the backup screen, which lists the files on start.
        ContactBackupActivity backup = (ContactBackupActivity) Launcher.start(clickCard(new ContactAdClickListener(hub()))).get();
        // Static list: newer is the file written second and is listed first.
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), ContactBackupActivity.ArrayContactBackup);

        // The export runs in the background; the toast marks its end.
        backup.binding.cardExportBackup.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Arrays.asList("Ann", "Bob"), names(backup.contactInfoArrayList));
        // The file name is hidden (ContactBackupTask:44-47): the path is the backup directory, no file is written.
        assertEquals(dir, backup.file);
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        // The list still holds the two earlier files, so the export added no entry.
        assertEquals(2, ContactBackupActivity.ArrayContactBackup.size());
    }

    @Test
    public void backupIsSharedAndDeletedAfterConfirmation() throws Exception {
        File older = writeBackup(backupDirectory(), "2026-01-01", "Old");
        File newer = writeBackup(backupDirectory(), "2026-02-01", "New");
        ContactBackupActivity backup = (ContactBackupActivity) Launcher.start(clickCard(new ContactAdClickListener(hub()))).get();

        // Row 0 is the newer backup, per the newest-first order.
        row(backup.binding.rvBackupContact, 0).findViewById(R.id.imgContactShare).performClick();
        Intent chooser = shadowOf(backup).getNextStartedActivity();
        // The send intent is wrapped in a chooser and carried in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra("");
        // The shared file goes out as a content Uri whose authority is the package name, and its
        // path ends with the newer file's name.
        assertEquals(backup.getPackageName(), shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/" + newer.getName()));

        row(backup.binding.rvBackupContact, 1).findViewById(R.id.ImgContactDelete).performClick();
        // Tapping delete only opens the dialog; the file stays until tv_delete confirms.
        assertTrue(older.exists());
        backup.dialogDelete.findViewById(R.id.tv_delete).performClick();
        // After confirming, the file is removed from disk, from the static list and from the
        // adapter.
        assertFalse(older.exists());
        assertEquals(Arrays.asList(newer.getPath()), ContactBackupActivity.ArrayContactBackup);
        assertEquals(1, backup.binding.rvBackupContact.getAdapter().getItemCount());
    }

    @Test
    public void openedBackupListsItsContactsAndImportsThem() throws Exception {
        // Ann gets number "0" and Bob "1" from writeBackup's numbering.
        File file = writeBackup(backupDirectory(), "2026-01-01", "Ann", "Bob");
        ContactBackupActivity backup = (ContactBackupActivity) Launcher.start(clickCard(new ContactAdClickListener(hub()))).get();
        // Tapping a backup row starts the viewer with that file's path as an extra.
        row(backup.binding.rvBackupContact, 0).findViewById(R.id.rl_contact_backup).performClick();
        Intent open = shadowOf(backup).getNextStartedActivity();
        assertEquals(file.getPath(), open.getStringExtra(""));

        ViewContactsActivity view = (ViewContactsActivity) Launcher.start(open).get();
        assertEquals(2, view.binding.listViewContacts.getAdapter().getItemCount());
        // Import all runs asynchronously; the test waits for the result dialog's message view.
        view.binding.cardImportAll.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2 contacts imported",
                ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        // phoneRows sorts by display name, so the imported rows read as name plus number.
        assertEquals(Arrays.asList("Ann 0", "Bob 1"), phoneRows());
    }

    @Test
    public void aRowReusedForAContactWithoutNumberShowsNoNumber() throws Exception {
        // Ann has a number and Bob has none, so binding Bob into Ann's row must clear the number
        // text.
        ContactInfo ann = new ContactInfo();
        ann.setFullName("Ann");
        ann.setMobileHome("111");
        ContactInfo noNumber = new ContactInfo();
        noNumber.setFullName("Bob");
        File file = new File(backupDirectory(), "2026-01-01");
        ExcelUtitlity.saveExcelFile(file, new ArrayList<>(Arrays.asList(ann, noNumber)));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewContactsActivity.class).putExtra("", file.getPath());
        ViewContactsActivity view = (ViewContactsActivity) Launcher.start(open).get();
        RecyclerView list = view.binding.listViewContacts;
        View row = row(list, 0);
        assertEquals("111", ((TextView) row.findViewById(R.id.textViewMobileHome)).getText().toString());
        // Rebinding the holder that showed Ann to position 1 mimics recycling the row for Bob.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), 1);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.textViewMobileHome)).getText().toString());
    }

    @Test
    public void aFileHandedToTheShareAndBackupScreensIsOfferedOnce() throws Exception {
        File file = writeBackup(backupDirectory(), "2026-01-01", "Ann");
        // The same intent is later retargeted to the backup screen, so both screens get the file
        // path.
        Intent withFile = new Intent(RuntimeEnvironment.getApplication(), ContactShareActivity.class).putExtra("", file.getPath());
        ContactShareActivity share = (ContactShareActivity) Launcher.start(withFile).get();
        // The share screen asks at start whether to share the file it was given; yes starts a
        // chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());

        // setClass retargets the same intent, and setup runs the backup screen through to resume,
        // where it asks about restoring the file.
        Robolectric.buildActivity(ContactBackupActivity.class, withFile.setClass(share, ContactBackupActivity.class)).setup();
        Dialog restore = ShadowDialog.getLatestDialog();
        assertNotNull(restore.findViewById(R.id.btnYes));
        restore.findViewById(R.id.btnYes).performClick();
        // Lets the restore and the rebuild it starts finish.
        Launcher.runFor(100);
        // The screen is built again without the file, so the restore question is not asked again.
        assertEquals(restore, ShadowDialog.getLatestDialog());
        // The list holds only the handed-in file.
        assertEquals(Arrays.asList(file.getPath()), ContactBackupActivity.ArrayContactBackup);
    }

    @Test
    public void shareExportReadsTheContactsThenStopsOnTheHiddenFileName() throws Exception {
        addContact("Ann", "111", false);
        // The share card's listener opens the share screen.
        Intent intent = clickCard(new ContactShareCardClickListener(hub()));
        ContactShareActivity share = (ContactShareActivity) Launcher.start(intent).get();
        share.binding.cardShareExportFile.performClick();
        // The export runs in the background; the toast marks its end.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(Arrays.asList("Ann"), names(share.contactInfoArrayList));
        // The file name is hidden (ContactExportTask:44-48): the path is the export directory, so nothing is shared.
        assertTrue(share.file.isDirectory());
        // The loading dialog is closed and nothing is started, even though the contacts were read.
        assertFalse(share.loadingDialog.isShowing());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void duplicatesListStopsOnTheHiddenColumns() throws Exception {
        // Two identical contacts, so the duplicates screen has a pair to find.
        addContact("Ann", "111", false);
        addContact("Ann", "111", false);
        // This listener opens the duplicates screen.
        Intent intent = clickCard(new ContactActivityClickListener(hub()));
        assertEquals(ContactDuplicateActivity.class.getName(), intent.getComponent().getClassName());
        try {
            Launcher.start(intent);
            fail("the phone rows are read with hidden columns");
        } catch (IllegalStateException expected) {
            // The stack trace places the failure in getPhoneContacts.
            assertTrue(Arrays.toString(expected.getStackTrace()).contains("ContactDuplicateActivity.getPhoneContacts"));
        }
    }

    @Test
    public void newContactSendsTheContactsUri() {
        ContactActivity hub = hub();
        // Runs the listener on the new-contact card directly, the way the hub would on a tap.
        new ContactsLaunchListener(hub).onClick(hub.binding.cardNewContact);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // The started intent's data is the contacts content URI.
        assertEquals(ContactsContract.Contacts.CONTENT_URI, intent.getData());
        assertEquals("", intent.getAction());
    }

    @Test
    public void backFromEachScreenPassesTheGate() throws Exception {
        ContactActivity hub = hub();
        List<Activity> screens = new ArrayList<>();
        screens.add(Launcher.start(clickCard(new ContactAdClickListener(hub))).get());
        screens.add(Launcher.start(clickCard(new ContactShareCardClickListener(hub))).get());
        screens.add(Launcher.start(clickCard(new ContactInterstitialClickListener(hub))).get());
        screens.add(Launcher.start(clickCard(new ContactActivityClickListener(hub))).get());
        for (Activity screen : screens) {
            // Back in each screen finishes it; the class name labels a failing assertion.
            screen.findViewById(R.id.imgBack).performClick();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        // The hub's own back listener finishes the hub.
        new ContactClickListener(hub).onClick(hub.binding.imgBack);
        assertTrue(hub.isFinishing());
    }

    private static Intent hubIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class);
    }

    /** The hub as ContactActivityLauncher starts it. */
    private static ContactActivity hub() {
        // setup runs create, start and resume, so the binding views exist and the counts are shown
        // before a test reads them.
        return Robolectric.buildActivity(ContactActivity.class, hubIntent()).setup().get();
    }

    /** Clicks a hub card with the listener the hub sets on it; the intent the screen is started with. */
    private static Intent clickCard(View.OnClickListener listener) {
        // onClick gets null, so the card listeners must not use the clicked view.
        listener.onClick(null);
        // Read from the application's shadow, so the intent is found whichever context started it;
        // reading takes it off the queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once if the card started nothing.
        assertNotNull(intent);
        return intent;
    }

    /** The directory the backup screen lists, where earlier backups lie. */
    private static File backupDirectory() {
        // The same Utils.getPathSave call decides where backups are written and listed.
        return new File(Utils.getPathSave(RuntimeEnvironment.getApplication(), ""));
    }

    /**
     * Inserts a raw contact with its DELETED flag, then a name row and a phone row tied to it by
     * RAW_CONTACT_ID.
     */
    private void addContact(String name, String number, boolean deleted) {
        ContentValues raw = new ContentValues();
        raw.put(RawContacts.DELETED, deleted ? 1 : 0);
        // The new raw contact's id is the last path segment of the Uri that insert returns.
        long id = Long.parseLong(resolver.insert(RawContacts.CONTENT_URI, raw).getLastPathSegment());
        ContentValues nameRow = new ContentValues();
        nameRow.put(Data.RAW_CONTACT_ID, id);
        nameRow.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        nameRow.put(StructuredName.DISPLAY_NAME, name);
        resolver.insert(Data.CONTENT_URI, nameRow);
        ContentValues phoneRow = new ContentValues();
        phoneRow.put(Data.RAW_CONTACT_ID, id);
        phoneRow.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        phoneRow.put(Phone.NUMBER, number);
        resolver.insert(Data.CONTENT_URI, phoneRow);
    }

    private List<String> phoneRows() {
        List<String> rows = new ArrayList<>();
        // Sorted by display name, so imported rows compare in a fixed order; try-with-resources
        // closes the cursor.
        try (Cursor cursor = resolver.query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    /** A backup as the backup screen writes it: ExcelUtitlity's sheet of the given names, numbered from 0. */
    private static File writeBackup(File dir, String fileName, String... names) throws Exception {
        ArrayList<ContactInfo> contacts = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            ContactInfo contact = new ContactInfo();
            contact.setFullName(names[i]);
            // Each number is the contact's index as text: with "Ann", "Bob" Ann gets "0" and Bob
            // "1".
            contact.setMobileHome(String.valueOf(i));
            contacts.add(contact);
        }
        File file = new File(dir, fileName);
        ExcelUtitlity.saveExcelFile(file, contacts);
        return file;
    }

    /**
     * Full names in list order, used to compare what a screen has read.
     */
    private static List<String> names(List<ContactInfo> contacts) {
        List<String> names = new ArrayList<>();
        for (ContactInfo contact : contacts) {
            names.add(contact.getFullName());
        }
        return names;
    }

    /**
     * A 720-by-1280 measure and layout create the holders. A position outside that area has no
     * holder, so the lookup returns null and itemView throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, so about 2 s of sleep before the final assertTrue
     * fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Launcher.runFor(100);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
