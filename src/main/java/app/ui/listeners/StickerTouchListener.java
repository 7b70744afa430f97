/*
 * Attached to a view on the sticker screen, it keeps taps and drags from reaching that view's own
 * click or gesture handling, because a consumed event is not passed on.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;

// Touch listener for sticker; consumes every touch event
public final class StickerTouchListener implements View.OnTouchListener {
    public final StickerActivity activity;

    public StickerTouchListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
