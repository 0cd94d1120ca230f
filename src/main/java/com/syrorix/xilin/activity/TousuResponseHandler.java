/*
 * Loads the complaint list data for YeweihuiTousuActivity. A 200 result shows the scrollable
 * layout, builds the pager on the first load or refreshes the fragments after that, and rebinds
 * the category list. Other results and parse errors show toasts. The pull-to-refresh indicator is
 * completed on both the failure and the success path.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.TousuCategoryAdapter;
import com.syrorix.xilin.bean.PostListResponse;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;
import android.view.View;

class TousuResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousuActivity activity;

    TousuResponseHandler(YeweihuiTousuActivity yeweihuiTousuActivity) {
        this.activity = yeweihuiTousuActivity;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaderArr, String str, Throwable th) {
        YeweihuiTousuActivity tousuActivity = this.activity;
        Toast.makeText(tousuActivity, tousuActivity.getResources().getString(R.string.disconnected_to_internet), Toast.LENGTH_SHORT).show();
        this.activity.refreshLayout.refreshComplete();
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaderArr, String str) {
        Log.d("nfnf", str);
        try {
            this.activity.complaintData = new PostListResponse(str);
            // Success is read from getResult() here, compared with the string "200", while the
            // error toast uses getMsg().
            if (!TextUtils.equals("200", this.activity.complaintData.getResult())) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.server_return_error) + this.activity.complaintData.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                this.activity.scrollableLayout.setVisibility(View.VISIBLE);
                // A tab count of 0 marks the first load: setupPager builds the tabs and fragments,
                // then fragment 0 becomes the scroll target, so it must implement
                // ScrollableContainer or the cast fails.
                if (this.activity.tabs.getTabCount() == 0) {
                    this.activity.setupPager();
                    this.activity.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) this.activity.mFragments.get(0));
                } else {
                    this.activity.refreshFragments();
                }
                // A new TousuCategoryAdapter is set on each success, with a
                // YeweihuiCategoryClickListener bound to this handler.
                this.activity.tousuType.setAdapter(new TousuCategoryAdapter(this.activity.complaintData.getCategories(), new YeweihuiCategoryClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            YeweihuiTousuActivity tousuActivity = this.activity;
            Toast.makeText(tousuActivity, tousuActivity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
        // This line sits after the try/catch, so the refresh ends on success, non-200 replies and
        // JSON errors alike.
        this.activity.refreshLayout.refreshComplete();
    }
}
