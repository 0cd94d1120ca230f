/*
 * Handles the reply to a complaint detail request for YeweihuiTousujianyiDetailNewActivity and
 * fills that screen from it. On a reply with code 200, the parsed ComplaintResponse2 stored in the
 * activity's detailBean drives the title menu, the me-too button, the header texts, the two image
 * grids and the list adapter built by buildDetailItems. The click listeners created here are each
 * given this callback. A failed request, a reply with any other code or a reply that fails to
 * parse only ends the refresh and shows a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter;
import com.syrorix.xilin.bean.ComplaintResponse2;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import com.syrorix.xilin.R;

class TousujianyiDetailCallback extends TextHttpResponseHandler {
    final YeweihuiTousujianyiDetailNewActivity activity;

    TousujianyiDetailCallback(YeweihuiTousujianyiDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The refresh indicator is stopped on failure here and also at the start of onSuccess, so
        // it ends whether or not the reply is usable.
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf", "tousujianyi:" + s);
        activity.detailContent.refreshComplete();
        try {
            // detailBean is replaced before the code check, so a non-200 reply that parses still
            // overwrites the previous detail.
            activity.detailBean = new ComplaintResponse2(s);
            if (!TextUtils.equals("200", activity.detailBean.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.detailBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                boolean isMine = false;
                boolean showDelete = false;
                // isMine holds for the complaint's author or for an admin; showDelete below needs
                // the author together with a state of 1, so it holds only in cases where isMine
                // also holds.
                if (User.getInstance().getId() == activity.detailBean.getComplaint().getUser().getId() || AppUtils.isAdmin()) {
                    isMine = true;
                }
                if (activity.detailBean.getComplaint().getUser().getId() == User.getInstance().getId() && activity.detailBean.getComplaint().getState() == 1) {
                    showDelete = true;
                }
                //设置标题栏的更多
                int menuId = 2131558423;
                // menuId starts at a default menu resource, and the two flags switch it to one of
                // three others; for example, an admin viewing someone else's complaint has isMine
                // true and showDelete false, so the second branch applies.
                if (isMine && showDelete) {
                    menuId = 2131558436;
                } else if (isMine) {
                    menuId = 2131558435;
                } else if (showDelete) {
                    menuId = 2131558432;
                }
                activity.title.setRightImage(2131231822);
                activity.title.setOnClickRightListener(new DroppyMenuItemClickListener(this, menuId));

                // The me-too button is disabled for the author and for a user whose isMeToo is
                // already true, and enabled otherwise.
                if (activity.detailBean.getComplaint().getUser().getId() == User.getInstance().getId() || activity.detailBean.getComplaint().isMeToo()) {
                    activity.meToo.setEnabled(false);
                } else {
                    activity.meToo.setEnabled(true);
                }
                ImageLoader2.loadRoundedUrl(activity, activity.detailBean.getComplaint().getUser().getAvatar(), activity.moreIcon);

                activity.tvHeaderTitle.setText(activity.detailBean.getComplaint().getUser().getAddress() + activity.detailBean.getComplaint().getUser().getName());
                activity.tvHeaderName.setText(activity.detailBean.getComplaint().getTitle());
                activity.tvReplyCount.setText(activity.detailBean.getComplaint().getMeTooCount() + "个邻居遇到了同样的问题");
                // The result's time and name views are hidden when their text is empty and shown
                // otherwise, and the same text is set below.
                if (TextUtils.isEmpty(activity.detailBean.getComplaint().getResult().getTime())) {
                    activity.tvTime.setVisibility(View.GONE);
                } else {
                    activity.tvTime.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(activity.detailBean.getComplaint().getResult().getName())) {
                    activity.tvName.setVisibility(View.GONE);
                } else {
                    activity.tvName.setVisibility(View.VISIBLE);
                }

                activity.tvTime.setText(activity.detailBean.getComplaint().getResult().getTime());
                activity.tvName.setText(activity.detailBean.getComplaint().getResult().getName());
                // After updateAttitudeViews runs, each of the three attitude icons gets its own
                // listener built with this callback.
                activity.updateAttitudeViews();
                activity.attitudeIconThree.setOnClickListener(new TousuDetailClickListener(this));
                activity.attitudeIconTwo.setOnClickListener(new YeweihuiTousujianyiNeutralClickListener(this));
                activity.attitudeIconOne.setOnClickListener(new YeweihuiSuggestionRefreshListener(this));

                activity.tvHeaderContent.setText(activity.detailBean.getComplaint().getContent());
                ImageLoader2.loadRoundedUrl(activity, activity.detailBean.getComplaint().getUser().getAvatar(), activity.moreIcon);
                //投诉内容图片
                int num = activity.detailBean.getComplaint().getImages().size();
                List<String> imgUrls = new ArrayList<>();
                List<String> initimgUrls = new ArrayList<>();
                // Thumbnail and original URLs are gathered at the same index for each complaint
                // image, and the thumbnail list fills headerImageGrid.
                for (int j = 0; j < num; j++) {
                    imgUrls.add(activity.detailBean.getComplaint().getImages().get(j).getThumbUrl());
                    initimgUrls.add(activity.detailBean.getComplaint().getImages().get(j).getOriginUrl());
                }
                activity.headerImageGrid.setImages(AppUtils.getScreenWidth(activity),
                        20, 100, imgUrls, new TousujianyiDetailImageClickListener(this));
                //处理结果图片
                int dealImgNum = activity.detailBean.getComplaint().getResult().getImages().size();
                List<String> dealimgUrls = new ArrayList<>();
                List<String> dealinitimgUrls = new ArrayList<>();
                // The images of the handling result are gathered the same way and shown in
                // imageGrid with their own click listener.
                for (int j = 0; j < dealImgNum; j++) {
                    dealimgUrls.add(activity.detailBean.getComplaint().getResult().getImages().get(j).getThumbUrl());
                    dealinitimgUrls.add(activity.detailBean.getComplaint().getResult().getImages().get(j).getOriginUrl());
                }
                activity.imageGrid.setImages(AppUtils.getScreenWidth(activity),
                        20, 100, dealimgUrls, new AFImageClickListener(this));

                // The header and the operation buttons become visible only after a reply with code
                // 200 has filled them.
                activity.headerView.setVisibility(View.VISIBLE);
                activity.opbuttonContainer.setVisibility(View.VISIBLE);

                // detailItems and detailAdapter are kept on the activity, and the new adapter
                // replaces whatever the list showed before.
                activity.detailItems = activity.buildDetailItems(activity.detailBean);
                activity.detailAdapter = new YeweihuiTousujianyiDetailAdapter(activity.detailItems, new AdapterItemListener(this));
                activity.detailContent.setAdapter(activity.detailAdapter);
                activity.tvHeaderTime.setText("(" + activity.detailBean.getComplaint().getTime() + ")");
            }


        } catch (JSONException e) {
            e.printStackTrace();
            // When parsing fails, detailBean keeps its earlier value, because the constructor
            // threw before the assignment.
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }
    }
}
