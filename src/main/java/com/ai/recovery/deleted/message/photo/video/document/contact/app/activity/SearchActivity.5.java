package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.SearchRefreshRunnable;
import app.ui.listeners.SearchRunnable;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.tm.adsmanager.ManagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public final class SearchActivity extends ManagerActivity {
    public ActivitySearchBinding binding;
    public boolean selectionActive = false;
    public int pendingAction = 0;
    // Files currently shown in the list (filtered by the search text)
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();
    // Every file found by the media store scan
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();

    private void removeSelectedFavourites() {
        selectionActive = false;
        binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
        ArrayList<String> favouriteFilesList = PreferencesManager.getFavouriteList(SearchActivity.this);

        if (favouriteFilesList == null)
            favouriteFilesList = new ArrayList<>();

        selectionActive = false;
        binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);

        int removedCount = 0;

        for (int i = 0; i < visibleFiles.size(); i++) {

            if (visibleFiles.get(i).isSelected() && visibleFiles.get(i).isFavorite()) {
                removedCount++;

                visibleFiles.get(i).setFavorite(false);

                if (favouriteFilesList.contains(visibleFiles.get(i).getFilePath())) {
                    favouriteFilesList.remove(visibleFiles.get(i).getFilePath());
                }
            }

            visibleFiles.get(i).setSelected(false);
            visibleFiles.get(i).setCheckboxVisible(false);
        }

        runOnUiThread(new SearchRefreshRunnable(SearchActivity.this));

        String removedText = (removedCount == 1) ? AppUtils.decode("") : DocumentCloseEvent.decode((Object) "");
        Toast.makeText(SearchActivity.this, removedCount + removedText, Toast.LENGTH_SHORT).show();

        PreferencesManager.setFavouriteList(SearchActivity.this, favouriteFilesList);

        if (allFiles != null && allFiles.size() != 0) {
            for (int k = 0; k < allFiles.size(); k++) {
                if (favouriteFilesList != null) {
                    try {
                        if (favouriteFilesList.contains(allFiles.get(k).getFilePath())) {
                            allFiles.get(k).setFavorite(true);
                        } else {
                            allFiles.get(k).setFavorite(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    private void scanMediaStoreFiles() {
        Calendar calendar7DaysAgo = Calendar.getInstance();

        calendar7DaysAgo.set(Calendar.DAY_OF_YEAR, calendar7DaysAgo.get(Calendar.DAY_OF_YEAR) - 6);

        calendar7DaysAgo.getTime();

        Cursor cursor = getContentResolver().query(
                MediaStore.Files.getContentUri(DocumentCloseEvent.decode((Object) "")),
                new String[]{AppUtils.decode(""),
                        DocumentCloseEvent.decode((Object) "")},
                null, null, AppUtils.decode(""));
        String recycleFilePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + DocumentCloseEvent.decode((Object) "");
        if (cursor != null) {
            final ArrayList<String> errorFileList = new ArrayList<>();
            ArrayList<String> favouriteFilesList = PreferencesManager.getFavouriteList(SearchActivity.this);

            if (favouriteFilesList == null)
                favouriteFilesList = new ArrayList<String>();

            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                while (true) {
                    String path = cursor.getString(cursor.getColumnIndex(AppUtils.decode("")));

                    if (path == null || recycleFilePath.toLowerCase().contains(path.toLowerCase()) || path.toLowerCase().contains(recycleFilePath.toLowerCase())) {
                        if (cursor.moveToNext()) {
                            continue;
                        } else {
                            break;
                        }
                    }

                    File file = new File(path);

                    if (!file.isFile()) {
                        if (cursor.moveToNext()) {
                            continue;
                        } else {
                            break;
                        }
                    }

                    String mineType = Utils.getMimeTypeFromFilePath(file.getPath());

                    InternalStorageFilesModel mediaFiles = new InternalStorageFilesModel();
                    mediaFiles.setFileName(file.getName());
                    mediaFiles.setFilePath(file.getPath());

                    if (favouriteFilesList.contains(file.getPath())) {
                        mediaFiles.setFavorite(true);
                    } else {
                        mediaFiles.setFavorite(false);
                    }

                    if (file.isDirectory()) {
                        mediaFiles.setDir(true);
                    } else {
                        mediaFiles.setDir(false);
                    }

                    mediaFiles.setCheckboxVisible(false);
                    mediaFiles.setSelected(false);
                    mediaFiles.setMineType(mineType);

                    allFiles.add(mediaFiles);

                    if (binding.edtSearch.getText().toString().trim().length() == 0) {
                        visibleFiles.add(mediaFiles);
                    }

                    SearchActivity.this.runOnUiThread(new SearchRunnable(SearchActivity.this));

                    if (cursor.moveToNext()) {
                        continue;
                    } else {
                        break;
                    }
                }
            }

            cursor.close();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 300) {
            Uri treeUri = null;
            Uri savedTreeUri;

            String sdpath = PreferencesManager.getSDCardTreeUri(this);

            if (sdpath != null)
                savedTreeUri = Uri.parse(sdpath);
            else
                savedTreeUri = null;

            if (resultCode == Activity.RESULT_OK) {

                // Get Uri from Storage Access Framework.
                treeUri = data.getData();

                if (treeUri != null) {

                    PreferencesManager.setSDCardTreeUri(SearchActivity.this, treeUri.toString());

                    if (pendingAction == 1) {

                        startLoading();

                    } else if (pendingAction == 3) {
                        startCompressThread();
                    }

                }
            }

            if (resultCode == Activity.RESULT_OK) {
                // Keep access to the chosen tree across restarts.
                try {
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (treeUri != null) {
                PreferencesManager.setSDCardTreeUri(SearchActivity.this, savedTreeUri.toString());
                if (pendingAction == 1) {
                    startLoading();
                } else if (pendingAction == 3) {
                    startCompressThread();
                }

            }
        }
    }
}
