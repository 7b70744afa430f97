/*
 * Runs a contact export as an AsyncTask. onPreExecute shows a non-cancelable progress dialog and
 * reloads the list of existing backups. doInBackground then fetches, sorts and writes the contacts
 * to a spreadsheet file on a worker thread. onPostExecute dismisses the dialog and shows either
 * the restore dialog or a failure toast. State is shared through the activity's fields
 * contactInfoArrayList and file, which the background step overwrites. AsyncTask runs these three
 * steps in that order, and the first and last run on the UI thread.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactBackupActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public final class ContactBackupTask extends AsyncTask<String, String, Boolean> {

    public final ContactBackupActivity activity;
    public ProgressDialog progressDialog;

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // This replaces the dialog built in the constructor, so the dialog shown and later
        // dismissed is always this one.
        progressDialog = new ProgressDialog(activity,R.style.ProgressDialog95Percent);
        progressDialog.setTitle(ChatHistoryModel.decode(""));
        progressDialog.setMessage(DocumentCloseEvent.decode((Object) ""));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The static backup list is emptied before loadBackups reads the backup folder, and the
        // adapter is then set again so the RecyclerView rebinds to the refreshed list.
        ContactBackupActivity.ArrayContactBackup.clear();
        activity.loadBackups(new File(activity.getBackupDirectory() + ChatHistoryModel.decode("")));
        activity.binding.rvBackupContact.setAdapter(activity.contactBackupAdapter);
    }

    @Override
    public Boolean doInBackground(String... strings) {
        // This runs on the worker thread and stores the fetched list on the activity, where it is
        // sorted in place below.
        activity.contactInfoArrayList = ContactHelper.fetchContacts(activity);
        try {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ChatHistoryModel.decode(""));
            activity.file = new File(Utils.getPathSave(activity, DocumentCloseEvent.decode((Object) "")));
            // The return value of mkdirs is ignored, since it is also false when the directory
            // already exists.
            activity.file.mkdirs();
            // The file field is reassigned from the directory to the target file: the directory
            // path followed by decoded text, then the formatted current date, then more decoded
            // text, so each run gets a time-based name.
            activity.file = new File(activity.file.getAbsolutePath() + ChatHistoryModel.decode("") + simpleDateFormat.format(date) + DocumentCloseEvent.decode((Object) ""));
            // Sorting in place puts the spreadsheet rows in ContactComparator order and also
            // reorders the activity's list.
            Collections.sort(activity.contactInfoArrayList, ContactInfo.ContactComparator);
            ExcelUtitlity.saveExcelFile(activity.file, activity.contactInfoArrayList);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Failure yields null rather than false, and onPostExecute treats anything other than
            // TRUE as failure.
            return null;
        }
    }

    public ContactBackupTask(ContactBackupActivity activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity, R.style.ProgressDialog95Percent);
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        progressDialog.dismiss();

        // onPostExecute already runs on the UI thread, so this runnable executes immediately.
        activity.runOnUiThread(() -> {
            // result is null when the export failed with an exception
            if (Boolean.TRUE.equals(result)) {
                activity.showRestoreDialog();
            } else {
                Toast.makeText(activity, DocumentCloseEvent.decode((Object) ""), Toast.LENGTH_LONG).show();
            }
        });
    }
}
