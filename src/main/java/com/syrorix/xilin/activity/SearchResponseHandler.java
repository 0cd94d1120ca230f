/*
 * Applies the results of a skill search started by SkillSearchTextWatcher to its activity. A reply
 * is used only if the activity's pageNum still equals this handler's request index. It then
 * replaces the activity's skillFilter and either shows a server-error toast or shows the result
 * list or the empty tips, then hands the items to peopleAdapter.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.SkillFilter;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;
import android.view.View;

class SearchResponseHandler extends JsonResponseHandler {
    final SkillSearchTextWatcher outer;

    SearchResponseHandler(SkillSearchTextWatcher searchRequestListener) {
        this.outer = searchRequestListener;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaderArr, String str, Throwable th) {
        // Unlike onSuccess, onFailure does not compare the request index; any failure shows the
        // empty tips and hides the list and skillsSelect.
        this.outer.activity.searchResultList.setVisibility(View.GONE);
        this.outer.activity.emptyTips.setVisibility(View.VISIBLE);
        this.outer.activity.skillsSelect.setVisibility(View.GONE);
        Context context = this.outer.activity;
        Toast.makeText(context, context.getResources().getString(R.string.disconnected_to_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaderArr, String str) {
        Log.d("nfnf", str);
        // Ignore responses that belong to an outdated search request
        if (this.outer.activity.pageNum != getRequestIndex()) {
            return;
        }
        try {
            // skillFilter is overwritten before ret is checked, so a non-200 reply still replaces
            // the previous result object.
            this.outer.activity.skillFilter = new SkillFilter(str);
            if (!TextUtils.equals("200", this.outer.activity.skillFilter.getRet())) {
                Toast.makeText(this.outer.activity, this.outer.activity.getResources().getString(R.string.server_return_error) + this.outer.activity.skillFilter.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                if (this.outer.activity.skillFilter.getItems().size() > 0) {
                    this.outer.activity.searchResultList.setVisibility(View.VISIBLE);
                    this.outer.activity.emptyTips.setVisibility(View.GONE);
                    this.outer.activity.skillsSelect.setVisibility(View.GONE);
                } else {
                    this.outer.activity.searchResultList.setVisibility(View.GONE);
                    this.outer.activity.emptyTips.setVisibility(View.VISIBLE);
                    this.outer.activity.skillsSelect.setVisibility(View.GONE);
                }
                // The adapter gets the items even when the list is empty, which clears rows left
                // from the previous search.
                this.outer.activity.peopleAdapter.setData(this.outer.activity.skillFilter.getItems());
                this.outer.activity.peopleAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error only the result list is hidden; emptyTips and skillsSelect keep
            // their state.
            this.outer.activity.searchResultList.setVisibility(View.GONE);
            Context context = this.outer.activity;
            Toast.makeText(context, context.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
