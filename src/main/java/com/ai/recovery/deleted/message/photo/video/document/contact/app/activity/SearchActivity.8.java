package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.SearchDialogClickListener2;
import app.ui.listeners.DeleteEventAction;
import app.ui.listeners.SearchMenuListener;
import app.ui.listeners.DisplayFavoriteSubscriber;
import app.ui.listeners.RenameConfirmListener;
import app.ui.listeners.SearchRefreshTask;
import app.ui.listeners.SearchErrorHandler;
import app.ui.listeners.DetailsCloseListener;
import app.ui.listeners.SearchErrorHandler3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogDetailsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.tm.adsmanager.ManagerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SearchActivity extends ManagerActivity {
    public ProgressDialog progressDialog;

    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();

    public ActivitySearchBinding binding;


    public int selectedIndex = 0;

    public int selectedCount = 0;

    @Override
    public void onBackPressed() {
        if (binding.layoutSelect.loutSelected.getVisibility() == View.VISIBLE) {
            clearSelection();
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(AppUtils.decryptString(""));
            if (imm.isAcceptingText()) {
                View view = this.getCurrentFocus();
                if (view != null) {
                    ((InputMethodManager) getSystemService(DocumentCloseEvent.decryptString("")))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            super.onBackPressed();

        }
    }

    private void startLoading() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(AppUtils.decryptString(""));
            progressDialog.show();
        }
        new Thread(new SearchRefreshTask(this)).start();
    }


    private void subscribeFavoriteEvents() {
        RxBus.getInstance().addSubscription(this,
                RxBus.getInstance().toObservable(DisplayFavoriteEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new DisplayFavoriteSubscriber(this),
                                new SearchErrorHandler3(this))
        );
    }

    private void subscribeDeleteEvents() {
        RxBus.getInstance().addSubscription(this,
                RxBus.getInstance().toObservable(DisplayDeleteEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new DeleteEventAction(this),
                                new SearchErrorHandler(this))
        );
    }

    public void hideKeyboard(EditText editText) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(DocumentCloseEvent.decryptString(""));
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSelectionView(boolean z, boolean z2, int i) {
        if (z) {
            binding.loutLinear.setVisibility(View.VISIBLE);
        } else {
            binding.loutLinear.setVisibility(View.GONE);
        }

        if (z2) {
            binding.layoutSelect.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSelect.loutSelected.setVisibility(View.GONE);
        }
        binding.layoutSelect.txtSelect.setText(i + DocumentCloseEvent.decryptString(""));
    }


    private void highlightLayout(LinearLayout layout, ImageView imageView, TextView textView) {
        layout.setClickable(true);
        layout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    private void showSearchKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(DocumentCloseEvent.decryptString(""));
        inputMethodManager.toggleSoftInputFromWindow(binding.edtSearch.getApplicationWindowToken(), 2, 0);
        binding.edtSearch.requestFocus();
    }

    private void showRenameDialog() {
        DialogRenameBinding dialogRenameNewBinding = DialogRenameBinding.inflate(getLayoutInflater());
        clearSelection();
        File fileOld = new File(allFiles.get(selectedIndex).getFilePath());
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogRenameNewBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialogRenameNewBinding.edtFileName.setText(fileOld.getName());
        dialogRenameNewBinding.btnCancel.setOnClickListener(new SearchDialogClickListener2(this, dialog));
        dialogRenameNewBinding.btnOk.setOnClickListener(new RenameConfirmListener(this, fileOld, dialogRenameNewBinding, dialog));
        dialog.show();
    }

    private void showMoreMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.layoutBottomOption.loutMore);
        popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
        // Rename and details only apply to a single selected file
        if (selectedCount == 1) {
            popupMenu.getMenu().findItem(R.id.menu_rename).setVisible(true);
            popupMenu.getMenu().findItem(R.id.menu_details).setVisible(true);
        } else {
            popupMenu.getMenu().findItem(R.id.menu_rename).setVisible(false);
            popupMenu.getMenu().findItem(R.id.menu_details).setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new SearchMenuListener(this));
        popupMenu.show();
    }



    private String formatDuration(int i) {
        long j = (long) i;
        long hours = TimeUnit.MILLISECONDS.toHours(j);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(j);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));
        String str = "";
        String str2 = minutes < 10 ? new StringBuilder().insert(0, DocumentCloseEvent.decryptString(str)).append(minutes).toString() : String.valueOf(minutes);
        String str3 = seconds < 10 ? new StringBuilder().insert(0, AppUtils.decryptString(str)).append(seconds).toString() : String.valueOf(seconds);
        if (hours < 10) {
            str = new StringBuilder().insert(0, DocumentCloseEvent.decryptString(str)).append(hours).toString();
        } else {
            str = String.valueOf(hours);
        }
        if (hours == 0) {
            return new StringBuilder().insert(0, str2).append(AppUtils.decryptString("")).append(str3).toString();
        }
        return new StringBuilder().insert(0, str).append(DocumentCloseEvent.decryptString("")).append(str2).append(AppUtils.decryptString("")).append(str3).toString();
    }

    private void showDetailsDialog() {
        DialogDetailsBinding dialogDetailsNewBinding = DialogDetailsBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogDetailsNewBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        File file = new File(allFiles.get(selectedIndex).getFilePath());
        dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
        dialogDetailsNewBinding.loutDuration.setVisibility(View.GONE);

        if (file.exists()) {
            dialogDetailsNewBinding.txtTitle.setText(file.getName());
            dialogDetailsNewBinding.txtPath.setText(file.getPath());
            String mimeType = Utils.getMimeTypeFromFilePath(file.getPath());
            dialogDetailsNewBinding.txtFormat.setText(mimeType);
            dialogDetailsNewBinding.txtFileSize.setText(Formatter.formatShortFileSize(this, file.length()));
            dialogDetailsNewBinding.txtTime.setText(new SimpleDateFormat(DocumentCloseEvent.decryptString("")).format(file.lastModified()));
            if (file.isDirectory()) {
                dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
                dialogDetailsNewBinding.loutDuration.setVisibility(View.GONE);
            } else if (mimeType != null && mimeType.contains(AppUtils.decryptString(""))) {
                try {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    bitmapOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
                    int height = bitmapOptions.outHeight;
                    int width = bitmapOptions.outWidth;
                    dialogDetailsNewBinding.txtResolution.setText(width + DocumentCloseEvent.decryptString("") + height);
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
                }
            } else if (mimeType != null && mimeType.contains(AppUtils.decryptString(""))) {
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(file.getPath());
                    String heightText = mediaMetadataRetriever.extractMetadata(19);
                    Objects.requireNonNull(heightText);
                    int parseInt = Integer.parseInt(heightText);
                    String widthText = mediaMetadataRetriever.extractMetadata(18);
                    Objects.requireNonNull(widthText);
                    int parseInt2 = Integer.parseInt(widthText);
                    dialogDetailsNewBinding.txtDuration.setText(formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                    dialogDetailsNewBinding.txtResolution.setText(parseInt2 + DocumentCloseEvent.decryptString("") + parseInt);
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.VISIBLE);
                    dialogDetailsNewBinding.loutDuration.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
                    dialogDetailsNewBinding.loutDuration.setVisibility(View.GONE);
                }
            }
        }
        dialogDetailsNewBinding.btnOk.setOnClickListener(new DetailsCloseListener(this, dialog));
        dialog.show();
    }


}
