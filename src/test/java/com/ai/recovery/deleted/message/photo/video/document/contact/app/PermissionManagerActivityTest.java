/*
 * Drives PermissionManagerActivity under Robolectric through a small subclass that names one
 * permission. With the permission missing, requestPermission sends one request with code 1. A
 * denied result fed back by hand must end with a shown view carrying the permission_required text.
 * Once the permission is granted on the application, no request is sent at all. The shows helper
 * does the view search for the denial case.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PermissionManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Runtime permissions: ask for what the screen names; on denial a snackbar. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerActivityTest {

    /**
     * Gives the base activity a concrete list to ask for. It is public and static so Robolectric
     * can build it as an activity.
     */
    public static class ContactsScreen extends PermissionManagerActivity {
        @Override
        public String[] getPermissionsToRequest() {
            return new String[] {Manifest.permission.READ_CONTACTS};
        }
    }

    @Test
    public void asksForMissingPermissionsAndShowsASnackbarOnDenial() {
        ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class).setup().get();
        screen.requestPermission();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        assertEquals(1, request.requestCode);

        // Robolectric records the request but never answers it, so the result is delivered
        // directly. The looper is then idled so any work the denial posts, such as showing the
        // snackbar, has run before the view search.
        screen.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen.findViewById(android.R.id.content), screen.getString(R.string.permission_required)));
    }

    @Test
    public void asksForNothingOnceGranted() {
        ContactsScreen screen = Robolectric.buildActivity(ContactsScreen.class).setup().get();
        // The permission is granted before asking, so the activity sees it as held and the last
        // recorded request stays null.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        screen.requestPermission();
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    /**
     * Depth-first search of the view tree. A TextView whose text equals the string returns its own
     * isShown(), so a matching but hidden view yields false and the parent goes on to its other
     * children. Non-group views that do not match end in false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
