/*
 * Runnable that finishes an audio load on the task's AudioActivity: it calls onAudioLoaded,
 * dismisses the loading dialog, then shows or hides the empty-state animation from the size of the
 * activity's audio list.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;

public final class AudioEmptyUpdater implements Runnable {

    public final AudioLoadTask audioLoadTask;

    public AudioEmptyUpdater(AudioLoadTask audioLoadTask) {
        this.audioLoadTask = audioLoadTask;
    }

    @Override
    public void run() {
        AudioActivity.onAudioLoaded(audioLoadTask.audioActivity);
        audioLoadTask.audioActivity.loadingDialog.dismiss();
        // This check runs after onAudioLoaded, so it sees the list as that call leaves it.
        if (audioLoadTask.audioActivity.audioFiles.size() == 0) {
            audioLoadTask.audioActivity.binding.lottieEmpty.setVisibility(View.VISIBLE);
        } else {
            audioLoadTask.audioActivity.binding.lottieEmpty.setVisibility(View.GONE);
        }
    }
}
