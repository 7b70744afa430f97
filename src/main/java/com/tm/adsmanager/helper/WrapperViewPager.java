/*
 * A ViewPager whose height follows one child: onMeasure measures the child at the current item
 * index with unbounded height and forces the pager to exactly that height. onRefresh repeats that
 * measurement later and writes the result into the layout params. onRefresh depends on onMeasure
 * having run first, because it reuses the width spec that onMeasure saves.
 */
package com.tm.adsmanager.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class WrapperViewPager extends ViewPager {
    /**
     * Holds the raw width MeasureSpec from the last onMeasure, not a pixel width; it stays 0 until
     * the first measure pass.
     */
    private int width = 0;

    public WrapperViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapperViewPager(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Measures the child at the current item index with an unspecified height, then passes that
     * height to ViewPager as an exact spec. With no such child, or a zero result, the pager is 0 tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.width = widthMeasureSpec;
        int height = 0;
        // The current item index is used as a child index, so the measurement happens only while
        // that many children exist.
        if (getChildCount() > getCurrentItem()) {
            View childAt = getChildAt(getCurrentItem());
            childAt.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int measuredHeight = childAt.getMeasuredHeight();
            if (measuredHeight > 0) {
                height = measuredHeight;
            }
        }
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }



    /**
     * Re-measures the same child with the saved width spec and stores its height, or 0 with no
     * such child, in the layout params; setLayoutParams then requests a new layout.
     */
    public void onRefresh() {
        try {
            int height = 0;
            if (getChildCount() > getCurrentItem()) {
                View childAt = getChildAt(getCurrentItem());
                childAt.measure(this.width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int measuredHeight = childAt.getMeasuredHeight();
                if (measuredHeight > 0) {
                    height = measuredHeight;
                }
            }
            // Before the pager has layout params, getLayoutParams returns null and the next line
            // throws; the catch prints that exception and leaves the height unchanged.
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
