package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchRefreshRunnable implements Runnable {
    public final SearchActivity activity;

    public SearchRefreshRunnable(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This touches views, so it must run on the main thread. It refreshes the list, hides both
        // option bars and shows loutLinear.
        this.activity.allFiles.notifyDataSetChanged();
        this.activity.binding.layoutBottomOption.llBottomOption.setVisibility(8);
        this.activity.binding.layoutSelect.loutSelected.setVisibility(8);
        this.activity.binding.loutLinear.setVisibility(0);
    }
}
