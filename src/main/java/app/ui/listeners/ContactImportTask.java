/*
 * Inserts every contact in the activity's contactInfoArrayList through ContactHelper on a
 * background thread and returns the number processed as a string. onPreExecute shows a progress
 * dialog first. onPostExecute dismisses it, builds entries of the activity's error array from the
 * count, and passes the count to showImportDialog. The activity must have its list and
 * contentResolver set before the task runs, because doInBackground reads both.
 */
package app.ui.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ViewContactsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.VideoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;

import java.util.Iterator;

public final class ContactImportTask extends AsyncTask<String, String, String> {
    public final ViewContactsActivity activity;
    public ProgressDialog progressDialog;

    public ContactImportTask(ViewContactsActivity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity, R.style.ProgressDialog95Percent);
    }

    @Override
    public String doInBackground(String... strArr) {
        // Starts at 1 and rises once per inserted contact, so total - 1 is the count. With three
        // contacts it reaches 4 and the result is "3".
        int total = 1;
        Iterator<ContactInfo> it = activity.contactInfoArrayList.iterator();
        while (it.hasNext()) {
            int total1 = total + 1;
            ContactHelper.insertContact(activity.contentResolver, it.next());
            total = total1;
        }
        return String.valueOf(total - 1);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog.setTitle(Common.decryptString(""));
        progressDialog.setMessage(VideoModel.decryptString(""));
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        activity.runOnUiThread(() -> {
            progressDialog.dismiss();
            if (result != null) {
                StringBuilder error1 = new StringBuilder();
                error1.append(Common.decryptString(""));
                error1.append(result);
                // A new six-slot array replaces any earlier one. Only slots 1 to 3 are filled
                // here, and the others stay null.
                activity.error = new String[6];
                activity.error[1] = error1.toString();
                activity.error[2] = VideoModel.decryptString("");
                activity.error[3] = Common.decryptString("");
                activity.showImportDialog(result);
                return;
            }
            Toast.makeText(activity, VideoModel.decryptString(""), Toast.LENGTH_LONG).show();
        });
    }
}
