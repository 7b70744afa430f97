/*
 * Backs the final onboarding screen. onCreateView inflates the view binding and stores the host
 * activity. onViewCreated then wires the get-started button to a GetStartClickListener that holds
 * this fragment, and fills the terms text as HTML. onViewCreated reads binding, so it relies on
 * onCreateView having run first, which the fragment lifecycle ensures.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding;

import app.ui.listeners.GetStartClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.FragmentGetStartBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;

public final class GetStartFragment extends Fragment {
    public Activity activity;
    public FragmentGetStartBinding binding;

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        binding.btnGetStarted.setOnClickListener(new GetStartClickListener(this));
        // LinkMovementMethod makes links inside the HTML text respond to taps; without it the link
        // spans would show but do nothing when tapped.
        binding.txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtTerm.setText(Html.fromHtml(BitmapUtils.decryptString("")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGetStartBinding.inflate(inflater, container, false);
        activity = requireActivity();
        return binding.getRoot();
    }
}
