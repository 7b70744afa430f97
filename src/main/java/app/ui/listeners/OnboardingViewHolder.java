/*
 * Caches one onboarding item's Lottie animation view, found once at holder creation so binding can
 * reuse it without searching the layout again.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.airbnb.lottie.LottieAnimationView;

public final class OnboardingViewHolder extends RecyclerView.ViewHolder {

    public LottieAnimationView animationView;

    public OnboardingViewHolder(View itemView) {
        super(itemView);

        animationView = itemView.findViewById(R.id.lottie_onboarding);
    }
}
