/*
 * Runs after an interstitial ad finishes, to open a document file in another app. It builds an
 * intent, takes the file's extension from its file URI, maps that extension to a MIME type,
 * attaches both URI and type, and starts the activity from the fragment; any exception is logged
 * instead of propagating.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.DocumentFragment;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

import java.io.File;

public final class DocumentOpenCallback implements AdsManager.InterstitialAdCallBack {

    public final DocumentFragment fragment;
    public final File sourceFile;

    public DocumentOpenCallback(DocumentFragment fragment, File file) {
        this.fragment = fragment;
        this.sourceFile = file;
    }

    @Override
    public void onCallBack() {
        try {
            Intent intent = new Intent(DocumentCloseEvent.decode((Object) ""));
            File file = new File(sourceFile.getPath());
            // This is the file extension taken from the URI string; the lookup on the next line
            // turns it into a MIME type, which is null for an unknown extension.
            String extractMimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(sourceFile).toString());

            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extractMimeType);
            intent.setDataAndType(Uri.fromFile(file), mimeType);
            safeStartActivity(fragment, intent);
        } catch (Exception e) {
            // Catching here keeps a failed lookup or a missing handler activity from crashing the
            // callback.
            Log.d(RenameEvent.decode(""), new StringBuilder().insert(0, DocumentCloseEvent.decode((Object) "")).append(e).toString());
        }
    }

    // Starts the activity from the fragment, ignoring a null intent.
    public static void safeStartActivity(DocumentFragment fragment, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
