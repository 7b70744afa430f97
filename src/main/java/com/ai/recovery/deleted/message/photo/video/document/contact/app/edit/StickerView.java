/*
 * Keeps stickers in a map ordered by insertion, which sets drawing order and hit-test priority:
 * later stickers sit on top. At most one sticker is current, drawn with an outline and two
 * handles. On DOWN, a touch near the current sticker's top-left handle deletes it. A touch near
 * its bottom-right handle enters ROTATE, and any other touch picks the topmost sticker under the
 * finger for MOVE. MOVE events then change the chosen sticker's matrix until UP or CANCEL resets
 * the mode.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

// Sticker panel: drag a sticker to move it, drag its bottom-right handle to scale and rotate, tap its top-left handle to delete it.
public class StickerView extends View {
    /**
     * Mode 0 means the gesture does nothing.
     */
    private static final int MOVE = 1, ROTATE = 2;

    /**
     * Insertion order is kept, so the map's values are drawn bottom to top and searched top to
     * bottom.
     */
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius = 14 * getResources().getDisplayMetrics().density;
    /**
     * Only ever increases, so a deleted sticker's key is never handed out again.
     */
    private int nextKey;
    /**
     * Null when no sticker is selected; it can also name nothing after clear.
     */
    private Integer currentKey;
    private int mode;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void addBitImage(Bitmap bitmap) {
        currentKey = ++nextKey;
        // The sticker is placed using the view's current size and becomes the selected one.
        bank.put(currentKey, new StickerItem(bitmap, getWidth(), getHeight()));
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    public void clear() {
        bank.clear();
        currentKey = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        // The selection frame is drawn after all bitmaps, so it shows above overlapping stickers.
        StickerItem current = currentKey == null ? null : bank.get(currentKey);
        if (current != null) {
            float[] c = current.corners();
            Path box = new Path();
            box.moveTo(c[0], c[1]);
            box.lineTo(c[2], c[3]);
            box.lineTo(c[4], c[5]);
            box.lineTo(c[6], c[7]);
            box.close();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(box, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            // Red handle on the top-left corner deletes the sticker; the blue handle on the
            // bottom-right corner scales and rotates it.
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(c[4], c[5], handleRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        StickerItem current = currentKey == null ? null : bank.get(currentKey);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = 0;
                if (current != null) {
                    float[] c = current.corners();
                    // The touch target is twice the drawn radius; the delete handle is tested
                    // first and ends the gesture at once.
                    if (Math.hypot(x - c[0], y - c[1]) < handleRadius * 2) {
                        bank.remove(currentKey);
                        currentKey = null;
                        invalidate();
                        return true;
                    }
                    if (Math.hypot(x - c[4], y - c[5]) < handleRadius * 2) {
                        mode = ROTATE;
                    }
                }
                // Searches from the last key backwards so the topmost sticker wins; a touch on
                // empty space leaves nothing selected.
                if (mode == 0) {
                    currentKey = null;
                    List<Integer> keys = new ArrayList<>(bank.keySet());
                    for (int i = keys.size() - 1; i >= 0; i--) {
                        if (bank.get(keys.get(i)).contains(x, y)) {
                            currentKey = keys.get(i);
                            mode = MOVE;
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // Moving is applied in panel space after the existing transform, so it does
                    // not depend on the current rotation.
                    current.matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == ROTATE) {
                    float[] center = current.center();
                    // Scale is the ratio of finger distances from the centre: last point 100 px
                    // from it and new point 150 px gives 1.5.
                    float scale = (float) (Math.hypot(x - center[0], y - center[1]) / Math.hypot(lastX - center[0], lastY - center[1]));
                    // Change in angle of the finger around the centre: moving from (+100, 0) to
                    // (0, +150) relative to the centre gives 90 degrees.
                    double angle = Math.atan2(y - center[1], x - center[0]) - Math.atan2(lastY - center[1], lastX - center[0]);
                    current.matrix.postScale(scale, scale, center[0], center[1]);
                    // Both operations pivot on the sticker's centre, so it stays in place while it
                    // grows and turns.
                    current.matrix.postRotate((float) Math.toDegrees(angle), center[0], center[1]);
                }
                break;
            default:
                // UP, CANCEL and other actions end the gesture so later MOVE events change
                // nothing.
                mode = 0;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
