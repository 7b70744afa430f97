/*
 * A click listener bound to one File of an AdapterRecoverDocument; each click hands that file to
 * the adapter's recoveryHelper.onFileClick.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.AdapterRecoverDocument;

import java.io.File;

public final class RecoverDocumentClickListener implements View.OnClickListener {
    public final AdapterRecoverDocument adapter;
    public final File file;

    public RecoverDocumentClickListener(AdapterRecoverDocument adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // The file is fixed at construction, so this listener always reports the same file however
        // often it is clicked.
        adapter.recoveryHelper.onFileClick(file);
    }
}
