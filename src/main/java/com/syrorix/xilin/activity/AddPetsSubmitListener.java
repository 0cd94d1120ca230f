/*
 * Checks the add-pet form when it is submitted, then saves the pet. If an image was chosen, it
 * compresses the image first. The checks run in order (name length, species, breed) and stop at
 * the first failure with a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;

import java.io.File;

import com.syrorix.xilin.util.AppUtils;

class AddPetsSubmitListener implements View.OnClickListener {

    final AddPetsActivity activity;

    AddPetsSubmitListener(AddPetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the two-character lower bound is checked here.
        if (activity.nickerName.getText().toString().length() < 2) {
            AppUtils.showToast(activity, "请输入2-8位宠物名！");
            return;
        }
        if (activity.speciesItem == null) {
            AppUtils.showToast(activity, "请选择宠物物种！");
            return;
        }
        if (activity.breedItem == null) {
            AppUtils.showToast(activity, "请选择宠物品种！");
            return;
        }
        // The title's right button is disabled only after every check passes, so it stays usable
        // while the form is still invalid.
        activity.title.setRightTextViewEnable(false);
        if (!TextUtils.isEmpty(activity.imagePath)) {
            activity.showProgress("上传图片");
            // The save continues in AddPetsImageCompressListener, which gets the compression
            // result; this branch does not call savePet directly.
            me.shaohui.advancedluban.Luban compressor = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.imagePath));
            compressor.putGear(3);
            compressor.launch(new AddPetsImageCompressListener(this));
        } else {
            activity.savePet();
        }
    }
}
