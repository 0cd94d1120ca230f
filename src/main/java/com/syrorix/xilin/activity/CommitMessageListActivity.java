/*
 * Shows a list of messages of one kind, chosen by the integer "type" extra and fetched page by
 * page from the server. onCreate first compares the intent's "communityid" extra with the user's
 * current community. When they differ, it only shows a switch dialog. Otherwise it sets up the
 * XRecyclerView, whose refresh and load-more listener is what leads to loadMessages. loadMessages
 * sends a paged request whose handler receives this activity and the autoNext flag, and lastId is
 * the paging cursor that a fresh load resets to 0.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CommitMessageListAdapter;
import com.syrorix.xilin.adapter.SharedMessageAdapter;
import com.syrorix.xilin.bean.MessageListResponse2;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.loopj.android.http.RequestParams;

public class CommitMessageListActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView recommandList;
    EditText contentToCommit;
    TextView commitNow;
    LinearLayout commitContainer;
    int lastId = 0;
    CommitMessageListAdapter adapter;
    MessageListResponse2 messageBeanA;
    MessageListResponse2 messageBeanB;
    /**
     * Titles indexed by the "type" extra, valid for 0 to 15. Empty entries give a blank title, and
     * a type outside that range makes the lookup in onCreate throw ArrayIndexOutOfBoundsException.
     */
    String[] typeNames = {"", "赞和评论", "回复和评论", "售出订单", "买入订单",
            "我的求助", "我的响应", "业委会通知", "", "系统通知", "",
            "物业答复", "民警答复", "", "", "报修通知"};

    /**
     * fresh restarts paging: lastId goes back to 0 and the list's no-more state is cleared, so
     * load-more works again.
     */
    public void loadMessages(final boolean autoNext, final boolean fresh) {
        if (fresh) {
            lastId = 0;
            recommandList.setLoadingMoreEnabled(true);
            recommandList.setNoMore(false);
            recommandList.reset();
        }
        RequestParams params = new RequestParams();
        // With lastId 0 the request asks for id 0 in direction 2, the first page. Any other lastId
        // asks relative to that id in direction 1, for example id "120" with direction "1".
        if (lastId == 0) {
            params.put("id", "0");
            params.put("direction", "2");
        } else {
            params.put("id", "" + lastId);
            params.put("direction", "1");
        }
        params.put("pageSize", "30");
        Log.d("nfnf", params.toString());
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        // replace binds to the path literal before the concatenation, so type 5 gives apiBase +
        // "/xilin/message/5/list/". A missing extra gives type 0.
        httpClient.requestWithParams(CommitMessageListActivity.this, ServerConfig.apiBase + "/xilin/message/{type}/list/"
                .replace("{type}", getIntent().getIntExtra("type", 0) + ""), params, new CommitMessageListResponseHandler(this, autoNext));
    }

    InputMethodManager inputMethodManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_message_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText(typeNames[getIntent().getIntExtra("type", 0)]);
        title.setOnClickLeftListener(new CommitMessageFinishListener(this));
        commitContainer.setOnClickListener(new CommitMessageCloseListener(this));
        inputMethodManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        // messages of another community: offer to switch the current community first
        if (!TextUtils.isEmpty(getIntent().getStringExtra("communityid")) && !TextUtils.equals(getIntent().getStringExtra("communityid"), User.getInstance().getCurrentCommunityId())) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(CommitMessageListActivity.this);
            builder.title("提示");
            builder.content("您当前不在该小区是否切换小区？");
            builder.positiveText("切换");
            builder.negativeText("取消");
            // Touches outside the dialog don't dismiss it, so the choice goes through the two
            // button callbacks.
            builder.canceledOnTouchOutside(false);
            builder.onPositive(new CommunitySwitchDialogCallback(this));
            builder.onNegative(new CommitMessageDialogListener(this));
            builder.show();
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(CommitMessageListActivity.this);
            recommandList.setLayoutManager(layoutManager);
            recommandList.setLoadingListener(new RefreshLoadMoreListener(this));
            // A placeholder adapter with null data is attached before anything loads. refresh()
            // then starts pull-to-refresh, which goes through the RefreshLoadMoreListener set
            // above.
            recommandList.setAdapter(new SharedMessageAdapter(null, null));
            recommandList.refresh();
        }
        // The text watcher is attached in both branches, including the dialog branch where the
        // list was not set up.
        contentToCommit.addTextChangedListener(new CommitTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
