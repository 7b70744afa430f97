/*
 * Adds a sticker when a view is clicked, passing the view's tag to the activity that the adapter
 * provides.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StickerAdapter;

public final class StickerTagClickListener implements View.OnClickListener {
  
  public final StickerAdapter adapter;
  
  private StickerTagClickListener(StickerAdapter adapter) {
    this.adapter = adapter;
  }
  
  @Override
  public void onClick(View param1View) {
    // The tag must be a String or null; any other type throws ClassCastException.
    StickerAdapter.getActivity(this.adapter).addStickerFromAsset((String)param1View.getTag());
  }
  
  /**
   * The second argument is ignored; this only delegates to the private constructor.
   */
  public StickerTagClickListener(StickerAdapter adapter, EmptyPlaceholder accessor) {
    this(adapter);
  }
}
