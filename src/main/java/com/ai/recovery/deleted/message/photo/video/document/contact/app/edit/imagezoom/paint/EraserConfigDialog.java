/*
 * Shows a bottom sheet whose seek bar sends every progress change, as a plain int, to one listener
 * registered on the dialog. The sheet keeps no size of its own, so the listener is where the
 * current value lives.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.paint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.FragmentEraserConfigBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

// Bottom sheet with the eraser size.
public class EraserConfigDialog extends BottomSheetDialogFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Receives the seek bar's raw progress each time it changes.
     */
    public interface Properties {
        void onBrushSizeChanged(int brushSize);
    }

    private Properties properties;

    public EraserConfigDialog() {
    }

    /**
     * Call this before the seek bar can move, because onProgressChanged calls the listener with no
     * null check.
     */
    public void setPropertiesChangeListener(Properties properties) {
        this.properties = properties;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEraserConfigBinding binding = FragmentEraserConfigBinding.inflate(inflater, container, false);
        binding.sbSize.setOnSeekBarChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Forwards programmatic changes as well as drags, since fromUser is ignored.
        properties.onBrushSizeChanged(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
