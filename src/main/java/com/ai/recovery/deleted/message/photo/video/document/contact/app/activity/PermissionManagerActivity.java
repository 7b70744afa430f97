/*
 * Base activity that asks for the runtime permissions a subclass lists in getPermissionsToRequest,
 * requesting only those not yet granted. When the result comes back, the first refusal shows an
 * indefinite snackbar. Its action label depends on whether the system would still show the
 * permission prompt, and PermissionSettingsClickListener receives that label together with the
 * snackbar to decide what the tap does.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.PermissionSettingsClickListener;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;
import com.google.android.material.snackbar.Snackbar;
import com.tm.adsmanager.ManagerActivity;

import java.util.ArrayList;

public class PermissionManagerActivity extends ManagerActivity {

    // Runtime permissions the screen needs; subclasses name them.
    public String[] getPermissionsToRequest() {
        // With this empty default, requestPermission finds nothing missing and makes no request.
        return new String[0];
    }

    public void requestPermission() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : getPermissionsToRequest()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already granted, no system dialog appears. Request code 1 is
        // not checked in onRequestPermissionsResult, so every result is handled the same way.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, leaves the loop without any
        // snackbar.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Retry while the system may still ask; once it no longer does, the app settings.
                String action = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])
                        ? MediaUtils.decryptString("") : PhotoHeader.decryptString("");
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.permission_required, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(action, new PermissionSettingsClickListener(this, snackbar, action));
                snackbar.show();
                // Only the first denied permission gets a snackbar; the remaining results are not
                // looked at.
                return;
            }
        }
    }
}
