/*
 * Finishes the picker with an OK result carrying the chosen paths, in selection order, plus the
 * checked state of originalCheck.
 */
package com.syrorix.component.image.picker;

import android.content.Intent;
import android.view.View;

import lib.common.core.base.util.StringUtils;

import java.util.ArrayList;

class DoneClickListener implements View.OnClickListener {
    final GLPicturePickerActivity activity;

    DoneClickListener(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        ArrayList<String> selectPaths = new ArrayList<>();

        for (MediaItem item : activity.selectedItems) {

            String editorPath = activity.editorMap.get(item.getPath());

            // An edited copy stored in editorMap under the item's path replaces that path; when
            // isEmpty reports no edit, the item's own path is kept.
            String resultPath = StringUtils.isEmpty(editorPath) ? item.getPath() : editorPath;
            selectPaths.add(resultPath);
        }

        Intent result = new Intent();

        // The caller must read these exact keys, extra_selects and extra_original.
        result.putStringArrayListExtra("extra_selects", selectPaths);
        result.putExtra("extra_original",activity.originalCheck.isChecked());
        // setResult has to come before finish, or the result is not delivered.
        activity.setResult(GLPicturePickerActivity.RESULT_OK,result);
        activity.finish();
    }
}
