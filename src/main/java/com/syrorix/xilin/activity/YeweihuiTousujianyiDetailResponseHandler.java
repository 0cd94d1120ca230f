/*
 * Builds the complaint detail screen of YeweihuiTousujianyiDetailActivity from a complaint
 * response kept in activity.complaintDetail. On a "200" ret it sets the meToo button and the
 * title's more menu from who is viewing and whether the complaint is open, shows up to five
 * reporter avatars, wires the group-chat, vote and image listeners, fills the text fields and
 * image grid, and finally builds the list adapter from buildListItems. Ret "121014" hides the
 * content container instead; any other ret or a parse error only toasts. The pull-to-refresh
 * indicator is stopped before parsing, on success as on failure.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.codyy.photoview.ImageInfo;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter;
import com.syrorix.xilin.bean.ComplaintResponse2;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class YeweihuiTousujianyiDetailResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousujianyiDetailActivity activity;

    YeweihuiTousujianyiDetailResponseHandler(YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity) {
        this.activity = yeweihuiTousujianyiDetailActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str, Throwable th) {
        // On failure, detailContent.refreshComplete() still runs before the toast, as it does on success.
        this.activity.detailContent.refreshComplete();
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.canot_connect_to_server), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str) {
        Log.d("nfnf", "tousujianyi:" + str);
        this.activity.detailContent.refreshComplete();
        try {
            this.activity.complaintDetail = new ComplaintResponse2(str);
            if (TextUtils.equals("200", this.activity.complaintDetail.getRet())) {
                // complaintId holds the creator's user id. When it matches the current user the
                // button acts as 关闭, enabled only while status is 1; otherwise it reads 我也一样 and
                // is disabled once isMeToo is true for this user.
                int complaintId = this.activity.complaintDetail.getComplaint().getCreator().getId();
                boolean isOpen;
                if (complaintId == User.getInstance().getId()) {
                    if (this.activity.complaintDetail.getComplaint().getStatus() == 1) {
                        this.activity.meToo.setEnabled(true);
                        this.activity.meToo.setText("关闭");
                    } else {
                        this.activity.meToo.setEnabled(false);
                        this.activity.meToo.setText("已关闭");
                    }
                } else {
                    this.activity.meToo.setText("我也一样");
                    if (this.activity.complaintDetail.getComplaint().isMeToo()) {
                        this.activity.meToo.setEnabled(false);
                    } else {
                        this.activity.meToo.setEnabled(true);
                    }
                }
                // Status 1 counts as open; every other status counts as closed, for the menu
                // choice below.
                if (this.activity.complaintDetail.getComplaint().getStatus() == 1) {
                    isOpen = true;
                } else {
                    isOpen = false;
                }
                // The creator gets the opened or closed menu, an admin who is not the creator gets
                // the manager close or open menu, and anyone else keeps the plain menu; e.g. an
                // admin viewing someone else's closed complaint gets
                // msg_detail_right_option_open_menu_for_manager.
                int moreMenuId = R.menu.msg_detail_right_option_menu;
                if (User.getInstance().getId() == this.activity.complaintDetail.getComplaint().getCreator().getId()) {
                    if (isOpen) {
                        moreMenuId = R.menu.msg_detail_right_option_opened_menu;
                    } else {
                        moreMenuId = R.menu.msg_detail_right_option_closed_menu;
                    }
                } else if (AppUtils.isAdmin()) {
                    if (isOpen) {
                        moreMenuId = R.menu.msg_detail_right_option_close_menu_for_manager;
                    } else {
                        moreMenuId = R.menu.msg_detail_right_option_open_menu_for_manager;
                    }
                }
                this.activity.title.setRightImage(R.drawable.ic_more);
                // The chosen menu id is fixed into this listener, so the menu only changes when a
                // later response installs a new listener.
                this.activity.title.setOnClickRightListener(new TousujianyiMoreMenuClickListener(this, moreMenuId));
                this.activity.imageContainer.setOnClickListener(new MessageZanListClickListener(this));
                ImageLoader2.loadRoundedUrl(this.activity, this.activity.complaintDetail.getComplaint().getCreator().getAvatar(), this.activity.illBg);
                // The container is cleared only when there is at least one reporter; then at most
                // five 27dp round avatars with 3dp right margins are added, e.g. 8 reporters give
                // 5 avatars.
                if (this.activity.complaintDetail.getComplaint().getReporters().size() > 0) {
                    int profileCount = this.activity.complaintDetail.getComplaint().getReporters().size();
                    this.activity.tagContainer.removeAllViews();
                    if (profileCount >= 5) {
                        profileCount = 5;
                    }
                    for (int i = 0; i < profileCount; i++) {
                        ImageView imageView = new ImageView(this.activity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(this.activity, 27.0f), AppUtils.dpToPx(this.activity, 27.0f));
                        params.rightMargin = AppUtils.dpToPx(this.activity, 3.0f);
                        ImageLoader2.loadRoundedUrl(this.activity, this.activity.complaintDetail.getComplaint().getReporters().get(i).getAvatar(), imageView);
                        this.activity.tagContainer.addView(imageView, params);
                    }
                }
                // With no group, only the creator gets a 发起群聊 link and others see dateText
                // unchanged; with a group, every viewer gets 加入群聊.
                if (this.activity.complaintDetail.getComplaint().getGroup() == null) {
                    if (this.activity.complaintDetail.getComplaint().getCreator().getId() == User.getInstance().getId()) {
                        this.activity.dateText.setText("发起群聊");
                        this.activity.dateText.setOnClickListener(new GroupNameClickListener(this));
                    }
                } else {
                    this.activity.dateText.setText("加入群聊");
                    this.activity.dateText.setOnClickListener(new JoinGroupClickListener(this));
                }
                // statusLabelText shows the creator's address directly followed by their name,
                // with no separator.
                this.activity.statusLabelText.setText(this.activity.complaintDetail.getComplaint().getCreator().getAddress() + this.activity.complaintDetail.getComplaint().getCreator().getName());
                this.activity.createTimeText.setText(this.activity.complaintDetail.getComplaint().getCreateTime());
                // When reportCount exceeds 5, an ic_many icon is appended after the avatars; this
                // reads getReportCount, not the size of the reporters list used above.
                if (this.activity.complaintDetail.getComplaint().getReportCount() > 5) {
                    ImageView imageView = new ImageView(this.activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(this.activity, 27.0f), AppUtils.dpToPx(this.activity, 27.0f));
                    imageView.setImageResource(R.drawable.ic_many);
                    this.activity.tagContainer.addView(imageView, params);
                }
                this.activity.statusText.setText(this.activity.complaintDetail.getComplaint().getReportCount() + "个邻居反映过");
                this.activity.refreshVoteStats();
                this.activity.dissatisfiedBox.setOnClickListener(new TousujianyiDissatisfiedClickListener(this));
                this.activity.neutralBox.setOnClickListener(new TousujianyiPublishClickListener(this));
                this.activity.satisfiedBox.setOnClickListener(new TousujianyiSatisfiedClickListener(this));
                this.activity.contentText.setText(this.activity.complaintDetail.getComplaint().getContent());
                ImageLoader2.loadRoundedUrl(this.activity, this.activity.complaintDetail.getComplaint().getCreator().getAvatar(), this.activity.illBg);
                // Image URLs are collected in server order; the grid gets the screen width minus
                // 12dp, then 10dp and 100 as its further arguments, plus an image click listener.
                int imageCount = this.activity.complaintDetail.getComplaint().getImages().size();
                List<String> imageList = new ArrayList<>();
                List names = new ArrayList<>();
                for (int i2 = 0; i2 < imageCount; i2++) {
                    imageList.add(this.activity.complaintDetail.getComplaint().getImages().get(i2).getUrl());
                    names.add(this.activity.complaintDetail.getComplaint().getImages().get(i2).getName());
                }
                this.activity.imageGrid.setImages(AppUtils.getScreenWidth(this.activity) - AppUtils.dpToPx(this.activity, 12.0f), AppUtils.dpToPx(this.activity, 10.0f), 100, imageList, new YeweihuiTousujianyiDetailImageClickListener(this));
                int replyImageCount = this.activity.complaintDetail.getComplaint().getReply().getImages().size();
                List replyImageList = new ArrayList<>();
                List replyNames = new ArrayList<>();
                for (int i3 = 0; i3 < replyImageCount; i3++) {
                    replyImageList.add(this.activity.complaintDetail.getComplaint().getReply().getImages().get(i3).getUrl());
                    replyNames.add(this.activity.complaintDetail.getComplaint().getReply().getImages().get(i3).getName());
                }
                // These three views are made visible only here, after the fields above are filled,
                // so they are shown only for a 200 reply.
                this.activity.neutralIcon.setVisibility(View.VISIBLE);
                this.activity.headerView.setVisibility(View.VISIBLE);
                this.activity.opbuttonContainer.setVisibility(View.VISIBLE);
                // listItems is rebuilt from the whole response and a new adapter replaces the old
                // one on each successful load.
                this.activity.listItems = this.activity.buildListItems(this.activity.complaintDetail);
                this.activity.detailAdapter = new YeweihuiTousujianyiDetailAdapter(this.activity.listItems, new TousuItemClickListener(this));
                this.activity.detailContent.setAdapter(this.activity.detailAdapter);
                return;
            } else if (TextUtils.equals("121014", this.activity.complaintDetail.getRet())) {
                this.activity.contentContainer.setVisibility(View.GONE);
                return;
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.query_failed) + this.activity.complaintDetail.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
