/*
 * Handles clicks in the image viewer's popup menu, acting on the photo at the view pager's current
 * position. Copy and move share one storage-opening path and differ only in the
 * Constant.isCopyData flag set just before it. Details opens a details view. Set-as-wallpaper
 * decodes the photo's file, applies it through WallpaperManager and reports the outcome in a
 * toast.
 */
package app.ui.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;

import java.io.IOException;

public final class ImageMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final DisplayImageActivity activity;

    public ImageMenuListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_copy: {
                // Set before openStorageFor so the copy-or-move choice is already recorded when
                // the storage flow starts; the move case sets it false.
                Constant.isCopyData = true;
                DisplayImageActivity.openStorageFor(activity);
                break;
            }
            case R.id.menu_details: {
                DisplayImageActivity.showDetailsFor(activity);
                break;
            }
            case R.id.menu_move: {
                Constant.isCopyData = false;
                DisplayImageActivity.openStorageFor(activity);
                break;
            }
            case R.id.menu_set_as_wallpaper: {
                WallpaperManager wpm = WallpaperManager.getInstance(activity);
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    // The photo comes from indexing photos with the pager's current item, so the
                    // list must line up with the pager pages.
                    Bitmap wallpaperBitmap = BitmapFactory.decodeFile(activity.photos.get(this.activity.activityBinding.viewPager.getCurrentItem()).getFilePath(), options);
                    // decodeFile returns null instead of throwing when the file cannot be decoded,
                    // so that case gets the same failure toast as an IOException.
                    if (wallpaperBitmap == null) {
                        Toast.makeText(activity, InternalStorageFilesModel.decryptString(""), Toast.LENGTH_SHORT).show();
                     } else {
                        wpm.setBitmap(wallpaperBitmap);
                        Toast.makeText(activity, DocumentFavouriteUpdateEvent.decryptString((Object) ""), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // setBitmap can throw IOException, which is caught here and reported with the
                    // failure toast.
                    e.printStackTrace();
                    Toast.makeText(activity, InternalStorageFilesModel.decryptString(""), Toast.LENGTH_SHORT).show();
                }
            }
            default:
                break;
        }
        // Returns false in every case, so the click is always reported as not consumed.
        return false;
    }
}
