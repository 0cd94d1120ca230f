/*
 * Handles the reply to one page request for YeweihuiTousujianyiListFrg's list. The body is parsed
 * into communityList. When result is "200", the last item's id goes to pageId. The items are then
 * appended to orderPage on load-more, or replace it with a new TousujianyiNewAdapter otherwise. A
 * page of fewer than 30 items stops further loading. Both the refresh and the load-more indicators
 * of serviceOrderList are completed after every reply, whichever gesture started it.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.TousujianyiNewAdapter;
import com.syrorix.xilin.bean.PostListResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class TousujianyiListCallback extends TextHttpResponseHandler {
  final YeweihuiTousujianyiListFrg fragment;
  
  final boolean isLoadMore;
  
  /**
   * A mode of 1 silences the parse-error toast.
   */
  final int requestMode;
  
  TousujianyiListCallback(YeweihuiTousujianyiListFrg paramYeweihuiTousujianyiListFrg, boolean paramBoolean, int paramInt) {
    this.fragment = paramYeweihuiTousujianyiListFrg;
    this.isLoadMore = paramBoolean;
    this.requestMode = paramInt;
  }
  
  @Override
  public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
    // The toast is shown only while attached, because getResources needs a host.
    if (this.fragment.isAdded())
      Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    this.fragment.serviceOrderList.refreshComplete();
    this.fragment.serviceOrderList.loadMoreComplete();
  }
  
  @Override
  public void onSuccess(int paramInt, Header[] paramArrayOfHeader, String paramString) {
    Log.d("nfnf", paramString);
    try {
      this.fragment.communityList = new PostListResponse(paramString);
      if (!TextUtils.equals("200", this.fragment.communityList.getResult())) {
        // The server's msg follows the localized failure prefix, and orderPage is left unchanged.
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.communityList.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // An empty page keeps the previous pageId.
        if (this.fragment.communityList.getNewList().size() >= 1)
          this.fragment.pageId = this.fragment.communityList.getNewList().get(this.fragment.communityList.getNewList().size() - 1).getId(); 
        // Load-more adds to orderPage and notifies the adapter; a first load or a refresh swaps in
        // communityList as orderPage.
        if (this.isLoadMore) {
          this.fragment.orderPage.getNewList().addAll(this.fragment.communityList.getNewList());
          this.fragment.adapter.notifyDataSetChanged();
          // Example: 30 items keep loading on, while 17 items turn it off as the last page.
          if (this.fragment.communityList.getNewList().size() < 30)
            this.fragment.serviceOrderList.setLoadingMoreEnabled(false); 
        } else {
          this.fragment.orderPage = this.fragment.communityList;
          YeweihuiTousujianyiListFrg yeweihuiTousujianyiListFrg = this.fragment;
          TousujianyiNewAdapter tousujianyiNewAdapter = new TousujianyiNewAdapter(this.fragment.orderPage.getNewList(), new TousujianyiItemClickListener(this));
          this.fragment.adapter = tousujianyiNewAdapter;
          yeweihuiTousujianyiListFrg.serviceOrderList.setAdapter(tousujianyiNewAdapter);
        } 
      } 
    } catch (JSONException jSONException) {
      jSONException.printStackTrace();
      if (this.requestMode != 1)
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show(); 
    } 
    this.fragment.serviceOrderList.refreshComplete();
    this.fragment.serviceOrderList.loadMoreComplete();
  }
}
