/*
 * Handles the reply to a service order list request for ServiceOrderListFrg. Every outcome first
 * ends the list's refresh, then either shows a toast or stores the parsed reply and rebuilds the
 * adapter. Three outcomes are told apart: a network failure, a reply whose ret is not "200", and
 * text that fails to parse as JSON.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.ServiceOrderListAdapter;
import com.syrorix.xilin.bean.OrderListResponse2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class OthersServiceOrderListCallback extends com.loopj.android.http.TextHttpResponseHandler {
   final ServiceOrderListFrg fragment;

   OthersServiceOrderListCallback(ServiceOrderListFrg fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
      // refreshComplete runs before the isAdded check, so the spinner stops even when the fragment
      // is detached; only the toast needs the fragment's resources.
      this.fragment.serviceOrderList.refreshComplete();
      if (this.fragment.isAdded())
         Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
      Log.d("nfnf", responseString);

      try {
         OrderListResponse2 response = new OrderListResponse2(responseString);
         // TextUtils.equals treats a null ret as unequal, so a reply without ret takes the error
         // branch, with its msg appended to the toast text.
         if (!TextUtils.equals("200", response.getRet())) {
            this.fragment.serviceOrderList.refreshComplete();
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.fail_with_reason) + response.getMsg(), Toast.LENGTH_SHORT).show();
         } else {
            // The adapter is built from fragment.listData, so the stored reply and the rows shown
            // come from the same object.
            this.fragment.listData = response;
            this.fragment.serviceOrderList.refreshComplete();
            // A new adapter is built on every successful load rather than updating the existing
            // one.
            this.fragment.serviceOrderList.setAdapter(new ServiceOrderListAdapter(this.fragment.listData.getList(), new ServiceOrderListItemClickListener(this)));
         }
      } catch (JSONException e) {
         // Malformed JSON throws before the assignment, so listData keeps its previous value.
         e.printStackTrace();
         this.fragment.serviceOrderList.refreshComplete();
         Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
      }

   }
}
