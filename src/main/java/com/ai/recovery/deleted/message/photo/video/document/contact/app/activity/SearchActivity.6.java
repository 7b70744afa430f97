package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.media.MediaScannerConnection;
import android.view.View;
import app.ui.listeners.SearchMediaScanListener2;
import app.ui.listeners.SearchRefreshTask2;
import app.ui.listeners.SearchResetRunnable;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.tm.adsmanager.ManagerActivity;

import java.io.File;
import java.util.ArrayList;

public final class SearchActivity extends ManagerActivity {

    public StorageAdapter adapter;
    public ActivitySearchBinding binding;
    public boolean isSelectionMode = false;
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();
    public int selectedIndex = 0;

    /**
     * Deletes the selected files from storage, then removes their entries from allFiles and
     * visibleFiles. It finishes by posting a list refresh to the UI thread.
     */
    public void deleteSelectedFiles() {
        if (allFiles != null) {
            for (int i = 0; i < allFiles.size(); i++) {

                if (allFiles.get(i).isSelected()) {
                    File file = new File(allFiles.get(i).getFilePath());
                    // The media scan runs only when deleteFile reports success.
                    if (StorageUtils.deleteFile(file, SearchActivity.this)) {
                        MediaScannerConnection.scanFile(SearchActivity.this, new String[]{file.getPath()}, null, new SearchMediaScanListener2(this));
                    }

                }
            }
        }


        ArrayList<String> filePathList = new ArrayList<>();

        if (allFiles != null) {

            for (int i = 0; i < allFiles.size(); i++) {

                // Every remaining entry loses its checkbox, not only the selected ones, so the
                // list leaves selection display.
                allFiles.get(i).setCheckboxVisible(false);

                if (allFiles.get(i).isSelected()) {

                    filePathList.add(allFiles.get(i).getFilePath());
                    allFiles.remove(i);

                    // Stepping back after a removal means the element shifted into slot i is still
                    // checked. For example, removing at i=2 sets i to 1, and the loop's increment
                    // brings it back to 2. At i=0 there is no step back, so the element shifted
                    // into slot 0 is passed over.
                    if (i != 0)
                        i--;
                }
            }


            // The index step-back above can skip the first two entries, so check them again.
            try {
                // This condition reduces to size() > 1, which guarantees index 1 exists.
                if (allFiles.size() != 1 && 1 < allFiles.size()) {

                    if (allFiles.get(1).isSelected()) {
                        filePathList.add(allFiles.get(1).getFilePath());
                        allFiles.remove(1);
                    }
                }
                if (allFiles.size() != 0) {

                    if (allFiles.get(0).isSelected()) {
                        filePathList.add(allFiles.get(0).getFilePath());
                        allFiles.remove(0);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (filePathList.size() != 0) {
            if (visibleFiles != null && visibleFiles.size() != 0) {


                for (int k = 0; k < filePathList.size(); k++) {
                    for (int j = 0; j < visibleFiles.size(); j++) {

                        // Paths are matched ignoring case. After a match, entries at indices 1 and
                        // 0 with the same path are also dropped. The break then moves on to the
                        // next deleted path.
                        if (visibleFiles.get(j).getFilePath().equalsIgnoreCase(filePathList.get(k))) {
                            visibleFiles.remove(j);
                            try {
                                if (visibleFiles.size() != 1 && 1 < visibleFiles.size()) {

                                    if (visibleFiles.get(1).getFilePath().equalsIgnoreCase(filePathList.get(k))) {
                                        visibleFiles.remove(1);
                                    }
                                }
                                if (visibleFiles.size() != 0) {

                                    if (visibleFiles.get(0).getFilePath().equalsIgnoreCase(filePathList.get(k))) {
                                        visibleFiles.remove(0);

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        }
                    }
                }
            }

        }
        runOnUiThread(new SearchRefreshTask2(this));


    }

    /**
     * Clearing also hides the checkboxes and the bottom bar and resets selectedIndex to 0.
     * Selecting all refreshes the selection state instead.
     */
    private void setAllSelected(boolean isSelected) {
        if (isSelected) {

            for (int i = 0; i < allFiles.size(); i++) {
                allFiles.get(i).setSelected(true);
            }

            adapter.notifyDataSetChanged();
            updateSelectionState();
        } else {

            for (int i = 0; i < allFiles.size(); i++) {
                allFiles.get(i).setSelected(false);
                allFiles.get(i).setCheckboxVisible(false);
            }

            adapter.notifyDataSetChanged();
            binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
            selectedIndex = 0;
        }

    }

    private void exitSelectionMode() {

        isSelectionMode = false;
        binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);

        for (int i = 0; i < allFiles.size(); i++) {
            allFiles.get(i).setSelected(false);
            allFiles.get(i).setCheckboxVisible(false);
        }
        runOnUiThread(new SearchResetRunnable(this));
    }

}
