/*
 * Turns the server's list of people linked to the current community into the rows of the
 * activity's list. On success it parses the body into a VerifyStatusResponse stored on the
 * activity. It then broadcasts the count of pending verifications and a user-info refresh, and
 * updates the number of people in the house. Finally it rebuilds activity.people as one header row
 * followed by either the registered and passed users or the pending verifications, chosen by the
 * intent's "selectedIndex" extra. onFinish ends the list's pull-to-refresh after either success or
 * failure.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.HomePeopleListAdapter;
import com.syrorix.xilin.bean.SelectItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.ValueHolder;
import com.syrorix.xilin.bean.VerifyStatusResponse;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class HomePeopleListResponseHandler extends TextHttpResponseHandler {
    /**
     * Activity whose fields this handler reads and overwrites: personInfo, dataSource, people,
     * adapter and neighberList.
     */
    final HomePeopleListActivity activity;

    HomePeopleListResponseHandler(HomePeopleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        // The list keeps its earlier rows on failure; only a toast is shown.
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The library calls onFinish after onSuccess or onFailure, so the refresh indicator stops
        // in both cases.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        Log.d("nfnf", responseBody);
        try {
            // Parsing may throw JSONException, handled below; personInfo and dataSource end up as
            // the same object.
            activity.personInfo = new VerifyStatusResponse(responseBody);
            activity.dataSource = activity.personInfo;
            // Only ret "200" counts as success; any other code shows the server message and leaves
            // the list unchanged.
            if (!TextUtils.equals("200", activity.personInfo.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.operateFailed) + activity.personInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent("android.intent.action.NOTIFICATION_USER_OWNER_CONFIRM");
                // unreadCount is the number of communities waiting for verification, e.g. 3
                // pending entries send 3.
                intent.putExtra("unreadCount", activity.personInfo.getNeedVerifyCommunities().size());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                // People in the house are the property registers plus the passed users, e.g. 2 + 1
                // gives 3.
                User.getInstance().setPeopleInHouseNum(activity.personInfo.getPropertyRegisters().size() + activity.personInfo.getPassUsers().size());
                Intent intent2 = new Intent("android.intent.action.REFRESH_USER_INFO");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);

                // Clearing first keeps a repeated refresh from stacking duplicate rows.
                activity.people.clear();
                ValueHolder header = new ValueHolder();
                header.setType(1);
                // Starts true for every identity except "1".
                boolean currentUserIsRelegated = !"1".equals(AppUtils.getCurrentCommunity().getIdentity());
                // Any property register of type 3 forces the flag to true, whatever the identity.
                for(int i=0; i<activity.personInfo.getPropertyRegisters().size(); i++) {
                    if(activity.personInfo.getPropertyRegisters().get(i).getType() == 3) {
                        currentUserIsRelegated = true;
                    }
                }
                if(!currentUserIsRelegated && TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "1")) {
                    currentUserIsRelegated = false;
                }
                // The third argument is true only when the identity is "3".
                SelectItem select = new SelectItem(AppUtils.getCurrentCommunity().getName(), AppUtils.getCurrentCommunity().getAddress(), TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3"), currentUserIsRelegated);
                // Without the extra the header shows index 1, the same default used for the branch
                // below.
                select.setSelectedIndex(activity.getIntent().getIntExtra("selectedIndex", 1));
                header.setData(select);
                activity.people.add(header);

                // Row types are 1 header, 2 property register, 4 passed user and 3 pending
                // verification; index 1 lists registers and then passed users, any other index
                // lists only pending verifications.
                if (activity.getIntent().getIntExtra("selectedIndex", 1) == 1) {
                    for (int i = 0; i < activity.personInfo.getPropertyRegisters().size(); i++) {
                        ValueHolder registed = new ValueHolder();
                        registed.setType(2);
                        registed.setData(activity.personInfo.getPropertyRegisters().get(i));
                        activity.people.add(registed);
                    }

                    for (int i = 0; i < activity.personInfo.getPassUsers().size(); i++) {
                        ValueHolder orphan = new ValueHolder();
                        orphan.setType(4);
                        orphan.setData(activity.personInfo.getPassUsers().get(i));
                        activity.people.add(orphan);
                    }
                } else {
                    for (int i = 0; i < activity.personInfo.getNeedVerifyCommunities().size(); i++) {
                        ValueHolder approveHolder = new ValueHolder();
                        approveHolder.setType(3);
                        approveHolder.setData(activity.personInfo.getNeedVerifyCommunities().get(i));
                        activity.people.add(approveHolder);
                    }
                }
                // A new adapter is built on each success, and its click listeners are given this
                // handler so they can reach the activity.
                activity.neighberList.setAdapter(activity.adapter = new HomePeopleListAdapter(activity.people, new RegistedInfoItemClickListener(this), new PersonItemClickListener(this), new VisitorRemoveItemClickListener(this), new ContactsSelectListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
