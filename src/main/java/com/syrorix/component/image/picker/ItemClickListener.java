/*
 * Handles grid taps: the camera cell starts the camera, and any other cell opens the preview over
 * the current group's items with the present selection.
 */
package com.syrorix.component.image.picker;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final GLPicturePickerActivity activity;

    ItemClickListener(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        int type = activity.adapter.getItemViewType(position);


        // View type 1 marks the camera cell, which has no media item behind it, so the method
        // returns before any path list is built.
        if (type == 1) {
            activity.onCamera();
            return;
        }

        List<MediaItem> items = activity.groupMap.get(activity.currentGroup);
        ArrayList<String> itemsData = new ArrayList<>();

        for (MediaItem item : items) {
            itemsData.add(item.getPath());
        }

        ArrayList<String> selectedData = new ArrayList<>();
        for (MediaItem item : activity.selectedItems) {
            selectedData.add(item.getPath());
        }

        // getDataPosition converts the grid position into an index in the group's item list, and
        // the preview starts at that index.
        activity.openPreview(itemsData,selectedData,activity.adapter.getDataPosition(position));

    }
}
