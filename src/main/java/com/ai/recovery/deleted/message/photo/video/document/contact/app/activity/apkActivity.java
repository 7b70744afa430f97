/*
 * Lists files found by walking external storage in a one-column list with ad slots, and restores
 * the checked ones once a premium unlock or a rewarded ad allows it. onCreate shows a blocking
 * progress dialog, then starts background threads running ScreenModelLoader and
 * ApkActivityRunnable with this activity. The listener classes call back through the static
 * helpers at the end. initAdapter reads the documents field and activityDBModel, so both must be
 * set before it runs. Restoring goes through the unlock or reward callbacks into
 * restoreSelectedDocuments, which runs RecoverDocumentAsyncTask and then opens the result screen.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.RewardAdClickListener;
import app.ui.listeners.ApkBackClickListener;
import app.ui.listeners.ApkActivityRunnable;
import app.ui.listeners.ScreenModelLoader;
import app.ui.listeners.SpanLookup;
import app.ui.listeners.RewardedAdListener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.Task.RecoverDocumentAsyncTask;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteDocumentListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteDocumentListAdapter$DocumentsClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityDocumentsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.google.gson.Gson;
import com.intuit.sdp.R;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

public final class apkActivity extends PremiumActivity implements DeleteDocumentListAdapter$DocumentsClickListener {
  public ActivityDocumentsBinding binding;
  public DeleteDocumentListAdapter adapter;
  public Dialog dialog;
  /**
   * Handed to the adapter by initAdapter. findDocuments returns its own new list and does not fill
   * this field.
   */
  public ArrayList<DocumentFiles> documents = new ArrayList<>();
  public RecoverDocumentAsyncTask recoverTask;
  /**
   * Stays null until loaded. While it is null, initAdapter skips the banner ad and the adapter
   * receives null.
   */
  public ScreenDBModel.ActivityDBModel activityDBModel = null;
  public ScreenViewModel screenViewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityDocumentsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    initScreenModel();
    binding.txtTitle.setText(PreferencesManager.decodeString(""));
    // The dialog cannot be closed by back or by an outside touch, so the screen stays blocked
    // while the scan runs.
    dialog = new Dialog(this, com.ai.recovery.deleted.message.photo.video.document.contact.app.R.style.CustomDialog);
    dialog.setCancelable(false);

    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.layout.progress_loader);
    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    dialog.show();
    binding.imgBack.setOnClickListener(new ApkBackClickListener(this));

    // The file work runs off the main thread so the dialog can show and the UI stays responsive.
    Thread thread = new Thread(new ApkActivityRunnable(this));
    thread.start();

    binding.txtRestoreNow.setOnClickListener(new RewardAdClickListener(this));

  }

  private void initScreenModel() {
    screenViewModel = getScreenViewModel();

    // On first creation the field is still null, so a load thread is always started here.
    if (activityDBModel == null) {
      Thread thread = new Thread(new ScreenModelLoader(this));
      thread.start();
    }
  }

  /**
   * Does a depth-first walk using an explicit stack, so a deep directory tree cannot overflow the
   * call stack. Each kept file carries its path, size and last-modified time, and its JSON form is
   * logged. Directories that listFiles cannot read return null and are skipped. The walk only
   * reads from disk.
   */
  public ArrayList<DocumentFiles> findDocuments() {
    ArrayList<DocumentFiles> documents = new ArrayList<>();
    File rootDir = Environment.getExternalStorageDirectory();
    Stack<File> stack = new Stack<>();
    stack.push(rootDir);
    // Walks the whole external storage tree without recursion
    while (!stack.empty()) {
      File currentFile = stack.pop();
      if (currentFile.isDirectory()) {
        File[] files = currentFile.listFiles();
        if (files != null) {
          for (File file : files) {
            stack.push(file);
          }
        }
      } else {
        String name = currentFile.getPath();
        // A file is kept only if its path has the required suffix and also meets at least one of
        // the further contains or endsWith checks.
        if (name.endsWith(ZipArchive.decodeString(""))) {
          if (name.contains(PreferencesManager.decodeString("")) || name.contains(ZipArchive.decodeString("")) || name.contains(PreferencesManager.decodeString("")) || name.contains(ZipArchive.decodeString("")) || name.endsWith(PreferencesManager.decodeString("")) || name.endsWith(ZipArchive.decodeString(""))) {
            DocumentFiles files = new DocumentFiles(name);
            files.setSizeDocument(currentFile.length());
            files.setLastModifiedPhoto(currentFile.lastModified());
            documents.add(files);
            Gson gson = new Gson();
            String json = gson.toJson(files);
            Log.d(PreferencesManager.decodeString(""), ZipArchive.decodeString("") + json);
          }
        }
      }
    }
    return documents;
  }

  private void initAdapter() {

    // Layout dimensions handed to the adapter for its ad views
    JSONObject jsonObject = new JSONObject();
    try {
      // On a JSONException the stack trace is printed and the adapter still gets whatever keys
      // were already put.
      jsonObject.put(PreferencesManager.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
      jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
      jsonObject.put(PreferencesManager.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
      jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
      jsonObject.put(PreferencesManager.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
      jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
      jsonObject.put(PreferencesManager.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
      jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));

    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      // This pause blocks whichever thread calls initAdapter.
      Thread.sleep(100);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    adapter = new DeleteDocumentListAdapter(this, this, activityDBModel, null, com.ai.recovery.deleted.message.photo.video.document.contact.app.R.drawable.ad_bg_round, jsonObject);
    adapter.setDocuments(documents);
    // The banner is shown only when the list is shorter than the model's delta. For example, with
    // a delta of 5, three documents show the banner and five do not.
    if (activityDBModel != null && documents.size() < activityDBModel.getListDelta()) {
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      showBannerAd(activityDBModel, null, findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.ad_banner));
    }
    // Uses a single column, with SpanLookup deciding how wide each position is, so rows and ad
    // items can differ in span.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    layoutManager.setSpanSizeLookup(new SpanLookup(this));
    binding.rvDocumentList.setLayoutManager(layoutManager);
    binding.rvDocumentList.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void restoreSelectedDocuments() {
    super.restoreSelectedDocuments();
    ArrayList<DocumentFiles> list = adapter.getCheckedDocuments();
    // With nothing checked, the method logs, shows a toast and returns before any task is made.
    if (list.size() == 0) {
      Log.d(ZipArchive.decodeString(""), PreferencesManager.decodeString("") + list.size());
      Toast.makeText(this, ZipArchive.decodeString(""), Toast.LENGTH_LONG).show();
      return;
    }
    // The checked list is fetched a second time for the task. The count passed to the result
    // screen is the size from the first fetch.
    recoverTask = new RecoverDocumentAsyncTask(this, adapter.getCheckedDocuments(), () -> {
      Intent intent = new Intent(getApplicationContext(), RestoreResultActivity.class);
      intent.putExtra(ZipArchive.decodeString(""), list.size());
      intent.putExtra(PreferencesManager.decodeString(""), 4);
      apkActivity.this.startActivitySafely(apkActivity.this, intent);
      // The selection is cleared only after the task finishes, so the checked items stay visible
      // while it runs.
      adapter.clearSelection();
      adapter.notifyDataSetChanged();
    });
    recoverTask.execute();
  }

  @Override
  public void onDocumentClick(String path) {
    try {
      Intent intent = new Intent(PreferencesManager.decodeString(""));

      File file = new File(path);
      // The extension comes from the file URI string. An unknown extension makes mimeType null,
      // and the intent is then sent without a type.
      String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      intent.setDataAndType(Uri.fromFile(file), mimeType);

      apkActivity.this.startActivitySafely(apkActivity.this, intent);

    } catch (Exception e) {
      Log.d(ZipArchive.decodeString(""), PreferencesManager.decodeString("") + e);
    }
  }

  private void loadRewardedAd() {
      // A one-element array gives the listener a flag it can change, and the flag starts as false.
      final boolean[] canReward = { false };
      showRewardedAd(activityDBModel, null, new RewardedAdListener(this, canReward));

  }

  @Override
  public void onRestoreUnlocked() {
      super.onRestoreUnlocked();
      // Restoring runs directly from this callback, with no rewarded ad.
      restoreSelectedDocuments();
  }

  @Override
  public void onRestoreWithAdClicked() {
    super.onRestoreWithAdClicked();
    loadRewardedAd();
  }

  @Override
  public void onRewardEarned() {
      super.onRewardEarned();
      // Restoring also runs after a reward is earned, the same as after an unlock.
      restoreSelectedDocuments();
  }

  @Override
  public void onRetryAdClicked() {
    super.onRetryAdClicked();
    // A retry loads a fresh rewarded ad the same way as the first request.
    loadRewardedAd();
  }

  // Entry points used by the listener classes in app.ui.listeners
  public static void runInitAdapter(apkActivity activity) {
    activity.initAdapter();
  }

  public static boolean canDisplayAds(apkActivity activity) {
    return activity.canWeDisplayAdsForFeature();
  }

  /**
   * A null intent is ignored and nothing is started. Any other intent is started on the given
   * activity.
   */
  public static void startActivitySafely(apkActivity activity, Intent intent) {
    Logger.d("");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }

}
