/*
 * Holds the views of one document row in a RecyclerView list. The constructor finds a file-name
 * text, a selection check box and a root layout in the row view, and keeps the owning
 * AdapterRecoverDocument for later use.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.AdapterRecoverDocument;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final AdapterRecoverDocument document;

    public DocumentViewHolder(AdapterRecoverDocument document, View itemView) {
        super(itemView);
        this.document = document;
        this.fileName = itemView.findViewById(R.id.txtFileName);
        this.checkBox = itemView.findViewById(R.id.cbSelected);
        this.rootView = itemView.findViewById(R.id.rvView);
    }

    public TextView fileName;

    /**
     * The body is empty, so a call here changes no state and has no visible effect.
     */
    public void onViewClick(View clicked) {
    }

    public CheckBox checkBox;

    public RelativeLayout rootView;
}
