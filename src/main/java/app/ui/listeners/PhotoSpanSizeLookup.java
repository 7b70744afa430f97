/*
 * Sets grid cell widths from the fragment's adapter view type: type 1 spans two columns, any other
 * type one.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.PhotoFragment;

public final class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  
  public final PhotoFragment fragment;
  
  public PhotoSpanSizeLookup(PhotoFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public int getSpanSize(int param1Int) {
    // The adapter is looked up on each call; for example, view type 1 returns 2 and view type 0
    // returns 1.
    return (this.fragment.adapter.getItemViewType(param1Int) == 1) ? 2 : 1;
  }
}
