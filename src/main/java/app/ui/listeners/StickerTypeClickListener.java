/*
 * Opens a sticker theme on click, reading the theme name and index from two tags on the clicked
 * view and passing them to the adapter's activity.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StickerTypeAdapter;

public final class StickerTypeClickListener implements View.OnClickListener {
   public final StickerTypeAdapter adapter;

   public StickerTypeClickListener(StickerTypeAdapter adapter, EmptyPlaceholder placeholder) {
      this(adapter);
   }

   @Override
   public void onClick(View view) {
      // The view must carry an Integer under this tag; a missing tag makes the unboxing throw
      // NullPointerException.
      int index = (Integer)view.getTag(2131296271);
      StickerTypeAdapter.getActivity(this.adapter).showTheme((String)view.getTag(2131296272), index);
   }

   private StickerTypeClickListener(StickerTypeAdapter adapter) {
      this.adapter = adapter;
   }
}
