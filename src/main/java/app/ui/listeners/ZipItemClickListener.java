/*
 * Navigates up a zip file's header path: clicking a header entry trims chatHistoryList to end at
 * that entry, clears the loaded file list and reloads the folder at the end of the history.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipHeaderListAdapter$ClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

/** Click listener for zip header list items */
public final class ZipItemClickListener implements ZipHeaderListAdapter$ClickListener {
    public final OpenZipFileActivity activity;
    
    public ZipItemClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(int position, View v) {
        Log.e(RxBus.decode(""), activity.chatHistoryList.get(position));
        Log.e(BitmapUtils.decode(""), RxBus.decode("") + position);
        
        // Drop every header entry after the clicked one
        for (int i = activity.chatHistoryList.size() - 1; i > position; i--) {
            Log.e(BitmapUtils.decode(""), RxBus.decode("") + i);
            activity.chatHistoryList.remove(i);
        }
        
        activity.fileModels.clear();
        // The last entry is now the clicked one, so its folder is what gets reloaded.
        OpenZipFileActivity.accessLoadFolder(activity, activity.chatHistoryList.get(activity.chatHistoryList.size() - 1));
    }
    
    @Override
    public void onItemLongClick(int position, View v) {
        // Not implemented
    }
}
