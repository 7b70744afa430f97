/*
 * Subclasses AppCompatTextView with only the three standard view constructors, each passing
 * straight to the superclass, so it behaves as an AppCompatTextView and can be named in layouts.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
