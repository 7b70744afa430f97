/*
 * Main home screen of the recovery app, built around one ActivityMainBinding and a set of listener
 * objects that each receive this activity. onCreate shows a dialog asking for all-files access and
 * prepares a second dialog for notification-listener access. It then attaches a click listener
 * from app.ui.listeners to every card and menu row, and those listeners call back into private
 * methods through the static call* helpers. Storage figures are recomputed on every onResume:
 * StorageStatsManager is used on API 26+, with StatFs as the fallback, and the SD-card panel also
 * adjusts the layout of the internal-storage panel. An RxBus subscription made in onCreate is
 * released in onDestroy.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.MyFilesClickListener;
import app.ui.listeners.MainPremiumClickListener;
import app.ui.listeners.InterstitialClickListener;
import app.ui.listeners.MainImageCardClickListener;
import app.ui.listeners.MainClickListener;
import app.ui.listeners.MainMoreAppsClickListener;
import app.ui.listeners.SdCardClickListener;
import app.ui.listeners.DisplayDeleteHandler;
import app.ui.listeners.MainExitClickListener;
import app.ui.listeners.MoreAppsObserver;
import app.ui.listeners.MainAdClickListener;
import app.ui.listeners.ShareClickListener;
import app.ui.listeners.ScreenLoadRunnable;
import app.ui.listeners.ApkCardClickListener;
import app.ui.listeners.MainSettingsClickListener;
import app.ui.listeners.MainNavigationListener;
import app.ui.listeners.MainActivityClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.NotificationAccessClickListener;
import app.ui.listeners.MainPermissionDenyClickListener;
import app.ui.listeners.EmptyErrorAction;
import app.ui.listeners.MainDocumentCardClickListener;
import app.ui.listeners.MainVideoCardClickListener;
import app.ui.listeners.AudioCardClickListener;
import app.ui.listeners.MainRateAppClickListener;
import app.ui.listeners.MainDismissListener;

import android.app.Dialog;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityMainBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.google.android.material.button.MaterialButton;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most work is delegated to listener classes, which is why several fields are public and private
 * methods are reached through static call* wrappers.
 */
@SuppressWarnings({"deprecation","FieldCanBeLocal"})
public final class MainActivity extends PremiumActivity {
    // Passed with the all-files-access settings intent; onActivityResult checks the matching
    // literal 1.
    private static final int REQUEST_MANAGE_STORAGE = 1;
    // Starts as null; loadScreenViewModel only launches the loader thread while it is still null,
    // and onBackPressed passes it to showNativeAd.
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ActivityMainBinding binding;
    // onActivityResult clears this flag when either request code 1 or 100 returns.
    public boolean isRequestInProgress = false;
    // Built and shown in onCreate, then dismissed once Environment.isExternalStorageManager()
    // reports access on API 30+.
    public Dialog permissionDialog;
    // Recomputed on every showSdCardInfo call and decides both the SD button visibility and the
    // internal panel layout.
    public boolean hasExternalMemory;
    public Dialog secondaryDialog;
    // Created in onCreate but only shown by updateNotificationAccessDialog when this package is
    // not an enabled notification listener.
    public Dialog whatsPermissionDialog;
    public ScreenViewModel screenViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Consent, the event subscription and the screen model are set up before the permission
        // dialog is built.
        askConsentForm();
        subscribeDisplayDeleteEvents();
        loadScreenViewModel();
        getPermissionsToRequest();
        // The permission dialog is always shown first; it is closed again below on API 30+ when
        // access is already held, and on older versions it stays open until the user responds.
        permissionDialog = new Dialog(this, R.style.SheetDialog);
        permissionDialog.setContentView(R.layout.dialog_permission);
        permissionDialog.getWindow().setGravity(Gravity.CENTER);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        permissionDialog.setCancelable(true);
        if (Build.VERSION.SDK_INT >= 21) {
            permissionDialog.create();
        }
        permissionDialog.show();

