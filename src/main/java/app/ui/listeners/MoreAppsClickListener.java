package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsAdapter;
import com.tm.adsmanager.utils.WebUtils;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final MoreAppsAdapter.MyViewHolder holder;

    @Override
    public void onClick(View v) {
        // 1. Get the position of the item that was clicked
        int position = this.holder.getAdapterPosition();

        // 2. Open the URL of the app at that position in a web browser
        WebUtils.openBrowser(this.adapter.activity, this.adapter.appList.get(position).getAppUrl());
    }

    public MoreAppsClickListener(MoreAppsAdapter adapter, MoreAppsAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
