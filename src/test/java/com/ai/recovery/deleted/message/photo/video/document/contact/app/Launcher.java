/*
 * Static helpers for Robolectric tests. They build an activity from an intent, either the
 * manifest's launch intent or one a screen has sent, and run it to RESUMED. They advance the main
 * looper on the app's clock, with short real sleeps so background threads can post back. Other
 * helpers print a view tree, copy the window to a PNG, and catch the status that a click passes to
 * System.exit.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helper: start the app the way a launcher does, print a screen, draw it to a PNG. */
public final class Launcher {
    private Launcher() {
    }

    /** Resolves the MAIN/LAUNCHER activity from the manifest and runs it to RESUMED. */
    public static ActivityController<? extends Activity> startLauncherActivity() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        // The component's class is loaded by name, and asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create and resume, and makes it
        // visible.
        return Robolectric.buildActivity(type, launch).setup();
    }

    /** Runs the main looper for the given time of the app's clock. */
    public static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Runs the main looper (and gives background threads time) until the activity starts another one. */
    public static Intent waitForStartedActivity(Activity activity, long maxMillis) throws InterruptedException {
        // Each round checks the queue, runs 200 ms of app time, then sleeps 20 ms of real time.
        // With maxMillis 1000 that is five rounds plus the final check, and each read takes the
        // intent off the queue.
        for (long waited = 0; waited < maxMillis; waited += 200) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            runFor(200);
            Thread.sleep(20);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as the system would, and runs it to RESUMED. */
    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, because an implicit intent makes getComponent return
        // null and this line throw.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The view tree, one view a line, with resource ids. */
    public static String tree(View view) {
        StringBuilder out = new StringBuilder();
        tree(view, "  ", out);
        return out.toString();
    }

    private static void tree(View view, String indent, StringBuilder out) {
        // Ids from resources carry a nonzero top byte, while ids from View.generateViewId stay
        // below 0x01000000 and are printed without a name.
        boolean fromResources = view.getId() != View.NO_ID && (view.getId() & 0xff000000) != 0;
        String id = "";
        if (fromResources) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = "";
            }
        }
        out.append(indent).append(view.getClass().getSimpleName()).append(id)
                .append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** PixelCopy of the window (needs GraphicsMode NATIVE). */
    public static File pixelCopyToPng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        int[] result = {-1};
        PixelCopy.request(activity.getWindow(), bitmap, r -> result[0] = r, new Handler(Looper.getMainLooper()));
        // The callback is posted to the main handler, so it only runs when the looper idles. If it
        // never ran, the -1 left in result fails the check below.
        shadowOf(Looper.getMainLooper()).idle();
        if (result[0] != PixelCopy.SUCCESS) {
            throw new IOException("PixelCopy failed: " + result[0]);
        }
        // getAbsoluteFile gives a bare file name a parent folder that can be created.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Clicks the view and returns the status the app exits with (-1 when it does not exit). */
    public static int exitStatusOfClick(View view) {
        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        // The replacement records the code and throws, so System.exit never ends the JVM. The
        // empty checkPermission lets every other check pass, including the one for restoring the
        // old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission permission) {
            }
        });
        try {
            view.performClick();
        } catch (SecurityException exit) {
            // System.exit was called
        } finally {
            // The old manager is restored in finally, so a click that fails in some other way
            // still leaves it in place.
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
