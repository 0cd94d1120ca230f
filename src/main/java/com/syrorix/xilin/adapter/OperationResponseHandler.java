package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class OperationResponseHandler extends f.n.a.a.z {
   final MyResponseOrderListAdapter adapter;
   final Context context;

   OperationResponseHandler(MyResponseOrderListAdapter adapter, Context context) {
      this.adapter = adapter;
      this.context = context;
   }

   /**
    * Failure callback. It only shows a toast, and the error and status are not logged.
    */
   public void a(int statusCode, g.a.a.a.e_2[] headers, String response, Throwable error) {
      Context context = this.context;
      Toast.makeText(context, context.getResources().getString(2131820991), 0).show();
   }

   public void a(int statusCode, g.a.a.a.e_2[] headers, String response) {
      Log.d("nfnf", response);

      try {
         IdResponse result = new IdResponse(response);
         // ret is compared as the string "200". Any other value shows a prefixed toast with the
         // server's msg.
         if (!TextUtils.equals("200", result.getRet())) {
            Toast.makeText(this.context, this.context.getResources().getString(2131820811) + result.getMsg(), 0).show();
         } else {
            Toast.makeText(this.context, "操作成功!", 0).show();
            // On success, this intent is sent through b_2 so that receivers of
            // REFRESH_MY_SEEK_HELP can reload.
            Intent intent = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
            b.m.a.b_2.a(this.context).a(intent);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         Context context = this.context;
         Toast.makeText(context, context.getResources().getString(2131820990), 0).show();
      }
   }
}
