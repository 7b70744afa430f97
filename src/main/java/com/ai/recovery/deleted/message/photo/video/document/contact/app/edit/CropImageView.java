/*
 * Keeps the original bitmap and builds a rotated copy, shown, from it; every crop rectangle and
 * getCroppedImage work in shown's pixel space. Rotating, changing the ratio or loading a new image
 * resets the crop. Each draw rebuilds the view matrix, which fits shown into the view. Touch
 * handling inverts that matrix, so touches are converted to shown pixels and clamped to its bounds
 * before the frame is moved or resized. The layout must be drawn at least once before touches map
 * correctly, because the matrix is only set in onDraw.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// Shows a bitmap turned by the rotation, fitted to the view, with a crop frame: drag inside to move it, drag a corner to resize it.
public class CropImageView extends View {
    /**
     * Handle code for a drag inside the frame; 1 to 4 are corners and 0 means the touch hit
     * nothing.
     */
    private static final int MOVE = 5;

    private Bitmap bitmap;
    /**
     * Always derived from bitmap through the current rotation; it is null until an image is set.
     */
    private Bitmap shown;
    private int rotatedDegrees;
    private boolean showCropOverlay = true;
    private boolean fixedAspectRatio;
    private int aspectX = 1, aspectY = 1;
    /**
     * Kept in shown's pixel coordinates, not view coordinates, so it survives view resizes
     * unchanged.
     */
    private final RectF crop = new RectF();
    /**
     * Maps shown pixels to view pixels; it is rebuilt in every onDraw and inverted in
     * onTouchEvent.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint();
    private int handle;
    /**
     * Last touch point in shown pixels; it is updated on every event, so the first MOVE delta is
     * measured from the DOWN point.
     */
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    // A new image starts unrotated.
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setRotatedDegrees(0);
    }

    public void setRotatedDegrees(int degrees) {
        // The rotation always starts from the original bitmap, so angles are absolute, not
        // cumulative: calling with 90 twice still gives 90.
        rotatedDegrees = degrees;
        if (bitmap != null) {
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            // A 400x300 bitmap rotated 90 degrees yields a 300x400 copy; filtering is on for
            // smooth non-right angles.
            shown = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
            resetCrop();
        }
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setShowCropOverlay(boolean show) {
        showCropOverlay = show;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCrop();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        // Both values are later used as divisors, so zero or negative values are rejected before
        // any state changes.
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException();
        }
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        setFixedAspectRatio(true);
    }

    public Bitmap getCroppedImage() {
        // Crop edges are truncated to whole pixels, and width and height are kept at least 1
        // because createBitmap rejects empty sizes; shown must be non-null.
        return Bitmap.createBitmap(shown, (int) crop.left, (int) crop.top, Math.max(1, (int) crop.width()), Math.max(1, (int) crop.height()));
    }

    // The whole image, or the largest centred frame of the fixed ratio.
    private void resetCrop() {
        if (shown == null) {
            return;
        }
        float w = shown.getWidth(), h = shown.getHeight();
        if (fixedAspectRatio) {
            // Example for a 1000x800 image at 1:1: cw = min(1000, 800) = 800, ch = 800, giving the
            // frame (100, 0, 900, 800).
            float cw = Math.min(w, h * aspectX / aspectY), ch = cw * aspectY / aspectX;
            crop.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        } else {
            crop.set(0, 0, w, h);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null) {
            return;
        }
        // The smaller ratio fits the whole image inside the view; a 1000x800 image in a 500x500
        // view gets scale 0.5.
        float scale = Math.min((float) getWidth() / shown.getWidth(), (float) getHeight() / shown.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled image: in that example it is 500x400, so it is shifted 50 px down.
        matrix.postTranslate((getWidth() - shown.getWidth() * scale) / 2, (getHeight() - shown.getHeight() * scale) / 2);
        canvas.drawBitmap(shown, matrix, null);
        if (showCropOverlay) {
            // The image bounds and the frame are both mapped to view pixels so the shading below
            // lines up with what is drawn.
            RectF image = new RectF(0, 0, shown.getWidth(), shown.getHeight());
            RectF frame = new RectF();
            matrix.mapRect(image);
            matrix.mapRect(frame, crop);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            // Four bands shade everything outside the frame: full-width bands above and below,
            // then left and right bands only between the frame's top and bottom, so no area is
            // darkened twice.
            canvas.drawRect(image.left, image.top, image.right, frame.top, paint);
            canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, paint);
            canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showCropOverlay || shown == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        // Touches arrive in view pixels; the inverse matrix turns them into shown pixels, which is
        // the crop's coordinate space.
        matrix.invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        float w = shown.getWidth(), h = shown.getHeight();
        // Clamping keeps every edit inside the image even when the finger leaves it.
        float x = Math.max(0, Math.min(w, p[0])), y = Math.max(0, Math.min(h, p[1]));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // corners 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right
            float near = 24 * getResources().getDisplayMetrics().density * inverse.mapRadius(1);
            boolean left = Math.abs(x - crop.left) < near, right = Math.abs(x - crop.right) < near;
            boolean top = Math.abs(y - crop.top) < near, bottom = Math.abs(y - crop.bottom) < near;
            // Corners are tested before the interior, so a touch near a corner resizes rather than
            // moves.
            handle = top && left ? 1 : top && right ? 2 : bottom && left ? 3 : bottom && right ? 4 : crop.contains(x, y) ? MOVE : 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && handle == MOVE) {
            // Each delta is clamped so the frame stops at the image edge instead of shrinking or
            // leaving the image.
            float dx = Math.max(-crop.left, Math.min(w - crop.right, x - lastX));
            float dy = Math.max(-crop.top, Math.min(h - crop.bottom, y - lastY));
            crop.offset(dx, dy);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && handle != 0) {
            // The opposite corner (ox, oy) stays fixed, and the dragged corner sets the size
            // relative to it.
            boolean leftSide = handle == 1 || handle == 3, topSide = handle <= 2;
            float ox = leftSide ? crop.right : crop.left, oy = topSide ? crop.bottom : crop.top;
            // Space from the fixed corner to the image edge on the dragged side; the frame may not
            // grow beyond it.
            float availW = leftSide ? ox : w - ox, availH = topSide ? oy : h - oy;
            // Frame size never goes below a tenth of the shorter image side.
            float min = Math.min(w, h) / 10;
            // Example, bottom-right handle, frame (100,100,500,400) in 1000x800, finger at
            // (300,150): ox = 100, availW = 900, min = 80, cw = max(80, 200) = 200.
            float cw = Math.min(availW, Math.max(min, Math.abs(x - ox)));
            // In that example with a free ratio, ch = min(700, max(80, 50)) = 80, so the frame
            // becomes (100,100,300,180).
            float ch = fixedAspectRatio ? cw * aspectY / aspectX : Math.min(availH, Math.max(min, Math.abs(y - oy)));
            // With a fixed ratio the height can overflow, so height is clamped and width is
            // recomputed to keep the ratio.
            if (ch > availH) {
                ch = availH;
                cw = ch * aspectX / aspectY;
            }
            float l = leftSide ? ox - cw : ox, t = topSide ? oy - ch : oy;
            crop.set(l, t, l + cw, t + ch);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
