/*
 * Shows a paged list of votes for the category and user given in the intent, with a title-bar
 * button to add one and a receiver for new publications. loadVotes builds the query from the
 * intent extras and lastVoteId and fetches it through the cached client. It hands the result to a
 * callback along with the needAdd flag and the cache mode. A refresh first zeroes lastVoteId and
 * resets the list's paging state, so the query asks for the first page. The receiver is registered
 * with the local broadcast manager in onCreate and unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.ToupiaoListAdapter;
import com.syrorix.xilin.bean.VoteContent;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class ToupiaoListActivity extends AuthBaseActivity {

    CustTitle title;

    XRecyclerView recommandList;

    ToupiaoListAdapter adapter;
    VoteContent voteList;
    VoteContent pendingVoteList;
    BroadcastReceiver publishedReceiver;
    LocalBroadcastManager localBroadcastManager20;
    IntentFilter receiverFilter;

    ImageView emptyImage;
    /**
     * Zero selects the first-page query. This class only resets it; any nonzero value switches
     * loadVotes to the follow-on query.
     */
    int lastVoteId = 0;

    public void loadVotes(boolean needAdd, boolean refresh, int cacheMode) {
        // A refresh turns load-more back on and clears the no-more flag, so paging can go on after
        // an earlier end of list.
        if (refresh) {
            lastVoteId = 0;
            recommandList.setLoadingMoreEnabled(true);
            recommandList.setNoMore(false);
            recommandList.reset();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // A missing id or userId extra falls back to 0.
        params.put("categoryId", getIntent().getIntExtra("id", 0) + "");
        params.put("distance", "0");
        params.put("userId", getIntent().getIntExtra("userId", 0) + "");
        // The first page sends id 0 with direction 1. Later pages send lastVoteId with direction
        // 2; for example, lastVoteId 57 is sent as id "57".
        if (lastVoteId == 0) {
            params.put("id", "0");
            params.put("reliability", "0");
            params.put("callsNum", "0");
            params.put("direction", "1");
        } else {
            params.put("id", "" + lastVoteId);
            params.put("reliability", "0");
            params.put("callsNum", "0");
            params.put("direction", "2");
        }
        params.put("pageSize", "30");

        Log.d("nfnf", params.toString());

        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        // cacheMode is passed both to the client and to the callback.
        httpClient.getCached(this, ServerConfig.apiBase + "/app/vote/list/", params, cacheMode,
                new ToupiaoListCallback(this, needAdd, cacheMode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_neignber_recommand_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("投票");
        title.setRightImage(R.drawable.addto);
        title.setOnClickRightListener(new VoteButtonClickListener(ToupiaoListActivity.this));
        title.setOnClickLeftListener(new ToupiaoCloseListener(ToupiaoListActivity.this));
        emptyImage.setOnClickListener(new ToupiaoClickListener(ToupiaoListActivity.this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recommandList.setLayoutManager(layoutManager);
        recommandList.setLoadingListener(new ToupiaoListRefreshListener(ToupiaoListActivity.this));
        // The first load uses cache mode 1 as a refresh, and refresh() then drives the list's own
        // loading listener.
        loadVotes(false, true, 1);
        recommandList.refresh();

        localBroadcastManager20 = LocalBroadcastManager.getInstance(this);
        receiverFilter = new IntentFilter();
        // Listens only for the vote-published action, delivered within the app through the local
        // broadcast manager.
        receiverFilter.addAction("android.intent.action.PUBLISHED_TOUPIAO");
        publishedReceiver = new ToupiaoPublishedReceiver(ToupiaoListActivity.this);
        localBroadcastManager20.registerReceiver(publishedReceiver, receiverFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that onCreate registered, before the activity is torn down.
        localBroadcastManager20.unregisterReceiver(publishedReceiver);
        super.onDestroy();
    }
}
