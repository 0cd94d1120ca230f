/*
 * Shows one knowledge article, chosen by the intent extra "id" (default 0), with its comments and
 * like state. onCreate puts a header holding a WebView and counters above an XRecyclerView and
 * starts a refresh. loadDetail requests the article detail, and buildCommentList flattens comments
 * and replies into list rows. onClick opens the comment box, publishes a comment or reply, and
 * adds or cancels a like, checking permissions through PermissionChecker first. replyType,
 * replyToId, replyTarget and detailData are state shared between these steps.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.adapter.NewsAndKnowledgeDetailAdapter;
import com.syrorix.xilin.adapter.SharedMessageDetailAdapter;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.KnowledgeDetail;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsAndKnowledgeDetailActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView detailContent;
    LinearLayoutManager layoutManager;
    NewsAndKnowledgeDetailAdapter detailAdapter;
    TextView commitNow;
    ImageView deleteTips;
    EditText contentToCommit;
    RelativeLayout contentContainer;
    LinearLayout commitContainer;

    /**
     * 1 means a top-level comment, set by the write_commit click. 2 means a reply, which needs
     * replyToId and a non-null replyTarget when publishing.
     */
    int replyType;
    int replyToId;
    UserProfile replyTarget;

    int commentCount;

    List<ListItem> commentList = new ArrayList<>();

    InputMethodManager inputMethodManager = null;

    RelativeLayout opbuttonContainer;

    View opbuttonContainerSep;

    ImageView zanImg;
    TextView reliebleNum;

    LinearLayout zanContainer;

    ImageView shareIcon;

    /**
     * Returns a new list and leaves the commentList field untouched. Each comment becomes a type-1
     * row followed by its replies as type-2 rows, each reply tagged with the parent comment's
     * user. For example, comments A (2 replies) and B (null replies) give [A, A.r1, A.r2, B]. A
     * null comment list throws.
     */
    public List<ListItem> buildCommentList(KnowledgeDetail detail)
    {
        List<ListItem> commentList = new ArrayList<ListItem>();
        detail.getData().getComments();

        int size = detail.getData().getComments().size();

        for(int i = 0; i < size; i ++)
        {
            LocationItem item = new LocationItem(1, detail.getData().getComments().get(i));

            commentList.add(item);

            if(detail.getData().getComments().get(i).getReplies() == null)
                continue;
            int replySize = detail.getData().getComments().get(i).getReplies().size();
            for(int j = 0; j < replySize; j ++)
            {
                ForumData.KnowledgeData.Comment.CommentReply communityActivity
                        = detail.getData().getComments().get(i).getReplies().get(j);
                ReplyItem replyItem = new ReplyItem(2,
                        communityActivity.withReplyUser(detail.getData().getComments().get(i).getUser()));
                commentList.add(replyItem);
            }

        }
        return commentList;
    }


    /**
     * Read by the like branch of onClick, so it must be set before a like tap is handled.
     */
    KnowledgeDetail detailData;

    /**
     * Unlike the postJson calls, this passes a full URL with ServerConfig.apiBase prepended. For
     * example, id 42 gives apiBase + "/xilin/knowledge/42/detail/".
     */
    public void loadDetail()
    {
        ApiClient httpClient = new ApiClient();
        httpClient.getJson(this, ServerConfig.apiBase +
                "/xilin/knowledge/{id}/detail/".replace("{id}", "" + getIntent().getIntExtra("id", 0)), new NewsAndKnowledgeDetailHandler(this));
    }

    TextView authorText;
    WebView contentWebView;

    TextView viewCountText;
    TextView timeText;
    TextView likeCountText;
    TextView sourceText;

    TextView writeCommit;

    View headerView;

    /**
     * Must run after contentWebView has been found in the header. Pages load without cache and
     * with JavaScript enabled.
     */
    private void initWebView() {
        contentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        contentWebView.getSettings().setUserAgentString("User-Agent");
        contentWebView.getSettings().setJavaScriptEnabled(true);
        contentWebView.setWebViewClient(new NewsWebViewClient(this));
    }

    /**
     * write_commit and zan_container return early with the permission status dialog when the right
     * is not HAS_RIGHT. Soft input is toggled, not shown or hidden, so the result depends on its
     * current state.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.write_commit:
                if(PermissionChecker.getRight(PermissionChecker.RIGHT_COMMIT) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_COMMIT));
                    return;
                }
                commitContainer.setVisibility(View.VISIBLE);
                contentToCommit.setHint("请输入要发表的内容");
                contentToCommit.setFocusable(true);
                contentToCommit.setFocusableInTouchMode(true);
                contentToCommit.requestFocus();
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                replyType = 1;
                break;
            case R.id.commit_container:
                commitContainer.setVisibility(View.GONE);
                inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.commit_now:
            {
                // TextUtils.isEmpty does not trim, so whitespace-only text is still sent.
                if(TextUtils.isEmpty(contentToCommit.getText().toString()))
                {
                    AppUtils.showToast(NewsAndKnowledgeDetailActivity.this, "评论内容不能为空！");
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("messageId", getIntent().getIntExtra("id", 0));
                    jsonObject.put("content", contentToCommit.getText().toString());

                    // Only replies add replyId and toUserId; a replyType of 1 publishes a plain
                    // comment on messageId.
                    if(replyType == 2) {
                        jsonObject.put("replyId", replyToId);
                        jsonObject.put("toUserId", replyTarget.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("nfnf", "param:" + jsonObject.toString());
                ApiClient httpClient = new ApiClient();
                httpClient.postJson(this, "/xilin/knowledge/reply/publish/", jsonObject, new NewsCommentCallback(this));
                break;
            }
            case R.id.zan_container:
            {
                if(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) != RoleType.HAS_RIGHT) {
                    showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY));
                    return;
                }
                // already liked: cancel the like, otherwise add one
                if (detailData.getData().isLiked()) {
                    // Both branches post an empty body with the id in the path. Cancel and add use
                    // different response handlers.
                    JSONObject jsonObject = new JSONObject();
                    ApiClient httpClient = new ApiClient();
                    httpClient.postJson(this,
                            "/xilin/knowledge/{id}/evaluate/cancel/".replace("{id}", "" + getIntent().getIntExtra("id", 0)),
                            jsonObject, new NewsLikeHandler(this));
                } else {
                    JSONObject jsonObject = new JSONObject();
                    ApiClient httpClient = new ApiClient();
                    httpClient.postJson(this,
                            "/xilin/knowledge/{id}/evaluate/add/".replace("{id}", "" + getIntent().getIntExtra("id", 0)),
                            jsonObject, new NewsLikeCallback(this));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neignber_recommand_detail);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("知识资讯");
        title.setOnClickLeftListener(new NewsDetailFinishListener(this));
        layoutManager = new LinearLayoutManager(this);
        detailContent.setLayoutManager(layoutManager);
        // Only pull-to-refresh is active; load-more paging is off.
        detailContent.setLoadingMoreEnabled(false);
        detailContent.setLoadingListener(new NewsRefreshListener(this));

        // Inflating with the recycler as parent but attachToRoot false gives the header correct
        // layout params without adding it twice. It stays hidden until made visible.
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_news_and_knowledge_detail_header, detailContent, false);

        // The fields take views by id, not by name: sourceText is pub_time, timeText is user_name
        // and shareIcon is user_header.
        authorText = headerView.findViewById(R.id.news_pic_author_text);
        sourceText = headerView.findViewById(R.id.pub_time);
        contentWebView = (WebView)headerView.findViewById(R.id.content);
        viewCountText = headerView.findViewById(R.id.broswer_num);
        viewCountText = headerView.findViewById(R.id.broswer_num);
        timeText = headerView.findViewById(R.id.user_name);
        shareIcon = headerView.findViewById(R.id.user_header);
        likeCountText = headerView.findViewById(R.id.commit_num_text);
        shareIcon.setOnClickListener(new OtherPersonClickListener(this));
        headerView.setVisibility(View.GONE);
        detailContent.addHeaderView(headerView);
        initWebView();

        // onClick relies on this manager for toggling the keyboard.
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        detailContent.setAdapter(new SharedMessageDetailAdapter(null, null));
        // refresh starts a pull-to-refresh cycle, which reaches NewsRefreshListener. The adapter
        // set just before is built with nulls and is not stored in detailAdapter.
        detailContent.refresh();
        contentToCommit.addTextChangedListener(new NewsDetailCommitTextWatcher(this));
    }

}
