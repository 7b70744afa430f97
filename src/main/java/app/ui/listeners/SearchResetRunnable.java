/*
 * Returns the search screen to its idle state: it redraws the adapter rows, hides the
 * bottom-option and selection bars, and shows the main linear layout.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchResetRunnable implements Runnable {

    public final SearchActivity activity;

        public SearchResetRunnable(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The adapter may be null, and then only the layout visibility changes.
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
            activity.binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
            activity.binding.layoutSelect.loutSelected.setVisibility(View.GONE);
            activity.binding.loutLinear.setVisibility(View.VISIBLE);
        }
    }
