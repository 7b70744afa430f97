/*
 * Toggles StorageActivity's select mode from one button, keeping the selectMode field, the
 * activity's setSelectMode and the check and uncheck icons in step.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageSelectAllClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageSelectAllClickListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        // Leaving select mode also hides loutSelected and shows loutLinear. Entering it changes
        // only the two icons, so those layouts keep whatever state they had.
        if (this.activity.selectMode) {
            // The field is written before setSelectMode runs, so code it calls sees the new value.
            this.activity.selectMode = false;
            StorageActivity.setSelectMode(this.activity, false);
            this.activity.binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
            this.activity.binding.layoutSelect.ivUncheck.setVisibility(View.VISIBLE);
            this.activity.binding.layoutSelect.loutSelected.setVisibility(View.GONE);
            this.activity.binding.loutLinear.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.selectMode = true;
        StorageActivity.setSelectMode(this.activity, true);
        this.activity.binding.layoutSelect.ivCheckAll.setVisibility(View.VISIBLE);
        this.activity.binding.layoutSelect.ivUncheck.setVisibility(View.GONE);
    }
}
