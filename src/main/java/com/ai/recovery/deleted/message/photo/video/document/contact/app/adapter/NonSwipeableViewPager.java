/*
 * A ViewPager whose touch paging can be switched off at runtime. While swiping is disabled, both
 * touch hooks return false without calling the superclass, so the pager neither intercepts drags
 * from its children nor handles them itself. Page changes made in code are not affected.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeableViewPager extends ViewPager {
    private boolean swipeEnabled = true;

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
       return swipeEnabled && super.onInterceptTouchEvent(event);
   }

   @Override
   public boolean  onTouchEvent(MotionEvent event) {
       return swipeEnabled && super.onTouchEvent(event);
   }

   public void setSwipeEnabled(boolean enabled) {
       swipeEnabled = enabled;
   }

   public NonSwipeableViewPager(Context context, AttributeSet attrs) {
       super(context, attrs);
   }

   public NonSwipeableViewPager(Context context) {
       super(context);
   }
}
