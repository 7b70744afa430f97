/*
 * Reacts to a copy-or-move event on the search screen. Regular files with a resolvable mime type
 * become list models, prepended to the activity's full list. The ones whose names contain the
 * current search text are also prepended to the visible list. The adapter is then notified, or the
 * list is shown if there is none, and the empty-state view is toggled. If the event also carries
 * plain paths, they go to SearchActivity.displayItems. The two branches are checked separately, so
 * one event can trigger both.
 */
package app.ui.listeners;

import android.view.View;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Action1;

public final class SearchCopyMoveAction implements Action1<CopyMoveEvent> {
    public final SearchActivity activity;

    public SearchCopyMoveAction(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void call(CopyMoveEvent copyMoveEvent) {
        ArrayList pathList;
        int i = 0;
        // Holds only the models created from this event, so the search filter below checks just
        // the new entries rather than all of allFiles.
        ArrayList addedModels = new ArrayList();
        // A null or empty file list skips straight to the path handling further down.
        if (copyMoveEvent.getFiles() != null && copyMoveEvent.getFiles().size() != 0) {
            new ArrayList();
            ArrayList<File> files = copyMoveEvent.getFiles();
            if (files == null) {
                files = new ArrayList<>();
            }
            // Add every copied or moved file with a known mime type to the full list
            int fileIndex = 0;
            while (fileIndex < files.size()) {
                File file = files.get(fileIndex);
                // Names starting with the prefix from IOUtils.decodeString are skipped and produce
                // no model.
                if (!file.getName().startsWith(IOUtils.decodeString(""))) {
                    if (file.isFile()) {
                        // Files whose mime type resolves to null are left out of both lists.
                        String mimeTypeFromFilePath = Utils.getMimeTypeFromFilePath(file.getPath());
                        if (mimeTypeFromFilePath != null) {
                            InternalStorageFilesModel internalStorageFilesModel = new InternalStorageFilesModel();
                            internalStorageFilesModel.setFileName(file.getName());
                            internalStorageFilesModel.setFilePath(file.getPath());
                            if (file.isDirectory()) {
                                internalStorageFilesModel.setDir(true);
                            } else {
                                internalStorageFilesModel.setDir(false);
                            }
                            internalStorageFilesModel.setCheckboxVisible(false);
                            internalStorageFilesModel.setSelected(false);
                            internalStorageFilesModel.setMineType(mimeTypeFromFilePath);
                            // Inserting at index 0 puts later files first; for files [a, b], b
                            // ends up ahead of a at the top of allFiles.
                            this.activity.allFiles.add(0, internalStorageFilesModel);
                            addedModels.add(internalStorageFilesModel);
                        }
                    } else {
                        file.isDirectory();
                    }
                }
                fileIndex++;
            }
            // Show only the added files that match the current search text
            if (addedModels.size() != 0) {
                while (i < addedModels.size()) {
                    // The match is a case-insensitive substring test on the trimmed search text;
                    // with " Pic ", "MyPicture.jpg" matches because "mypicture.jpg" contains
                    // "pic". An empty search text matches every name.
                    if (((InternalStorageFilesModel) addedModels.get(i)).getFileName().toLowerCase().contains(this.activity.binding.edtSearch.getText().toString().trim().toLowerCase())) {
                        this.activity.visibleFiles.add(0, (InternalStorageFilesModel) addedModels.get(i));
                    }
                    i++;
                }
            }
            // Without an adapter, showFileList is called instead of notifying a change.
            if (this.activity.adapter != null) {
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.showFileList();
            }
            // The empty view shows when visibleFiles is null or empty, for example when nothing
            // new matched and nothing was visible before.
            if (this.activity.visibleFiles == null || this.activity.visibleFiles.size() == 0) {
                this.activity.binding.recyclerView.setVisibility(View.GONE);
                this.activity.binding.llEmpty.setVisibility(View.VISIBLE);
            } else {
                this.activity.binding.recyclerView.setVisibility(View.VISIBLE);
                this.activity.binding.llEmpty.setVisibility(View.GONE);
            }
        }
        // The paths are checked on their own, so an event with only paths still reaches
        // displayItems, and one with neither ends here.
        if (copyMoveEvent.getFilePaths() == null || copyMoveEvent.getFilePaths().size() == 0) {
            return;
        }
        new ArrayList();
        ArrayList<String> filePaths = copyMoveEvent.getFilePaths();
        if (filePaths != null) {
            pathList = filePaths;
        } else {
            pathList = new ArrayList();
        }
        // A null path list is replaced by an empty one, so displayItems always receives a list.
        SearchActivity.displayItems(this.activity, pathList);
    }
}