        // The buttons are looked up after show(), when the dialog content is attached; the grant
        // button goes to MainClickListener and the deny button to DismissDialogClickListener.
        MaterialButton button = permissionDialog.findViewById(R.id.txtPermission);
        MaterialButton denyButton = permissionDialog.findViewById(R.id.txtDeny);
        button.setOnClickListener(new MainClickListener(this));
        denyButton.setOnClickListener(new DismissDialogClickListener(this));
        // With all-files access already granted, no prompt is needed, so the scan service starts
        // right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            //If you have already permission
            permissionDialog.dismiss();
            startImageDataService();
        }
        whatsPermissionDialog = new Dialog(this, R.style.SheetDialog);
        whatsPermissionDialog.setContentView(R.layout.dialog_whats_permission);
        whatsPermissionDialog.getWindow().setGravity(Gravity.CENTER);
        whatsPermissionDialog.setCanceledOnTouchOutside(true);
        whatsPermissionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        whatsPermissionDialog.setCancelable(true);
        whatsPermissionDialog.create();
        // Only prepared here; if this package is already a listener, the dialog is dismissed and
        // never appears at startup.
        if (NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            whatsPermissionDialog.dismiss();
        }

        // Each listener receives this activity so it can reach binding, the dialogs and the static
        // call* helpers.
        binding.btnInternalStorage.setOnClickListener(new InterstitialClickListener(this));
        binding.btnSdCard.setOnClickListener(new SdCardClickListener(this));
        binding.cardDeleteMessage.setOnClickListener(new NotificationAccessClickListener(this));
        binding.lottiePremium.setOnClickListener(new MainPremiumClickListener(this));
        binding.cardImage.setOnClickListener(new MainImageCardClickListener(this));
        binding.cardVideo.setOnClickListener(new MainVideoCardClickListener(this));
        binding.cardAudio.setOnClickListener(new AudioCardClickListener(this));
        binding.cardContact.setOnClickListener(new MainAdClickListener(this));
        binding.cardApk.setOnClickListener(new ApkCardClickListener(this));
        binding.cardDocument.setOnClickListener(new MainDocumentCardClickListener(this));
        binding.cardMyFiles.setOnClickListener(new MyFilesClickListener(this));
        binding.llSetting.setOnClickListener(new MainSettingsClickListener(this));
        binding.llMore.setOnClickListener(new MainMoreAppsClickListener(this));
        binding.llPolicy.setOnClickListener(new MainActivityClickListener(this));
        binding.llRate.setOnClickListener(new MainRateAppClickListener(this));
        binding.llShare.setOnClickListener(new ShareClickListener(this));
        // Created straight from the factory rather than through a ViewModelProvider bound to this
        // activity, so each onCreate gets a new instance that is not kept in this activity's
        // ViewModelStore.
        MoreAppsViewModel moreAppsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MoreAppsViewModel.class);
        // The observer is bound to this activity's lifecycle and receives updates only while it is
        // started.
        moreAppsViewModel.getAllAppsData().observe(this, new MoreAppsObserver(this));
    }

    // getScreenViewModel comes from the superclass; the screen data is loaded on a plain
    // background thread so onCreate does not block.
    private void loadScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            Thread thread = new Thread(new ScreenLoadRunnable(this));
            thread.start();
        }
    }

    // Entry points used by the listener classes
    public static void callRequestAllFilesAccess(MainActivity activity) {
        // Lets MainClickListener and similar classes trigger the private all-files-access request.
        activity.requestAllFilesAccess();
    }

    // Starts ImageDataService unless Constant.isOpenImage is set.
    public static void callStartImageDataService(MainActivity activity) {
        activity.startImageDataService();
    }

    // Re-checks notification-listener access each time it is called instead of relying on the
    // state seen in onCreate.
    public static void callUpdateNotificationAccessDialog(MainActivity activity) {
        activity.updateNotificationAccessDialog();
    }

    // Rewrites the stored favourites so they only hold paths that still exist.
    public static void callSyncFavouriteList(MainActivity activity) {
        activity.syncFavouriteList();
    }

    // Shows the dialog only when this package is missing from the enabled listener packages; the
    // buttons are rebound on every show, and when access is already granted the dialog is just
    // dismissed.
    private void updateNotificationAccessDialog() {
        if (!NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName())) {
            whatsPermissionDialog.show();
            MaterialButton button = whatsPermissionDialog.findViewById(R.id.txtPermission);
            MaterialButton denyButton = whatsPermissionDialog.findViewById(R.id.txtDeny);
            button.setOnClickListener(new MainNavigationListener(this));
            denyButton.setOnClickListener(new MainPermissionDenyClickListener(this));
        } else {
            whatsPermissionDialog.dismiss();
        }
    }

    // A fresh exit dialog is built on each back press instead of finishing at once; the yes and no
    // buttons decide whether to leave.
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this, R.style.SheetDialog);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            dialog.create();
        }
        dialog.show();
        MaterialButton noButton = dialog.findViewById(R.id.txt_no);
        MaterialButton yesButton = dialog.findViewById(R.id.txt_yes);
        // Margin values in pixels for the small native ad are packed into a JSONObject; any
        // exception while building them or showing the ad is only printed, so the buttons below
        // still get their listeners.
        try {
            JSONObject nativeAdParams = new JSONObject();
            nativeAdParams.put(CacheUtils.decodeText(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            nativeAdParams.put(AspectRatio.decodeString(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            nativeAdParams.put(CacheUtils.decodeText(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            nativeAdParams.put(AspectRatio.decodeString(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            nativeAdParams.put(CacheUtils.decodeText(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            nativeAdParams.put(AspectRatio.decodeString(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            nativeAdParams.put(CacheUtils.decodeText(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            nativeAdParams.put(AspectRatio.decodeString(""),
                    getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            // activityDBModel may still be null here if the background screen load has not
            // finished.
            showNativeAd(activityDBModel, null, dialog.findViewById(R.id.ad_small_native),
                    R.drawable.ad_bg_round, nativeAdParams, false,
                    false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both listeners get the dialog so they can dismiss it themselves.
        noButton.setOnClickListener(new MainDismissListener(this, dialog));
        yesButton.setOnClickListener(new MainExitClickListener(this, dialog));
    }

    // StatFs fallback for the internal panel, measured on the data directory; used below API 26 or
    // when the StorageStatsManager path throws.
    private void showInternalStorageInfo() {
        StatFs statFs = new StatFs(new File(String.valueOf(Environment.getDataDirectory())).getPath());
        long blockSize;
        long availableBlocks;
        int blockCount;
        if (Build.VERSION.SDK_INT < 18) {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
            blockCount = statFs.getBlockCount();
        } else {
            blockSize = statFs.getBlockSize();
            availableBlocks = statFs.getAvailableBlocks();
            blockCount = statFs.getBlockCount();
        }
        // blockCount is an int, but multiplying by the long blockSize promotes the product to
        // long, so large volumes do not overflow.
        long totalBytes = blockCount * blockSize;
        long usedBytes = totalBytes - availableBlocks * blockSize;
        binding.txtInternalStorage.setText(new StringBuilder().insert(0, Formatter.formatShortFileSize(MainActivity.this, usedBytes)).append(CacheUtils.decodeText("")).append(Formatter.formatShortFileSize(MainActivity.this, totalBytes)).toString());

        // Percentage is computed in 10,000,000-byte units with integer division, e.g. used
        // 45,000,000,000 of 64,000,000,000 bytes gives 4500*100/6400 = 70, the fraction being
        // truncated.
        String totalText = String.valueOf((totalBytes / 10000000));
        String usedText = String.valueOf((usedBytes / 10000000));
        int usedScaled = Integer.parseInt(usedText) * 100;
        int totalUnits = Integer.parseInt(totalText);
        String percentText = usedScaled / totalUnits + "";
        binding.internalTxtProgress.setText(new StringBuilder().insert(0, percentText).append(AspectRatio.decodeString("")).toString());
        // The animated setProgress(int, boolean) exists only from API 24, so older devices get the
        // text but no bar update.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.internalProgressBar.setProgress(usedScaled / totalUnits, true);
        }
    }

    // Shows the SD button whenever external memory is reported; if no path is resolved, the button
    // stays visible but its texts are not filled.
    public void showSdCardInfo() {
        hasExternalMemory = Utils.externalMemoryAvailable(this);
        if (hasExternalMemory) {
            binding.btnSdCard.setVisibility(View.VISIBLE);
            String externalStoragePath = Utils.getExternalStoragePath(this, true);
            if (externalStoragePath != null) {
                StatFs statFs = new StatFs(new File(externalStoragePath).getPath());
                long blockSize;
                long availableBlocks;
                int blockCount;
                if (Build.VERSION.SDK_INT < 18) {
                    blockSize = statFs.getBlockSize();
                    availableBlocks = statFs.getAvailableBlocks();
                    blockCount = statFs.getBlockCount();
                } else {
                    blockSize = statFs.getBlockSize();
                    availableBlocks = statFs.getAvailableBlocks();
                    blockCount = statFs.getBlockCount();
                }
                // Same 10,000,000-byte scaling and truncated integer percentage as the internal
                // panel.
                long totalBytes = blockSize * blockCount;
                long usedBytes = totalBytes - (availableBlocks * blockSize);
                binding.txtSdCard.setText(new StringBuilder().insert(0, Formatter.formatShortFileSize(MainActivity.this, usedBytes)).append(CacheUtils.decodeText("")).append(Formatter.formatShortFileSize(MainActivity.this, totalBytes)).toString());
                String totalText = String.valueOf((totalBytes / 10000000));
                String usedText = String.valueOf((usedBytes / 10000000));
                int usedScaled = Integer.parseInt(usedText) * 100;
                int totalUnits = Integer.parseInt(totalText);
                String percentText = usedScaled / totalUnits + "";
                binding.sdTxtProgress.setText(new StringBuilder().insert(0, percentText).append(AspectRatio.decodeString("")).toString());
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.sdProgressBar.setProgress(usedScaled / totalUnits, true);
                }
                StatFs externalStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                long totalMegabytes = (long) externalStatFs.getBlockSize() * externalStatFs.getBlockCount() / 1048576L;
            }
        }
        // Without an SD card the internal panel is centred in the row; with one it is aligned to
        // the start. One LayoutParams instance with weight 1 is applied to both internal views in
        // each case.
        if (!hasExternalMemory) {
            binding.btnSdCard.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER;
            binding.txtInternalStorage.setGravity(Gravity.CENTER);
            binding.relativeInternalProgress.setLayoutParams(layoutParams);
            binding.llTvInternalStorage.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.START;
            binding.relativeInternalProgress.setLayoutParams(layoutParams);
            binding.llTvInternalStorage.setLayoutParams(layoutParams);
            binding.txtInternalStorage.setGravity(Gravity.START);
        }
    }

    // A missing stored list is treated as empty, and the result is always written back, so the
    // preferences end up with a non-null list.
    private void syncFavouriteList() {
        ArrayList<String> existingList = new ArrayList<>();
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        // Keeps order and duplicates and drops only paths whose files are gone, e.g. [a, b, c]
        // with b deleted becomes [a, c].
        for (int i = 0; i < favouriteList.size(); i++) {
            File file = new File(favouriteList.get(i));
            if (file.exists()) {
                existingList.add(file.getPath());
            }
        }
        PreferencesManager.setFavouriteList(this, existingList);
    }

    // On API 26+, only the primary volume's figures are shown, taken from StorageStatsManager. If
    // either system service is null, nothing is updated and no fallback runs.
    private void showStorageInfo() {
        if (Build.VERSION.SDK_INT >= 26) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) getSystemService(CacheUtils.decodeText(""));
            StorageManager storageManager = (StorageManager) getSystemService(AspectRatio.decodeString(""));
            if (!(storageManager == null || storageStatsManager == null)) {
                for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
                    String uuidStr = storageVolume.getUuid();
                    if (storageVolume.isPrimary()) {
                        // A null volume UUID means the default internal volume, so
                        // StorageManager.UUID_DEFAULT is used.
                        UUID uuid = uuidStr == null ? StorageManager.UUID_DEFAULT : UUID.fromString(uuidStr);
                        try {
                            // Any exception in this block, such as an IOException from the stats
                            // calls or an ArithmeticException when the total is under 10,000,000
                            // bytes, hands the panel to the StatFs version.
                            long usedBytes = storageStatsManager.getTotalBytes(uuid) - storageStatsManager.getFreeBytes(uuid);
                            binding.txtInternalStorage.setText(
                                    new StringBuilder().insert(0, Formatter.formatShortFileSize(MainActivity.this, usedBytes)).append(CacheUtils.decodeText("")).append(Formatter.formatShortFileSize(MainActivity.this, storageStatsManager.getTotalBytes(uuid))).toString());
                            String internalMemory = Formatter.formatShortFileSize(MainActivity.this, usedBytes).replaceAll(AspectRatio.decodeString(""), "");
                            String totalMemory = Formatter.formatShortFileSize(MainActivity.this, storageStatsManager.getTotalBytes(uuid)).replaceAll(CacheUtils.decodeText(""), "");
                            // Throws on sizes that do not parse as numbers, which falls back to StatFs below
                            Float.parseFloat(internalMemory);
                            Float.parseFloat(totalMemory);
                            long totalBytes = storageStatsManager.getTotalBytes(uuid);
                            // Same rounding as the StatFs path: used and total are cut to
                            // 10,000,000-byte units before the integer percentage is taken.
                            int progress = Integer.parseInt(String.valueOf((storageStatsManager.getTotalBytes(uuid)
                                    - storageStatsManager.getFreeBytes(uuid)) / 10000000L)) * 100
                                    / Integer.parseInt(String.valueOf(totalBytes / 10000000L));
                            String progressText = String.valueOf(progress);
                            binding.internalTxtProgress.setText(new StringBuilder().insert(0, progressText).append(AspectRatio.decodeString("")).toString());
                            binding.internalProgressBar.setProgress(progress, true);
                        } catch (Exception e) {
                            showInternalStorageInfo();
                        }
                    }
                }
            }
        } else {

            showInternalStorageInfo();
        }
    }

    // Request code 1 is the all-files-access settings screen; the dialog closes only if access is
    // now held, otherwise it stays open for another try.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            permissionDialog.dismiss();
        }
        if (requestCode == 100) {
            isRequestInProgress = false;
        } else if (requestCode == 1) {
            isRequestInProgress = false;
        }
    }

    // Storage is re-read on every resume, so figures reflect changes made while the user was on
    // other screens.
    @Override
    public void onResume() {
        super.onResume();
        refreshStorageInfo();

    }

    // Supplies the permission list to the superclass; API 33+ asks for six entries and older
    // versions for four.
    @Override
    public String[] getPermissionsToRequest() {
        /**
         *Permission List
         **/
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = new String[]{CacheUtils.decodeText(""),
                    AspectRatio.decodeString(""),
                    CacheUtils.decodeText(""),
                    AspectRatio.decodeString(""),
                    CacheUtils.decodeText(""),
                    AspectRatio.decodeString("")};
            return permissions;
        } else {
            String[] permissions = new String[]{CacheUtils.decodeText(""),
                    AspectRatio.decodeString(""),
                    CacheUtils.decodeText(""),
                    AspectRatio.decodeString("")};
            return permissions;
        }
    }

    // The SD step runs last because it also resets the internal panel layout and gravity.
    private void refreshStorageInfo() {
        showStorageInfo();
        showSdCardInfo();
    }

    // On API 30+ this opens the system settings screen for this package via
    // startActivityForResultSafe; the answer comes back through onActivityResult with code 1.
    // Older versions use the superclass requestPermission flow.
    private void requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                permissionDialog.dismiss();
                return;
            }
            Intent intent = new Intent(CacheUtils.decodeText(""));
            intent.setData(Uri.fromParts(AspectRatio.decodeString(""), getPackageName(), null));
            startActivityForResultSafe(MainActivity.this, intent, REQUEST_MANAGE_STORAGE);
            return;
        }
        requestPermission();
    }

    // Constant.isOpenImage blocks starting the service while it is true.
    private void startImageDataService() {
        if (!Constant.isOpenImage) {
            startService(new Intent(this, ImageDataService.class));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Releases the subscription stored under this activity before the superclass tears it down, so
    // events no longer reach a destroyed screen.
    @Override
    public void onDestroy() {
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    private void subscribeDisplayDeleteEvents() {
        // DisplayDeleteEvent items are received on the io scheduler and handled on the main
        // thread; distinctUntilChanged drops an event equal to the one just before it, and errors
        // go to EmptyErrorAction.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(DisplayDeleteEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new DisplayDeleteHandler(this), new EmptyErrorAction(this)));
    }

    // Used for all-files-access settings requests; a null intent is ignored, so no request code is
    // recorded and onActivityResult is never called.
    public static void startActivityForResultSafe(MainActivity mainActivity, Intent intent, int requestCode) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        mainActivity.startActivityForResult(intent, requestCode);
    }
}
