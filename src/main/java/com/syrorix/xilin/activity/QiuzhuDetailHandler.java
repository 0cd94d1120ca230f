/*
 * Fills the QiuzhuDetailActivity screen from the detail request's response and wires up its
 * listeners. Both callbacks first end the pull-to-refresh, so the spinner stops whatever the
 * outcome. onSuccess parses the body into a SeekHelpResponse kept on the activity as detailBean;
 * every listener created here receives this handler. On status "200" it picks the title menu by
 * who is viewing and sets the respond and contact buttons. It also fills the text fields, the
 * service status lines, up to five responder avatars and the image grid, then builds the comment
 * list adapter.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.SeekHelpResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class QiuzhuDetailHandler extends TextHttpResponseHandler {

    final QiuzhuDetailActivity activity;

    QiuzhuDetailHandler(QiuzhuDetailActivity qiuzhuDetailActivity) {
        this.activity = qiuzhuDetailActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String t) {
        Log.d("nfnf2323",t);
        activity.detailContent.refreshComplete();
        try {
            // Stored before the status check, so the activity holds the parsed response even when
            // the status is not 200.
            activity.detailBean = new SeekHelpResponse(t);
            if (TextUtils.equals("200", activity.detailBean.getStatus())) {
                activity.bottomSep.setVisibility(View.VISIBLE);
                // The publisher gets KsMoreMenuListener, an admin who is not the publisher gets
                // SealMenuClickListener, and anyone else gets PublishMenuClickListener; all three
                // show the same two-dot icon.
                if(User.getInstance().getId()==activity.detailBean.getSeekHelp().getUser().getId()){
                    activity.title.setRightImage(R.drawable.two_dot_menu);
                    activity.title.setOnClickRightListener(new KsMoreMenuListener(QiuzhuDetailHandler.this));
                }else if(AppUtils.isAdmin()){
                    activity.title.setRightImage(R.drawable.two_dot_menu);
                    activity.title.setOnClickRightListener(new SealMenuClickListener(QiuzhuDetailHandler.this));
                }else{
                    activity.title.setRightImage(R.drawable.two_dot_menu);
                    activity.title.setOnClickRightListener(new PublishMenuClickListener(QiuzhuDetailHandler.this));
                }
                activity.ownerAvatar.setOnClickListener(new PersonIndexOpenClickListener(QiuzhuDetailHandler.this));

                // The publisher cannot respond to or contact their own request, so both buttons
                // are disabled and the contact text is greyed. Other users can respond only while
                // isResponded() is false.
                if(activity.detailBean.getSeekHelp().getUser().getId()==User.getInstance().getId()) {
                    activity.responseNow.setEnabled(false);
                    activity.responseNow.setText("立即响应");
                    activity.connectHim.setEnabled(false);
                    activity.connectHim.setText("联系TA");
                    activity.connectHim.setTextColor(Color.parseColor("#b2b2b2"));
                    activity.secondBtnImg.setImageResource(R.drawable.tel_icon2);
                }else{
                    activity.connectHim.setTextColor(activity.getResources().getColor(R.color.seek_help_green_color_old));
                    activity.secondBtnImg.setImageResource(R.drawable.ic_phone_seek);
                    if (activity.detailBean.getSeekHelp().isResponded()) {
                        activity.responseNow.setEnabled(false);
                        activity.responseNow.setText("已响应");
                    } else {
                        activity.responseNow.setEnabled(true);
                        activity.responseNow.setText("立即响应");
                    }
                }
                // Because this check comes after the branches above, state "6" disables the
                // respond button and replaces its label even when the request has not been
                // responded to.
                if ("6".equals(activity.detailBean.getSeekHelp().getState())) {
                    activity.responseNow.setEnabled(false);
                    activity.responseNow.setText("已放弃");
                }
                ImageLoader2.loadRoundedUrl(activity, activity.detailBean.getSeekHelp().getUser().getAvatar(), activity.ownerAvatar);
                // The name line is the address, two spaces, then the name, as in "Room 3  Name";
                // an address that is null or empty shows only the name.
                if (TextUtils.isEmpty(activity.detailBean.getSeekHelp().getUser().getAddress())) {
                    activity.ownerName.setText(activity.detailBean.getSeekHelp().getUser().getName());
                } else {
                    activity.ownerName.setText(activity.detailBean.getSeekHelp().getUser().getAddress() + "  " + activity.detailBean.getSeekHelp().getUser().getName());
                }
                activity.locationText.setText(activity.detailBean.getSeekHelp().getTitle());
                // The reply count is shown in parentheses, so 3 gives "(3)".
                activity.publishTime.setText("("+activity.detailBean.getSeekHelp().getReplyNum()+")");
                // timeLimit "1" shows the unlimited label in place of serviceTime; any other value
                // shows serviceTime.
                activity.contentText.setText("期望服务时间："+("1".equals(activity.detailBean.getSeekHelp().getTimeLimit())?"不限":activity.detailBean.getSeekHelp().getServiceTime()));
                activity.priceText.setText(activity.detailBean.getSeekHelp().getCreateTime());
                // free "0" picks the free label; every other value, null included, picks the paid
                // one.
                activity.distanceText.setText("0".equals(activity.detailBean.getSeekHelp().getFree())?"免费":"有偿");
                activity.contentView.setText(activity.detailBean.getSeekHelp().getContent());
                // The status line needs a service response with a serviceName. The hint below it
                // also needs an evaluation with content; rating "0" picks one wording and any
                // other rating picks the other.
                if(activity.detailBean.getSeekHelp().getServiceResponse()==null||activity.detailBean.getSeekHelp().getServiceResponse().getServiceName()==null){
                    activity.statusText.setVisibility(View.GONE);
                    activity.contactHint.setVisibility(View.GONE);
                }else{
                    activity.statusText.setText(activity.detailBean.getSeekHelp().getUser().getAddress()+activity.detailBean.getSeekHelp().getUser().getName()+"接受了"+activity.detailBean.getSeekHelp().getServiceResponse().getResponderName()+activity.detailBean.getSeekHelp().getServiceResponse().getServiceName()+"的服务");
                    activity.statusText.setVisibility(View.VISIBLE);
                    if(activity.detailBean.getSeekHelp().getServiceResponse().getEvaluation()==null||activity.detailBean.getSeekHelp().getServiceResponse().getEvaluation().getContent()==null){
                        activity.contactHint.setVisibility(View.GONE);
                    }else{
                        activity.contactHint.setText(activity.detailBean.getSeekHelp().getUser().getName()+"对"+activity.detailBean.getSeekHelp().getServiceResponse().getServiceName()+"的帮助"+("0".equals(activity.detailBean.getSeekHelp().getServiceResponse().getEvaluation().getRating())?"赞了你：":"进行了评价:")+activity.detailBean.getSeekHelp().getServiceResponse().getEvaluation().getContent());
                        activity.contactHint.setVisibility(View.VISIBLE);
                    }
                }
                // This second pass hides both lines again when responderName is null, so the
                // status line shows only when serviceName and responderName are both present.
                if(activity.detailBean.getSeekHelp().getServiceResponse()==null||activity.detailBean.getSeekHelp().getServiceResponse().getResponderName()==null){
                    activity.statusText.setVisibility(View.GONE);
                    activity.contactHint.setVisibility(View.GONE);
                }else{
                    if(activity.detailBean.getSeekHelp().getServiceResponse().getEvaluation()==null){
                        activity.contactHint.setVisibility(View.GONE);
                    }
                }
                ImageView[] imageViews = new ImageView[]{activity.imageView1, activity.imageView2, activity.imageView3, activity.imageView4, activity.imageView5};
                activity.imageContainer.setOnClickListener(new QiuzhuZanListClickListener(QiuzhuDetailHandler.this));
                if (activity.detailBean.getSeekHelp().getResponsiveUsers().size() > 0) {
                    activity.imageContainer.setVisibility(View.VISIBLE);
                } else {
                    activity.imageContainer.setVisibility(View.GONE);
                }
                // At most five avatar slots are filled. Seven responders fill all five; two fill
                // slots 0 and 1, and the loop below hides slots 2 to 4.
                int total = activity.detailBean.getSeekHelp().getResponsiveUsers().size() <= 5 ? activity.detailBean.getSeekHelp().getResponsiveUsers().size() : 5;
                int i = 0;
                for (; i < total; i++) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    ImageLoader2.loadRoundedUrl(activity, activity.detailBean.getSeekHelp().getResponsiveUsers().get(i).getAvatar(), imageViews[i]);
                }
                if (i < 5) {
                    for (int n = i; n < 5; n++) {
                        imageViews[n].setVisibility(View.GONE);
                    }
                }
                ImageLoader2.loadRoundedUrl(activity, activity.detailBean.getSeekHelp().getUser().getAvatar(), activity.ownerAvatar);
                // Full image URLs feed the grid; thumbnail URLs are collected alongside them in
                // the same order.
                int size = activity.detailBean.getSeekHelp().getImages().size();
                List<String> ls = new ArrayList<>();
                List<String> ls2 = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    ls.add(activity.detailBean.getSeekHelp().getImages().get(j).getUrl());
                    ls2.add(activity.detailBean.getSeekHelp().getImages().get(j).getThumbnailUrl());
                }
                activity.nineGridView.setImages(AppUtils.getScreenWidth(activity), 20, 100, ls, new QiuzhuDetailImageClickListener(QiuzhuDetailHandler.this));
                activity.headerView.setVisibility(View.VISIBLE);
                activity.opbuttonContainer.setVisibility(View.VISIBLE);
                // buildListItems turns the response into rows, and both the row list and the
                // adapter are also stored on the activity as commentList and adapter.
                activity.detailContent.setAdapter(activity.adapter = new LinliQiuzhuDetailAdapter(activity.commentList = activity.buildListItems(activity.detailBean), new ReplyItemClickListener(QiuzhuDetailHandler.this)));

            } else if (TextUtils.equals("121014", activity.detailBean.getStatus())) {
                activity.contentContainer.setVisibility(View.GONE);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.server_error_msg_missing_msg) + activity.detailBean.getMessage(), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // When the constructor throws, detailBean keeps its value from before this call and
            // only the generic server error is shown.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.server_error_msg), Toast.LENGTH_SHORT).show();
        }
    }

}
