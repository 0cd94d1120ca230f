/*
 * Fills the header of YeweihuiTousuSubCategoryActivity from a PostListResponse. On a "200" result
 * it shows the scrollable layout and rebuilds a row of avatars from the first category's complain
 * users. It then fills that category's name, description and counts, and either builds the pager
 * on the first load or refreshes the existing fragments. onFailure and the end of onSuccess both
 * call refreshComplete, so the pull-to-refresh stops after a network failure, an error result or a
 * parse failure.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;

class TousuSubCategoryResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousuSubCategoryActivity activity;
    TousuSubCategoryResponseHandler(YeweihuiTousuSubCategoryActivity activity) {
        this.activity = activity;
    }

    // request finished
    @Override
    public void onFinish() {
        super.onFinish();
    }

    // request failed
    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        activity.refreshLayout.refreshComplete();
    }

    // request succeeded
    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);

        try {
            // Stored on the activity before the check, so complaintData is replaced even by an
            // error reply.
            activity.complaintData = new PostListResponse(responseString);

            if (!TextUtils.equals("200", activity.complaintData.getResult())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error) + activity.complaintData.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity.scrollableLayout.setVisibility(View.VISIBLE);
                // Removes the previous load's avatars so a refresh does not stack a second row.
                activity.headersContainer.removeAllViews();

                // A new ReportedNeighborListener replaces the previous one on each successful
                // load.
                activity.outerHeaderContainer.setOnClickListener(new ReportedNeighborListener(this));
                // The header reads only category 0, so the reply must hold at least one category.
                if (activity.complaintData.getCategories().get(0).getComplainUsers().size() > 0) {
                    // show at most five avatars
                    int num = activity.complaintData.getCategories().get(0).getComplainUsers().size();
                    // Caps the avatar count: 8 complain users give num 5, 3 users give num 3.
                    if (num>=5) num=5;
                    for (int i = 0; i < num; ++i) {
                        ImageView img = new ImageView(activity);
                        // Square 27 dp avatars with a 3 dp right gap, converted to pixels for the
                        // current screen density.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 27), AppUtils.dpToPx(activity, 27));
                        params.rightMargin = AppUtils.dpToPx(activity, 3);
                        ImageLoader2.loadRoundedUrl(activity, activity.complaintData.getCategories().get(0).getComplainUsers().get(i).getAvatar(), img);
                        activity.headersContainer.addView(img, params);
                    }
                }
                // With more than five users a fixed yeweihui_reborted_people icon follows the
                // avatars: 6 users give 5 avatars plus the icon, while exactly 5 give no icon.
                if (activity.complaintData.getCategories().get(0).getComplainUsers().size() > 5) {
                    ImageView img = new ImageView(activity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 27), AppUtils.dpToPx(activity, 27));
                    img.setImageResource(R.drawable.yeweihui_reborted_people);
                    activity.headersContainer.addView(img, params);
                }

                activity.categoryName.setText(activity.complaintData.getCategories().get(0).getName());
                activity.categoryDes.setText(activity.complaintData.getCategories().get(0).getDes());
                // The counts are joined to fixed text as strings.
                activity.categoryMemberNum.setText(activity.complaintData.getCategories().get(0).getDiscussNum() + "位邻居正在讨论");
                activity.neighberWithSameNum.setText(activity.complaintData.getCategories().get(0).getComplainNum() + "个邻居反映过");

                // A tab count of 0 means the pager has not been built yet. The first load calls
                // setupPager and makes fragment 0 the scrollable container for the header; later
                // loads only refresh the fragments.
                if (activity.tabs.getTabCount() == 0) {
                    activity.setupPager();
                    // mFragments.get(0) must implement ScrollableContainer, or this cast throws
                    // ClassCastException.
                    activity.scrollableLayout.getHelper().setCurrentScrollableContainer((com.cpoopc.scrollablelayoutlib.ScrollableHelper.ScrollableContainer) activity.mFragments.get(0));
                } else {
                    activity.refreshFragments();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }

        // Placed after the try block so the refresh indicator also stops after an error result or
        // a parse failure.
        activity.refreshLayout.refreshComplete();
    }
}
