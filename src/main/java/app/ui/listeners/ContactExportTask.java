/*
 * Exports the device contacts to a spreadsheet file in the background while the owning
 * ContactShareActivity shows a loading dialog. The task writes its working state into the
 * activity's public fields: the fetched contact list and the output file are set in the background
 * step. The result dialog then reads them back. The background step returns true on success, and
 * returns null when any exception is thrown. The UI step shows an export dialog or a long toast
 * based on that result.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactShareActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public final class ContactExportTask extends AsyncTask<String, String, Boolean> {

    public final ContactShareActivity activity;

    public ContactExportTask(ContactShareActivity activity) {
        this.activity = activity;
        // This dialog is stored in the activity's progressDialog field, separate from the
        // loadingDialog shown while the task runs.
        activity.progressDialog = new ProgressDialog(activity);
    }

    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown before doInBackground starts. It is created fresh on each execution
        // and replaces any earlier one held by the activity.
        this.activity.loadingDialog = new ProgressDialog(this.activity, R.style.ProgressDialog95Percent);
        this.activity.loadingDialog.setTitle(BitmapUtils.decode(""));
        this.activity.loadingDialog.setMessage(ExcelUtitlity.decode(""));
        this.activity.loadingDialog.setCancelable(true);
        this.activity.loadingDialog.show();
    }

    public Boolean doInBackground(String... params) {
        // Contacts are fetched outside the try block, so an exception here is not turned into a
        // null result.
        this.activity.contactInfoArrayList = ContactHelper.fetchContacts(this.activity);
        try {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ExcelUtitlity.decode(""));
            this.activity.file = new File(Utils.getPathSave(this.activity, BitmapUtils.decode("")));
            // Creates the save directory chain so the export file's parent exists before the
            // spreadsheet is written.
            this.activity.file.mkdirs();
            // The file name joins the directory path, a decoded separator, the formatted current
            // date and a decoded suffix.
            this.activity.file = new File(this.activity.file.getAbsolutePath() + ExcelUtitlity.decode("") + simpleDateFormat.format(date) + BitmapUtils.decode(""));
            // Sorting happens in place on the activity's list, so the activity sees the sorted
            // order after export.
            Collections.sort(this.activity.contactInfoArrayList, ContactInfo.ContactComparator);
            ExcelUtitlity.saveExcelFile(this.activity.file, this.activity.contactInfoArrayList);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            // This null reaches onPostExecute as its success argument.
            return null;
        }
    }

    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        this.activity.loadingDialog.dismiss();
        // The loading dialog is dismissed on both outcomes before the result is shown.
        this.activity.runOnUiThread(() -> {
            // A failed export yields null, which counts as failure
            if (Boolean.TRUE.equals(success)) {
                this.activity.showExportDialog();
                return;
            }
            Toast.makeText(this.activity, ExcelUtitlity.decode(""), Toast.LENGTH_LONG).show();
        });
    }
}
