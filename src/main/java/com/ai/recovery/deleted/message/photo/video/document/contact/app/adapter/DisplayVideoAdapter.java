/*
 * Shows one video per page of a ViewPager, drawing each page's file path from photoList.
 * instantiateItem inflates a page, gives each control a listener object that holds this adapter,
 * and tags the page's root view with its binding. setPrimaryItem reads that tag to point the
 * shared binding and videoView fields at the page now shown, pausing the old one and starting the
 * new one. The playback helpers below act only on those shared fields, so they work on whichever
 * page setPrimaryItem last selected.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.PlayPauseClickListener;
import app.ui.listeners.VideoCompletionListener;
import app.ui.listeners.NextClickListener;
import app.ui.listeners.VideoControlsToggle;
import app.ui.listeners.VideoPreparedListener;
import app.ui.listeners.DisplayVideoClickListener;
import app.ui.listeners.VideoProgressUpdater;
import app.ui.listeners.PreviousClickListener;
import app.ui.listeners.VideoSeekBarListener;
import app.ui.listeners.HideVideoControlsRunnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ItemVideoPlayBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.OnItemClickListner;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.VideoPreviousNext;

import java.util.ArrayList;
import java.util.List;

public final class DisplayVideoAdapter extends PagerAdapter {

    public Context context;
    public List<PhotoData> photoList = new ArrayList<>();
    public VideoPreviousNext videoPreviousNext;
    public OnItemClickListner listener;
    public LayoutInflater inflater;
    /**
     * This field and binding are set only in setPrimaryItem; the same names in instantiateItem are
     * locals.
     */
    public VideoView videoView;
    public ItemVideoPlayBinding binding;
    /**
     * The handler and both runnables are rebuilt on every instantiateItem, so they belong to the
     * page created last, which may not be the page on screen.
     */
    public Handler handler;
    public Runnable progressRunnable;
    private Runnable hideRunnable;

    public DisplayVideoAdapter(Context context, List<PhotoData> photoList, VideoPreviousNext videoPreviousNext) {
        this.context = context;
        this.photoList = photoList;
        this.videoPreviousNext = videoPreviousNext;
        // The system service name comes from decodeString. instantiateItem replaces this inflater
        // with one from the container's context.
        this.inflater = (LayoutInflater) context.getSystemService(DocumentDeleteEvent.decodeString((Object) ""));

    }

    @Override
    public int getCount() {
        // An empty list gives zero pages.
        return photoList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ItemVideoPlayBinding binding = ItemVideoPlayBinding.inflate(inflater = LayoutInflater.from(container.getContext()), container, false);
        VideoView videoView = binding.videoView;
        progressRunnable = new VideoProgressUpdater(this);
        this.handler = new Handler();
        hideRunnable = new HideVideoControlsRunnable(this);

        binding.btnPlayPause.setOnClickListener(new PlayPauseClickListener(this));
        // Each page keeps its own position for the next, previous and completion listeners.
        binding.next.setOnClickListener(new NextClickListener(this, position));

        binding.previous.setOnClickListener(new PreviousClickListener(this, position));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        videoView.setOnCompletionListener(new VideoCompletionListener(this, position));

        binding.icLock.setOnClickListener(new DisplayVideoClickListener(this));

        binding.getRoot().setOnClickListener(new VideoControlsToggle(this));

        binding.videoSeek.setOnSeekBarChangeListener(new VideoSeekBarListener(this));

        binding.videoSeek.setProgress(0);
        videoView.setVideoPath(photoList.get(position).getFilePath());
        // setPrimaryItem reads this tag to get back the page's binding.
        binding.getRoot().setTag(binding);
        container.addView(binding.getRoot());
        return binding.getRoot();

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes the page root is a RelativeLayout; any other view type fails the cast.
        container.removeView((RelativeLayout) object);
    }


    public Bitmap rotateBitmap(Bitmap source, float angle) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(angle);
        // Rotates the whole bitmap into a new one; with angle 90, a 200x100 source gives a 100x200
        // result.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }


    // Only the page on screen plays; the listeners act on binding and videoView, the views of that page.
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        ItemVideoPlayBinding page = (ItemVideoPlayBinding) ((View) object).getTag();
        // Compares references, so repeated calls for the same page do nothing and do not restart
        // playback. On the first call binding is null and pauseVideo does nothing.
        if (page != binding) {
            pauseVideo();
            binding = page;
            videoView = page.videoView;
            videoView.requestFocus();
            videoView.start();
        }
    }

    public void resumeVideo() {
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    public void playVideo(int position) {
        // Needs setPrimaryItem to have set videoView first. It loads the file at position into the
        // current page's view.
        videoView.setVideoPath(photoList.get(position).getFilePath());
        videoView.start();
    }

    public void pauseVideo() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void showFirstFrame() {
        if (videoView != null) {
            // Seeks to 1 ms, the first frame, without starting playback.
            videoView.seekTo(1);
        }
    }

    // Gives the listener classes access to the private runnable.
    public static Runnable getHideRunnable(DisplayVideoAdapter adapter) {
        return adapter.hideRunnable;
    }
}
