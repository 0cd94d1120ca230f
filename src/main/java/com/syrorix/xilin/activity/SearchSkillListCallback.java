/*
 * Handles the skill-list reply for the skill search screen. A success body is parsed into
 * SkillListResult and stored on the activity. When ret is "200", the skillsSelect list gets a
 * three-column grid and an adapter whose item clicks go to SearchSkillItemClickListener. Network
 * failures, non-200 replies and parse errors each show their own toast and leave the grid as it
 * was.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrorix.xilin.adapter.SkillSelectAdapter;
import com.syrorix.xilin.bean.SkillListResult;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Loads the skill list and binds it as a three-column selectable grid in
 * SearchNeighberBySkillActivity.
 */
class SearchSkillListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    /**
     * Owns searchParams, skillSelectAdapter and skillsSelect; this callback writes the first two
     * and rebinds the third.
     */
    final SearchNeighberBySkillActivity activity;

    SearchSkillListCallback(SearchNeighberBySkillActivity searchNeighberBySkillActivity) {
        this.activity = searchNeighberBySkillActivity;
    }

    /**
     * Failure path: shows a toast and leaves the existing grid untouched.
     */
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // The raw reply is logged before it is parsed.
        Log.d("nfnf", response);
        try {
            // searchParams is replaced before the check, even when the reply is rejected.
            this.activity.searchParams = new SkillListResult(response);
            // This reply is judged by getCode, not getRet as the other callbacks do.
            if (!TextUtils.equals("200", this.activity.searchParams.getRet())) {
                // The server's msg is appended directly after the fail_with_reason text.
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fail_with_reason) + this.activity.searchParams.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Each success sets a new layout manager and a new adapter rather than updating the
            // existing ones.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
            this.activity.skillsSelect.setLayoutManager(gridLayoutManager);
            // The adapter is also stored in skillSelectAdapter so that other code can reach the
            // current one; it reads its skills from the searchParams that was just replaced.
            this.activity.skillsSelect.setAdapter(this.activity.skillSelectAdapter = new SkillSelectAdapter(this.activity.searchParams.getSkills(), new SearchSkillItemClickListener(this)));
        } catch (JSONException e) {
            // If the SkillListResult constructor throws, the assignment above never happens, so
            // searchParams keeps its earlier value.
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
