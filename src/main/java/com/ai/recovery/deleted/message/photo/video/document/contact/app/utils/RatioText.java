/*
 * Lists the crop ratios in declaration order, each with its label string resource and an
 * AspectRatio built once from its two parts.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

/**
 * The crop ratios offered by CropActivity, in list order. FREE leaves the crop frame unconstrained.
 */
public enum RatioText {
    FREE(R.string.ratio_free, 0, 0),
    SQUARE(R.string.ratio_square, 1, 1),
    RATIO_3_4(R.string.ratio_3_4, 3, 4),
    RATIO_4_3(R.string.ratio_4_3, 4, 3),
    RATIO_9_16(R.string.ratio_9_16, 9, 16),
    RATIO_16_9(R.string.ratio_16_9, 16, 9);

    private final int ratioTextId;
    private final AspectRatio aspectRatio;

    /**
     * The parts are passed as written: RATIO_3_4 passes aspectX 3 and aspectY 4, and FREE passes 0
     * for both.
     */
    RatioText(int ratioTextId, float aspectX, float aspectY) {
        this.ratioTextId = ratioTextId;
        this.aspectRatio = new AspectRatio(aspectX, aspectY);
    }

    public int getRatioTextId() {
        return ratioTextId;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }
}
