package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;
import android.view.View;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.tm.adsmanager.ManagerActivity;
import java.util.ArrayList;

/**
 * Activity that keeps two lists of storage files, allFiles and visibleFiles. Both methods here
 * match paths while ignoring case.
 */
public final class SearchActivity extends ManagerActivity {
    public StorageAdapter storageAdapter;
    public ActivitySearchBinding binding;
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();

    // Removes every file whose path is in the given list from both lists and refreshes the list view.
    private void removeFilesByPath(ArrayList<String> arrayList) {
        ArrayList<InternalStorageFilesModel> list = visibleFiles;
        // If visibleFiles is null or empty, the whole method does nothing: allFiles is left
        // unchanged and the view is not refreshed.
        if (!(list == null || list.size() == 0)) {
            for (int i = 0; i < arrayList.size(); i++) {
                // This scan removes only the first matching entry for each path. The checks below
                // then also drop a same-path entry left at index 1 or 0.
                int k = 0;
                while (true) {
                    if (k < visibleFiles.size()) {
                        if (visibleFiles.get(k).getFilePath().equalsIgnoreCase(arrayList.get(i))) {
                            visibleFiles.remove(k);
                            break;
                        }
                        k++;
                    } else {
                        break;
                    }
                }
                try {
                    // The condition reduces to a size of at least 2, so get(1) stays in range.
                    if (visibleFiles.size() != 1 && 1 < visibleFiles.size() && visibleFiles.get(1).getFilePath().equalsIgnoreCase(arrayList.get(i))) {
                        visibleFiles.remove(1);
                    }
                    if (!(visibleFiles.size() == 0) && visibleFiles.get(0).getFilePath().equalsIgnoreCase(arrayList.get(i))) {
                        visibleFiles.remove(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList<InternalStorageFilesModel> list2 = allFiles;
                if (!(list2 == null || list2.size() == 0)) {
                    int k2 = 0;
                    while (true) {
                        if (k2 < allFiles.size()) {
                            // After a match the loop always breaks. Each path therefore removes at
                            // most the first match plus same-path entries at index 1 and 0.
                            if (allFiles.get(k2).getFilePath().equalsIgnoreCase(arrayList.get(i))) {
                                allFiles.remove(k2);
                                try {
                                    if (allFiles.size() != 1 && 1 < allFiles.size() && allFiles.get(1).getFilePath().equalsIgnoreCase(arrayList.get(i))) {
                                        allFiles.remove(1);
                                    }
                                    if (!(allFiles.size() == 0) && allFiles.get(0).getFilePath().equalsIgnoreCase(arrayList.get(i))) {
                                        allFiles.remove(0);
                                        break;
                                    }
                                    break;
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                    break;
                                }
                            } else {
                                k2++;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            StorageAdapter storageAdapter2 = storageAdapter;
            if (storageAdapter2 != null) {
                storageAdapter2.notifyDataSetChanged();
            } else {
                showFileList();
            }
            // The empty state follows allFiles, not visibleFiles, so it can stay hidden while
            // visibleFiles is empty.
            ArrayList<InternalStorageFilesModel> list4 = allFiles;
            if (list4 == null || list4.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the favorite flag z on the first entry whose path equals str, ignoring case, in each
     * list. Entries with a null path are skipped.
     */
    private void setFavoriteByPath(boolean z, String str) {
        ArrayList<InternalStorageFilesModel> list = visibleFiles;
        int i = 0;
        if (!(list == null || list.size() == 0)) {
            for (int k = 0; k < visibleFiles.size(); k++) {
                InternalStorageFilesModel filesModel = visibleFiles.get(k);
                if (filesModel.getFilePath() != null && filesModel.getFilePath().equalsIgnoreCase(str)) {
                    filesModel.setFavorite(z);
                    break;
                }
            }
        }
        ArrayList<InternalStorageFilesModel> list2 = allFiles;
        if (!(list2 == null || list2.size() == 0)) {
            while (true) {
                if (i >= allFiles.size()) {
                    break;
                }
                InternalStorageFilesModel filesModel2 = allFiles.get(i);
                if (filesModel2.getFilePath() == null || !filesModel2.getFilePath().equalsIgnoreCase(str)) {
                    i++;
                } else {
                    filesModel2.setFavorite(z);
                    StorageAdapter storageAdapter2 = storageAdapter;
                    if (storageAdapter2 != null) {
                        // The index notified is the entry's position in allFiles. Nothing is
                        // notified when allFiles has no match.
                        storageAdapter2.notifyItemChanged(i);
                    }
                    return;
                }
            }
        }
    }
}
