package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.HeaderListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

public final class StorageClickListener
        implements HeaderListAdapter.ClickListener {
    public final StorageActivity activity;

    @Override
    public void onItemClick(int selectedPosition, View view) {
        Log.e(RxBus.decryptString(""), (String) StorageActivity.getItems(this.activity).get(selectedPosition));
        Log.e(DocumentSelectEvent.decode((Object) ""), RxBus.decryptString("") + selectedPosition);
        // Drop every path entry after the clicked one
        int i = StorageActivity.getItems(this.activity).size() - 1;
        while (i > selectedPosition) {
            Log.e(DocumentSelectEvent.decode((Object) ""), RxBus.decryptString("") + i);
            StorageActivity.getItems(this.activity).remove(i);
            i--;
        }
        this.activity.selectedItems.clear();
        StorageActivity storageActivity = this.activity;
        StorageActivity.setSelectedPath(storageActivity, (String) StorageActivity.getItems(storageActivity).get(StorageActivity.getItems(this.activity).size() - 1));
    }

    @Override
    public void onPrimaryClick(int selectedPosition, View view) {
        if (this.activity.isMultiSelect) {
            this.activity.isOptionsShown = true;
            if (this.activity.binding.loutStorageOption.getVisibility() == View.VISIBLE) {
                StorageActivity.openStorageOption(this.activity);
                return;
            } else {
                this.activity.binding.loutStorageOption.setVisibility(View.VISIBLE);
                return;
            }
        }
        int i = StorageActivity.getItems(this.activity).size() - 1;
        while (i > selectedPosition) {
            Log.e(DocumentSelectEvent.decode((Object) ""), RxBus.decryptString("") + i);
            StorageActivity.getItems(this.activity).remove(i);
            i--;
        }
        this.activity.selectedItems.clear();
        StorageActivity storageActivity = this.activity;
        StorageActivity.setSelectedPath(storageActivity, (String) StorageActivity.getItems(storageActivity).get(StorageActivity.getItems(this.activity).size() - 1));
    }

    @Override
    public void onSecondaryClick(int i, View view) {
        this.activity.finish();
    }

    public StorageClickListener(StorageActivity activity) {
        this.activity = activity;
    }
}
