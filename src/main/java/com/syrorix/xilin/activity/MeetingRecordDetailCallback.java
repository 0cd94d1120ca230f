/*
 * Renders a meeting record's detail into YeweihuiHuiyijiluDetailActivity from the server's JSON
 * reply. Both success and failure first end the pull-to-refresh on detailContent. On a "200" ret
 * it fills the author header, rebuilds the attachment rows, sets the text fields, and colours the
 * meeting type after the title. It then rebuilds the image pager fragments and builds the list
 * items and a new list adapter. The listeners it creates receive this callback and reach the
 * activity and its stored detail through it.
 */
package com.syrorix.xilin.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.AttachmentViewHolder;
import com.syrorix.xilin.bean.MeetingRecordDetailResponse;
import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.fragment.ImagePageFragment;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;
import com.syrorix.xilin.util.ImageLoader2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class MeetingRecordDetailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiHuiyijiluDetailActivity activity;

    MeetingRecordDetailCallback(YeweihuiHuiyijiluDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String errorResponse, Throwable throwable) {
        activity.detailContent.refreshComplete();
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf2323",responseString);
        activity.detailContent.refreshComplete();
        try {
            activity.meetingDetail=new MeetingRecordDetailResponse(responseString);
            if(TextUtils.equals("200",activity.meetingDetail.getRet())){
                // The author block is filled only when a user object is present; without one, the
                // avatar, name and address views keep what they showed before and the avatar gets
                // no new click listener.
                if(activity.meetingDetail.getData().getUser()!=null){
                    activity.avatar.setOnClickListener(new OtherPersonIndexClickListener(this));
                    ImageLoader2.loadImage(activity, activity.meetingDetail.getData().getUser().getAvatar(), activity.avatar);
                    activity.senderTimeText.setText(activity.meetingDetail.getData().getUser().getName());
                    activity.numberText.setText(activity.meetingDetail.getData().getUser().getAddress());
                }
                if(activity.meetingDetail.getData().getAttachments()!=null&&activity.meetingDetail.getData().getAttachments().size()>0){
                    // Holders and views are cleared before rebuilding so that a refresh does not
                    // add a second set of rows; attachmentHolders stays in the same order as the
                    // attachments list.
                    activity.attachmentHolders.clear();
                    activity.attachmentContainer.removeAllViews();
                    activity.attachmentContainer.setVisibility(View.VISIBLE);

                    int size=activity.meetingDetail.getData().getAttachments().size();
                    for(int j=0;j< size;j++) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.attachment_item, null, false);
                        AttachmentViewHolder holder = new com.syrorix.xilin.bean.AttachmentViewHolder(view);
                        activity.attachmentHolders.add(holder);
                        PostDetailResponse.PostAttachment attachment = activity.meetingDetail.getData().getAttachments().get(j);
                        holder.attachmentType.setImageResource(activity.iconForType(attachment.getType()));
                        holder.attachmentName.setText(attachment.getFileName());
                        File file = new File(AppUtils.getExternalStoragePath() + File.separator + "xilin" + File.separator + attachment.getMd5(), attachment.getFileName());
                        if (file.exists()) {
                            // A file counts as downloaded only when it exists and its computed MD5
                            // equals the server's md5; the null check excludes the case where both
                            // are null, because TextUtils.equals treats two nulls as equal.
                            if (TextUtils.equals(FileMd5Utils.computeMd5(file), attachment.getMd5())) {
                                if(FileMd5Utils.computeMd5(file)!=null) {
                                    // order serves here as a downloaded flag: 1 shows "打开",
                                    // anything else shows "下载". A 1 that already came from the
                                    // server also counts as downloaded.
                                    attachment.setOrder(1);
                                }
                            }
                        }
                        if (attachment.getOrder() == 1) {
                            holder.attachmentLoading.setVisibility(View.GONE);
                            holder.state.setVisibility(View.VISIBLE);
                            holder.state.setText("打开");
                        } else {
                            holder.attachmentLoading.setVisibility(View.GONE);
                            holder.state.setVisibility(View.VISIBLE);
                            holder.state.setText("下载");
                        }
                        holder.state.setOnClickListener(new AttachmentClickListener(this, attachment, holder));

                        activity.attachmentContainer.addView(view);
                    }
                }else{
                    activity.attachmentContainer.setVisibility(View.GONE);
                }
                activity.creatorText.setText(activity.meetingDetail.getData().getCreator());
                activity.placeText.setText(activity.meetingDetail.getData().getPlace());
                // dateText receives the conclusion text after a "会议结论:" line.
                activity.dateText.setText("会议结论:\n"+activity.meetingDetail.getData().getConclusion());
                activity.countText.setText(activity.meetingDetail.getData().getCount());
                // Participants arrive as one comma-separated string and are shown with "、" between
                // the names.
                activity.replyCountText.setText(activity.meetingDetail.getData().getParticipants().replace(",","、"));
                // The extra view appears from three names upward: "a,b,c" splits into 3 parts and
                // shows it, while "a,b" hides it; an empty string still splits into one part.
                if(activity.meetingDetail.getData().getParticipants().split(",").length>=3){
                    activity.commentCountText.setVisibility(View.VISIBLE);
                }else{
                    activity.commentCountText.setVisibility(View.GONE);
                }
                activity.commentCountText.setOnClickListener(new TagsClickListener(this));
                // The comment count is shown in parentheses, for example "(4)" for four comments.
                activity.statusText.setText("(" +activity.meetingDetail.getData().getCommentList().size()+ ")");
                // getType() indexes the static meetingTypes array directly, so the server's type
                // must be a valid index into that array.
                String status=activity.meetingDetail.getData().getTitle()+YeweihuiHuiyijiluDetailActivity.meetingTypes[activity.meetingDetail.getData().getType()];
                SpannableStringBuilder statusBuilder=new SpannableStringBuilder(status);
                // The red span covers only the appended type label: with a 10-character title and
                // a 4-character label, status has length 14 and the span runs from 10 to 14.
                statusBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red)),status.length()-YeweihuiHuiyijiluDetailActivity.meetingTypes[activity.meetingDetail.getData().getType()].length(),status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                activity.timeText.setText(statusBuilder);
                activity.contentText.setText(activity.meetingDetail.getData().getContent());
                // Each image becomes an ImagePageFragment that knows its index for the preview
                // listener; imageUrls and thumbnailUrls are filled in the same order.
                int size=activity.meetingDetail.getData().getImages().size();
                List<String> imageUrls=new ArrayList<>();
                List<String> thumbnailUrls=new ArrayList<>();
                activity.fragments.clear();
                for(int i=0;i<size;i++){
                    ImagePageFragment fragment=new ImagePageFragment();
                    fragment.setImageUrl(activity.meetingDetail.getData().getImages().get(i).getUrl());
                    fragment.setClickListener(new MeetingRecordImagePreviewClickListener(this,i));
                    activity.fragments.add(fragment);
                    imageUrls.add(activity.meetingDetail.getData().getImages().get(i).getUrl());
                    thumbnailUrls.add(activity.meetingDetail.getData().getImages().get(i).getThumbnail());
                }
                // With no images the pager is hidden, but it still receives the empty fragment
                // list on the next line.
                if(activity.meetingDetail.getData().getImages().size()<=0){
                    activity.imageSwitcher.setVisibility(View.GONE);
                }else{
                    activity.imageSwitcher.setVisibility(View.VISIBLE);
                }
                activity.imageSwitcher.setData(activity.fragments);
                activity.headerView.setVisibility(View.VISIBLE);
                activity.opbuttonContainer.setVisibility(View.VISIBLE);
                // listItems is rebuilt from the whole response and goes to a new adapter each
                // time, which replaces the previous adapter on detailContent.
                activity.listItems=activity.buildListItems(activity.meetingDetail);
                activity.detailContent.setAdapter(activity.adapter=new LinliQiuzhuDetailAdapter(activity.listItems,new HuiyiLijiluItemClickListener(this)));
            }else{
                // Non-200 replies show the localized failure prefix followed by the server msg;
                // meetingDetail has already been overwritten with this reply by this point.
                Toast.makeText(activity, activity.getResources().getString(R.string.your_operation_fail)+activity.meetingDetail.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.analysis_error), Toast.LENGTH_SHORT).show();
        }
    }
}
