package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;
import android.graphics.PorterDuff;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.tm.adsmanager.ManagerActivity;
import java.util.ArrayList;

public final class SearchActivity extends ManagerActivity {
    public ActivitySearchBinding binding;

    public int selectedIndex = 0;
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    public int lastSelectedIndex=0;
    public String searchQuery;
    public boolean hasMatch=false;


    /**
     * Recomputes the selection state from allFiles and redraws the bottom bar and favourite
     * toggle. Call it after any change to a file's selected or favourite flag.
     */
    private void updateSelectionState() {
        ArrayList<Integer> ignoreComForSend = new ArrayList<>();
        ArrayList<Integer> ignoreComForOpen = new ArrayList<>();
        int i = 0;
        int selectedCount = 0;
        boolean hasSearchModelSelect = false;
        boolean openFolderEnableForSend = false;
        boolean favIsSelect;
        boolean favISUnselect;

        for (i = 0; i < allFiles.size(); i++) {
            if (allFiles.get(i).isSelected()) {
                selectedCount++;
                // Ends as the highest selected position in list order. It keeps its old value when
                // nothing is selected.
                lastSelectedIndex=i;
                if (allFiles.get(i).isDir()){
                    openFolderEnableForSend = true;
                }
                // The path match is a case-sensitive substring test, while only the empty-query
                // check ignores case. A null or empty query never counts as a match.
                if (!hasSearchModelSelect && searchQuery != null && !searchQuery.equalsIgnoreCase("") && allFiles.get(i).getFilePath().contains(searchQuery)) {
                    hasSearchModelSelect = true;
                }
                // These lists act only as counters of selected favourites and non-favourites. The
                // values added do not matter.
                if (allFiles.get(i).isFavorite()) {
                    ignoreComForSend.add(1);
                } else {
                    ignoreComForOpen.add(0);
                }
            }
        }
        // The favourite toggle is shown only when the selection is all favourites or all non-favourites
        if (ignoreComForOpen.size() == 0 && ignoreComForSend.size() != 0) {
            // When every selected file is a favourite, both flags are true, so the filled star is
            // shown.
            favIsSelect = true;
            favISUnselect = true;
        } else {
            // True only when every selected file is a non-favourite. A mixed selection leaves both
            // flags false and hides the toggle. For example, two favourites and one non-favourite
            // hide it. With nothing selected, both lists are empty, so the toggle is hidden too.
            favISUnselect = (ignoreComForOpen.size() != 0 && ignoreComForSend.size() == 0);
            favIsSelect = false;
        }
        hasMatch = hasSearchModelSelect;
        // An empty selection hides the bottom bar and resets the selection controls.
        if (selectedCount == 0) {
            binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
            updateSelectionView(true, false, selectedCount);
            refreshSelectionControls();
        } else {
            binding.layoutBottomOption.llBottomOption.setVisibility(View.VISIBLE);
            updateSelectionView(false, true, selectedCount);
        }
        // This holds the count of selected files, not a list position.
        selectedIndex = selectedCount;

        if (selectedCount == 0) {
            disableView(binding.layoutBottomOption.loutSend, binding.layoutBottomOption.imgSend, binding.layoutBottomOption.txtTextSend);
            disableView(binding.layoutBottomOption.loutMove, binding.layoutBottomOption.imgMove, binding.layoutBottomOption.txtTextMore);
            disableView(binding.layoutBottomOption.loutDelete, binding.layoutBottomOption.imgDelete, binding.layoutBottomOption.txtTextDelete);
            disableView(binding.layoutBottomOption.loutCopy, binding.layoutBottomOption.imgCopy, binding.layoutBottomOption.txtTextCopy);
            disableView(binding.layoutBottomOption.loutMore, binding.layoutBottomOption.imgMore, binding.layoutBottomOption.txtTextMore);
            disableView(binding.layoutBottomOption.loutCompress, binding.layoutBottomOption.imgCompress, binding.layoutBottomOption.txtTextCompress);
            disableView(binding.layoutBottomOption.loutExtract, binding.layoutBottomOption.imgExtract, binding.layoutBottomOption.txtTextExtract);

            binding.layoutSelect.ivFavUnfill.setVisibility(View.GONE);
            binding.layoutSelect.ivFavFill.setVisibility(View.GONE);
            binding.layoutSelect.ivFavUnfill.setVisibility(View.GONE);
            binding.layoutSelect.ivFavFill.setVisibility(View.GONE);
            binding.layoutSelect.llFavourite.setVisibility(View.GONE);
        } else {
            highlightLayout(binding.layoutBottomOption.loutSend, binding.layoutBottomOption.imgSend, binding.layoutBottomOption.txtTextSend);
            highlightLayout(binding.layoutBottomOption.loutMove, binding.layoutBottomOption.imgMove, binding.layoutBottomOption.txtTextMore);
            highlightLayout(binding.layoutBottomOption.loutDelete, binding.layoutBottomOption.imgDelete, binding.layoutBottomOption.txtTextDelete);
            highlightLayout(binding.layoutBottomOption.loutCopy, binding.layoutBottomOption.imgCopy, binding.layoutBottomOption.txtTextCopy);
            highlightLayout(binding.layoutBottomOption.loutMore, binding.layoutBottomOption.imgMore, binding.layoutBottomOption.txtTextMore);
            highlightLayout(binding.layoutBottomOption.loutCompress, binding.layoutBottomOption.imgCompress, binding.layoutBottomOption.txtTextCompress);
            highlightLayout(binding.layoutBottomOption.loutExtract, binding.layoutBottomOption.imgExtract, binding.layoutBottomOption.txtTextExtract);
            if (favISUnselect) {
                binding.layoutSelect.llFavourite.setVisibility(View.VISIBLE);
                if (favIsSelect) {
                    binding.layoutSelect.ivFavFill.setVisibility(View.VISIBLE);
                    binding.layoutSelect.ivFavUnfill.setVisibility(View.GONE);
                } else {
                    binding.layoutSelect.ivFavFill.setVisibility(View.GONE);
                    binding.layoutSelect.ivFavUnfill.setVisibility(View.VISIBLE);

                }
            } else {
                binding.layoutSelect.llFavourite.setVisibility(View.GONE);

            }
        }


        // Sending is not possible while a folder is selected
        if (openFolderEnableForSend) {
            // This runs after the highlight pass above so that the folder rule overrides the
            // enabled Send state it set.
            binding.layoutBottomOption.imgSend.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.layoutBottomOption.txtTextSend.setTextColor(getResources().getColor(R.color.invisible_color));
            binding.layoutBottomOption.loutSend.setClickable(false);
            binding.layoutBottomOption.loutSend.setEnabled(false);
        } else {
            binding.layoutBottomOption.imgSend.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.layoutBottomOption.txtTextSend.setTextColor(getResources().getColor(R.color.black));
            binding.layoutBottomOption.loutSend.setClickable(true);
            binding.layoutBottomOption.loutSend.setEnabled(true);
        }

    }

}
