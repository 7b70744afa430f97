/*
 * A click listener for a video row in MultiVideoListAdapter. It copies the row checkbox's checked
 * state into that row's VideoModel. The state is read when the click is handled, so the model
 * follows whatever the checkbox shows at that moment.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MultiVideoListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MultiVideoListAdapter$MyViewHolder;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.VideoModel;

public final class VideoCheckClickListener implements View.OnClickListener {

    public final MultiVideoListAdapter adapter;

    public final MultiVideoListAdapter$MyViewHolder holder;

    public final VideoModel videoModel;

    @Override
    public final void onClick(View view) {

        // Mirror the checkbox state into the model
        if (holder.checkBox.isChecked()) {

            videoModel.setIsCheck(true);
        } else {
            videoModel.setIsCheck(false);
        }
    }

    /**
     * Each listener is tied to one holder and one model, so it must be created again whenever a
     * row is bound to a different video.
     */
    public VideoCheckClickListener(MultiVideoListAdapter param, MultiVideoListAdapter$MyViewHolder param2, VideoModel param3) {
        this.adapter = param;
        this.holder = param2;
        this.videoModel = param3;
    }

}
