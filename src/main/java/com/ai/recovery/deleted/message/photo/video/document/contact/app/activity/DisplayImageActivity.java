/*
 * Shows a shared list of photos full screen in a ViewPager and lets the user favourite, delete,
 * inspect, share or open the current one in a storage browser. onCreate inflates the binding,
 * starts background threads for the screen model and the banner, wires the bottom-bar listeners,
 * then setupViews binds Constant.displayImageList at the position from the intent. subscribeRxBus
 * listens for copy/move events until onDestroy unsubscribes. Favourite and delete changes update
 * the in-memory list, are persisted through PreferencesManager or StorageUtils, and are posted on
 * RxBus for other screens. A delete confirmed in the dialog is retried in onActivityResult once a
 * request-300 result grants a storage tree URI.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.DisplayImageActionClickListener;
import app.ui.listeners.DisplayImageOtherClickListener;
import app.ui.listeners.DisplayImageBannerTask;
import app.ui.listeners.CopyMoveEventHandler;
import app.ui.listeners.DisplayImageDialogClickListener;
import app.ui.listeners.ShareImageListener;
import app.ui.listeners.ImageMenuListener;
import app.ui.listeners.DisplayImageActivityUpdater;
import app.ui.listeners.SaveImageClickListener;
import app.ui.listeners.DetailsDismissListener;
import app.ui.listeners.AdClickListener;
import app.ui.listeners.DisplayImageScanListener;
import app.ui.listeners.DisplayImageClickListener;
import app.ui.listeners.PageChangeListener;
import app.ui.listeners.DisplayImageDeleteConfirmListener;
import app.ui.listeners.DisplayImageErrorHandler;
import app.ui.listeners.DeleteImageTask;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DisplayImageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityDisplayImageBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogDetailsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.ImageToolbar;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DisplayImageActivity extends ManagerActivity implements ImageToolbar {
    public ActivityDisplayImageBinding activityBinding;
    /**
     * initialPosition stays -1 until setupViews reads the intent. pendingAction is 0 until the
     * confirm dialog sets it to 1, and pendingPosition records the page shown when that dialog
     * opened.
     */
    public int initialPosition = -1, pendingPosition, pendingAction = 0;
    public DisplayImageAdapter adapter;
    /**
     * setupViews replaces this with the Constant.displayImageList reference itself, so removals in
     * deleteCurrentFile also change that shared list.
     */
    public List<PhotoData> photos = new ArrayList<>();
    public ScreenViewModel screenViewModel;
    /**
     * Starts as null, so the first initScreenViewModel call always starts the updater thread.
     */
    public ScreenDBModel.ActivityDBModel activityDbModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = ActivityDisplayImageBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());

        initScreenViewModel();

        // The banner task runs on its own thread so that its work does not block onCreate.
        new Thread(new DisplayImageBannerTask(this)).start();

        activityBinding.ivBack.setOnClickListener(new AdClickListener(this));
        activityBinding.ivMore.setOnClickListener(new DisplayImageOtherClickListener(this));
        activityBinding.loutDelete.setOnClickListener(new DisplayImageActionClickListener(this));
        activityBinding.loutEdit.setOnClickListener(new SaveImageClickListener(this));
        activityBinding.loutFav.setOnClickListener(new DisplayImageClickListener(this));
        activityBinding.loutShare.setOnClickListener(new ShareImageListener(this));

        setupViews();
        // The subscription is keyed by this activity, which is the key onDestroy uses to remove
        // it.
        subscribeRxBus();
    }

    /**
     * Static entry point that lets the listener classes reach the private icon refresh.
     */
    public static void updateFavouriteIconFor(DisplayImageActivity activity) {
        activity.updateFavouriteIcon();
    }

    private void updateFavouriteIcon() {
        // Reads the item under the current page, so it throws if photos is empty. Inside
        // setupViews that exception is caught.
        if(photos.get(activityBinding.viewPager.getCurrentItem() ).isFavorite())
            activityBinding.ivFavourite.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart));
        else activityBinding.ivFavourite.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_image_unfill));
    }

    private void setupViews(){

        photos = Constant.displayImageList;
        Intent intent = getIntent();
        if(intent!=null) {
            // Falls back to 0 when the extra is absent. If there is no intent, initialPosition
            // stays -1, photos.get(-1) below throws, and the catch leaves the title unset.
            initialPosition = intent.getIntExtra(CopyMoveEvent.decryptLabel(""),0);
        }

        // Any failure here, such as an empty list or an out-of-range position, is only logged. The
        // page-change listener below is attached in every case.
        try {
            adapter = new DisplayImageAdapter(this, this);
            adapter.setPhotos(photos);
            activityBinding.viewPager.setAdapter(adapter);
            activityBinding.viewPager.setCurrentItem(initialPosition);
            updateFavouriteIcon();

            activityBinding.txtHeaderTitle.setText(photos.get(initialPosition).getFileName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        activityBinding.viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Flips the current photo's favourite flag, swaps the heart icon, persists the change and
     * posts a DisplayFavoriteEvent carrying the path and the new state. Only the unfavourite
     * branch also sets the label colour.
     */
    public void toggleFavourite() {
        if(photos.get(activityBinding.viewPager.getCurrentItem() ).isFavorite()) {
            activityBinding.ivFavourite.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_image_unfill));
            activityBinding.txtFavourite.setTextColor(getResources().getColor(R.color.white));
            photos.get(activityBinding.viewPager.getCurrentItem()).setFavorite(false);
            removeFavourite(photos.get(activityBinding.viewPager.getCurrentItem()).getFilePath());
            RxBus.getInstance().post(new DisplayFavoriteEvent(photos.get(activityBinding.viewPager.getCurrentItem()).getFilePath(), false));
        } else {
            activityBinding.ivFavourite.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart));
            photos.get(activityBinding.viewPager.getCurrentItem() ).setFavorite(true);
            addFavourite( photos.get(activityBinding.viewPager.getCurrentItem() ).getFilePath());
            RxBus.getInstance().post(new DisplayFavoriteEvent(photos.get(activityBinding.viewPager.getCurrentItem()).getFilePath(), true));
        }
    }

    /**
     * Loads the stored list, treating null as empty, and removes the first non-empty entry that
     * matches the path ignoring case. For example, ["/a/B.jpg", "/a/b.jpg"] with "/a/b.jpg" loses
     * only index 0, because of the break. The list is written back even when nothing matched.
     */
    private void removeFavourite(String filePath){
        ArrayList<String> favouriteList= PreferencesManager.getFavouriteList(this);
        if(favouriteList==null){
            favouriteList= new ArrayList<>();
        }
        for(int i=0; i< favouriteList.size(); i++){
            if((favouriteList.get(i)!=null) && !(favouriteList.get(i)).equalsIgnoreCase("") ){
                if(favouriteList.get(i).equalsIgnoreCase(filePath)) {
                    favouriteList.remove(i);
                    break;
                }
            }
        }
        PreferencesManager.setFavouriteList(this, favouriteList);
    }

    @Override
    public void OnImageToolbar(View view) {
        // If either bar is visible, both are hidden; otherwise both are shown. A mixed state
        // therefore always ends with both bars hidden.
        if (activityBinding.llBottom.getVisibility() == View.VISIBLE || activityBinding.llHeader.getVisibility() == View.VISIBLE) {
            activityBinding.llHeader.setVisibility(View.GONE);
            activityBinding.llBottom.setVisibility(View.GONE);
        } else {
            activityBinding.llHeader.setVisibility(View.VISIBLE);
            activityBinding.llBottom.setVisibility(View.VISIBLE);
        }
    }

    // Entry points used by the listener classes.
    public static void openStorageFor(DisplayImageActivity activity) {
        activity.openStorageActivity();
    }

    public static void showDetailsFor(DisplayImageActivity activity) {
        activity.showDetailsDialog();
    }

    public static void showMoreMenuFor(DisplayImageActivity activity) {
        activity.showMoreMenu();
    }

    public static void showConfirmDialogFor(DisplayImageActivity activity) {
        activity.showConfirmDialog();
    }

    /**
     * Reuses the video menu resource, forces the wallpaper item visible, and routes item clicks to
     * ImageMenuListener.
     */
    private void showMoreMenu() {
        PopupMenu popup = new PopupMenu(this, activityBinding.ivMore);
        popup.getMenuInflater().inflate(R.menu.more_menu_video, popup.getMenu());
        popup.getMenu().findItem(R.id.menu_set_as_wallpaper).setVisible(true);
        popup.setOnMenuItemClickListener(new ImageMenuListener(this));
        popup.show();
    }

    private void initScreenViewModel() {

        screenViewModel = getScreenViewModel();

        // The updater thread starts only while no activity model is held.
        if (activityDbModel == null) {
            new Thread(new DisplayImageActivityUpdater(this)).start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Deletes the photo on the current page. A StorageUtils result of 2 shows a toast and stops
     * before anything is deleted. After a successful delete, the position logic keeps the same
     * index when a later photo exists, closes the screen when the list is empty, and otherwise
     * steps back one page.
     */
    public void deleteCurrentFile(){
        int deletedPhotoPosition = activityBinding.viewPager.getCurrentItem();
        ArrayList<String> deletedFilePath = new ArrayList<>();
        File tempFile = new File(photos.get(activityBinding.viewPager.getCurrentItem()).getFilePath());
        int fileFromPhoneOrSdCard = StorageUtils.checkFSDCardPermission(tempFile, this);
        if (fileFromPhoneOrSdCard == 2){
            Toast.makeText(this, RecoveryAppsContact.decryptString(""), Toast.LENGTH_SHORT).show();
            return;
        }
        if(StorageUtils.deleteFile(tempFile, this)){
            // Rescanning the deleted path lets the media store update its entry for the file, and
            // DisplayImageScanListener receives the callback.
            MediaScannerConnection.scanFile(this, new String[]{tempFile.getPath()}, null, new DisplayImageScanListener(this));
            deletedFilePath.add(tempFile.getPath());
            // getCurrentItem still equals deletedPhotoPosition at this point, because the pager
            // has not moved yet.
            photos.remove(activityBinding.viewPager.getCurrentItem());
            adapter.setPhotos(photos);
            // Setting the adapter again makes the pager rebuild its pages from the shortened list,
            // which is why the position is set again below.
            activityBinding.viewPager.setAdapter(adapter);
            RxBus.getInstance().post(new DisplayDeleteEvent(deletedFilePath));
        }else {
            Toast.makeText(this,  CopyMoveEvent.decryptLabel(""), Toast.LENGTH_SHORT).show();
            return;
        }
        // With 5 photos, deleting index 1 leaves 4 and 1 < 3 holds, so the pager stays at index 1,
        // now showing the photo that was at index 2. Deleting index 4 leaves 4 and 4 < 3 fails, so
        // the pager moves to index 3.
        if(deletedPhotoPosition < photos.size()-1){
            initialPosition = deletedPhotoPosition;
            activityBinding.viewPager.setCurrentItem(deletedPhotoPosition);
            return;
        }
        if (photos.size() == 0) {
            onBackPressed();
            return;
        }
        try {
            activityBinding.viewPager.setCurrentItem(deletedPhotoPosition - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Builds a bottom-anchored, cancelable details sheet for the photo at initialPosition rather
     * than the pager's current item.
     */
    private void showDetailsDialog() {
        DialogDetailsBinding detailsBinding = DialogDetailsBinding.inflate(getLayoutInflater());
        final Dialog detailDialog = new Dialog(this, R.style.WideDialog);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setCancelable(true);
        detailDialog.setContentView(detailsBinding.getRoot());
        detailDialog.setCanceledOnTouchOutside(true);
        detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detailDialog.getWindow().setGravity(Gravity.BOTTOM);

        File tempFile = new File(photos.get(initialPosition).getFilePath());

        // The duration row is hidden for images.
        detailsBinding.loutDuration.setVisibility(View.GONE);

        // When the file no longer exists, every field keeps its layout default, but the dialog is
        // still shown.
        if (tempFile.exists()) {
            detailsBinding.txtTitle.setText(tempFile.getName());
            detailsBinding.txtPath.setText(tempFile.getPath());
            detailsBinding.txtFormat.setText(Utils.getMimeTypeFromFilePath(tempFile.getPath()));
            detailsBinding.txtFileSize.setText(Formatter.formatShortFileSize(this, tempFile.length()));

            SimpleDateFormat sdf = new SimpleDateFormat( CopyMoveEvent.decryptLabel(""));
            String formatedDate = sdf.format(tempFile.lastModified());
            detailsBinding.txtTime.setText(formatedDate);

            try {
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                // Decoding only the bounds reads the image size without loading its pixels. If the
                // file cannot be decoded, decodeFile does not throw; outWidth and outHeight are -1
                // and those values are displayed.
                bmOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(tempFile.getAbsolutePath(), bmOptions);
                int height = bmOptions.outHeight;
                int width = bmOptions.outWidth;
                detailsBinding.txtResolution.setText(width + RecoveryAppsContact.decryptString("") + height);
                detailsBinding.loutResolution.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                detailsBinding.loutResolution.setVisibility(View.GONE);
            }
        }

        detailsBinding.btnOk.setOnClickListener(new DetailsDismissListener(this, detailDialog));

        detailDialog.show();
    }

    /**
     * Replaces Constant.pastList with a new list holding the current file if it exists, clears
     * Constant.isFileFromSdCard, sets RESULT_OK for this activity's caller, then launches
     * StorageActivity.
     */
    private void openStorageActivity() {
        Constant.pastList = new ArrayList<>();
        String externalPath = Utils.getExternalStoragePath(this, true);
        File tempFile = new File(photos.get(activityBinding.viewPager.getCurrentItem()).getFilePath());
        if (tempFile.exists()) {
            Constant.pastList.add(tempFile);
            if(externalPath!=null) {
                externalPath.equalsIgnoreCase("");
            }
        }
        Constant.isFileFromSdCard = false;
        Intent exploreIntent = new Intent(this, StorageActivity.class);
        exploreIntent.putExtra(CopyMoveEvent.decryptLabel(""), RecoveryAppsContact.decryptString(""));
        setResult(RESULT_OK);
        safedk_DisplayImageActivity_startActivity_ed9b41670d8f6cc39b61acca9c481b4c(this, exploreIntent);
    }

    /**
     * pendingAction and pendingPosition are recorded before the dialog appears, so that
     * onActivityResult can resume the delete later. The dialog cannot be cancelled, so one of the
     * two buttons must be chosen.
     */
    private void showConfirmDialog(){
        pendingAction=1;
        pendingPosition = activityBinding.viewPager.getCurrentItem();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(RecoveryAppsContact.decryptString(""));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(CopyMoveEvent.decryptLabel("")),
                new DisplayImageDeleteConfirmListener(this));
        builder.setNegativeButton(Html.fromHtml(RecoveryAppsContact.decryptString("")),
                new DisplayImageDialogClickListener(this));
        builder.show();
    }

    /**
     * Appends the path without checking for duplicates. Because removeFavourite deletes one match
     * per call, a path added twice needs two removals.
     */
    private void addFavourite(String filePath){
        ArrayList<String> favouriteList= PreferencesManager.getFavouriteList(this);
        if(favouriteList==null){
            favouriteList= new ArrayList<>();
        }
        favouriteList.add(filePath);

        PreferencesManager.setFavouriteList(this, favouriteList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Request code 300 is the storage-tree permission result, and other request codes are
        // ignored here.
        if(requestCode== 300){
            String sdCardTreeUri = PreferencesManager.getSDCardTreeUri(this);
            Uri  treeUri = null;
            // The new tree URI is saved first, so that the retried deleteCurrentFile can use it
            // when a delete was pending.
            if(resultCode==RESULT_OK){
                // Get Uri from Storage Access Framework.
                treeUri = resultIntent.getData();
                if(treeUri!=null){
                    PreferencesManager.setSDCardTreeUri(this, treeUri.toString());

                    if(pendingAction==1){
                        deleteCurrentFile();
                    }
                }
            }

            // Only the read and write grant bits from the result are kept when the permission is
            // persisted. If treeUri is null, the call fails and the exception is caught and
            // logged.
            if(resultCode==RESULT_OK){
                // Persist access permissions.
                final int takeFlags = resultIntent.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try{
                    getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy stops copy/move events from reaching this activity
        // after it is destroyed.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    private void subscribeRxBus() {
        // Copy/move events are received on an io thread and handled on the main thread.
        // distinctUntilChanged drops an event equal to the one just before it, and errors go to
        // DisplayImageErrorHandler.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance()
                .toObservable(CopyMoveEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        distinctUntilChanged()
                .subscribe(new CopyMoveEventHandler(this),
                        new DisplayImageErrorHandler(this)));
    }

    /**
     * Runs a DeleteImageTask for the given file and position on the UI thread.
     */
    private void showOnUiThread(final int position,  final File tempFile) {
        runOnUiThread(new DeleteImageTask(this, tempFile, position));
    }

    /**
     * Logs a message, then does nothing for a null intent and otherwise starts the activity from
     * the given DisplayImageActivity.
     */
    public static void safedk_DisplayImageActivity_startActivity_ed9b41670d8f6cc39b61acca9c481b4c(DisplayImageActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
