package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

public final class PaintClickListener3 implements View.OnClickListener {
    public final PaintActivity paintActivity;

    public PaintClickListener3(PaintActivity activity) {
        this.paintActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!PaintActivity.isEraserMode(paintActivity)) {
            PaintActivity.invokeToggleEraser(paintActivity);
        }
    }
}
