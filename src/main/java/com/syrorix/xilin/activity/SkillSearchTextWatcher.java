/*
 * Drives the skill search of SearchNeighberBySkillActivity as the user types. Only
 * afterTextChanged acts. Clearing the text restores the skill filter's items and the skill
 * selection view. Any other text sends a search request whose handler is a SearchResponseHandler
 * holding this watcher.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

class SkillSearchTextWatcher implements TextWatcher {

    SkillSearchTextWatcher(SearchNeighberBySkillActivity activity) {
        this.activity = activity;
    }

    final SearchNeighberBySkillActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no text, the result list and empty tips are hidden, and the adapter is reset only
        // when skillFilter has been set.
        if(TextUtils.isEmpty(s)) {
            if (activity.skillFilter != null) {
                activity.peopleAdapter.setData(activity.skillFilter.getItems());
                activity.peopleAdapter.notifyDataSetChanged();
            }
            activity.searchResultList.setVisibility(View.GONE);
            activity.emptyTips.setVisibility(View.GONE);
            activity.skillsSelect.setVisibility(View.VISIBLE);
        } else {
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            params.put("condition", s.toString());
            params.put("id", "0");
            // Sends id 0 and pageSize 1000, asking for one large first page instead of paging.
            params.put("pageSize", "1000");
            SyrorixHttpClient client = new SyrorixHttpClient();
            JsonResponseHandler handler = new SearchResponseHandler(this);
            // Each request takes the next value of pageNum as its request id. For example, if
            // pageNum was 3, typing "ab" tags the two requests 4 and then 5.
            handler.setRequestId(++activity.pageNum);
            client.request(activity, ServerConfig.apiBase + "/xilin/user/neighbor/queryBySkill/", params, handler);
        }
    }
}
