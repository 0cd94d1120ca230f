/*
 * Handles the reply to one page request for OthersLinliFuwuListFrg's service list. The body is
 * first parsed into mutualHelpBeanCache. When ret is "200", the last item's id and order number go
 * to lastItemId and lastOrderNum. The items are then either appended to mutualHelpBean with a
 * notify on load-more, or replace it and get a new OthersLinliFuwuListAdapter. A page of fewer
 * than 30 items turns load-more off. Success, failure and parse errors all end by finishing the
 * indicator of the gesture that began the request.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.OthersLinliFuwuListAdapter;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class OthersLinliFuwuListCallback extends TextHttpResponseHandler {
  final OthersLinliFuwuListFrg fragment;
  
  /**
   * isRefresh and isLoadMore are fixed when the request is made; if both are set, refresh wins
   * when indicators are finished.
   */
  final boolean isLoadMore;
  
  final boolean isRefresh;
  
  /**
   * A mode of 1 silences the parse-error toast.
   */
  final int requestMode;
  
  OthersLinliFuwuListCallback(OthersLinliFuwuListFrg paramOthersLinliFuwuListFrg, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
    this.fragment = paramOthersLinliFuwuListFrg;
    this.isRefresh = paramBoolean1;
    this.isLoadMore = paramBoolean2;
    this.requestMode = paramInt;
  }
  
  @Override
  public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
    // The toast is skipped once the fragment is detached, because getResources needs an attached
    // fragment.
    if (this.fragment.isAdded())
      Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    if (this.isRefresh) {
      this.fragment.refreshLayout.finishRefreshing();
      return;
    } 
    if (this.isLoadMore)
      this.fragment.refreshLayout.finishLoadmore(); 
  }
  
  @Override
  public void onSuccess(int paramInt, Header[] paramArrayOfHeader, String paramString) {
    Log.d("nfnf", paramString);
    try {
      this.fragment.mutualHelpBeanCache = new MutualHelpListResponse(paramString);
      if (!TextUtils.equals("200", this.fragment.mutualHelpBeanCache.getRet())) {
        // The server's msg follows the localized failure prefix, and the current list is left as
        // it was.
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.mutualHelpBeanCache.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // An empty page keeps the previous lastItemId and lastOrderNum.
        if (this.fragment.mutualHelpBeanCache.getMutualHelpMessages().size() >= 1) {
          this.fragment.lastItemId = this.fragment.mutualHelpBeanCache.getMutualHelpMessages().get(this.fragment.mutualHelpBeanCache.getMutualHelpMessages().size() - 1).getId();
          this.fragment.lastOrderNum = this.fragment.mutualHelpBeanCache.getMutualHelpMessages().get(this.fragment.mutualHelpBeanCache.getMutualHelpMessages().size() - 1).getOrderNum();
        } 
        // Load-more appends only when both the data and the adapter already exist; otherwise the
        // reply replaces the list as on a first load.
        if (this.isLoadMore && this.fragment.mutualHelpBean != null && this.fragment.adapter != null) {
          this.fragment.mutualHelpBean.getMutualHelpMessages().addAll(this.fragment.mutualHelpBeanCache.getMutualHelpMessages());
          this.fragment.adapter.notifyDataSetChanged();
          // Example: a page of 12 items turns load-more off, while exactly 30 leaves it on.
          if (this.fragment.mutualHelpBeanCache.getMutualHelpMessages().size() < 30)
            this.fragment.refreshLayout.setEnableLoadmore(false); 
        } else {
          this.fragment.mutualHelpBean = this.fragment.mutualHelpBeanCache;
          OthersLinliFuwuListFrg othersLinliFuwuListFrg = this.fragment;
          OthersLinliFuwuListAdapter othersLinliFuwuListAdapter = new OthersLinliFuwuListAdapter(this.fragment.mutualHelpBean.getMutualHelpMessages(), null, new OthersServiceItemClickListener(this));
          this.fragment.adapter = othersLinliFuwuListAdapter;
          othersLinliFuwuListFrg.linliFuwuList.setAdapter(othersLinliFuwuListAdapter);
        } 
      } 
    } catch (JSONException jSONException) {
      jSONException.printStackTrace();
      if (this.requestMode != 1)
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show(); 
    } 
    if (this.isRefresh) {
      this.fragment.refreshLayout.finishRefreshing();
      return;
    } 
    if (this.isLoadMore)
      this.fragment.refreshLayout.finishLoadmore(); 
  }
}
