/*
 * Runs an image filter chosen from a list in FilterActivity. onItemClick builds the filter job for
 * the tapped index, computes it on a background scheduler and delivers it on the main thread. The
 * progress dialog shows on subscribe and is dismissed when the job ends, whether it succeeds or
 * fails, while results and errors go back to static FilterActivity helpers.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.OnItemClickListner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Filter Item Click Listener
 */
public final class FilterItemClickListener implements OnItemClickListner {
    public final FilterActivity activity;

    public FilterItemClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int i) {
        Log.d("--filter", Matrix3.decodeString("") + i);
        // Clearing the activity's disposables first stops any filter job still running, so a late
        // result from an earlier tap cannot overwrite the newer one.
        activity.disposables.clear();

            activity.disposables.add(FilterActivity
                    .newFilterSingle(activity, i)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new FilterShowLoadingConsumer(this))
                    .doFinally(this::hideLoading)
                    .subscribe(this::setFilteredBitmap, this::showError));

    }

    public void showLoading(Disposable disposable) throws Exception {
        activity.progressDialog.show();
    }

    public void showError(Throwable throwable) throws Exception {
        FilterActivity.handleFilterError(activity, throwable);
    }

    public void setFilteredBitmap(Bitmap bitmap) throws Exception {
        FilterActivity.applyFilteredBitmap(activity, bitmap);
    }

    public void hideLoading() throws Exception {
        activity.progressDialog.dismiss();
    }
}
