package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class CheckAllClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public CheckAllClickListener(OpenZipFileActivity zipActivity) {
        this.activity = zipActivity;
    }

    @Override
    public final void onClick(View view) {
        OpenZipFileActivity this_apply = this.activity;

        if (this_apply.allSelected) {
            this_apply.allSelected = false;
            OpenZipFileActivity.accessSetSelectionMode(this_apply, false);
            this_apply.binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
            return;
        }
        this_apply.allSelected = true;
        OpenZipFileActivity.accessSetSelectionMode(this_apply, true);
        this_apply.binding.layoutSelect.ivCheckAll.setVisibility(View.VISIBLE);
    }
}
