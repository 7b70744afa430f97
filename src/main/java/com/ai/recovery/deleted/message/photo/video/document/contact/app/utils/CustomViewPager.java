/*
 * A ViewPager that adds no behaviour. Its two-argument constructor is the one layout inflation
 * uses.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
