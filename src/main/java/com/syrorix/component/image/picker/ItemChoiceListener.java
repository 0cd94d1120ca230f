/*
 * Handles a tap on a MaterialDialog list item for one image file by mapping the tapped index to an
 * action on the owning handler's activity; for share and save, the stored page position is used to
 * ask whether that file came from a remote source.
 */
package com.syrorix.component.image.picker;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.component.image.editor.IMGEditActivity;

import common.ui.kit.base.intent.IntentBuilder;

import java.io.File;

class ItemChoiceListener implements MaterialDialog.ListCallback {
    final PictureOptionsHandler owner;
    final File file;
    final int position;

    ItemChoiceListener(PictureOptionsHandler owner, File file, int position) {
        this.owner = owner;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // Indexes 0 to 3 map to fixed actions. Any other index acts only when the item text equals
        // the label literal: a new timestamp-named .jpg path in the editor directory is stored on
        // the activity and passed as IMAGE_SAVE_PATH, and IMGEditActivity is then started for
        // result with request code 767.
        if (i == 0) {
            owner.activity.shareImageFile(file, owner.activity.isRemoteSource(position));
        } else if (i == 1) {
            owner.activity.saveImageToEditor(file, owner.activity.isRemoteSource(position));
        } else if (i == 2) {
            owner.activity.openImage(file);
        } else if (i == 3) {
            owner.activity.showImageInfo(file);
        } else if (TextUtils.equals("编辑", charSequence.toString())) {
            owner.activity.pendingEditFile = new File(owner.activity.getEditorDir(), System.currentTimeMillis() + ".jpg");
            IntentBuilder intent = new IntentBuilder(owner.activity, IMGEditActivity.class);
            intent.put("IMAGE_URI", Uri.fromFile(file));
            intent.put("IMAGE_SAVE_PATH", owner.activity.pendingEditFile.getAbsolutePath());
            intent.startForResult(owner.activity, 767);
        }
    }
}
