/*
 * Interstitial-ad callback that opens a file once the ad flow finishes. It builds a view intent
 * for the file and starts it from the given ApkFragment, logging any exception rather than letting
 * it escape.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.ApkFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

import java.io.File;

public final class FileOpenCallback
        implements AdsManager.InterstitialAdCallBack {
    public final ApkFragment fragment;
    public final File file;

    public FileOpenCallback(ApkFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onCallBack() {
        try {
            Intent openDocument = new Intent(AlbumPhoto.decryptString(""));
            // The MIME type comes from the file URI's extension; an unknown extension makes
            // MimeTypeMap return null, leaving the intent without a type.
            openDocument.setDataAndType(Uri.fromFile(new File(file.getPath())),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())));
            safedk_ApkFragment_startActivity_73ca4a294913893893a313b53d9ce58f(this.fragment, openDocument);
        } catch (Exception e) {
            Log.d(BitmapUtils.decryptString(""), new StringBuilder().insert(0, AlbumPhoto.decryptString("")).append(e).toString());
        }
    }

    /**
     * Wrapper that logs, then starts the intent from the fragment, doing nothing when the intent
     * is null.
     */
    public static void safedk_ApkFragment_startActivity_73ca4a294913893893a313b53d9ce58f(ApkFragment apkFragment, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        apkFragment.startActivity(intent);
    }
}
