/*
 * Shows the sort menu of the storage screen as a bottom sheet whose whole content is a
 * NavigationView filled from R.menu.sort_menu. A tap hands the chosen item to
 * SortMenuItemClickListener for the storage screen and then closes the sheet.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;

import app.ui.listeners.SortMenuItemClickListener;

/**
 * Sort choices of StorageActivity, shown as a bottom sheet.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Null when the system rebuilt the sheet through the no-argument constructor; the click
     * handler then uses the hosting activity instead.
     */
    public final StorageActivity activity;

    /** Used by the system when it makes the sheet again (rotation, restored process). */
    public BottomSheetFragment() {
        this(null);
    }

    public BottomSheetFragment(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NavigationView navigationView = new NavigationView(requireContext());
        navigationView.inflateMenu(R.menu.sort_menu);
        navigationView.setNavigationItemSelectedListener(item -> {
            // The fallback casts requireActivity(), so a sheet rebuilt with no activity passed in
            // must be hosted by a StorageActivity or this throws ClassCastException. A new
            // listener is made for each tap.
            new SortMenuItemClickListener(activity != null ? activity : (StorageActivity) requireActivity()).onMenuItemClick(item);
            // The sheet is dismissed after the sort has been handed over, and returning true marks
            // the item as selected.
            dismiss();
            return true;
        });
        return navigationView;
    }
}
