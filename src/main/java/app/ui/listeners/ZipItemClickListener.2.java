package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipHeaderListAdapter.ClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

/** Click listener for zip header list items */
public final class ZipItemClickListener implements ClickListener {
    public final OpenZipFileActivity activity;
    
    public ZipItemClickListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(int position, View v) {
        Log.e(RxBus.decode(""), activity.zipEntries.get(position));
        Log.e(BitmapUtils.decode(""), RxBus.decode("") + position);
        
        // Drop every header entry after the clicked one
        for (int i = activity.zipEntries.size() - 1; i > position; i--) {
            Log.e(BitmapUtils.decode(""), RxBus.decode("") + i);
            activity.zipEntries.remove(i);
        }
        
        activity.selectedEntries.clear();
        OpenZipFileActivity.openEntry(activity, activity.zipEntries.get(activity.zipEntries.size() - 1));
    }
    
    @Override
    public void onItemLongClick(int position, View v) {
        // Not implemented
    }
}
