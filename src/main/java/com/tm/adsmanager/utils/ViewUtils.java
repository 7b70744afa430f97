/*
 * Tests whether a view is at least partly on screen by combining its visibility chain with its
 * clipped on-screen rectangle.
 */
package com.tm.adsmanager.utils;

import android.graphics.Rect;
import android.view.View;

public class ViewUtils {

    /**
     * True when the view is shown and at least part of it is on the screen.
     */
    public static boolean isViewPartiallyVisible(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
