/*
 * Stores an editor result pair in the activity's editorMap and redraws the grid so it reflects the
 * edit.
 */
package com.syrorix.component.image.picker;

import java.util.Arrays;

import io.reactivex.functions.Consumer;

class EditorChangeConsumer implements Consumer<String[]> {
    final GLPicturePickerActivity activity;

    EditorChangeConsumer(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String[] value) {


        timber.log.Timber.tag( "GLPicturePickerActivity").d(
                "tag_image_editor_change: " + Arrays.toString(value));


        // value needs at least two elements; index 0 is the key DoneClickListener looks up by item
        // path, index 1 its replacement, and a repeated key overwrites the earlier edit.
        activity.editorMap.put(value[0], value[1]);

        activity.adapter.notifyDataSetChanged();
    }
}
