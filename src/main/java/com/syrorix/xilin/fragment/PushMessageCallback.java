package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageStatisticsResponse;

import org.json.JSONException;

/**
 * Handles the push-message statistics response for the home fragment. A code other than "200"
 * leaves the conversation list untouched, and so does a failed request, whose handler is empty.
 */
class PushMessageCallback extends f.n.a.a.z {
    final boolean clearBeforeSave;
    final int errorMode;
    final HomeNewFrg homeFrg;

    PushMessageCallback(HomeNewFrg homeFrg, boolean clearBeforeSave, int errorMode) {
        this.homeFrg = homeFrg;
        this.clearBeforeSave = clearBeforeSave;
        this.errorMode = errorMode;
    }

    @Override // f.n.a.a.z
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseBody) {
        Log.d("nfnf:getpushmessage", responseBody);
        try {
            // headerData is replaced before the code check, so it holds the latest parse even when
            // the code is not "200".
            this.homeFrg.headerData = new MessageStatisticsResponse(responseBody);
            if (TextUtils.equals("200", this.homeFrg.headerData.getCode())) {
                // With clearBeforeSave false, the items are added on top of the existing list.
                if (this.clearBeforeSave) {
                    ConversationListManager.getInstance().clearAll();
                }
                for (int i = 0; i < this.homeFrg.headerData.getItems().size(); i++) {
                    ConversationListManager.getInstance().addItem(this.homeFrg.headerData.getItems().get(i), this.homeFrg.getActivity());
                }
                // The broadcast goes out only after every item is added, so unreadCount covers the
                // whole list.
                Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
                intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
                b.m.a.b_2.a(this.homeFrg.getActivity()).a(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // errorMode 1 suppresses the parse-error toast.
            if (this.errorMode != 1) {
                Toast.makeText(this.homeFrg.getActivity(), this.homeFrg.getResources().getString(2131820990), 0).show();
            }
        }
    }

    @Override // f.n.a.a.z
    public void a(int statusCode, g.a.a.a.e_2[] headers, String responseString, Throwable throwable) {
    }

    @Override // f.n.a.a.z
    public void i() {
        super.i();
    }
}
