/*
 * Ends the preview by returning the selection to the caller. Each selected path is swapped for its
 * edited version when one exists. The list goes back with the original-quality flag and a marker
 * that the result came from the preview's send action.
 */
package com.syrorix.component.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import lib.common.core.base.util.StringUtils;

class SendClickListener implements View.OnClickListener {
    final GLPicturePreviewActivity previewActivity;

    SendClickListener(GLPicturePreviewActivity previewActivity) {
        this.previewActivity = previewActivity;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> paths = new ArrayList<>();
        for (String path : previewActivity.selectedPaths) {
            String replaced = previewActivity.editedPaths.get(path);
            // An empty or missing edited path keeps the original, so unedited items pass through
            // unchanged and the order of selectedPaths is kept.
            if (!StringUtils.isEmpty(replaced)) {
                path = replaced;
            }
            paths.add(path);
        }

        Intent result = new Intent();
        result.putStringArrayListExtra("extra_selects", paths);
        result.putExtra("extra_original", previewActivity.originalCheck.isChecked());
        result.putExtra("extra_from_preview_send", true);
        // The result has to be set before finish for the caller to receive it.
        previewActivity.setResult(Activity.RESULT_OK, result);
        previewActivity.finish();
    }
}
