/*
 * Moves a splash-screen fragment's start button to the onboarding flow by calling the host
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.GetStartFragment;

public final class GetStartClickListener implements View.OnClickListener {
    public final GetStartFragment fragment;

    public GetStartClickListener(GetStartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((SplashActivity) fragment.activity).showOnBoarding();
    }
}
