/*
 * Saves the edited sticker image when the save control is tapped. The image is composed off the
 * main thread, written as a JPEG to the path held in the activity's extraValue, and that path is
 * returned as the activity result before the activity finishes. A progress dialog covers the work,
 * and any failure is shown as a toast.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public final class StickerSaveClickListener implements View.OnClickListener {
    public final StickerActivity activity;

    public StickerSaveClickListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Composing runs on the computation scheduler and the result arrives on the main thread.
        // The progress dialog is shown on subscribe and hidden in doFinally, so it closes after
        // success and after error alike. The subscription joins the activity's composite so it can
        // be disposed together with the others.
        activity.compositeDisposable.add(StickerActivity.createComposeSingle(activity, activity.mainBitmap)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new DisposableConsumer(this))
                .doFinally(new HideProgressAction(this))
                .subscribe(new BitmapConsumer(this), new ErrorConsumer(this)));
    }

    /**
     * Shows the same short toast whatever the throwable is; the error itself is not reported.
     */
    public void showError(Throwable throwable) throws Exception {
        Toast.makeText(activity.getApplicationContext(), DocumentSortEvent.decode(""), Toast.LENGTH_SHORT).show();
    }

    /**
     * A null bitmap does nothing: the screen stays open and no result is set.
     */
    public void saveBitmap(Bitmap bitmap) throws Exception {
        if (bitmap != null) {
            activity.binding.stickerPanel.clear();
            try {
                String root = Environment.getExternalStorageDirectory().toString();
                File myDir = new File(activity.extraValue);
                // An existing file at the target path is removed first, so the new JPEG replaces
                // it rather than being written over it.
                if (myDir.exists()) {
                    myDir.delete();
                }
                FileOutputStream out = new FileOutputStream(myDir);
                // JPEG at quality 100; the stream is flushed and closed before the path is
                // returned, so the file is complete when the caller reads it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                Intent intent = new Intent();
                intent.putExtra(DocumentSortEvent.decode(""), myDir.getAbsolutePath());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } catch (Exception e) {
                showError(e);
            }
        }
    }

    public void showProgress(Disposable disposable) throws Exception {        activity.progressDialog.show();
    }

    public void hideProgress() throws Exception {        activity.progressDialog.dismiss();
    }
}
