/*
 * Feeds onboarding pages to a RecyclerView-based pager. Each item inflates item_onboarding_pager
 * and binds only that page's animation. The item count follows the pages list, which setPages
 * replaces as a whole.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding;

import app.ui.listeners.OnboardingViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardingAdapter extends RecyclerView.Adapter<OnboardingViewHolder> {
    public Activity activity;
    public List<OnBoardingPageModel> pages = new ArrayList<>();

    /**
     * Copies the given list, so later changes to the caller's list do not change which pages the
     * adapter holds. It then signals a change for positions 0 up to the new size.
     */
    public void setPages(List<OnBoardingPageModel> onBoardingPages) {
        pages = new ArrayList<>(onBoardingPages);
        notifyItemRangeChanged(0, onBoardingPages.size());
    }

    public OnBoardingAdapter(Activity act) {
        activity = act;
    }

    @Override
    public OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnboardingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding_pager, parent, false));
    }

    @Override
    public void onBindViewHolder(OnboardingViewHolder viewHolder, int pos) {
        // Only the animation is bound per item; the page title is set by OnBoardingFragment from
        // its own pageList.
        viewHolder.animationView.setAnimation(pages.get(pos).getAnimation());
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
