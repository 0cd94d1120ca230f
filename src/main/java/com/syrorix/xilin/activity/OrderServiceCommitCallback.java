package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import b.m.a.b_2;
import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Handles the order service commit; on success it notifies the booking lists and closes the
 * screen.
 */
class OrderServiceCommitCallback extends z {
    final OrderServiceCommitActivity activity;

    OrderServiceCommitCallback(OrderServiceCommitActivity orderServiceCommitActivity) {
        activity = orderServiceCommitActivity;
    }

    @Override
    public void a(int i, e_2[] headers, String str, Throwable th) {
        Toast.makeText(activity, activity.getResources().getString(2131820991), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(int i, e_2[] headers, String str) {
        try {
            IdResponse idResponse = new IdResponse(str);
            if (TextUtils.equals("200", idResponse.getRet())) {
                // ask the booking lists of these categories to refresh
                for (int cid : new int[]{0, 5, 9}) {
                    Intent intent = new Intent("android.intent.action.REFRESH_BOOKING_DATA");
                    intent.putExtra("cid", cid);
                    b_2.a(activity).a(intent);
                }
                // The activity finishes only after all three broadcasts are sent. On a non-"200"
                // ret or a parse error it stays open.
                activity.finish();
                return;
            }
            Toast.makeText(activity, activity.getResources().getString(2131820811) + idResponse.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();
        }
    }
}
