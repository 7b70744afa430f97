/*
 * Loads audio files off the UI thread and stores them on the activity, then hands off to UI-thread
 * work.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;

public final class AudioLoadTask implements Runnable {
    public final AudioActivity audioActivity;
    public AudioLoadTask(AudioActivity audioActivity) {
        this.audioActivity = audioActivity;
    }

    @Override
    public void run() {
        audioActivity.audioFiles = audioActivity.loadAudioFiles();
        // The update is posted only after the field is assigned, so the UI-side runnable sees the
        // loaded list.
        this.audioActivity.runOnUiThread(new AudioEmptyUpdater(this));
    }


}
