/*
 * Callbacks for taps on header path rows, each given the row position and the tapped view.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;

public interface HeaderListAdapter$ClickListener {
    void onPrimaryClick(int position, View view);

    void onItemClick(int position, View view);

    void onSecondaryClick(int position, View view);
}
