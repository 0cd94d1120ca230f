/*
 * Shows one notice with its comment thread in a pull-to-refresh list and lets the user post a
 * comment on it. onCreate inflates a header that holds the notice fields, adds it to the list
 * while hidden, and calls refresh(); the refresh listener calls requestDetail, which fetches the
 * notice by the "id" intent extra and hands the response to NotificationDetailResponseHandler.
 * convertToItems turns the comments and their replies into a flat list of rows. onClick drives the
 * comment bar: write_commit opens it after a rights check, commit_now posts the text, and
 * commit_container closes it. Attachment downloads resume in onRequestPermissionsResult under
 * request code 137, which reads the attachment and attachmentHolder fields.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.AttachmentViewHolder;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.common.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import android.app.Activity;

public class YeweihuiNotificationDetailActivity extends AuthBaseActivity {

    LinearLayoutManager layoutManager;
    CustTitle title;
    XRecyclerView detailContent;
    TextView writeCommit;
    LinliQiuzhuDetailAdapter adapter;
    int unusedCounter;
    RelativeLayout opbuttonContainer;
    EditText contentToCommit;
    LinearLayout commitContainer;
    TextView commitNow;
    List<ListItem> replies = new ArrayList<>();
    PostDetailResponse notice;

    NFNineGridView nineGridView;
    TextView nameText;
    TextView countText;
    TextView contentText;
    TextView dateText;
    ImageView statusIcon;
    TextView typeText;
    TextView stateText;
    TextView authorText;
    TextView publishTimeText;
    TextView titleText;
    /**
     * Null until onCreate fetches the input method service. Every keyboard toggle in onClick uses
     * it.
     */
    InputMethodManager inputMethodManager = null;
    View headerView;

    static String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    LinearLayout attachmentContainer;
    List<AttachmentViewHolder> attachments = new ArrayList<>();

    /**
     * onRequestPermissionsResult reads this row and the attachment below. Both must be set before
     * a code-137 permission result arrives, because that callback dereferences them without a null
     * check.
     */
    AttachmentViewHolder attachmentHolder;

    PostDetailResponse.PostAttachment attachment;

    /**
     * These two values are sent only when replyMode is 2. replyUser must then be non-null, because
     * its id goes into the request as toUserId.
     */
    int replyId;

    UserProfile replyUser;

    int replyMode;     //1: 回复原帖      2: 回复评论           0: 无

    /**
     * Dispatches on the clicked view id. A commit_container click skips both branches and falls
     * through to the close code at the bottom. Clicks on commit_now and write_commit return early
     * at the end of the outer if.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.commit_container) {
            if (id == R.id.commit_now) {
                // An empty input shows a toast and sends nothing. This check still runs when the
                // TextWatcher has already made the button unclickable.
                if (TextUtils.isEmpty(contentToCommit.getText().toString())) {
                    AppUtils.showToast(this, "评论内容不能为空！");
                    return;
                }
                // messageId comes from the "id" extra and is 0 if that extra is missing. If put
                // throws, the stack trace is printed and the request still goes out with the
                // fields added so far.
                JSONObject requestBody = new JSONObject();
                try {
                    requestBody.put("messageId", getIntent().getIntExtra("id", 0));
                    requestBody.put("content", contentToCommit.getText().toString());
                    if (replyMode == 2) {
                        requestBody.put("replyId", replyId);
                        requestBody.put("toUserId", replyUser.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The reply is posted to a path relative to the API base.
                // YeweihuiNotificationCommentResponseHandler receives this activity so it can act
                // on the screen once the server answers.
                new ApiClient().post(this, "/xilin/notices/reply/publish/", requestBody, new YeweihuiNotificationCommentResponseHandler(this));

            } else if (id == R.id.write_commit) {
                // the comment input only opens for users who hold the right
                if (PermissionChecker.getRight(PermissionChecker.NOTICE_COMMENT) != RoleType.HAS_RIGHT) {
                    handleNoRight(PermissionChecker.getRight(PermissionChecker.NOTICE_COMMENT));
                } else {
                    commitContainer.setVisibility(View.VISIBLE);
                    contentToCommit.setHint("请输入要发表的内容");
                    contentToCommit.setFocusable(true);
                    contentToCommit.setFocusableInTouchMode(true);
                    contentToCommit.requestFocus();
                    // This call toggles the keyboard instead of forcing it open. Its state flips
                    // relative to whatever it was, and the close path at the end of onClick makes
                    // the same call to flip it back.
                    inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // Mode 1 replies to the post itself, so commit_now leaves out replyId and
                    // toUserId.
                    replyMode = 1;
                }
            }
            return;
        }
        // Only a commit_container click reaches this point. It hides the bar and toggles the
        // keyboard again.
        commitContainer.setVisibility(View.GONE);
        inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // icon resource for the given attachment type
    public int attachmentIconRes(int attachmentType) {

        // Types 0 to 4 each map to a fixed drawable id. Any other type gets the same id as type 0.
        if (attachmentType == 0) {
            return 2131231934;
        } else if (attachmentType == 1) {
            return 2131232040;
        } else if (attachmentType == 2) {
            return 2131231300;
        } else if (attachmentType == 3) {
            return 2131231761;
        } else if (attachmentType == 4) {
            return 2131231706;
        }
        return 2131231934;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_notification_detail);
        // bind must run before the title and detailContent calls below, because it is the step
        // that fills those fields.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("通知公示");
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            @Override
            public void OnClickLeft() {
                YeweihuiNotificationDetailActivity.this.finish();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);

        // header view that shows the notice itself
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_yeweihui_notification_detail_header, detailContent, false);
        nineGridView = (NFNineGridView) headerView.findViewById(R.id.imgGrid);
        nameText = (TextView) headerView.findViewById(R.id.contentView_price_text_2);
        countText = (TextView) headerView.findViewById(R.id.award);
        contentText = (TextView) headerView.findViewById(R.id.content);
        dateText = (TextView) headerView.findViewById(R.id.serviceorder_container_03_content_text);
        statusIcon = (ImageView) headerView.findViewById(R.id.user_header);
        typeText = (TextView) headerView.findViewById(R.id.about_xilin_container_contact_hint);
        stateText = (TextView) headerView.findViewById(R.id.about_xilin_container_subject_text);
        authorText = (TextView) headerView.findViewById(R.id.commit_num_text);
        publishTimeText = (TextView) headerView.findViewById(R.id.user_info);
        titleText = (TextView) headerView.findViewById(R.id.pub_date);
        attachmentContainer = (LinearLayout) headerView.findViewById(R.id.attachment_container);

        // The header starts GONE. Nothing in this class makes it visible again, so whatever fills
        // in the notice must also show it.
        headerView.setVisibility(View.GONE);

        detailContent.addHeaderView(headerView);
        // The whole thread arrives in a single detail response, so paging is off and onLoadMore
        // does nothing.
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            public void onRefresh() {
                requestDetail();
            }

            public void onLoadMore() {

            }
        });

        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A placeholder adapter with null data lets the list be laid out before the first response
        // arrives.
        detailContent.setAdapter(new LinliQiuzhuDetailAdapter(null, null));
        // This call starts the first load: it fires onRefresh, which calls requestDetail. The
        // listener and adapter are set above, before this line runs.
        detailContent.refresh();

        contentToCommit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // An empty input greys out the send button and makes it unclickable. Any text makes it
            // pink and clickable again.
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    commitNow.setBackgroundColor(Color.parseColor("#AAAAAA"));
                    commitNow.setClickable(false);
                    return;
                }
                commitNow.setBackgroundColor(Color.parseColor("#FF4081"));
                commitNow.setClickable(true);
            }
        });
    }

    /**
     * The "type" extra is added as a query parameter only when it is non-zero. For example, id 42
     * turns the path into apiBase + "/xilin/notices/42/detail/".
     */
    public void requestDetail() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        if (getIntent().getIntExtra("type", 0) != 0) {
            requestParams.put("type", getIntent().getIntExtra("type", 0));
        }

        new ApiClient().get(this, ServerConfig.apiBase + "/xilin/notices/{id}/detail/".replace("{id}", "" + getIntent().getIntExtra("id", 0)), requestParams, new NotificationDetailResponseHandler(this));
    }

    /**
     * The result has one row per comment with view type 1, followed by that comment's replies with
     * view type 2. Each reply is tagged with its parent comment's id. Example: comment A with two
     * replies and comment B with null replies gives [A, A.r1, A.r2, B]. getComments() must be
     * non-null.
     */
    public List<ListItem> convertToItems(PostDetailResponse postDetailRespon) {
        List<ListItem> items = new ArrayList<>();
        int count = postDetailRespon.getNotice().getComments().size();
        for (int i = 0; i < count; i++) {
            items.add(new LocationItem(1, postDetailRespon.getNotice().getComments().get(i)));
            if (postDetailRespon.getNotice().getComments().get(i).getReplies() != null) {
                int rc = postDetailRespon.getNotice().getComments().get(i).getReplies().size();
                for (int j = 0; j < rc; j++) {
                    items.add(new ReplyItem(2, postDetailRespon.getNotice().getComments().get(i).getReplies().get(j).withCommentId(postDetailRespon.getNotice().getComments().get(i).getId())));
                }
            }
        }
        return items;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Closes this screen when the activity started with request code 1 returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 137) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // An order of 0 means the file still has to be downloaded. Any other value opens
                // the local copy at the same xilin/<md5>/<fileName> path that downloadAttachment
                // writes to.
                if (attachment.getOrder() == 0) {
                    downloadAttachment(attachment, attachmentHolder);
                } else {
                    AppUtils.openFile(this, new File(AppUtils.getExternalStoragePath() + File.separator + "xilin" + File.separator + attachment.getMd5(), attachment.getFileName()));
                }
            } else {
                // When permission is denied, the row returns to its download state and order is
                // reset to 0, so a later tap tries the download again.
                Toast.makeText(this, "权限获取失败！", Toast.LENGTH_SHORT).show();
                attachmentHolder.attachmentLoading.setVisibility(View.GONE);
                attachmentHolder.state.setVisibility(View.VISIBLE);
                attachmentHolder.state.setText("下载");
                attachment.setOrder(0);
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void downloadAttachment(PostDetailResponse.PostAttachment attachment, AttachmentViewHolder holder) {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        // The target file is <external storage>/xilin/<md5>/<fileName>. Keying the folder by md5
        // lets the permission callback locate an already downloaded copy. The handler receives the
        // file, the row and the attachment.
        new ApiClient().get(this, attachment.getDownloadPath(), requestParams, new YeweihuiAttachmentDownloadHandler(this, new File(AppUtils.getExternalStoragePath() + File.separator + "xilin" + File.separator + attachment.getMd5(), attachment.getFileName()), holder, attachment));
    }
}
