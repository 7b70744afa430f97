/*
 * Shows a bottom sheet with a horizontal colour list and two seek bars and forwards their changes
 * to a Properties listener. Picking a colour closes the sheet and then reports the colour. Seek
 * bar moves are reported on every change. The listener must be set before the sheet is shown,
 * because every callback calls it without a null check.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.paint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ColorPickerAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.FragmentBrushConfigBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// Bottom sheet with the brush colour list, opacity (0-100) and size.
public class BrushConfigDialog extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    public interface Properties {
        void onColorChanged(int colorCode);

        void onOpacityChanged(int opacity);

        void onBrushSizeChanged(int brushSize);
    }

    /**
     * Used in every callback below without a null check.
     */
    private Properties properties;
    private FragmentBrushConfigBinding binding;

    public BrushConfigDialog() {
    }

    public void setPropertiesChangeListener(Properties properties) {
        this.properties = properties;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, and onProgressChanged compares against its seek bars.
        binding = FragmentBrushConfigBinding.inflate(inflater, container, false);
        binding.sbOpacity.setOnSeekBarChangeListener(this);
        binding.sbSize.setOnSeekBarChangeListener(this);
        binding.rvColors.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ColorPickerAdapter adapter = new ColorPickerAdapter(getActivity());
        // The sheet closes first, then the chosen colour is passed on.
        adapter.setListener(colorCode -> {
            dismiss();
            properties.onColorChanged(colorCode);
        });
        binding.rvColors.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any seek bar other than opacity is treated as the size bar; progress goes out unchanged,
        // including changes that do not come from the user.
        if (seekBar == binding.sbOpacity) {
            properties.onOpacityChanged(progress);
        } else {
            properties.onBrushSizeChanged(progress);
        }
    }

    /**
     * Only live progress is reported; the start and end of a drag need no handling.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
