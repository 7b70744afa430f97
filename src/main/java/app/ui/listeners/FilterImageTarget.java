/*
 * A Glide target that receives a loaded bitmap and gives it to FilterActivity. It shows the bitmap
 * in the filter image view, keeps it as the original, and stores a mutable ARGB_8888 copy as the
 * filtered bitmap.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FilterImageTarget extends CustomTarget<Bitmap> {

    public final FilterActivity activity;

    public FilterImageTarget(FilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {

    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        activity.binding.imgFilter.setImageBitmap(resource);
        activity.originalBitmap = resource;
        // The copy is mutable, so filters can draw on the filtered bitmap while the original stays
        // unchanged.
        activity.filteredBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
    }

}
