/*
 * Saves the filtered image on click. It overwrites the file at activity.fileName with
 * filteredBitmap as a JPEG, returns the absolute path to the caller as an OK result, and finishes
 * FilterActivity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;

import java.io.File;
import java.io.FileOutputStream;

public final class FilterSaveClickListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterSaveClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Environment.getExternalStorageDirectory().toString();
            File file = new File(activity.fileName);
            if (file.exists()) {
                file.delete();
            }
            // Any exception while writing is caught below and only printed, so on failure the
            // activity stays open and no result is set.
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting, which trades larger file size for
            // the least compression loss.
            activity.filteredBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Intent data = new Intent();
            data.putExtra(OnBoardingPageModel.decryptString((Object) ""), file.getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
