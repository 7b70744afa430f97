/*
 * Holds a transparent ARGB bitmap the size of the view and draws finger strokes into it as line
 * segments. The brush settings are applied only when a stroke segment is drawn, so they can change
 * mid-gesture. onDraw copies the layer to the screen, and getPaintBit hands the same layer to
 * callers. Eraser mode clears pixels of the layer instead of painting over them. The layer exists
 * only after the view has been given a non-zero size.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// Finger painting into a layer of the view's size; in eraser mode strokes clear the layer.
public class CustomPaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first non-zero size; getPaintBit can therefore return null.
     */
    private Bitmap paintBit;
    private Canvas paintCanvas;
    /**
     * Alpha is on the 0-255 scale and truncated to int when used; 255 draws fully opaque.
     */
    private float width, eraserWidth, strokeAlpha = 255;
    private int color;
    private boolean eraser;
    private float lastX, lastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeAlpha(float strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    public void setEraserStrokeWidth(float eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public Bitmap getPaintBit() {
        return paintBit;
    }

    public void reset() {
        if (paintBit != null) {
            // Clears the pixels in place, so callers holding the layer from getPaintBit see the
            // cleared result.
            paintBit.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A resize replaces the layer with a new empty bitmap, so strokes drawn before the
            // resize are dropped.
            paintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBit);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Only MOVE draws; DOWN just records the starting point through the assignment below, and
        // UP ends the stroke.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && paintCanvas != null) {
            paint.setColor(color);
            // setColor also sets alpha, so the separate alpha has to be applied after it.
            paint.setAlpha((int) strokeAlpha);
            paint.setStrokeWidth(eraser ? eraserWidth : width);
            // CLEAR sets touched pixels to transparent; resetting to null matters because the same
            // Paint is reused for the next normal stroke.
            paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            paintCanvas.drawLine(lastX, lastY, x, y, paint);
            invalidate();
        }
        // Every event updates the last point, so each segment runs from the previous event to this
        // one.
        lastX = x;
        lastY = y;
        return true;
    }
}
