/*
 * Receives taps on rows of the header path list, with the row position and tapped view.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;

public interface ZipHeaderListAdapter$ClickListener {
    void onItemClick(int position, View view);

    void onItemLongClick(int position, View view);
}
