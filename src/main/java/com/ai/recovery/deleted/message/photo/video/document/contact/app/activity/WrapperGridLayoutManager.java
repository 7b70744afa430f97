/*
 * Grid layout manager whose only change from GridLayoutManager is that an
 * IndexOutOfBoundsException thrown during a layout pass is caught and logged, so that pass ends
 * early instead of propagating the exception. The three constructors pass their arguments through
 * unchanged.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;

public final class WrapperGridLayoutManager extends GridLayoutManager {
    /**
     * Inflation constructor: span count and orientation are read from the XML attributes, with the
     * two ints as the default style attribute and the default style resource.
     */
    public WrapperGridLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager, androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException unused) {
            // Logs instead of crashing when the adapter data changes during layout
            Log.e(RecoveryAppsContact.decryptString(""), IOUtils.decode(""));
        }
    }

    /**
     * The second argument is the span count, and the orientation is vertical.
     */
    public WrapperGridLayoutManager(Context context, int i) {
        super(context, i);
    }

    /**
     * The arguments are span count, orientation and whether the layout is reversed.
     */
    public WrapperGridLayoutManager(Context context, int i, int i2, boolean z) {
        super(context, i, i2, z);
    }
}
