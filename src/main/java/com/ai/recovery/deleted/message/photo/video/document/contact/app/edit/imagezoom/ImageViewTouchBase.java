/*
 * Builds one base matrix that scales and centres the current drawable and installs it as the image
 * matrix. The matrix is rebuilt when the image, the display type or the layout changes, so it
 * always matches the current view size. getImageViewMatrix exposes a copy for mapping image pixels
 * to view pixels.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

// Shows its image through a matrix chosen by the display type; getImageViewMatrix maps image pixels to the view.
public class ImageViewTouchBase extends ImageView {

    /**
     * NONE keeps natural size, FIT_TO_SCREEN scales to fit either way, and FIT_IF_BIGGER only
     * shrinks.
     */
    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    private DisplayType displayType = DisplayType.FIT_IF_BIGGER;
    private final Matrix baseMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix is used only in MATRIX scale type, so this is needed for the base
        // matrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        updateBaseMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on every layout because the fit depends on the view size.
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // Before layout, or with no image, the matrix stays identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0) {
            float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            // Example: a 2000x1000 image in a 1000x1000 view gives min(0.5, 1.0) = 0.5, then it is
            // centred 250 px down.
            float scale = displayType == DisplayType.NONE ? 1 : Math.min(getWidth() / w, getHeight() / h);
            if (displayType == DisplayType.FIT_IF_BIGGER) {
                scale = Math.min(scale, 1);
            }
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        }
        setImageMatrix(baseMatrix);
    }

    public Matrix getImageViewMatrix() {
        // A copy is returned, so callers cannot change the matrix the view draws with.
        return new Matrix(baseMatrix);
    }
}
