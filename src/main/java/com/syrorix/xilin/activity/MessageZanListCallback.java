package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.GroupListBean;

import f.n.a.a.z;
import g.a.a.a.e_2;

import org.json.JSONException;

/**
 * Loads a group list for MessageZanListActivity and shows it in an AdminListAdapter.
 */
class MessageZanListCallback extends z {
    final MessageZanListActivity activity;

    MessageZanListCallback(MessageZanListActivity messageZanListActivity) {
        activity = messageZanListActivity;
    }

    @Override
    public void a(int i, e_2[] headers, String str, Throwable th) {
        Toast.makeText(activity, activity.getResources().getString(2131820991), Toast.LENGTH_SHORT).show();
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
    public void a(int i, e_2[] headers, String str) {
        Log.d("nfnf", str);
        try {
            // groupList is replaced before ret is checked, so a non-"200" response still
            // overwrites it.
            activity.groupList = new GroupListBean(str);
            if (TextUtils.equals("200", activity.groupList.getRet())) {
                // Every successful response sets a new adapter rather than updating the old one.
                // Item clicks go to MemberItemClickListener, which is given this callback.
                activity.neighberList.setAdapter(new AdminListAdapter(activity.groupList.getList(), new MemberItemClickListener(this)));
                return;
            }
            Toast.makeText(activity, activity.getResources().getString(2131820811) + activity.groupList.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(2131820990), Toast.LENGTH_SHORT).show();
        }
    }
}
