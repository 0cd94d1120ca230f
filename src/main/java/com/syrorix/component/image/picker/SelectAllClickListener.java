/*
 * Opens the preview over only the selected items, starting at the first one.
 */
package com.syrorix.component.image.picker;

import android.view.View;

import java.util.ArrayList;

class SelectAllClickListener implements View.OnClickListener {
    final GLPicturePickerActivity activity;

    SelectAllClickListener(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> allSelects = new ArrayList<>();
        ArrayList<String> currentSelect = new ArrayList<>();
        for (MediaItem m : this.activity.selectedItems) {
            allSelects.add(m.getPath());

            // Both lists are built from the same selection, so every previewed item starts marked
            // as selected; an empty selection gives two empty lists.
            currentSelect.add(m.getPath());
        }


        activity.openPreview(allSelects,currentSelect,0);
    }
}
