/*
 * Shows one meeting record, chosen by the intent's int extra "id", as a header above a list of
 * comments and replies. Users can post comments and open attachments from it. The list's refresh
 * calls fetchDetail, and buildListItems flattens meetingDetail's comments into list rows. onClick
 * drives the comment bar and uses commentMode to choose between a plain comment and a reply
 * carrying replyId and replyTarget. Attachments wait on permission request 137 before they are
 * downloaded or opened, with attachment and attachmentHolder holding the pending item.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.adapter.LinliQiuzhuDetailAdapter;
import com.syrorix.xilin.bean.PostDetailResponse.PostAttachment;
import com.syrorix.xilin.bean.AttachmentViewHolder;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.MeetingRecordDetailResponse;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFImageSwitcher;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YeweihuiHuiyijiluDetailActivity extends AuthBaseActivity {
    /**
     * Labels indexed by meeting type. Indexes 0 and 4 carry the same label, so the five entries
     * cover types 0 through 4.
     */
    public static final String[] meetingTypes = {"#其他会议#", "#业委会会议#", "#业主（代表）大会#", "#物业沟通会议#",
            "#其他会议#"};

    CustTitle title;

    LinearLayoutManager layoutManager;
    LinliQiuzhuDetailAdapter adapter;

    XRecyclerView detailContent;
    RelativeLayout opbuttonContainer;
    LinearLayout commitContainer;
    TextView writeCommit;

    EditText contentToCommit;
    TextView commitNow;

    View headerView;

    /**
     * Handed to imageSwitcher.setup in onCreate, which receives this same list object.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Item and holder waiting on the permission result; onRequestPermissionsResult dereferences
     * both, so they must be set before request 137 is made.
     */
    PostAttachment attachment;
    AttachmentViewHolder attachmentHolder;
    List<AttachmentViewHolder> attachmentHolders = new ArrayList<>();

    /**
     * replyId and replyTarget are sent only when commentMode is 2. The write button sets mode 1
     * for a plain comment.
     */
    int replyId;
    UserProfile replyTarget;
    int commentMode;

    MeetingRecordDetailResponse meetingDetail;

    ImageView avatar;
    TextView senderTimeText;
    TextView statusText;
    TextView numberText;
    TextView creatorText;
    TextView placeText;
    TextView dateText;
    TextView countText;
    TextView replyCountText;
    TextView commentCountText;
    TextView typeText;
    TextView subjectText;
    TextView nameText;
    TextView timeText;
    TextView contentText;
    LinearLayout attachmentContainer;
    NFImageSwitcher imageSwitcher;

    static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    InputMethodManager inputMethodManager = null;

    List<ListItem> listItems = new ArrayList<>();
    int pendingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_huiyijilu_detail);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("会议记录");
        title.setOnClickLeftListener(new CustTitle.onClickLeft() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });

        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);

        // The header's views are found by hand here, and the header stays hidden until the detail
        // is shown.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_yeweihui_huiyijilu_detail_header, detailContent, false);
        imageSwitcher = headerView.findViewById(R.id.media_actions_03_image_switcher);
        timeText = headerView.findViewById(R.id.contentView_price_text_2);
        contentText = headerView.findViewById(R.id.content);
        nameText = headerView.findViewById(R.id.serviceorder_container_03_content_text);
        avatar = headerView.findViewById(R.id.user_header);
        typeText = headerView.findViewById(R.id.about_xilin_container_contact_hint);
        subjectText = headerView.findViewById(R.id.about_xilin_container_subject_text);
        statusText = headerView.findViewById(R.id.commit_num_text);
        senderTimeText = headerView.findViewById(R.id.user_info);
        numberText = headerView.findViewById(R.id.address);
        attachmentContainer = headerView.findViewById(R.id.attachment_container);
        creatorText = headerView.findViewById(R.id.media_actions_02_creator_text);
        placeText = headerView.findViewById(R.id.pub_date);
        dateText = headerView.findViewById(R.id.media_actions_01_date_text_2);
        countText = headerView.findViewById(R.id.media_actions_05_count_text_2);
        replyCountText = headerView.findViewById(R.id.media_actions_04_reply_count_text);
        commentCountText = headerView.findViewById(R.id.alertTitle_comment_count_text);
        headerView.setVisibility(View.GONE);

        imageSwitcher.setmode(2);
        imageSwitcher.setup(2131231493, 2131231494, getSupportFragmentManager(), fragments,
                new int[]{12, 9}, AppUtils.dpToPx(this, 3.0F), 0, 0, 0, AppUtils.dpToPx(this, 7.0F));
        detailContent.addHeaderView(headerView);

        detailContent.setLoadingMoreEnabled(false);
        // Only refresh is wired; pulling down re-fetches the whole detail and load-more stays
        // disabled.
        detailContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                fetchDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Empty placeholder adapter so the list has one before refresh() triggers the first
        // fetchDetail.
        detailContent.setAdapter(new LinliQiuzhuDetailAdapter(null, null));
        detailContent.refresh();

        // The watcher receives the activity, so it can react to every edit of the comment text.
        contentToCommit.addTextChangedListener(new CommitButtonTextWatcher(this));
    }

    /**
     * Fetches the detail for the intent's id, which defaults to 0 when the extra is missing; id 15
     * gives /xilin/minutes/15/detail/.
     */
    public void fetchDetail() {
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.fetch(this, ServerConfig.apiBase + "/xilin/minutes/{id}/detail/".replace("{id}", "" + getIntent().getIntExtra("id", 0)), new MeetingRecordDetailCallback(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 returning RESULT_OK closes this screen; every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.write_commit:
                // Users whose right is not HAS_RIGHT get the auth status dialog instead of the
                // input bar.
                if (PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
                } else {
                    commitContainer.setVisibility(View.VISIBLE);
                    contentToCommit.setHint("请输入要发表的内容");
                    contentToCommit.setFocusable(true);
                    contentToCommit.setFocusableInTouchMode(true);
                    contentToCommit.requestFocus();
                    // toggleSoftInputFromWindow flips the keyboard, so this call shows it and the
                    // same call under commit_container hides it again.
                    inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.SHOW_FORCED);
                    commentMode = 1;
                }

                break;
            case R.id.commit_now:
                // Blank text is rejected before any request is built.
                if (TextUtils.isEmpty(contentToCommit.getText().toString())) {
                    AppUtils.showToast(this, "评论内容不能为空！");
                    return;
                }
                // The body carries the record id from the intent and the typed text. In mode 2 it
                // also carries the reply id and the target user id, so replyTarget must be
                // non-null in that mode.
                JSONObject object = new JSONObject();
                try {
                    object.put("messageId", getIntent().getIntExtra("id", 0));
                    object.put("content", contentToCommit.getText().toString());
                    if (commentMode == 2) {
                        object.put("replyId", replyId);
                        object.put("toUserId", replyTarget.getUserId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SyrorixHttpClient client = new SyrorixHttpClient();
                // Posted to the reply path; YeweihuiMessageCallback receives the activity to
                // handle the result.
                client.postJson(this, "/xilin/minutes/reply/publish/", object, new YeweihuiMessageCallback(this));
                break;
            case R.id.commit_container:
                commitContainer.setVisibility(View.GONE);
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.SHOW_FORCED);
                break;
        }
    }

    /**
     * Flattens comments and their replies into one list: each comment becomes a type 1 row,
     * followed by its replies as type 2 rows tagged with that comment's id. Comments A with two
     * replies and B with none give [A, A-reply1, A-reply2, B]. It reads the meetingDetail field,
     * not its argument, so that field must be set first.
     */
    public List<ListItem> buildListItems(MeetingRecordDetailResponse response) {
        ArrayList<ListItem> items = new ArrayList<>();
        int size = meetingDetail.getData().getComments().size();
        for (int i = 0; i < size; i++) {
            items.add(new LocationItem(1, meetingDetail.getData().getComments().get(i)));
            if (meetingDetail.getData().getComments().get(i).getReplies() != null) {
                int replySize = meetingDetail.getData().getComments().get(i).getReplies().size();
                for (int j = 0; j < replySize; j++) {
                    items.add(new ReplyItem(2, meetingDetail.getData().getComments().get(i).getReplies().get(j).withCommentId(meetingDetail.getData().getComments().get(i).getId())));
                }
            }
        }

        return items;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 137) {
            // Only the first grant result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Order 0 is treated as not yet downloaded, so it starts a download; otherwise the
                // local file is opened when attachmentFile resolves one.
                if (attachment.getOrder() == 0) {
                    downloadAttachment(attachment, attachmentHolder);
                } else {
                    File file = attachmentFile(attachment);
                    if (file != null) {
                        AppUtils.openFile(this, file);
                    }
                }
            } else {
                // On denial, the holder's progress view is hidden, its state shows the download
                // label again and the order is reset to 0.
                Toast.makeText(this, "权限获取失败！", Toast.LENGTH_SHORT).show();
                attachmentHolder.attachmentLoading.setVisibility(View.GONE);
                attachmentHolder.state.setVisibility(View.VISIBLE);
                attachmentHolder.state.setText("下载");
                attachment.setOrder(0);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * When attachmentFile rejects the path, the holder's UI and the order are reset just as on a
     * permission denial, and nothing is requested. Otherwise the download path is fetched with
     * AttachmentDownloadCallback, which gets the target file, holder and attachment.
     */
    public void downloadAttachment(PostAttachment attachment, AttachmentViewHolder holder) {
        File file = attachmentFile(attachment);
        if (file == null) {
            if (holder != null) {
                holder.attachmentLoading.setVisibility(View.GONE);
                holder.state.setVisibility(View.VISIBLE);
                holder.state.setText("下载");
            }
            attachment.setOrder(0);
            return;
        }
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.get(this, attachment.getDownloadPath(), requestParams, new AttachmentDownloadCallback(this,
                file,
                holder, attachment));
    }

    /**
     * Builds <external storage>/xilin/<md5>/<fileName> and returns it only if its canonical path
     * stays under the xilin directory. A fileName of "../../x" resolves beside xilin and gives
     * null, as does an IOException.
     */
    private File attachmentFile(PostAttachment attachment) {
        String dir = AppUtils.getExternalStoragePath() + File.separator + "xilin";
        File file = new File(dir + File.separator + attachment.getMd5(), attachment.getFileName());
        try {
            String basePath = new File(dir).getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(basePath)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int iconForType(int type) {
        // 1: 业委会会议, 2: 业主（代表）大会, 3: 物业沟通会议, 4: 其它
        int resId = 2131231934;

        // Type 0 and any value outside 1 to 4 keep the initial value.
        switch (type) {
            case 1:
                resId = 2131232040;
                break;
            case 2:
                resId = 2131231300;
                break;
            case 3:
                resId = 2131231761;
                break;
            case 4:
                resId = 2131231706;
                break;
        }

        return resId;
    }
}
