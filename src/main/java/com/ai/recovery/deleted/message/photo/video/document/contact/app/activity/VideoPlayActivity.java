/*
 * Shows a swipeable pager of videos copied from the shared Constant.displayVideoList, starting at
 * an index taken from the launching intent, with the current file name as the title. Back,
 * more-menu, delete-confirm, details and page-change actions are handled by separate listener
 * classes, which call back through the static entry points near the end. Those actions share
 * videoList, the pager's current item and startPosition, which previous/next step from. onCreate
 * must inflate the binding before the pager is set up, onResume attaches the click listeners, and
 * onDestroy drops the copy/move event subscription. When an SD card folder grant returns with a
 * delete pending, the delete is run again.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.view.Gravity;
import app.ui.listeners.VideoPlayClickListener;
import app.ui.listeners.ActivityCheckRunnable;
import app.ui.listeners.CopyMoveRefreshListener;
import app.ui.listeners.VideoPlayDeleteClickListener;
import app.ui.listeners.VideoMenuItemClickListener;
import app.ui.listeners.VideoPlayErrorHandler;
import app.ui.listeners.VideoPageChangeListener;
import app.ui.listeners.VideoPlayBannerDelayTask;
import app.ui.listeners.VideoPlayMenuClickListener;
import app.ui.listeners.ScanCompletedListener;
import app.ui.listeners.VideoDialogDismissListener;
import app.ui.listeners.NegativeClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Formatter;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayVideoAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityVideoPlayBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogDetailsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.VideoPreviousNext;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements VideoPreviousNext and passes itself to DisplayVideoAdapter, so the adapter's pages
 * can step the pager through previous and next.
 */
public final class VideoPlayActivity extends ManagerActivity implements VideoPreviousNext {
    /**
     * Replaced by a fresh adapter after every successful delete, so the pager rebuilds its pages
     * from the shortened list.
     */
    public DisplayVideoAdapter adapter;
    /**
     * A separate ArrayList filled by addAll, so removing an entry on delete leaves
     * Constant.displayVideoList itself unchanged.
     */
    public List<PhotoData> videoList = new ArrayList<>();
    /**
     * When null or empty, the details dialog reads the duration from the file's metadata instead.
     */
    public String durationText;
    /**
     * Stays -1 until setupViewPager reads the intent extra; previous and next move it one step at
     * a time.
     */
    public int startPosition = -1;
    /**
     * Set to 1 by both delete paths; onActivityResult reruns deleteCurrentFile only while it is 1.
     */
    public int pendingSdCardAction = 0;

    /**
     * Static, so it always holds the views of the most recently created instance; each onCreate
     * replaces it.
     */
    public static ActivityVideoPlayBinding binding;
    public ScreenViewModel screenViewModel;
    /**
     * While null, initScreenViewModel starts a background ActivityCheckRunnable.
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;


    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupViewPager() {

        Intent intent = getIntent();
        videoList.addAll(Constant.displayVideoList);
        if (intent != null) {
            // Falls back to index 0 when the extra is missing.
            startPosition = intent.getIntExtra(ViewUtils.decodeString(""), 0);

            try {
                adapter = new DisplayVideoAdapter(this, videoList, this);
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(startPosition);
                binding.viewPager.setOffscreenPageLimit(0);
                binding.viewPager.setOnPageChangeListener(new VideoPageChangeListener(this));

                // A start index outside the list throws here; the catch below only logs it,
                // leaving the title unset.
                binding.txtTitle.setText(videoList.get(startPosition).getFileName());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Steps back from startPosition rather than from the argument, and does nothing at index 0.
     */
    @Override
    public void previous(int position) {

        if (startPosition != 0) {
            startPosition--;
            if (binding.viewPager != null) {
                // Passing true animates the scroll to the new page.
                binding.viewPager.setCurrentItem(startPosition, true);
            }
        }
    }

