/*
 * A ViewPager adapter that shows photos full screen, one page each, with pinch and double-tap
 * zoom. setPhotos replaces the backing list and refreshes the pager. instantiateItem inflates a
 * page, loads the file with Glide into a gesture-enabled image view and adds the page to the
 * container. Taps on the image are passed to the ImageToolbar callback.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ItemFullScreenImageBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.ImageToolbar;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public final class DisplayImageAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater layoutInflater;
    public List<PhotoData> photos = new ArrayList<>();
    public ImageToolbar toolbar;

    public DisplayImageAdapter(Context context, ImageToolbar toolbar) {
        this.context = context;
        this.toolbar = toolbar;
        // Obtains the inflater as a system service, using a service name returned by
        // PhotoHeader.decryptString.
        this.layoutInflater = (LayoutInflater) context.getSystemService(PhotoHeader.decryptString(""));
    }

    public int getCount() {
        return this.photos.size();
    }

    /**
     * instantiateItem returns the page's root view as its key, so an identity check is enough.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Assumes the binding's root is a RelativeLayout. A different root type would make this cast
     * throw.
     */
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((RelativeLayout) object);
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because the root is added to the container explicitly
        // further down.
        ItemFullScreenImageBinding itemFullScreenImage = ItemFullScreenImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        GestureImageView gestureImageView = itemFullScreenImage.ivDisplay;
        // Double tap zooms to 3x and pinch can reach 6x. The Glide load that follows caches at all
        // levels, caps decoding at 900x900 and shows a gallery icon until the file loads.
        gestureImageView.getController().getSettings().setMaxZoom(6.0f).setMinZoom(0.0f).setDoubleTapZoom(3.0f);
        ((RequestBuilder) Glide.with(viewGroup.getContext()).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(900, 900).dontTransform()).load(this.photos.get(i).getFilePath()).placeholder(ContextCompat.getDrawable(viewGroup.getContext(), R.drawable.ic_gallery))).into(gestureImageView);
        // Any tap on the image is passed to the toolbar callback.
        gestureImageView.setOnClickListener((view) -> {
            this.toolbar.OnImageToolbar(view);
        });


        viewGroup.addView(itemFullScreenImage.getRoot());
        return itemFullScreenImage.getRoot();
    }

    public void setPhotos(List<PhotoData> list) {
        // Copies the list, so later edits to the caller's list do not change the pages until
        // setPhotos is called again.
        this.photos = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Rotates the whole bitmap about its origin with filtering, into a new bitmap sized to fit.
     * For example, a 400x300 source rotated by 90 gives a 300x400 result.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
