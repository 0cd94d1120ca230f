package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.GroupListBean;

import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Loads the group admin list into neighberList.
 */
class GroupListHandler extends f.n.a.a.z {
    GroupListHandler(GroupOwnerListActivity groupOwnerListActivity) {
        this.activity = groupOwnerListActivity;
    }

    final GroupOwnerListActivity activity;

    @Override
    public void a(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void i() {
        activity.neighberList.B();
        super.i();
    }

    @Override
    public void j() {
        super.j();
    }

    @Override
    public void a(int statusCode, e_2[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            activity.adminList = new GroupListBean(responseString);
            // ret is compared as the string "200". Any other value shows the server message and
            // leaves the current adapter in place.
            if (!TextUtils.equals("200", activity.adminList.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.serverError) + activity.adminList.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity.neighberList.setAdapter(new AdminListAdapter(activity.adminList.getList(),
                        new ContactItemClickListener(GroupListHandler.this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.dataError), Toast.LENGTH_SHORT).show();
        }
    }
}
