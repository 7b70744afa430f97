/*
 * Exercises the app's start through the launcher activity and the real application. One test steps
 * the splash through Get Started and the four onboarding pages to the language screen. Another
 * stores the first-launch flag before building the splash. The rest cover the language grid's
 * single selection, the leave dialog on back, and the premium dialog closing without a purchase.
 * Timing rests on Launcher.runFor, which advances the clock so the splash's delayed steps run.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.AppLanguage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.LanguageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.LanguageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.GetStartFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingFragment;
import com.tm.adsmanager.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The app's start: MyApplication, the splash, Get Started, onboarding, language, leaving, premium. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Starts whatever activity is declared as the launcher and casts it, so each caller gets a
     * set-up SplashActivity.
     */
    private SplashActivity startSplash() throws Exception {
        return (SplashActivity) Launcher.startLauncherActivity().get();
    }

    @Test
    public void firstLaunchGoesThroughGetStartedAndOnboardingToLanguage() throws Exception {
        SplashActivity splash = startSplash();
        assertTrue(splash.getApplication() instanceof MyApplication);
        assertTrue(((MyApplication) splash.getApplication()).screenViewModel != null);
        // The version label is the app name followed directly by the version name, with no
        // separator; this build's version name is 1.0.
        assertEquals(splash.getString(R.string.app_name) + "1.0", splash.binding.txtAppVersion.getText().toString());
        Launcher.runFor(1100);
        assertTrue(splash.currentFragment instanceof GetStartFragment);
        ((GetStartFragment) splash.currentFragment).binding.btnGetStarted.performClick();
        Launcher.runFor(500);

        OnBoardingFragment onBoarding = (OnBoardingFragment) splash.currentFragment;
        // Four pages whose order values run 1 to 4. Each Next click moves the pager by one, so
        // page i is current when its click happens. The click on the last page clears
        // currentFragment and lets the splash move on.
        assertEquals(4, onBoarding.binding.onBoardingViewPager.getAdapter().getItemCount());
        for (int page = 0; page < 4; page++) {
            assertEquals(page + 1, onBoarding.pageList.get(page).getOrder());
            assertEquals(page, onBoarding.binding.onBoardingViewPager.getCurrentItem());
            onBoarding.binding.txtNext.performClick();
            Launcher.runFor(500);
        }
        assertNull(splash.currentFragment);
        // Waits up to 20000 ms for the intent the splash starts once onboarding ends; here it must
        // name LanguageActivity.
        Intent next = Launcher.waitForStartedActivity(splash, 20000);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterLaunchSkipsGetStartedAndGoesOnThroughTheUpdateCheck() throws Exception {
        // The first-launch flag and the saved language share one preferences file and key (both hidden
        // names are ""), so once the flag is stored the language read that precedes navigation fails.
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean("", false).commit();
        // Built but not set up, so setup runs inside assertThrows and the controller is still
        // reachable for the checks that follow.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        assertThrows(ClassCastException.class, () -> {
            controller.setup();
            Launcher.waitForStartedActivity(controller.get(), 20000);
        });
        assertNull(controller.get().currentFragment);
        assertTrue(controller.get().checkedUpdate);
    }

    @Test
    public void languageGridMarksTheChoiceAndHandsItOn() {
        // The splash only serves as a context and host window for the adapter and the grid.
        SplashActivity host = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<AppLanguage> languages = AppLanguage.getAppSupportedLanguages();
        List<AppLanguage> chosen = new ArrayList<>();
        LanguageAdapter adapter = new LanguageAdapter(host, languages);
        adapter.setOnRecyclerViewItemClick((language, position) -> chosen.add(language));
        // Three columns inside the host's content. After the idle, the count check expects every
        // language to have been bound as a child at once.
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 3));
        grid.setAdapter(adapter);
        host.setContentView(grid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(languages.size(), grid.getChildCount());

        // Tapping position 2 passes that language to the listener and marks it selected.
        grid.getChildAt(2).performClick();
        assertEquals(languages.get(2), chosen.get(0));
        assertTrue(languages.get(2).isSelected());
        // Idles between taps so any rebind posted by the first tap finishes before the second.
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping position 1 moves the mark: it becomes selected and position 2 is cleared, so
        // only one language is selected at a time.
        grid.getChildAt(1).performClick();
        assertTrue(languages.get(1).isSelected());
        assertFalse(languages.get(2).isSelected());
    }

    @Test
    public void backOnSplashAsksBeforeLeaving() throws Exception {
        SplashActivity splash = startSplash();
        // Lets the splash's delayed steps run first, so back is pressed on a settled screen.
        Launcher.runFor(1100);
        splash.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and keeps the splash running. A second back press shows a new
        // dialog, and its Yes is clicked through Launcher.exitStatusOfClick, which must report
        // status 0.
        dialog.findViewById(R.id.txt_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(0, Launcher.exitStatusOfClick(again.findViewById(R.id.txt_yes)));
    }

    @Test
    public void premiumDialogOffersThePlansAndStaysUnpaid() throws Exception {
        SplashActivity splash = startSplash();
        // Opening the premium dialog fills the features list from the pro_features array, so the
        // item count equals the array length.
        splash.openPremium();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.dialog.isShowing());
        assertEquals(splash.getResources().getStringArray(R.array.pro_features).length,
                splash.premiumBinding.rvProFeatures.getAdapter().getItemCount());
        // The yearly row sets selectedPlan to 2.
        splash.premiumBinding.llYear.performClick();
        assertEquals(2, splash.selectedPlan);

        // Continue and then close, each followed by 2000 ms of clock so billing callbacks and the
        // dismissal have run. With nothing bought, premium stays off both in the activity's check
        // and in AdsManager's static flag.
        splash.premiumBinding.txtContinue.performClick();
        Launcher.runFor(2000);
        splash.premiumBinding.imgClose.performClick();
        Launcher.runFor(2000);
        assertFalse(splash.dialog.isShowing());
        assertFalse(splash.isPremiumTaken(splash));
        assertFalse(AdsManager.isPremiumTaken);
        // onPremiumStateChanged() would go on to the next screen: it must not run when nothing changed.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
