/*
 * Turns an IndexOutOfBoundsException raised during a RecyclerView layout pass into a logged error
 * instead of a crash, keeping LinearLayoutManager's usual constructors.
 */
package com.tm.adsmanager.helper;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that logs instead of crashing when the adapter data changes during layout.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * orientation takes LinearLayoutManager.VERTICAL or HORIZONTAL; reverseLayout true lays items
     * out from the end.
     */
    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is not rethrown, so that layout pass stops where it failed and the
            // full stack trace goes to the error log.
            Log.e("--wrap_linear--", "onLayoutChildren: " + Log.getStackTraceString(e));
        }
    }
}
