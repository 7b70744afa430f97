/*
 * Shows a screen for sharing an exported contacts file whose path arrives as an intent extra.
 * onCreate inflates the view binding, wires the back and share listeners and, when the extra is
 * present, builds the File and immediately opens a confirmation dialog through showExportDialog.
 * Confirming builds an intent carrying a content or file Uri to the file, wraps it in a system
 * chooser and launches it through the static safedk_ helper. Both the screen and the dialog
 * request a native ad, each passing the shared activityDBModel field as it stands at that moment.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ContactShareBackClickListener;
import app.ui.listeners.ActivityRefreshTask;
import app.ui.listeners.ContactShareClickListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityContactShareBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;
import com.intuit.sdp.R;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public final class ContactShareActivity extends ManagerActivity {
    public ActivityContactShareBinding binding;
    public ArrayList<ContactInfo> contactInfoArrayList;
    /**
     * Built from filePath in onCreate; showExportDialog dereferences it, so it must be set before
     * that method runs.
     */
    public File file;
    public String filePath;
    public ProgressDialog progressDialog;
    public ScreenViewModel screenViewModel;
    /**
     * Starts null, so the check in initScreenViewModel spawns its refresh thread; both
     * showNativeAd calls read whatever this holds at call time.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ProgressDialog loadingDialog;

    private void initScreenViewModel() {
        this.screenViewModel = getScreenViewModel();
        // The screen's ad model is loaded in the background when not yet available
        if (activityDBModel == null) {
            // The task is handed this activity and runs off the UI thread with a reference to the
            // screen.
            new Thread(new ActivityRefreshTask(this)).start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactShareBinding inflate = ActivityContactShareBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Runs before the ad request below, so the refresh thread has already started when
        // showNativeAd reads activityDBModel.
        initScreenViewModel();
        this.binding.imgBack.setOnClickListener(new ContactShareBackClickListener(this));
        this.binding.cardShareExportFile.setOnClickListener(new ContactShareClickListener(this));
        Bundle b = getIntent().getExtras();
        // The assignment inside the condition stores the extra in filePath; a missing bundle or
        // key leaves file null and skips the dialog, and only the screen's ad is requested.
        if (b != null && (this.filePath = b.getString(OnBoardingPageModel.decode((Object) ""))) != null) {
            this.file = new File(this.filePath);
            showExportDialog();
        }
        try {
            // Collects eight integer layout values for the ad under decoded keys, taken as pixel
            // offsets of the 5sdp and 2sdp dimensions plus one literal 0.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(RenameEvent.decode(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
            jsonObject.put(RenameEvent.decode(""), 0);
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(RenameEvent.decode(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(RenameEvent.decode(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            try {
                // Blocks the UI thread for 100 ms, giving the refresh thread a short window before
                // activityDBModel is read; an interruption is printed and the ad is still
                // requested.
                Thread.sleep(100);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            showNativeAd(activityDBModel, null, findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.ad_native), com.ai.recovery.deleted.message.photo.video.document.contact.app.R.drawable.ad_bg_round, jsonObject, false, true, false);
        } catch (Exception e) {
            // Any failure while building the JSON or showing the ad is printed and swallowed, so
            // the screen still opens.
            e.printStackTrace();
        }
    }

    public void showExportDialog() {
        // The dialog's message is a decoded prefix followed by the file's absolute path.
        Dialog exportDialog = new Dialog(this, com.ai.recovery.deleted.message.photo.video.document.contact.app.R.style.CustomDialog95Percent);
        exportDialog.setContentView(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.layout.dialog_custom);
        ((TextView) exportDialog.findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.txtMessage)).setText(new StringBuilder().insert(0, RenameEvent.decode("")).append(this.file.getAbsolutePath()).toString());

        // The No button only closes the dialog, leaving the file and screen untouched.
        exportDialog.findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.btnNo).setOnClickListener(view -> exportDialog.dismiss());
        exportDialog.findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.btnYes).setOnClickListener(view -> {
            // The action, every extra key, the MIME type and the chooser title all come from
            // decoded strings.
            Intent intent = new Intent(OnBoardingPageModel.decode((Object) ""));
            // From API 23 the Uri comes from FileProvider with an authority of the package name
            // plus a decoded suffix, which must match a provider declared in the manifest or
            // getUriForFile throws; older versions use a plain file Uri.
            Uri uri = Build.VERSION.SDK_INT >= 23 ? FileProvider.getUriForFile(ContactShareActivity.this, new StringBuilder().insert(0, ContactShareActivity.this.getPackageName()).append(RenameEvent.decode("")).toString(), new File(ContactShareActivity.this.file.getAbsolutePath())) : Uri.fromFile(new File(ContactShareActivity.this.file.getAbsolutePath()));
            intent.putExtra(OnBoardingPageModel.decode((Object) ""), uri);
            intent.putExtra(RenameEvent.decode(""), ContactShareActivity.this.file.getName());
            // Both date-stamped strings use the time of the click, not the time the dialog was
            // built.
            intent.putExtra(OnBoardingPageModel.decode((Object) ""), new StringBuilder().insert(0, RenameEvent.decode("")).append(new Date()).toString());
            intent.putExtra(OnBoardingPageModel.decode((Object) ""), new StringBuilder().insert(0, RenameEvent.decode("")).append(new Date()).toString());
            intent.setType(OnBoardingPageModel.decode((Object) ""));
            safedk_ContactShareActivity_startActivity_bc1d303ed018aabef6b3f4490771abeb(ContactShareActivity.this, Intent.createChooser(intent, RenameEvent.decode("")));
            exportDialog.dismiss();
            // progressDialog is dismissed only when something has assigned it; otherwise this step
            // is skipped.
            if (ContactShareActivity.this.progressDialog != null) {
                ContactShareActivity.this.progressDialog.dismiss();
            }
        });
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(RenameEvent.decode(""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(RenameEvent.decode(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(RenameEvent.decode(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(OnBoardingPageModel.decode((Object) ""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            jsonObject.put(RenameEvent.decode(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            // Uses the same eight-value layout as onCreate, but places the ad in the dialog's
            // small native slot with the second flag false.
            showNativeAd(activityDBModel, null, exportDialog.findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.ad_small_native), com.ai.recovery.deleted.message.photo.video.document.contact.app.R.drawable.ad_bg_round, jsonObject, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is shown after the ad request, so an ad error caught above never prevents it.
        exportDialog.show();
    }

    public static void safedk_ContactShareActivity_startActivity_bc1d303ed018aabef6b3f4490771abeb(ContactShareActivity contactShareActivity, Intent intent) {
        // Logs an empty message, then ignores a null intent instead of passing it to
        // startActivity.
        Logger.d("");
        if (intent == null) {
            return;
        }
        contactShareActivity.startActivity(intent);
    }
}
