/*
 * Glide target that takes a loaded bitmap for the sticker screen, stores it on the activity and
 * shows it in the zoomable image view.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.SharedPrefs;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StickerImageTarget extends CustomTarget<Bitmap> {
    public final StickerActivity activity;

    public StickerImageTarget(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The field and the view hold the same Bitmap instance, so activity code that uses
        // mainBitmap works on the image being shown.
        activity.mainBitmap = bitmap;
        activity.imageViewTouch.setImageBitmap(bitmap);
        // The debug line appends the bitmap's string form.
        Log.d(DisplayDeleteEvent.decryptString(""),SharedPrefs.decryptString("")+ bitmap);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
