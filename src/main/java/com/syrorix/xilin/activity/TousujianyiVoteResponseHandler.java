package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

/**
 * Handles the server reply to a vote on a complaint in YeweihuiTousujianyiDetailActivity. On
 * success, it adjusts the complaint's local agree, disagree and abstain counts and myVote to match
 * the choice that was sent, then calls refreshVoteStats. On HTTP failure, a non-200 ret or a body
 * that cannot be parsed, it only shows a toast.
 */
class TousujianyiVoteResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousujianyiDetailActivity activity;
    /**
     * This is the choice sent with the request: 1 means agree, 2 disagree and 3 abstain; myVote
     * uses the same codes, with 0 for no vote.
     */
    final int type;

    TousujianyiVoteResponseHandler(YeweihuiTousujianyiDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Counts stay unchanged on HTTP failure; the toast appends the status code to the
        // request-error text.
        Toast.makeText(activity, activity.getResources().getString(R.string.requese_error) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            IdResponse idResponse = new IdResponse(responseString);
            // ret is compared with the string "200"; any other value shows the server's msg and
            // leaves every count unchanged.
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.code_error) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Example: with myVote 1, agree 5 and type 1, the result is agree 4 and myVote 0.
                if (type == activity.complaintDetail.getComplaint().getMyVote()) {
                    // same choice again: withdraw the vote
                    switch (activity.complaintDetail.getComplaint().getMyVote()) {
                        case 1:
                            activity.complaintDetail.getComplaint().setAgreeCount(activity.complaintDetail.getComplaint().getAgreeCount() - 1);
                            break;
                        case 2:
                            activity.complaintDetail.getComplaint().setDisagreeCount(activity.complaintDetail.getComplaint().getDisagreeCount() - 1);
                            break;
                        case 3:
                            activity.complaintDetail.getComplaint().setAbstainCount(activity.complaintDetail.getComplaint().getAbstainCount() - 1);
                            break;
                    }
                    activity.complaintDetail.getComplaint().setMyVote(0);
                } else {
                    // move the vote from the previous choice to the new one
                    switch (activity.complaintDetail.getComplaint().getMyVote()) {
                        // A previous myVote of 0 matches no case, so a first vote removes nothing.
                        case 1:
                            activity.complaintDetail.getComplaint().setAgreeCount(activity.complaintDetail.getComplaint().getAgreeCount() - 1);
                            break;
                        case 2:
                            activity.complaintDetail.getComplaint().setDisagreeCount(activity.complaintDetail.getComplaint().getDisagreeCount() - 1);
                            break;
                        case 3:
                            activity.complaintDetail.getComplaint().setAbstainCount(activity.complaintDetail.getComplaint().getAbstainCount() - 1);
                            break;
                    }
                    // Example: with myVote 1, agree 5, disagree 2 and type 2, the result is agree
                    // 4, disagree 3 and myVote 2. A type outside 1 to 3 adds to no count but is
                    // still stored in myVote.
                    switch (type) {
                        case 1:
                            activity.complaintDetail.getComplaint().setAgreeCount(activity.complaintDetail.getComplaint().getAgreeCount() + 1);
                            break;
                        case 2:
                            activity.complaintDetail.getComplaint().setDisagreeCount(activity.complaintDetail.getComplaint().getDisagreeCount() + 1);
                            break;
                        case 3:
                            activity.complaintDetail.getComplaint().setAbstainCount(activity.complaintDetail.getComplaint().getAbstainCount() + 1);
                            break;
                    }
                    activity.complaintDetail.getComplaint().setMyVote(type);
                }

                // This is called only on success, once the counts and myVote hold their final
                // values.
                activity.refreshVoteStats();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.result_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
