/*
 * Tiles one bitmap across the whole view with a repeating shader and redraws on every animation
 * frame with the shader shifted further left, which gives an endless horizontal scroll. The bitmap
 * is loaded once in the constructor through the replaceable static loader. Each onDraw then
 * advances the offset and schedules the next frame.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.helper.reelhelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

// Repeats the bitmap given as android:src across the view and scrolls it to the left.
public class ScrollingImageView extends View {
    /**
     * Static and assignable, so replacing it before inflation changes how every later instance
     * obtains its bitmap.
     */
    public static ScrollingImageViewBitmapLoader BITMAP_LOADER = (context, id) -> BitmapFactory.decodeResource(context.getResources(), id);

    private final Paint paint = new Paint();
    private final Matrix matrix = new Matrix();
    private final float speed;
    private final int bitmapWidth;
    private float offset = 0;

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        Bitmap bitmap = BITMAP_LOADER.loadDrawable(context, a.getResourceId(0, 0));
        a.recycle();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        bitmapWidth = bitmap.getWidth();
        // Moves one density-independent pixel per frame, for example 3 px on a density-3 screen,
        // so the speed over time follows the frame rate.
        speed = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Java's % keeps the sign of the dividend, so the offset stays within (-bitmapWidth, 0].
        // With width 100 and speed 3, -99 becomes -102 % 100 = -2, a jump of exactly one tile that
        // the repeat hides.
        offset = (offset - speed) % bitmapWidth;
        matrix.setTranslate(offset, 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawPaint(paint);
        // Schedules the next frame from inside onDraw, so drawing continues for as long as the
        // view keeps being drawn.
        postInvalidateOnAnimation();
    }
}
