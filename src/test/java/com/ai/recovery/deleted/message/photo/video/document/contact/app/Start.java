/*
 * Walks the app's first launch and prints each screen along the way. It registers a contacts
 * provider and starts the launcher activity; if that is the splash, it clicks Get Started and then
 * Next on up to ten onboarding pages, advancing the clock after each click so the splash's timed
 * steps run. It then waits for the activity the splash starts and tries to create it. The view
 * tree of every screen reached is printed, and a pixel copy of the last one is saved as a PNG.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import android.app.Activity;
import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.GetStartFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * "Start the app": not a test (its name matches no Surefire pattern). Starts the launcher activity through
 * the real MyApplication and goes through the first launch as a person would: Get Started, the onboarding
 * pages, then the screen the splash opens. Prints each screen and saves target/screenshots/start.png.
 *   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Registers a provider under the contacts authority before any screen is created, so
        // contacts queries made by the reached screens resolve to it.
        org.robolectric.Robolectric.setupContentProvider(com.android.providers.contacts.ContactsStandInProvider.class, android.provider.ContactsContract.AUTHORITY);
        ActivityController<? extends Activity> controller = Launcher.startLauncherActivity();
        Activity activity = controller.get();
        System.out.println("started " + activity.getClass().getName() + " in " + activity.getApplication().getClass().getName());
        if (activity instanceof SplashActivity) {
            SplashActivity splash = (SplashActivity) activity;
            // Advances the clock so the splash's delayed steps have run before currentFragment is
            // read.
            Launcher.runFor(1100);
            if (splash.currentFragment instanceof GetStartFragment) {
                print(splash, "Get Started");
                ((GetStartFragment) splash.currentFragment).binding.btnGetStarted.performClick();
                Launcher.runFor(500);
            }
            // The cap of 10 stops the walk if Next never leaves the onboarding fragment. Otherwise
            // the loop ends as soon as currentFragment is no longer an OnBoardingFragment,
            // including when it becomes null.
            for (int page = 0; page < 10 && splash.currentFragment instanceof OnBoardingFragment; page++) {
                print(splash, "onboarding page " + ((OnBoardingFragment) splash.currentFragment).binding.onBoardingViewPager.getCurrentItem());
                ((OnBoardingFragment) splash.currentFragment).binding.txtNext.performClick();
                Launcher.runFor(500);
            }
            // Waits up to 20000 ms for the splash to start another activity. A null result skips
            // that step, and the splash itself is printed and captured.
            Intent next = Launcher.waitForStartedActivity(splash, 20000);
            if (next != null) {
                System.out.println("== " + splash.getClass().getSimpleName() + " starts " + next.getComponent().getClassName());
                try {
                    // If creation throws, activity is never reassigned and still holds the splash,
                    // so the printout and the PNG below come from the splash.
                    activity = Launcher.start(next).get();
                } catch (RuntimeException stopped) {
                    // The screen reached could not be created: show why, and the last screen that drew.
                    System.out.println("   it stopped while starting: " + stopped);
                }
            }
        }
        print(activity, "reached " + activity.getClass().getName());
        // The relative path resolves against the working directory, so under Maven the image is
        // written below the module's target folder.
        File png = Launcher.pixelCopyToPng(activity, new File("target/screenshots/start.png"));
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * Prints a heading, then the text tree Launcher builds from the window's decor view, so
     * everything the window draws is included.
     */
    private static void print(Activity activity, String title) {
        System.out.println("== " + title);
        System.out.print(Launcher.tree(activity.getWindow().getDecorView()));
    }
}
