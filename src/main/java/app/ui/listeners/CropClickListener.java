/*
 * Back-button handler for CropActivity. While the crop-ratio panel is open, a press closes that
 * panel instead of leaving the screen.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;

public final class CropClickListener implements View.OnClickListener {
    
    public final CropActivity cropActivity;
    
    @Override
    public void onClick(View view) {
        // When the ratio panel is visible, one press hides it, shows the option layout again and
        // turns off the crop overlay. Only a press with the panel hidden reaches onBackPressed.
        if (cropActivity.binding.layoutCropRatio.getVisibility() == View.VISIBLE) {
            cropActivity.binding.layoutCropRatio.setVisibility(View.GONE);
            cropActivity.binding.layoutOption.setVisibility(View.VISIBLE);
            cropActivity.binding.imgCropPath.setShowCropOverlay(false);
            return;
        }
        cropActivity.onBackPressed();
    }
    
    public CropClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }
}
