/*
 * Shows the detail of one help request, chosen by the int "id" extra of the launching intent.
 * onCreate sets up the title bar and registers a local receiver for REFRESH_MY_SEEK_HELP. It then
 * calls loadDetail, whose reply goes to MySeekHelpOrderDetailCallback with this activity.
 * onDestroy unregisters the receiver.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.R;

public class MySeekHelpOrderDetailActivity extends AuthBaseActivity {
    CustTitle title;
    FrameLayout content;
    SeekHelpDetailBean detailBean;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter9;
    BroadcastReceiver receiver;

    public void loadDetail() {
        // A missing extra yields 0, which is still put into the path.
        int pid = getIntent().getIntExtra("id", 0);
        SyrorixHttpClient client = new SyrorixHttpClient();
        // The id replaces {id} in the path template; for example, id 42 gives
        // .../seekHelpMessage/42/seekDetail/.
        client.request(MySeekHelpOrderDetailActivity.this, ServerConfig.apiBase + "/xilin/seekHelpMessage/{id}/seekDetail/".replace("{id}", "" + pid), new MySeekHelpOrderDetailCallback(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_seek_help_order_detail);
        ButterKnife.bind(this);
        {
            title.setLeftImage(2131230937);
            title.setCenterText("我的求助");
            title.setOnClickLeftListener(new MySeekHelpOrderDetailFinishClickListener(MySeekHelpOrderDetailActivity.this));
        }
        broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        intentFilter9 = new IntentFilter();
        intentFilter9.addAction("android.intent.action.REFRESH_MY_SEEK_HELP");
        receiver = new MySeekHelpOrderReceiver(this);
        // Registration comes before loadDetail, so a refresh broadcast sent while the first
        // request is running still reaches the receiver.
        broadcastManager.registerReceiver(receiver, intentFilter9);
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy that follows an onCreate which stopped before the
        // manager was assigned.
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