    /**
     * Initialize screen view model
     */
    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (activityModel == null) {
            // The check runs on its own thread, so onCreate continues without waiting for it.
            Thread th = new Thread(new ActivityCheckRunnable(VideoPlayActivity.this));
            th.start();
        }
    }


    @Override
    public void next(int position) {

        // At the last index nothing happens; with 5 videos and startPosition 4 it stays at 4.
        if (startPosition == videoList.size()-1) {

        } else {
            startPosition++;

            if (binding.viewPager != null) {
                binding.viewPager.setCurrentItem(startPosition, true);
            }

        }
    }

    /**
     * Deletes the file on the current page, then shrinks the list, rebuilds the pager and tells
     * other subscribers through RxBus. If StorageUtils reports 2 for the file, only a toast is
     * shown and nothing is removed.
     */
    private void deleteCurrentFile() {
        pendingSdCardAction = 1;
        int position = binding.viewPager.getCurrentItem();
        ArrayList<String> list = new ArrayList<>();
        File fileDelete = new File(videoList.get(binding.viewPager.getCurrentItem()).getFilePath());
        if (StorageUtils.checkFSDCardPermission(fileDelete, this) == 2) {
            Toast.makeText(this, ViewUtils.decodeString(""), Toast.LENGTH_SHORT).show();
        } else {
            if (StorageUtils.deleteFile(fileDelete, this)) {
                // Asks the media scanner to rescan the removed path, so the media store catches up
                // with the deletion.
                MediaScannerConnection.scanFile(this, new String[]{fileDelete.getPath()}, null, new ScanCompletedListener(this));

                // The entry is removed before the adapter is rebuilt, so the new adapter never
                // sees the deleted file.
                videoList.remove(binding.viewPager.getCurrentItem());
                adapter.notifyDataSetChanged();
                adapter = new DisplayVideoAdapter(this, videoList, this);
                binding.viewPager.setAdapter(adapter);

                // With 5 videos and position 2 deleted, 4 remain and 2 < 3, so the pager stays at
                // 2, which now shows the next video. Deleting position 3 of 5 gives 3 < 3 false,
                // so it moves to 2. Deleting the only video empties the list and closes the
                // screen.
                if (position < videoList.size() - 1) {
                    startPosition = position;
                    binding.viewPager.setCurrentItem(position);
                } else if (videoList.size() == 0) {
                    onBackPressed();
                } else {
                    try {
                        binding.viewPager.setCurrentItem(position - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                list.add(fileDelete.getPath());
                // The path travels in a list, so subscribers receive the same event shape however
                // many files are removed.
                RxBus.getInstance().post(new DisplayDeleteEvent(list));

            } else {
                // Reached when StorageUtils.deleteFile returns false; the list and pager are left
                // as they were.
                Toast.makeText(this, DocumentCloseEvent.decodeString((Object) ""), Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback that a dialog paused; adapter is null only when setupViewPager failed
        // or never ran.
        if(adapter!=null) adapter.resumeVideo();

        // The click listeners are attached again on every resume, each time as a new instance.
        binding.ivBack.setOnClickListener(new VideoPlayClickListener(this));

        binding.ivMore.setOnClickListener(new VideoPlayMenuClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: setupViewPager and the listeners all read the static binding.
        binding=ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initScreenViewModel();

        setupViewPager();

        subscribeEvents();

        // The banner task runs on a separate thread, so creation does not block on it.
        Thread th = new Thread(new VideoPlayBannerDelayTask(VideoPlayActivity.this));
        th.start();

    }

    /**
     * Hands the current file to StorageActivity through the static Constant.pastList.
     * setResult(RESULT_OK) is called before the new screen starts.
     */
    private void moveToStorage() {
        // A fresh list drops any earlier selection; it stays empty if the current file no longer
        // exists.
        Constant.pastList = new ArrayList<>();
        String externalSdCardPath = Utils.getExternalStoragePath(this, true);
        File fileDelete = new File(videoList.get(binding.viewPager.getCurrentItem()).getFilePath());

        if (fileDelete.exists()) {
            Constant.pastList.add(fileDelete);
            if (externalSdCardPath != null && externalSdCardPath.equalsIgnoreCase("")) {
            }
        }

        // Cleared on every move, whether or not an external storage path was found.
        Constant.isFileFromSdCard = false;
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra(DocumentCloseEvent.decodeString((Object) ""), ViewUtils.decodeString(""));
        setResult(RESULT_OK);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Pauses playback and records the pager index when the dialog opens, so the positive listener
     * acts on that page. The dialog cannot be cancelled, so one of the two buttons must be
     * pressed.
     */
    private void showDeleteConfirm() {
        pendingSdCardAction = 1;
        if (adapter != null) adapter.pauseVideo();
        int position=binding.viewPager.getCurrentItem();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(DocumentCloseEvent.decodeString((Object) ""));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(ViewUtils.decodeString("")), new VideoPlayDeleteClickListener(this, position));
        builder.setNegativeButton(Html.fromHtml(DocumentCloseEvent.decodeString((Object) "")), new NegativeClickListener(this));
        builder.show();

    }


    private void showPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.ivMore);
        popupMenu.getMenuInflater().inflate(R.menu.more_menu_video, popupMenu.getMenu());

        // Menu choices are handled in VideoMenuItemClickListener, which reaches back through the
        // static entry points below.
        popupMenu.setOnMenuItemClickListener(new VideoMenuItemClickListener(this));

        popupMenu.show();
    }

    /**
     * Handles only request code 300. It reads the previously saved SD card tree URI before a new
     * one can overwrite it, saves the newly granted URI on success and retries a pending delete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300) {
            String path = PreferencesManager.getSDCardTreeUri(this);
            Uri u = null;
            if (path != null) {
                u = Uri.parse(path);
            }
            Uri uri = null;
            if (resultCode == RESULT_OK) {
                // Because the delete retry runs here, it happens before the persistable permission
                // is taken below.
                uri = data.getData();
                if (uri != null) {
                    PreferencesManager.setSDCardTreeUri(this, uri.toString());
                    if (pendingSdCardAction == 1) {
                        deleteCurrentFile();
                    }
                }
            }

            //sdcard data is managed only on 4.4+ (kitkat and above)
            if (resultCode == RESULT_OK) {
                try {
                    int takeFlags = data.getFlags();
                    // Keeps only the read and write grant bits, which is all
                    // takePersistableUriPermission accepts. Other flag bits on the result intent,
                    // such as the persistable grant bit, are masked off.
                    takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //noinspection WrongConstant
                        getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    }
                } catch (Exception e) {
                    // Any failure while taking the permission is only logged; the URI saved above
                    // stays in preferences.
                    e.printStackTrace();
                }
            } else {
                if (uri != null) {
                    PreferencesManager.setSDCardTreeUri(this, u.toString());
                    if (pendingSdCardAction == 1) {
                        deleteCurrentFile();
                    }
                }

            }
        }
    }

    // Entry points used by the listener classes
    public static void showDetails(VideoPlayActivity activity) {
        // Each static wrapper forwards to a private method, so listener classes can trigger it
        // while the method stays private.
        activity.showDetailsDialog();
    }

    public static void deleteCurrent(VideoPlayActivity activity) {
        activity.deleteCurrentFile();
    }

    public static void showMenu(VideoPlayActivity activity) {
        activity.showPopupMenu();
    }

    public static void moveCurrentToStorage(VideoPlayActivity activity) {
        activity.moveToStorage();
    }

    /**
     * Pauses playback, then fills a bottom-aligned details dialog for the current page. Format,
     * size, date and metadata are read only when the file exists; the name and path are always
     * shown.
     */
    private void showDetailsDialog() {
        DialogDetailsBinding dBinding=DialogDetailsBinding.inflate(getLayoutInflater());
        if (adapter != null) adapter.pauseVideo();;
        Dialog imgDislog = new Dialog(this, R.style.WideDialog);
        imgDislog.requestWindowFeature(1);
        imgDislog.setCancelable(true);
        imgDislog.setContentView(dBinding.getRoot());
        imgDislog.setCanceledOnTouchOutside(true);
        imgDislog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        imgDislog.getWindow().setGravity(Gravity.BOTTOM);
        dBinding.txtTitle.setText(videoList.get(binding.viewPager.getCurrentItem()).getFileName());
        File f = new File(videoList.get(binding.viewPager.getCurrentItem()).getFilePath());
        if (f.exists()) {
            dBinding.txtFormat.setText(Utils.getMimeTypeFromFilePath(videoList.get(binding.viewPager.getCurrentItem()).getFilePath()));
            dBinding.txtFileSize.setText(Formatter.formatShortFileSize(this, f.length()));
            // Formats the file's last-modified time in milliseconds with the pattern from
            // ViewUtils.
            dBinding.txtTime.setText(new SimpleDateFormat(ViewUtils.decodeString("")).format(Long.valueOf(f.lastModified())));
            dBinding.txtDuration.setText(durationText);
            MediaMetadataRetriever metaRetriever = null;
            try {
                metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(videoList.get(binding.viewPager.getCurrentItem()).getFilePath());
                // If the height or width tag is absent, extractMetadata yields null and parseInt
                // throws. The catch then hides the resolution row.
                int Height = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int Width = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                dBinding.txtResolution.setText(Width + DocumentCloseEvent.decodeString((Object) "") + Height);
                dBinding.txtResolution.setVisibility(View.VISIBLE);

                // Reads the duration tag only when no duration text was supplied; otherwise the
                // text set above stays.
                if (durationText == null || durationText.equalsIgnoreCase("")) {
                    String tduration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long duration = Long.parseLong(tduration);
                    // The int cast holds durations up to Integer.MAX_VALUE ms, about 24.8 days.
                    int millSecond = (int) duration;

                    dBinding.txtDuration.setText(formatDuration(millSecond));
                    dBinding.txtResolution.setText(Width + ViewUtils.decodeString("") + Height);
                } else {

                }
            } catch (Exception e) {
                e.printStackTrace();
                dBinding.txtResolution.setVisibility(View.GONE);
            }
        }
        // Set outside the exists check, so a missing file still shows its path.
        dBinding.txtPath.setText(videoList.get(binding.viewPager.getCurrentItem()).getFilePath());

        // The listener receives the dialog so it can dismiss it.
        dBinding.btnOk.setOnClickListener(new VideoDialogDismissListener(this, imgDislog));

        imgDislog.show();
    }

    private void subscribeEvents() {
        // Work is subscribed on the io scheduler and results are delivered on the main thread, so
        // CopyMoveRefreshListener can touch views. distinctUntilChanged drops an event equal to
        // the one just before it. The subscription is keyed to this activity so onDestroy can
        // remove it.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(CopyMoveEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new CopyMoveRefreshListener(this), new VideoPlayErrorHandler(this)));
    }

    /**
     * Splits milliseconds into hours, leftover minutes and leftover seconds, prefixing each part
     * below 10 and leaving out the hour part when it is zero. For 3,725,000 ms: hours 1, minutes
     * 62 - 60 = 2, seconds 3725 - 3720 = 5.
     */
    private String formatDuration(int ms) {
        long hours = TimeUnit.MILLISECONDS.toHours(ms);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(ms));

        String minutesString = (minutes < 10) ? (DocumentCloseEvent.decodeString((Object) "") + minutes) : String.valueOf(minutes);

        String secondsString = (seconds < 10) ? (ViewUtils.decodeString("") + seconds) : String.valueOf(seconds);

        String hoursString = (hours < 10) ? (DocumentCloseEvent.decodeString((Object) "") + hours) : String.valueOf(hours);
        if (hours == 0) {
            return minutesString + ViewUtils.decodeString("") + secondsString;
        }
        return hoursString + DocumentCloseEvent.decodeString((Object) "") + minutesString + ViewUtils.decodeString("") + secondsString;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before super.onDestroy, so no copy/move event is delivered to a destroyed
        // activity.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

}
