package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

/**
 * PaintActivity 的点击监听器，处于橡皮擦模式时切换橡皮擦
 */
public final class PaintClickListener2 implements View.OnClickListener {

    public final PaintActivity activity;

    public PaintClickListener2(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (PaintActivity.isEraserMode(activity)) {
            PaintActivity.invokeToggleEraser(activity);
        }
    }
}
