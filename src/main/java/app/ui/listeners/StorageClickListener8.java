package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageClickListener8 implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageClickListener8(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.selectMode) {
            this.activity.selectMode = false;
            StorageActivity.setSelectMode(this.activity, false);
            this.activity.binding.layoutSelect.ivCheckAll.setVisibility(8);
            this.activity.binding.layoutSelect.ivUncheck.setVisibility(0);
            this.activity.binding.layoutSelect.loutSelected.setVisibility(8);
            this.activity.binding.loutLinear.setVisibility(0);
            return;
        }
        this.activity.selectMode = true;
        StorageActivity.setSelectMode(this.activity, true);
        this.activity.binding.layoutSelect.ivCheckAll.setVisibility(0);
        this.activity.binding.layoutSelect.ivUncheck.setVisibility(8);
    }
}
