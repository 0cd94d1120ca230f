/*
 * Handles replies for the vote list in ToupiaoListActivity, both for a refresh and for a load-more
 * page. Each parsed reply is stored in voteList. A refresh makes it the displayed pendingVoteList
 * with a new adapter and decides whether the list is visible, while load-more appends its votes to
 * pendingVoteList. lastVoteId takes the id of the last vote received. Every outcome ends by
 * stopping recommandList's refresh and load-more indicators.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.adapter.ToupiaoListAdapter;
import com.syrorix.xilin.bean.VoteContent;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ToupiaoListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final boolean loadMore;
    final int mode;
    final ToupiaoListActivity activity;

    ToupiaoListCallback(ToupiaoListActivity wrapper, boolean loadMore, int mode) {
        this.activity = wrapper;
        this.loadMore = loadMore;
        this.mode = mode;
    }

    @Override
    public void onFailure(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s, final Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

        activity.recommandList.refreshComplete();
        activity.recommandList.loadMoreComplete();

    }

    @Override
    public void onSuccess(final int i, final cz.msebera.android.httpclient.Header[] headers, final String s) {
        Log.d("nfnf", s);
        try {
            activity.voteList = new VoteContent(s);
            if(!TextUtils.equals("200", activity.voteList.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+activity.voteList.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // An empty page leaves lastVoteId at its previous value.
                if (activity.voteList.getData().size() >= 1) {
                    activity.lastVoteId = activity.voteList.getData().get(activity.voteList.getData().size() -1).getId();
                }

                if (loadMore) {
                    activity.pendingVoteList.getData().addAll(activity.voteList.getData());
                    activity.adapter.notifyDataSetChanged();

                    // A page shorter than 30 votes, for example 7, turns load-more off. Nothing in
                    // this class turns it back on after a later refresh.
                    if (activity.voteList.getData().size() < 30) {
                        activity.recommandList.setLoadingMoreEnabled(false);
                    }
                } else {
                    activity.pendingVoteList = activity.voteList;
                    // getIntExtra returns 0 when "userId" is absent. The list is hidden only when
                    // the result is empty and no nonzero userId was passed; an empty list for a
                    // given user stays visible.
                    if (activity.pendingVoteList.getData().size() == 0 && activity.getIntent().getIntExtra("userId", 0) == 0) {
                        activity.recommandList.setVisibility(View.GONE);
                    } else {
                        activity.recommandList.setVisibility(View.VISIBLE);
                    }
                    // The adapter gets the screen width and a click listener built from this
                    // callback, and it shares pendingVoteList's data list so appended pages show
                    // after notifyDataSetChanged.
                    activity.recommandList.setAdapter(activity.adapter = new ToupiaoListAdapter(activity.pendingVoteList.getData(), AppUtils.getScreenWidth(activity), new VoteItemClickListener(this)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // In mode 1 an unparsable reply fails silently; other modes show a toast.
            if (mode != 1) {
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }

        // This runs after success, an error ret and a parse failure alike, so the indicators
        // always stop.
        activity.recommandList.refreshComplete();
        activity.recommandList.loadMoreComplete();

    }
}
