/*
 * Handles one page of the neighbour-recommendation list for NeignberRecommandListActivity. Each
 * reply is parsed into a ContactInfoPage stored as userInfo. On ret "200", the last item's id
 * becomes the paging cursor. The page is then either appended to currentUserInfo or replaces it
 * under a new adapter. Refresh and load-more indicators are stopped after every reply, success or
 * failure.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.NeignberRecommandListAdapter;
import com.syrorix.xilin.bean.ContactInfoPage;

import org.json.JSONException;
import com.syrorix.xilin.R;

class NeignberRecommandCallback extends com.loopj.android.http.TextHttpResponseHandler {
  final NeignberRecommandListActivity activity;

  /**
   * True when fetching the next page to append. False for a first load or refresh that replaces
   * the list.
   */
  final boolean loadMore;

  /**
   * Only affects error reporting: pageType 1 suppresses the parse-failure toast.
   */
  final int pageType;

  NeignberRecommandCallback(NeignberRecommandListActivity activity1, boolean loadMore1, int pageType1) {
    super();
    activity = activity1;
    loadMore = loadMore1;
    pageType = pageType1;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    activity.recommandList.refreshComplete();
    activity.recommandList.loadMoreComplete();
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
    Log.d("nfnf",responseString);
    try {
      activity.userInfo = new ContactInfoPage(responseString);
      if (!TextUtils.equals("200", activity.userInfo.getRet())) {
        Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason)+activity.userInfo.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        if(activity.userInfo.getList().size() >= 1){
          // The cursor is the last item's id. For a page ending in id 57, pageCursor becomes 57.
          // An empty page leaves the previous cursor unchanged.
          activity.pageCursor = activity.userInfo.getList().get((activity.userInfo.getList().size() - 1)).getId();
        }
        if (loadMore) {
          activity.currentUserInfo.getList().addAll(activity.userInfo.getList());
          activity.recommandAdapter.notifyDataSetChanged();
          // An appended page with fewer than 30 items turns load-more off. With 12 items it is
          // turned off; with exactly 30 it stays on.
          if (activity.userInfo.getList().size() < 30)
            activity.recommandList.setLoadingMoreEnabled(false);
        } else {
          // A fresh load keeps this page as currentUserInfo. Later loadMore pages add to its list,
          // which the new adapter displays.
          activity.currentUserInfo = activity.userInfo;
          activity.recommandAdapter =   new NeignberRecommandListAdapter(activity.currentUserInfo.getList(),null, new NeignberRecommandItemClickListener(this));
          activity.recommandList.setAdapter(activity.recommandAdapter);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
      if(pageType !=  1){
        Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
      }
    }
    // These run after the try block, so both indicators stop even on a non-200 ret or a parse
    // error.
    activity.recommandList.refreshComplete();
    activity.recommandList.loadMoreComplete();
  }
}
