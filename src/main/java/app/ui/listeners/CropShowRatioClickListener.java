/*
 * Click handler that switches the crop screen from its option row to ratio picking by changing
 * views on the activity's binding. It holds no state beyond the activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;

public final class CropShowRatioClickListener implements View.OnClickListener {
    public final CropActivity activity;

    /**
     * Switches to ratio picking: shows the ratio row, hides the option row, and turns the crop
     * overlay on.
     */
    @Override
    public void onClick(View v) {
        activity.binding.layoutCropRatio.setVisibility(View.VISIBLE);
        activity.binding.layoutOption.setVisibility(View.GONE);
        activity.binding.imgCropPath.setShowCropOverlay(true);
    }

    public CropShowRatioClickListener(CropActivity activity) {
        this.activity = activity;
    }
}
