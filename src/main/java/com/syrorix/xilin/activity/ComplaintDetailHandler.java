/*
 * Receives the detail reply for WuyeBaoxiuDetailActivity, keeps it as the activity's repairDetail
 * and fills the header, action buttons, image grid and reply list from it. Both callbacks stop the
 * pull-to-refresh first; a non-"200" ret or a JSON error only shows a toast. The menu, phone,
 * image and reply listeners created here all receive this handler as their owner.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter;
import com.syrorix.xilin.bean.PropertyRepairResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class ComplaintDetailHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final WuyeBaoxiuDetailActivity activity;

    ComplaintDetailHandler(WuyeBaoxiuDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // Stopping the refresh before the toast lets the list leave its refreshing state on a
        // failed request too.
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String info) {
        Log.d("nfnf", "tousujianyi:" + info);
        // Stopped before parsing, so it also ends when the reply turns out not to be valid JSON.
        activity.detailContent.refreshComplete();
        try {
            // If the constructor throws, this assignment never happens and the previous
            // repairDetail stays on the activity.
            activity.repairDetail = new PropertyRepairResponse(info);
            if (!TextUtils.equals("200", activity.repairDetail.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_error) + activity.repairDetail.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The right-hand menu depends on the viewer: the entry's own author gets
                // OwnerMenuClickListener, an admin who is not the author gets
                // ComplaintMenuClickListener, anyone else gets HzMoreMenuListener; all three show
                // the same dots icon.
                if (User.getInstance().getId() == activity.repairDetail.getPropertyRepair().getUser().getId()) {
                    activity.title.setRightImage(R.drawable.menu_dots);
                    activity.title.setOnClickRightListener(new OwnerMenuClickListener(this));

                } else {
                    if(AppUtils.isAdmin()) {
                        activity.title.setRightImage(R.drawable.menu_dots);
                        activity.title.setOnClickRightListener(new ComplaintMenuClickListener(this));
                    } else {
                        activity.title.setRightImage(R.drawable.menu_dots);
                        activity.title.setOnClickRightListener(new HzMoreMenuListener(this));
                    }
                }

                activity.dateText.setVisibility(View.VISIBLE);
                // Status is 1-based here: status 1 reads complaintStatusTexts[0] and status 3
                // reads index 2.
                activity.dateText.setText(Dictionaries.complaintStatusTexts[activity.repairDetail.getPropertyRepair().getStatus()-1]);
                ImageLoader2.loadRoundedUrl(activity, activity.repairDetail.getPropertyRepair().getUser().getAvatar(), activity.moreIcon);


                activity.timeText.setText(activity.repairDetail.getPropertyRepair().getUser().getName());
                // The action buttons and phone link are hidden when there is no deal info, no
                // dealer (id 0), a status above 2, or a deal state of 2; e.g. status 2 with dealer
                // 7 and deal state 1 shows them.
                if (activity.repairDetail.getPropertyRepair().getDealInfo() == null || activity.repairDetail.getPropertyRepair().getDealInfo().getDealerId() == 0 || activity.repairDetail.getPropertyRepair().getStatus() > 2 || activity.repairDetail.getPropertyRepair().getDealInfo().getDealState() == 2) {
                    activity.leftActionContainer.setVisibility(View.GONE);
                    activity.rightActionContainer.setVisibility(View.GONE);
                    activity.phoneText.setVisibility(View.GONE);
                } else {
                    activity.leftActionContainer.setVisibility(View.VISIBLE);
                    activity.rightActionContainer.setVisibility(View.VISIBLE);
                    activity.phoneText.setVisibility(View.VISIBLE);
                    activity.phoneText.setOnClickListener(new WuyeBaoxiuPayClickListener(this));
                }
                activity.contentTitleText.setText(activity.repairDetail.getPropertyRepair().getTitle());
                activity.typeText.setText(activity.repairDetail.getPropertyRepair().getDealInfo().getTypeName());
                activity.priorityText.setText(activity.repairDetail.getPropertyRepair().getDealInfo().getPriorityName());
                activity.statusText.setText(activity.repairDetail.getPropertyRepair().getStatusText());
                activity.ownerText.setText("订单编号："+activity.repairDetail.getPropertyRepair().getOrderNo());
                activity.contentText.setText(activity.repairDetail.getPropertyRepair().getContent());
                ImageLoader2.loadRoundedUrl(activity, activity.repairDetail.getPropertyRepair().getUser().getAvatar(), activity.moreIcon);
                int imgs = activity.repairDetail.getPropertyRepair().getImages().size();
                List<String> imgUrls = new ArrayList<>();
                List<String> previewUrls = new ArrayList<>();
                // Thumbnail and original URLs are collected at the same index for each image, so
                // both lists line up with the image order.
                for (int j = 0; j < imgs; j++) {
                    imgUrls.add(activity.repairDetail.getPropertyRepair().getImages().get(j).getUrl());
                    previewUrls.add(activity.repairDetail.getPropertyRepair().getImages().get(j).getOriginalUrl());
                }
                activity.nineGridView.setImages(AppUtils.getScreenWidth(activity), 20, 100, imgUrls, new WuyeBaoxiuDetailImageClickListener(this));

                activity.headerView.setVisibility(View.VISIBLE);
                activity.opbuttonContainer.setVisibility(View.VISIBLE);

                // The item list is built from the new repairDetail and stored on the activity
                // together with the adapter before the adapter is set on the list.
                activity.detailContent.setAdapter(activity.adapter = new YeweihuiTousujianyiDetailAdapter(activity.items = activity.buildItems(activity.repairDetail), new WuyeRepairReplyItemListener(this)));
                activity.addressText.setText("(" + activity.repairDetail.getPropertyRepair().getAddress() + ")");

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }


}
