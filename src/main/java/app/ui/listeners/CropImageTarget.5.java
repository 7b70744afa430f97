package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CropImageTarget
        extends CustomTarget<Bitmap> {
    public final PaintActivity activity;

    public CropImageTarget(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.binding.imgSetSticker.setImageBitmap(bitmap);
        PaintActivity.setPaintBitmap(this.activity,
                bitmap);
    }
}
