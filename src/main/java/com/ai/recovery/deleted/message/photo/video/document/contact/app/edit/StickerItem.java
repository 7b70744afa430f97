/*
 * Holds a sticker bitmap and the matrix that places it on the panel. The constructor fits the
 * bitmap to the panel size. The geometry helpers then map bitmap-space points through the matrix,
 * and contains uses the inverse matrix for hit tests.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

// One sticker on the sticker panel: its bitmap and where it is (matrix: bitmap -> panel).
public class StickerItem {
    public Bitmap bitmap;
    /**
     * Changed in place by the panel for moves, scaling and rotation.
     */
    public Matrix matrix = new Matrix();

    // Placed in the middle of a panel of the given size, at most half the panel wide.
    public StickerItem(Bitmap bitmap, int panelWidth, int panelHeight) {
        this.bitmap = bitmap;
        // The bitmap is only ever shrunk: with an 800 px wide bitmap on a 1000 px panel, scale =
        // min(1, 500/800) = 0.625.
        float scale = Math.min(1, panelWidth / 2f / bitmap.getWidth());
        matrix.setScale(scale, scale);
        matrix.postTranslate((panelWidth - bitmap.getWidth() * scale) / 2, (panelHeight - bitmap.getHeight() * scale) / 2);
    }

    // Corners in panel coordinates: top-left, top-right, bottom-right, bottom-left (x, y pairs).
    public float[] corners() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] points = {0, 0, w, 0, w, h, 0, h};
        // Corners are mapped through the full matrix, so after rotation the result describes a
        // turned quadrilateral, not a rectangle.
        matrix.mapPoints(points);
        return points;
    }

    public float[] center() {
        float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Mapping the touch back into bitmap space keeps the test exact for rotated and scaled
        // stickers.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    public static String decode(Object obj) {
        return (String) obj;
    }

    public static String decodeString(Object obj) {
        return (String) obj;
    }
}
