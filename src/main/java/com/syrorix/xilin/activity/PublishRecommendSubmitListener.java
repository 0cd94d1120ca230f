/*
 * Validates the neighbour-recommendation form of PublishNeignberRecommandActivity, then submits
 * it. Checks run in order, and the first failure shows a toast and stops: nickname, category,
 * phone or address, phone format, address length. Selected images are compressed one by one;
 * without images, the contact info is posted directly.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class PublishRecommendSubmitListener implements View.OnClickListener {
    final PublishNeignberRecommandActivity activity;

    PublishRecommendSubmitListener(PublishNeignberRecommandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.nickInput.getText().toString())) {
            AppUtils.showToast(activity, "称呼不能为空！");
            return;
        }
        // A recommendId of 0 means no category has been chosen.
        if (activity.recommendId == 0) {
            AppUtils.showToast(activity, "请选择分类！");
            return;
        }
        // The pattern accepts a mobile number made of 1 and ten more digits, or a landline of 7 to
        // 8 digits with an optional 3 or 4 digit area code and an optional 1 to 4 digit extension,
        // each part optionally joined by a hyphen. This check fails only when the phone is invalid
        // and the address is also empty.
        if (!AppUtils.matchesRegex("((^1\\d{10}$)|^((\\d{7,8})|(\\d{4}|\\d{3})-?(\\d{7,8})|(\\d{4}|\\d{3})-?(\\d{7,8})-?(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-?(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)", activity.phone.getText().toString())
                && TextUtils.isEmpty(activity.address.getText().toString())) {
            AppUtils.showToast(activity, "请填写地址或电话");
            return;
        }
        // A non-empty phone must still match, so "12345" with an address filled in is rejected
        // here rather than above.
        if (!TextUtils.isEmpty(activity.phone.getText().toString()) && !AppUtils.matchesRegex("((^1\\d{10}$)|^((\\d{7,8})|(\\d{4}|\\d{3})-?(\\d{7,8})|(\\d{4}|\\d{3})-?(\\d{7,8})-?(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-?(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)", activity.phone.getText().toString())) {
            AppUtils.showToast(activity, "您的电话号码填写不正确");
            return;
        }
        // An empty address is allowed; a non-empty one needs at least 5 characters, so 4
        // characters are rejected.
        if (!TextUtils.isEmpty(activity.address.getText().toString()) && activity.address.getText().toString().length() < 5) {
            AppUtils.showToast(activity, "地址需要填写5个字以上");
            return;
        }
        activity.title.setRightTextViewEnable(false);
        activity.uploadCount++;
        activity.selectedCount = 0;
        if (activity.selectedImagePaths != null && activity.selectedImagePaths.size() != 0) {
            activity.showProgress("正在上传图片");
            // compress every picture before upload; the callback publishes once all are done
            for (int i = 0; i < activity.selectedImagePaths.size(); i++) {
                me.shaohui.advancedluban.Luban ic = me.shaohui.advancedluban.Luban.compress(activity, new File(activity.selectedImagePaths.get(i)));
                ic.putGear(3);
                ic.launch(new PublishImageCompressListener(this, i));
            }
        } else {
            // Without images, description is sent as illustration only when it is non-empty;
            // without a picked poiInfo, the address is empty and lon and lat are the string "0".
            JSONObject obj = new JSONObject();
            try {
                obj.put("categoryId", activity.recommendId);
                obj.put("name", activity.nickInput.getText().toString());
                obj.put("phoneNumber", activity.phone.getText().toString());
                obj.put("addressDetail", activity.address.getText().toString());
                if (!TextUtils.isEmpty(activity.description.getText().toString())) {
                    obj.put("illustration", activity.description.getText().toString());
                }
                if (activity.poiInfo != null) {
                    obj.put("address", activity.poiInfo.address);
                    obj.put("lon", activity.poiInfo.location.longitude + "");
                    obj.put("lat", activity.poiInfo.location.latitude + "");
                } else {
                    obj.put("address", "");
                    obj.put("lon", "0");
                    obj.put("lat", "0");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is sent even if a JSONException cut obj short, carrying whatever fields
            // were put before it.
            new SyrorixHttpClient().postJson(activity, "/xilin/recommendation/contactInfo/publish/", obj, new ContactInfoCallback(this));
        }
    }
}
