/*
 * Exercises the storage browser and the screens it opens from end to end under Robolectric, acting
 * as a user would by clicking rows, menus, bottom-sheet items and dialog buttons. Each test builds
 * a small tree in the emulated external storage. It then opens the browser with the same intent
 * the main screen's button callback produces. Background work is awaited with settle, which
 * alternates looper runs with real sleeps, so checks made after it see the refreshed list. setUp
 * resets the static paste list and FileProvider's root cache so each test starts from the same
 * state.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.database.sqlite.SQLiteException;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BottomSheetFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import app.ui.listeners.InterstitialClickListener;
import app.ui.listeners.SdCardClickListener;
import app.ui.listeners.MainInternalStorageAdCallback;
import app.ui.listeners.StorageLaunchCallback;

/** The file manager's jobs, on folders and files put in Robolectric's external storage. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerJobsTest {
    /**
     * Emulated external storage root. Every fixture file and most path assertions are built
     * relative to it.
     */
    private File root;

    @Before
    public void setUp() throws IOException {
        // Constant.pastList is static and outlives a single test in the same JVM. Each test
        // therefore starts with an empty list, and job5's paste checks see only what that test put
        // there.
        Constant.pastList = new ArrayList<>();
        // FileProvider keeps the roots it read in a static cache; each test has its own storage folder
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Fixture: folder Alpha holding inner.txt (10 bytes), plus beta.txt (300 bytes) and
        // Gamma.pdf (20 bytes) at the root. Size-descending order gives beta.txt before Gamma.pdf.
        // The expected default order Alpha, beta.txt, Gamma.pdf only holds if names compare
        // without case, since plain character order would put Gamma before beta.
        root = Environment.getExternalStorageDirectory();
        file(new File(root, "Alpha"), "inner.txt", 10);
        file(root, "beta.txt", 300);
        file(root, "Gamma.pdf", 20);
    }

    /**
     * Makes dir and any missing parents, then writes size zero bytes to name inside it, replacing
     * an earlier file of that name. It returns the file so a caller can take its parent folder.
     * The mkdirs result is not checked because it is false when the folder already exists.
     */
    private static File file(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    // The intent the main screen's internal-storage (or SD-card) button sends, made by its own callback.
    private static Intent mainScreenIntent(boolean sdCard) {
        // The activity is only built, not created; the callbacks need it just to start the next
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        if (sdCard) {
            new StorageLaunchCallback(new SdCardClickListener(main)).onCallBack();
        } else {
            new MainInternalStorageAdCallback(new InterstitialClickListener(main)).onCallBack();
        }
        // Pops the for-result record first, then reads the plain started-activity queue. The
        // intent returned is the one the tests launch as the storage screen.
        shadowOf(main).getNextStartedActivityForResult();
        return shadowOf(main).getNextStartedActivity();
    }

    private static StorageActivity openStorage(boolean sdCard) throws Exception {
        // Launching with the main screen's own intent gives the storage screen the same extras a
        // real tap passes, including whether to list the SD card or internal storage.
        StorageActivity activity = (StorageActivity) Launcher.start(mainScreenIntent(sdCard)).get();
        settle();
        return activity;
    }

    // Runs the main looper while the screens' worker threads finish.
    private static void settle() throws InterruptedException {
        // Runs twelve rounds of runFor(100) with a 50 ms real sleep between them. The sleeps give
        // worker threads wall-clock time, and each runFor lets the results they posted to the main
        // thread take effect. The final runFor delivers anything posted during the last sleep.
        for (int i = 0; i < 12; i++) {
            Launcher.runFor(100);
            Thread.sleep(50);
        }
        Launcher.runFor(100);
    }

    /**
     * Reads the screen's backing model list rather than the views, so it reflects filtering and
     * sorting even for rows that are not laid out.
     */
    private static List<String> names(StorageActivity activity) {
        List<String> names = new ArrayList<>();
        for (InternalStorageFilesModel model : activity.fileList) {
            names.add(model.getFileName());
        }
        return names;
    }

    private static int row(StorageActivity activity, String name) {
        // Returns -1 when the name is not listed, and rowView would then fail on a null view
        // holder.
        return names(activity).indexOf(name);
    }

    private static View rowView(StorageActivity activity, String name) {
        // The RecyclerView only binds holders near the visible area, so it scrolls first. runFor
        // lets the layout pass run before the holder is looked up.
        activity.binding.recyclerView.scrollToPosition(row(activity, name));
        Launcher.runFor(100);
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(row(activity, name)).itemView;
    }

    private static void tapRow(StorageActivity activity, String name) {
        rowView(activity, name).performClick();
    }

    private static void longPressRow(StorageActivity activity, String name) {
        rowView(activity, name).performLongClick();
    }

    private static void popupItem(int id) {
        // Acts on the most recently shown popup, so it must follow the click that opened it.
        // performIdentifierAction runs the item's handler as if it were tapped, and runFor then
        // runs what that handler posted.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(id, 0);
        Launcher.runFor(10);
    }

    @Test
    public void job1_browseStorageAndSdCardWithBreadcrumbAndChooser() throws Exception {
        // The app's external files folder is marked removable so the storage code treats its
        // volume as an SD card. The card root is the part of its path before /Android: for
        // a/b/Android/data/pkg/files that is a/b.
        File filesDir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        ShadowEnvironment.setExternalStorageRemovable(filesDir, true);
        File sdRoot = new File(filesDir.getPath().substring(0, filesDir.getPath().indexOf("/Android")));
        file(new File(sdRoot, "Card"), "c.txt", 1);

        StorageActivity activity = openStorage(true);
        // The SD-card button lists the card root, not the internal root.
        assertEquals(sdRoot.getPath(), activity.currentPath);
        assertTrue(names(activity).contains("Card"));

        // Breadcrumb root: the app-name part opens the storage chooser, which goes to internal storage
        RecyclerView header = activity.binding.rvHeader;
        // Position 0 of the breadcrumb is its root entry.
        header.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_app_name).performClick();
        assertEquals(View.VISIBLE, activity.binding.loutStorageOption.getVisibility());
        activity.binding.txtInternal.performClick();
        settle();
        assertEquals(View.GONE, activity.binding.loutStorageOption.getVisibility());
        assertEquals(root.getPath(), activity.currentPath);
        // Internal storage is listed in case-insensitive name order, and the adapter count matches
        // the model list's three entries.
        assertEquals(Arrays.asList("Alpha", "beta.txt", "Gamma.pdf"), names(activity));
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());
        TextView firstName = activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_folder_name);
        assertEquals("Alpha", firstName.getText().toString());

        // Open a folder: listed, and added to the breadcrumb
        tapRow(activity, "Alpha");
        settle();
        assertEquals(Arrays.asList("inner.txt"), names(activity));
        // The breadcrumb grows by one entry per folder level: root plus Alpha gives 2.
        assertEquals(2, header.getAdapter().getItemCount());
        TextView crumb = header.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_storage_path);
        assertEquals("Alpha", crumb.getText().toString());

        // Up one folder, then back at the root the screen closes
        activity.onBackPressed();
        // Back first moves up one level and refills the list with the three root entries; only a
        // back at the listing root finishes the screen.
        assertEquals(root.getPath(), activity.currentPath);
        assertEquals(3, activity.fileList.size());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job2_gridSortHiddenAndCreateFolder() throws Exception {
        // A dot-file, which the listing leaves out until the menu turns hidden files on.
        file(root, ".hidden", 5);
        StorageActivity activity = openStorage(false);
        assertFalse(names(activity).contains(".hidden"));

        // The grid toggle swaps the layout manager and stores the choice in preferences.
        activity.binding.ivListGrid.performClick();
        assertTrue(activity.binding.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(PreferencesManager.getDirList_Grid(activity));

        // Sort from the bottom sheet: size large first, name Z-A
        sortBy(activity, R.id.menu_big_to_small);
        // (a folder's own length depends on the file system, so only the files are compared)
        List<String> files = names(activity);
        files.remove("Alpha");
        assertEquals(Arrays.asList("beta.txt", "Gamma.pdf"), files);
        // The size-descending choice is saved as sort type 3 in preferences, which outlive the
        // screen.
        assertEquals(3, PreferencesManager.getSortType(activity));
        sortBy(activity, R.id.menu_name_descending);
        // Z-A without case: Gamma.pdf, beta.txt, Alpha.
        assertEquals(Arrays.asList("Gamma.pdf", "beta.txt", "Alpha"), names(activity));
        // The sheet made again with its screen (a rotation) still sorts
        ActivityController<? extends Activity> rotating = Launcher.start(mainScreenIntent(false));
        settle();
        ((StorageActivity) rotating.get()).binding.ivMenu.performClick();
        popupItem(R.id.menu_sort);
        rotating.recreate();
        BottomSheetFragment sheet = (BottomSheetFragment) ((StorageActivity) rotating.get()).getSupportFragmentManager().getFragments().get(0);
        ((NavigationView) sheet.getView()).getMenu().performIdentifierAction(R.id.menu_big_to_small, 0);
        settle();
        // The sort type is a shared preference, so it can be read through the first activity's
        // context; it is size-descending again.
        assertEquals(3, PreferencesManager.getSortType(activity));
        // All three root entries are still listed on the recreated screen after the sort.
        assertEquals(3, names((StorageActivity) rotating.get()).size());
        // Date order: StorageDateComparator's pattern is a hidden string (""), so no date parses
        assertThrows(NullPointerException.class, () -> sortBy(activity, R.id.menu_time_newest));

        // Hidden files shown
        activity.binding.ivMenu.performClick();
        popupItem(R.id.menu_hidden);
        // After the menu toggle, the dot-file is listed.
        assertTrue(names(activity).contains(".hidden"));

        // New folder: an empty name is refused (a toast, the dialog stays)
        int toasts = ShadowToast.shownToastCount();
        // An empty name is refused: one extra toast, and the dialog stays open for another try.
        Dialog dialog = createFolder(activity, "");
        assertTrue(dialog.isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // The path separator is a hidden string, so the name is joined to the current path without one
        dialog = createFolder(activity, "New");
        assertFalse(dialog.isShowing());
        assertTrue(new File(root.getPath() + "New").isDirectory());
        // The same name again is refused with a toast
        createFolder(activity, "New");
        // The same name a second time hits the existing folder, giving a second toast and no new
        // folder.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    private static void sortBy(StorageActivity activity, int id) {
        // Opens the overflow menu, picks Sort and acts on the bottom sheet that appears. This
        // assumes the sheet is the first fragment in the screen's fragment manager, index 0.
        activity.binding.ivMenu.performClick();
        popupItem(R.id.menu_sort);
        BottomSheetFragment sheet = (BottomSheetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ((NavigationView) sheet.getView()).getMenu().performIdentifierAction(id, 0);
        Launcher.runFor(10);
    }

    private static Dialog createFolder(StorageActivity activity, String name) {
        // Returns the dialog so callers can check whether it stayed open after OK, which is how a
        // refused name shows.
        activity.binding.ivMenu.performClick();
        popupItem(R.id.menu_create_folder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText(name);
        dialog.findViewById(R.id.btn_ok).performClick();
        return dialog;
    }

    @Test
    public void job4_selectSelectAllCloseAndFavourite() throws Exception {
        StorageActivity activity = openStorage(false);
        // A long press starts selection mode and shows both the top selection bar and the bottom
        // action bar. Single taps after it toggle selection instead of opening the file.
        longPressRow(activity, "beta.txt");
        assertEquals(View.VISIBLE, activity.binding.layoutSelect.loutSelected.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutBottomOption.llBottomOption.getVisibility());
        tapRow(activity, "Gamma.pdf");
        assertEquals(2, activity.selectedCount);
        // The title is the files_selected string formatted with the count, here 2.
        assertEquals(activity.getString(R.string.files_selected, 2), activity.binding.layoutSelect.txtSelect.getText().toString());

        activity.binding.layoutSelect.llFavourite.performClick();
        // The stored list has Gamma.pdf before beta.txt, the reverse of the tap order, so this
        // check depends on that order. Favouriting also marks the rows and ends selection mode.
        assertEquals(Arrays.asList(new File(root, "Gamma.pdf").getPath(), new File(root, "beta.txt").getPath()),
                PreferencesManager.getFavouriteList(activity));
        assertTrue(activity.fileList.get(row(activity, "beta.txt")).isFavorite());
        assertEquals(View.GONE, activity.binding.layoutSelect.loutSelected.getVisibility());

        longPressRow(activity, "Alpha");
        activity.binding.layoutSelect.llCheckAll.performClick();
        // Select all counts every listed entry, folder included, giving 3.
        assertEquals(3, activity.selectedCount);
        activity.binding.layoutSelect.ivClose.performClick();
        // Close resets the count and each row's selected flag, and hides the bottom bar.
        assertEquals(0, activity.selectedCount);
        assertEquals(View.GONE, activity.binding.layoutBottomOption.llBottomOption.getVisibility());
        assertFalse(activity.fileList.get(0).isSelected());
    }

    @Test
    public void job5_copyAndMoveThenPasteInAnotherFolder() throws Exception {
        StorageActivity activity = openStorage(false);
        longPressRow(activity, "beta.txt");
        // Copy changes nothing on disk yet. It shows the paste bar, which stays while the user
        // browses into another folder.
        activity.binding.layoutBottomOption.loutCopy.performClick();
        assertEquals(View.VISIBLE, activity.binding.layoutPasOption.llPasteOption.getVisibility());
        tapRow(activity, "Alpha");
        settle();
        activity.binding.layoutPasOption.btnPaste.performClick();
        settle();
        // Paste writes into the folder now open, and the source stays because this was a copy.
        assertTrue(new File(root, "Alpha/beta.txt").isFile());
        assertTrue(new File(root, "beta.txt").isFile());
        // The open-mode extra and the "came from a viewer" value are both hidden (""), so the
        // screen takes itself for a viewer's paste screen and closes after pasting
        assertTrue(activity.isFinishing());

        // A viewer's move: it fills the paste list and opens this screen with its own intent
        Constant.pastList = new ArrayList<>(Arrays.asList(new File(root, "Gamma.pdf")));
        Constant.isCopyData = false;
        Intent fromViewer = new Intent(RuntimeEnvironment.getApplication(), StorageActivity.class)
                .putExtra(CopyMoveEvent.decryptLabel(""), RecoveryAppsContact.decryptString(""));
        StorageActivity second = (StorageActivity) Launcher.start(fromViewer).get();
        settle();
        assertEquals(View.VISIBLE, second.binding.layoutPasOption.llPasteOption.getVisibility());
        tapRow(second, "Alpha");
        settle();
        second.binding.layoutPasOption.btnPaste.performClick();
        settle();
        // After a move the file is in Alpha and gone from the root.
        assertTrue(new File(root, "Alpha/Gamma.pdf").isFile());
        assertFalse(new File(root, "Gamma.pdf").exists());
        assertTrue(second.isFinishing());

        // Move chosen in the screen, then cancelled: nothing waits to be pasted
        StorageActivity third = openStorage(false);
        longPressRow(third, "beta.txt");
        third.binding.layoutBottomOption.loutMove.performClick();
        // Choosing move inside the screen sets the shared flag to false.
        assertFalse(Constant.isCopyData);
        third.binding.layoutPasOption.btnCancel.performClick();
        // Cancel empties both the screen's own paste list and the shared static one, and hides the
        // bar.
        assertEquals(View.GONE, third.binding.layoutPasOption.llPasteOption.getVisibility());
        assertTrue(third.pasteList.isEmpty());
        assertTrue(Constant.pastList.isEmpty());
    }

    @Test
    public void job6_deleteRenameAndDetails() throws Exception {
        StorageActivity activity = openStorage(false);
        longPressRow(activity, "Alpha");
        activity.binding.layoutBottomOption.loutDelete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms. The folder and its contents are removed in the background,
        // and the list is refilled after settle.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(new File(root, "Alpha").exists());
        assertEquals(Arrays.asList("beta.txt", "Gamma.pdf"), names(activity));

        // Details of one
        longPressRow(activity, "beta.txt");
        activity.binding.layoutBottomOption.loutMore.performClick();
        popupItem(R.id.menu_details);
        Dialog details = ShadowDialog.getLatestDialog();
        // The details dialog shows the single selected entry's name and full path.
        assertEquals("beta.txt", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(new File(root, "beta.txt").getPath(), ((TextView) details.findViewById(R.id.txt_path)).getText().toString());

        // Rename to a name that exists: warned, nothing renamed
        longPressRow(activity, "beta.txt");
        activity.binding.layoutBottomOption.loutMore.performClick();
        popupItem(R.id.menu_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.edt_file_name)).setText("Gamma.pdf");
        rename.findViewById(R.id.btn_ok).performClick();
        // The extension is split off with a hidden separator (""), so every file name gets the
        // changed-extension warning first; OK goes on with the rename
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.findViewById(R.id.edt_file_name) == null && warning.findViewById(R.id.btn_cancel) != null);
        warning.findViewById(R.id.btn_ok).performClick();
        Dialog exists = ShadowDialog.getLatestDialog();
        // The last dialog is a notice with OK only and no cancel, and it is still showing.
        // beta.txt is left as it was.
        assertTrue(exists.isShowing() && exists.findViewById(R.id.btn_cancel) == null);
        assertTrue(new File(root, "beta.txt").exists());

        // New name
        longPressRow(activity, "beta.txt");
        activity.binding.layoutBottomOption.loutMore.performClick();
        popupItem(R.id.menu_rename);
        rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.edt_file_name)).setText("delta.txt");
        rename.findViewById(R.id.btn_ok).performClick();
        // This OK confirms the warning dialog that follows the rename dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(new File(root, "delta.txt").isFile());
        assertFalse(new File(root, "beta.txt").exists());
        // The list already holds the new name without a settle, so the rename refreshes it on the
        // main thread.
        assertTrue(names(activity).contains("delta.txt"));
    }

    @Test
    public void job7_shareCompressAndExtract() throws Exception {
        StorageActivity activity = openStorage(false);
        longPressRow(activity, "beta.txt");
        tapRow(activity, "Gamma.pdf");
        // Send wraps an ACTION_SEND_MULTIPLE in a chooser. The inner intent carries one stream Uri
        // per selected file, 2 here.
        activity.binding.layoutBottomOption.loutSend.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Compress: the name is cut at a hidden separator (""), so the zip takes its first letter
        activity.binding.layoutBottomOption.loutCompress.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText("pack");
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        File zip = new File(root, "p.zip");
        assertTrue(zip.isFile());
        // Entries sit under a folder named like the zip, so extracting it later recreates that
        // folder.
        try (ZipFile zipFile = new ZipFile(zip)) {
            assertNotNull(zipFile.getEntry("p/beta.txt"));
            assertNotNull(zipFile.getEntry("p/Gamma.pdf"));
        }
        assertTrue(names(activity).contains("p.zip"));

        // Extract the zip into a new folder
        longPressRow(activity, "p.zip");
        // Extract writes into a new folder with the entered name. The zip's inner folder p sits
        // below it, and beta.txt keeps its 300 bytes.
        activity.binding.layoutBottomOption.loutExtract.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText("out");
        dialog.findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals(300, new File(root, "out/p/beta.txt").length());
        assertTrue(names(activity).contains("out"));
    }

    @Test
    public void job3_filterFolderAndSearchAllFiles() throws Exception {
        StorageActivity activity = openStorage(false);
        // Sorts Z-A first so the filter can be checked for keeping that order.
        sortBy(activity, R.id.menu_name_descending);
        activity.binding.ivFilter.performClick();
        assertEquals(View.VISIBLE, activity.binding.loutSearchBar.getVisibility());
        // The filter keeps the chosen sort
        activity.binding.edtSearch.setText("a");
        assertEquals(Arrays.asList("Gamma.pdf", "beta.txt", "Alpha"), names(activity));
        activity.binding.edtSearch.setText("TA");
        assertEquals(Arrays.asList("beta.txt"), names(activity));
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        activity.binding.edtSearch.setText("zzz");
        // No match shows the empty view.
        assertEquals(View.VISIBLE, activity.binding.llEmpty.getVisibility());
        // Clear empties the text and lists the folder again, then asks for the keyboard service
        // under a hidden name (""), which gives null
        assertThrows(NullPointerException.class, () -> activity.binding.ivClear.performClick());
        assertEquals(Arrays.asList("Gamma.pdf", "beta.txt", "Alpha"), names(activity));

        // Search opens a separate screen that scans all files, not just this folder.
        activity.binding.ivSearch.performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen scans on a worker thread. An uncaught error there is caught by
        // swapping the default handler in for the launch and settle; the earlier handler is then
        // put back for later tests.
        Throwable[] failure = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> failure[0] = error);
        SearchActivity searchActivity = (SearchActivity) Launcher.start(search).get();
        settle();
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // The media-store query names its URI volume, columns and order with hidden strings (""):
        // no file comes back, and the screen shows its empty state
        // Robolectric's media provider rejects that query; the scan thread stops there
        assertTrue(failure[0] instanceof SQLiteException);
        assertEquals(View.VISIBLE, searchActivity.binding.progressBar.getVisibility());
        assertTrue(searchActivity.allFiles.isEmpty());
    }

    @Test
    public void job8_openZipTickAndExtract() throws Exception {
        // Entry names are cut with a hidden separator (""), i.e. into single letters, so only
        // names of one or two letters are listed; such a zip shows the rest of the job
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(root, "box.zip")))) {
            for (String name : new String[]{"a", "b"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
                out.closeEntry();
            }
        }
        StorageActivity storage = openStorage(false);
        tapRow(storage, "box.zip");
        // Tapping a zip in the browser starts the zip screen for result, and that intent is
        // launched directly here.
        Intent open = shadowOf(storage).getNextStartedActivityForResult().intent;
        OpenZipFileActivity activity = (OpenZipFileActivity) Launcher.start(open).get();
        settle();
        // Both entries are listed and ticked when the screen opens.
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(2, activity.selectedCount);

        // Untick "b", tick all, untick "b" again
        RecyclerView list = activity.binding.recyclerView;
        // A name without type is listed as a folder: its row counts the files it holds (none on disk)
        assertEquals("0", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_folder_item)).getText().toString());
        // The order of the two rows is not assumed, so b's position is looked up from the model
        // list.
        int b = activity.fileModels.get(0).getFileName().equals("b") ? 0 : 1;
        list.findViewHolderForAdapterPosition(b).itemView.performClick();
        assertEquals(1, activity.selectedCount);
        activity.binding.layoutSelect.llCheckAll.performClick();
        assertEquals(2, activity.selectedCount);
        // Lets the refresh from check-all run before a row is clicked again.
        Launcher.runFor(100);
        list.findViewHolderForAdapterPosition(b).itemView.performClick();

        // The extract folder's name is cut from the zip's name with a hidden separator and joined
        // without one, so it always names an existing folder: the skip / replace / rename choice shows.
        // (Replace would delete that folder, the zip's own, so the test takes skip, then rename.)
        activity.binding.btnExtract.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btn_skip).performClick();
        // Skip only closes the choice dialog and extracts nothing.
        assertFalse(choice.isShowing());
        activity.binding.btnExtract.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rename).performClick();
        settle();
        // Rename extracts into a folder named from the root path with 1 appended: for root /s the
        // folder is /s1.
        File extracted = new File(root.getPath() + "1");
        // Only ticked entries are written: a with its one-byte content, and no b. The screen then
        // finishes.
        assertEquals("a", new String(java.nio.file.Files.readAllBytes(new File(extracted, "a").toPath())));
        assertFalse(new File(extracted, "b").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job9_openImageVideoZipAndOtherFiles() throws Exception {
        // The screen picks the handler by extension: jpg goes to the image viewer, mp4 to the
        // player, zip to the zip screen and anything else to a view chooser. box.zip is not a real
        // zip, but only the intent is checked.
        file(root, "photo.jpg", 40);
        file(root, "clip.mp4", 50);
        file(root, "box.zip", 60);
        StorageActivity activity = openStorage(false);

        tapRow(activity, "photo.jpg");
        Intent image = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DisplayImageActivity.class.getName(), image.getComponent().getClassName());
        // The viewer receives its images through the static Constant.displayImageList; with one
        // image in the folder that list holds one entry.
        assertEquals(new File(root, "photo.jpg").getPath(), Constant.displayImageList.get(0).getFilePath());
        assertEquals(1, Constant.displayImageList.size());

        tapRow(activity, "clip.mp4");
        Intent video = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(new File(root, "clip.mp4").getPath(), Constant.displayVideoList.get(0).getFilePath());

        tapRow(activity, "box.zip");
        Intent zip = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OpenZipFileActivity.class.getName(), zip.getComponent().getClassName());
        // Name and path go under two hidden keys, both "": the path is what stays
        assertEquals(new File(root, "box.zip").getPath(), zip.getStringExtra(""));

        tapRow(activity, "Gamma.pdf");
        // Other files go through a chooser wrapping ACTION_VIEW, with the MIME type taken from the
        // extension and a Uri whose path ends in the file name.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().getPath().endsWith("Gamma.pdf"));
    }

    @Test
    public void sdCardDeleteAsksForTheCardFolderGrantThenGoesOn() throws Exception {
        File filesDir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        ShadowEnvironment.setExternalStorageRemovable(filesDir, true);
        // Builds the folder Card with one file at the card root and keeps the folder for the
        // existence checks.
        File card = file(new File(filesDir.getPath().substring(0, filesDir.getPath().indexOf("/Android")), "Card"), "c.txt", 1).getParentFile();
        StorageActivity activity = openStorage(true);
        longPressRow(activity, "Card");
        activity.binding.layoutBottomOption.loutDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.runFor(10);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertTrue(card.exists());

        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/CARD%3A");
        // Returns a result as if the user picked the card's tree. The screen stores the tree Uri
        // string in preferences and then carries out the pending delete, removing the folder from
        // disk and from the list.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        settle();
        assertEquals(tree.toString(), PreferencesManager.getSDCardTreeUri(activity));
        assertFalse(card.exists());
        assertFalse(names(activity).contains("Card"));
    }
}
