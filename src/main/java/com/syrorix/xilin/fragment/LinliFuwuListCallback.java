/*
 * Handles the reply to one page request for LinliFuwuListFrg's service list. The body is parsed
 * into recommendList. When ret is "200", the last item's id and order number are saved in lastId
 * and lastOrderNum. The items are then either appended to dataList on load-more, or become
 * dataList with a new adapter. A page shorter than 30 items turns load-more off. After success,
 * failure or a parse error alike, the indicator of the gesture that started the request is
 * finished.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.LinliFuwuListAdapter;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class LinliFuwuListCallback extends TextHttpResponseHandler {
  final LinliFuwuListFrg fragment;
  
  final boolean isLoadMore;
  
  final boolean isRefresh;
  
  /**
   * A mode of 1 suppresses the parse-error toast; any other value shows it.
   */
  final int requestMode;
  
  LinliFuwuListCallback(LinliFuwuListFrg paramLinliFuwuListFrg, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
    this.fragment = paramLinliFuwuListFrg;
    this.isRefresh = paramBoolean1;
    this.isLoadMore = paramBoolean2;
    this.requestMode = paramInt;
  }
  
  @Override
  public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
    // The toast needs getResources, which works only while the fragment is attached, so it is
    // skipped after detach.
    if (this.fragment.isAdded())
      Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    // If both flags are set, only the refresh indicator is finished.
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
      this.fragment.recommendList = new MutualHelpListResponse(paramString);
      if (!TextUtils.equals("200", this.fragment.recommendList.getRet())) {
        // The server's msg is appended to the localized failure prefix, and the shown list stays
        // unchanged.
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + this.fragment.recommendList.getMsg(), Toast.LENGTH_SHORT).show();
      } else {
        // An empty page leaves lastId and lastOrderNum as they were.
        if (this.fragment.recommendList.getMutualHelpMessages().size() >= 1) {
          this.fragment.lastId = this.fragment.recommendList.getMutualHelpMessages().get(this.fragment.recommendList.getMutualHelpMessages().size() - 1).getId();
          this.fragment.lastOrderNum = this.fragment.recommendList.getMutualHelpMessages().get(this.fragment.recommendList.getMutualHelpMessages().size() - 1).getOrderNum();
        } 
        // Without an existing dataList, a load-more reply is handled like a fresh load and gets a
        // new adapter.
        if (this.isLoadMore && this.fragment.dataList != null) {
          this.fragment.dataList.getMutualHelpMessages().addAll(this.fragment.recommendList.getMutualHelpMessages());
          this.fragment.adapter.notifyDataSetChanged();
          // Example: 30 items keep load-more on, while 29 items mark this as the last page and
          // turn it off.
          if (this.fragment.recommendList.getMutualHelpMessages().size() < 30)
            this.fragment.refreshLayout.setEnableLoadmore(false); 
        } else {
          this.fragment.dataList = this.fragment.recommendList;
          LinliFuwuListFrg linliFuwuListFrg = this.fragment;
          LinliFuwuListAdapter linliFuwuListAdapter = new LinliFuwuListAdapter(this.fragment.dataList.getMutualHelpMessages(), null, new ServiceItemClickListener(this));
          this.fragment.adapter = linliFuwuListAdapter;
          linliFuwuListFrg.linliFuwuList.setAdapter(linliFuwuListAdapter);
        } 
      } 
    } catch (JSONException jSONException) {
      jSONException.printStackTrace();
      // JSON parse errors reach this point; the indicator is still finished below.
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
