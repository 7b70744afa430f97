/*
 * Runs the onboarding pager. onViewCreated hides the container, attaches a new OnBoardingAdapter,
 * loads and sorts the pages, and then shows the container again. It also registers a page-change
 * callback and a next-text click listener, both built with this fragment, and shows page 0. The
 * fragment keeps its own copy of the pages in pageList, and showPage reads that copy to pick the
 * title.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding;

import app.ui.listeners.OnBoardingPageCallback;
import app.ui.listeners.OnBoardingClickListener;
import app.ui.listeners.OnBoardingPageComparator;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.FragmentOnBoardingBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardingFragment extends Fragment {
    public Activity activity;
    public FragmentOnBoardingBinding binding;
    public OnBoardingAdapter adapter;
    public List<OnBoardingPageModel> pageList;

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        binding.constraintOnBoarding.setVisibility(View.GONE);
        // The adapter must exist before loadPages runs, because loadPages calls adapter.setPages.
        setupViewPager(binding.onBoardingViewPager);
        loadPages();
        binding.onBoardingViewPager.registerOnPageChangeCallback(new OnBoardingPageCallback(this));

        binding.txtNext.setOnClickListener(new OnBoardingClickListener(this));
        showPage(0);
    }

    private void loadPages() {
        ArrayList<OnBoardingPageModel> allPages = new ArrayList<>(OnBoardingHelper.getPages());
        if (Build.VERSION.SDK_INT >= 24) {
            // List.sort exists only from API 24, so on older devices the pages keep the order that
            // OnBoardingHelper builds: 1, 4, 3, 2.
            allPages.sort(new OnBoardingPageComparator(this));
        }
        // pageList and the adapter each get a copy of the same sorted list. This keeps the title
        // set by showPage in the same order as the animations in the pager.
        pageList = new ArrayList<>(allPages);
        adapter.setPages(allPages);
        binding.constraintOnBoarding.setVisibility(View.VISIBLE);
    }

    private void setupViewPager(ViewPager2 pager) {
        pager.setAdapter(adapter = new OnBoardingAdapter(activity));
    }

    public void showPage(int pageNumber) {
        // Indexes 0, 1 and 2 each pick their own label for the next text. Any other index, such as
        // 3 for the last of the four pages, takes the final branch.
        if (pageNumber == 0) {
            binding.txtNext.setText(ChatModel.decryptString(""));
        } else if (pageNumber == 1) {
            binding.txtNext.setText(BitmapUtils.decryptString(""));
        } else if (pageNumber == 2) {
            binding.txtNext.setText(ChatModel.decryptString(""));
        } else {
            binding.txtNext.setText(BitmapUtils.decryptString(""));
        }
        binding.txtTitle.setText(pageList.get(pageNumber).getTitle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false);
        activity = requireActivity();
        return binding.getRoot();
    }
}
