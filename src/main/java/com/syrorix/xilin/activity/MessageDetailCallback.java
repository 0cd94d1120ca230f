/*
 * Handles the reply for a single message's detail screen. Each path first ends the list's refresh
 * state. A 200 reply is stored as activity.sharedMessage and fills the header: author, publish
 * time, views, tag, content, up to five liker avatars and an image grid. It also picks a title
 * menu listener based on who is viewing and builds the comment list adapter through
 * activity.buildDataList. The like counter and icon are set last. Reply code 121014 hides the
 * content container. Other codes show the server message, and parse errors show a parse-failure
 * toast.
 */
package com.syrorix.xilin.activity;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.syrorix.xilin.adapter.SharedMessageDetailAdapter;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;

import org.json.JSONException;
import com.syrorix.xilin.R;

class MessageDetailCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final MessageDetailActivity activity;

    MessageDetailCallback(MessageDetailActivity messageDetailActivity) {
        this.activity = messageDetailActivity;
    }

    /**
     * refreshComplete runs first so the loading state ends before the error toast appears.
     */
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        this.activity.detailContent.refreshComplete();
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        // The refresh state ends before parsing, so the loading state stops even if the reply is
        // malformed.
        this.activity.detailContent.refreshComplete();
        try {
            // The parsed reply overwrites activity.sharedMessage before the ret check, whatever
            // the code.
            this.activity.sharedMessage = new ForumData(response);
            if (TextUtils.equals("200", activity.sharedMessage.getRet())) {
                // The checks run in order: the message owner first, then an admin, then any other
                // viewer. All three set the same right-side icon, and only the click listener
                // differs.
                if (User.getInstance().getId() == this.activity.sharedMessage.getData().getUser().getId()) {
                    this.activity.title.setRightImage(2131231822);
                    this.activity.title.setOnClickRightListener(new MessageOwnerMenuClickListener(this));
                } else if (AppUtils.isAdmin()) {
                    this.activity.title.setRightImage(2131231822);
                    this.activity.title.setOnClickRightListener(new MoreMenuClickListener(this));
                } else {
                    this.activity.title.setRightImage(2131231822);
                    this.activity.title.setOnClickRightListener(new MessageViewerMenuClickListener(this));
                }
                ImageLoader2.loadCircleImage(this.activity, this.activity.sharedMessage.getData().getUser().getAvatar(), this.activity.avatarImg);
                // Address and name are joined with no separator. For example, "A-101" and "Li"
                // become "A-101Li".
                this.activity.nameText.setText(this.activity.sharedMessage.getData().getUser().getAddress() + this.activity.sharedMessage.getData().getUser().getName());
                // replyCountText shows the publish time. likeCountText shows the view count after
                // the label "浏览：" ("Views:").
                this.activity.replyCountText.setText(this.activity.sharedMessage.getData().getPublishTime());
                this.activity.likeCountText.setText("浏览：" + this.activity.sharedMessage.getData().getViewCount());
                // TextUtils.isEmpty treats null the same as "". A message with no tag hides
                // viewCountText, which is where the tag text goes.
                if (TextUtils.isEmpty(this.activity.sharedMessage.getData().getTag())) {
                    this.activity.viewCountText.setVisibility(View.GONE);
                } else {
                    this.activity.viewCountText.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(this.activity.sharedMessage.getData().getContent())) {
                    this.activity.contentText.setVisibility(View.GONE);
                } else {
                    this.activity.contentText.setVisibility(View.VISIBLE);
                }
                this.activity.viewCountText.setText(this.activity.sharedMessage.getData().getTag());
                // This branch applies only when the intent "title" extra is "安全警示". The prefix
                // "#安全提醒#  " is 8 characters long including its two spaces, so the span from 0 to
                // 8 colors exactly that prefix and none of the content.
                if (TextUtils.equals("安全警示", this.activity.getIntent().getStringExtra("title"))) {
                    String string = "#安全提醒#  " + this.activity.sharedMessage.getData().getContent();
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(2131099998)), 0, 8, 33);
                    this.activity.contentText.setText(spannableStringBuilder);
                } else {
                    this.activity.contentText.setText(this.activity.sharedMessage.getData().getContent());
                }
                // Liker i is shown in slot i, in this fixed order of five image views.
                ImageView[] imageViewArr = {this.activity.image1, this.activity.image2, this.activity.image3, this.activity.image4, this.activity.image5};
                // The click listener is attached even when the container is about to be hidden.
                this.activity.infoContainer.setOnClickListener(new MessageDetailZanListClickListener(this));
                if (this.activity.sharedMessage.getData().getZanUsers().size() > 0) {
                    this.activity.infoContainer.setVisibility(View.VISIBLE);
                } else {
                    this.activity.infoContainer.setVisibility(View.GONE);
                }
                // At most five liker avatars are shown; the remaining slots are hidden
                int size = this.activity.sharedMessage.getData().getZanUsers().size() > 5 ? 5 : this.activity.sharedMessage.getData().getZanUsers().size();
                // The liker count is capped at 5. For example, 3 likers show slots 0 to 2 and the
                // loop below hides slots 3 and 4. With 7 likers all five slots are shown and
                // nothing is hidden.
                int i = 0;
                while (i < size) {
                    imageViewArr[i].setVisibility(View.VISIBLE);
                    ImageLoader2.loadCircleImage(this.activity, this.activity.sharedMessage.getData().getZanUsers().get(i).getAvatar(), imageViewArr[i]);
                    i++;
                }
                // i continues from the first loop, so only the slots left unfilled are hidden.
                if (i < 5) {
                    while (i < 5) {
                        imageViewArr[i].setVisibility(View.GONE);
                        i++;
                    }
                }
                ImageLoader2.loadCircleImage(this.activity, this.activity.sharedMessage.getData().getUser().getAvatar(), this.activity.avatarImg);
                int imageCount = this.activity.sharedMessage.getData().getImages().size();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Index j of both lists refers to the same image. The thumbnail URL goes in the
                // first list and the full URL in the second.
                for (int j = 0; j < imageCount; j++) {
                    arrayList.add(this.activity.sharedMessage.getData().getImages().get(j).getThumbnailUrl());
                    arrayList2.add(this.activity.sharedMessage.getData().getImages().get(j).getUrl());
                }
                // Only the thumbnail list is passed to the grid.
                this.activity.nineGridView.setImages(AppUtils.getScreenWidth(this.activity), 20, 100, arrayList, new MessageDetailImageClickListener(this));
                // The header and the action button rows become visible only on a 200 reply.
                this.activity.headerView.setVisibility(View.VISIBLE);
                this.activity.opbuttonContainer.setVisibility(View.VISIBLE);
                this.activity.opbuttonContainerSep.setVisibility(View.VISIBLE);

                // The comment rows come from activity.buildDataList. Both the resulting list and
                // its adapter are kept on the activity.
                this.activity.detailContent.setAdapter(this.activity.adapter = new SharedMessageDetailAdapter(this.activity.dataList = this.activity.buildDataList(this.activity.sharedMessage), new MessageItemClickListener(this)));
                // timeText shows the comment count in parentheses. For example, 12 becomes "(12)".
                this.activity.timeText.setText("(" + this.activity.sharedMessage.getData().getCommentCount() + ")");
                // The liked state chooses both the counter color and the like icon.
                if (this.activity.sharedMessage.getData().isZan()) {
                    this.activity.reliebleNum.setTextColor(this.activity.getResources().getColor(2131099936));
                    this.activity.zanImg.setImageResource(2131231803);
                } else {
                    this.activity.reliebleNum.setTextColor(this.activity.getResources().getColor(2131099824));
                    this.activity.zanImg.setImageResource(2131231802);
                }
                // The "" + prefix makes this the String overload of setText. Passing an int would
                // make setText treat it as a resource id.
                this.activity.reliebleNum.setText("" + this.activity.sharedMessage.getData().getZanCount());
                return;
            } else if (TextUtils.equals("121014", activity.sharedMessage.getRet())) {
                activity.contentContainer.setVisibility(View.GONE);
                return;
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + this.activity.sharedMessage.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e) {
            // This catches a JSONException thrown while ForumData parses the reply.
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
