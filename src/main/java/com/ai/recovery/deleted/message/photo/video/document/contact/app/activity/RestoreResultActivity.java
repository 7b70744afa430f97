/*
 * Result screen shown after a restore. It reads a count and a type code from the launching intent
 * and shows the count. Its view-files button passes the type code on to MyFilesActivity and then
 * closes this screen, so back from My Files does not return here.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityRestoreResultBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.tm.adsmanager.ManagerActivity;

/**
 * Shows how many files a restore copied; "View files" opens My Files on the tab of their type
 * (0 photo, 1 video, 2 audio, 3 document, 4 APK).
 */
public final class RestoreResultActivity extends ManagerActivity {
    public ActivityRestoreResultBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestoreResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both extras default to 0: a missing count shows zero files, and a missing type opens the
        // photo tab.
        int count = getIntent().getIntExtra(ContactEntity.decryptString(""), 0);
        int type = getIntent().getIntExtra(AudioModel.decryptString(""), 0);
        binding.txtCount.setText(getString(R.string.files_restored, count));
        binding.imgBack.setOnClickListener(v -> finish());
        binding.txtViewFiles.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyFilesActivity.class);
            // The type code is forwarded unchanged.
            intent.putExtra(DocumentSortEvent.decode(""), type);
            startActivity(intent);
            // Finishing removes this screen from the back stack.
            finish();
        });
    }
}
