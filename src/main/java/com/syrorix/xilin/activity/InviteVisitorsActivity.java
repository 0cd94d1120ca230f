/*
 * Screen for inviting a visitor with an arrival and departure time. onCreate binds the views,
 * installs click listeners, starts the visitor list request and fills both times with defaults.
 * Two time pickers write back through onDateSet and are told apart by their fragment tag. A
 * visitor returned by another screen arrives through onActivityResult and fills the visitor card.
 * A local broadcast receiver listens for visitor delete and edit events from onCreate until
 * onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;

public class InviteVisitorsActivity extends AuthBaseActivity implements OnDateSetListener {
    /**
     * The view fields are assigned by InviteVisitorsActivity_ViewBinding during ButterKnife.bind,
     * so they are null before that call and after unbind.
     */
    CustTitle title;
    TextView comeTime;
    TextView leaveTime;
    TextView addVisitors;
    ImageView userHeader;
    TextView name;
    TextView phoneNum;
    RelativeLayout visitorInformationContainer;
    TextView inviteNow;
    LinearLayout comeTimeContainer;
    LinearLayout leaveTimeContainer;
    TextView carNum;
    ImageView repeatBtn;

    boolean refreshing = false;

    VisitorListResponse2 visitor;
    TimePickerDialog datePickerDialog;

    /**
     * These are epoch milliseconds. onCreate sets defaults, onDateSet overwrites them, and the
     * leave picker's bounds are computed from comeTimeMillis.
     */
    long comeTimeMillis = 0, leaveTimeMillis = 0;
    boolean pending = false;

    /**
     * Visitor shown on the card, taken from another screen's result. It stays null until one comes
     * back.
     */
    VisitorListResponse2.VisitorInfo selectedVisitor;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter receiverFilter;
    BroadcastReceiver receiver;

    @Override
    public void onDateSet(TimePickerDialog dialog, long millseconds) {
        // The tags compared here are the ones passed to show() in onViewClicked, so the strings
        // must match there.
        if ("come".equals(dialog.getTag())) {
            // Minute precision only: seconds are not shown but remain in the stored milliseconds.
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(millseconds);
            comeTime.setText(text);
            // A new arrival puts the prompt text back in place of the departure, because the leave
            // picker's bounds move with the arrival.
            leaveTime.setText("请选择");
            comeTimeMillis = millseconds;
        } else if ("leave".equals(dialog.getTag())) {
            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(millseconds);
            leaveTime.setText(text);
            leaveTimeMillis = millseconds;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches fill the same card and differ only in request code and in the extra key
        // holding the VisitorInfo. data is read only with RESULT_OK, so a cancelled screen leaves
        // the card as it was.
        if (requestCode == Dictionaries.statusCodeThree && resultCode == Activity.RESULT_OK) {
            selectedVisitor = (VisitorListResponse2.VisitorInfo) data.getSerializableExtra("selectedVisitors");
            visitorInformationContainer.setVisibility(View.VISIBLE);
            addVisitors.setVisibility(View.GONE);
            ImageLoader2.loadPlaceholderUrl(InviteVisitorsActivity.this, selectedVisitor.getHeadImage(), userHeader);
            name.setText(selectedVisitor.getName());
            // The name row is hidden, rather than shown empty, when the visitor has no name.
            if (TextUtils.isEmpty(selectedVisitor.getName())) {
                name.setVisibility(View.GONE);
            } else {
                name.setVisibility(View.VISIBLE);
            }
            phoneNum.setText(selectedVisitor.getPhoneNum());
            carNum.setText(selectedVisitor.getCarNum());
        } else if (requestCode == Dictionaries.statusCodeTwo && resultCode == Activity.RESULT_OK) {
            selectedVisitor = (VisitorListResponse2.VisitorInfo) data.getSerializableExtra("visitorInfo");
            visitorInformationContainer.setVisibility(View.VISIBLE);
            addVisitors.setVisibility(View.GONE);
            ImageLoader2.loadPlaceholderUrl(InviteVisitorsActivity.this, selectedVisitor.getHeadImage(), userHeader);
            name.setText(selectedVisitor.getName());
            if (TextUtils.isEmpty(selectedVisitor.getName())) {
                name.setVisibility(View.GONE);
            } else {
                name.setVisibility(View.VISIBLE);
            }
            phoneNum.setText(selectedVisitor.getPhoneNum());
            carNum.setText(selectedVisitor.getCarNum());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_visitors);
        // Must run before any view field is used, since the title setup and listeners below rely
        // on it.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("邀请访客");
        title.setOnClickLeftListener(new InviteVisitorsBackListener(this));
        // Starts the visitor list request at once, with false passed through to
        // InviteVisitorsCallback.
        loadVisitors(false);
        // The repeat toggle starts in the selected state.
        repeatBtn.setSelected(true);
        repeatBtn.setOnClickListener(new InviteRepeatToggleListener(this));
        addVisitors.setOnClickListener(new InviteVisitorsClickListener(this));
        visitorInformationContainer.setOnClickListener(new SelectVisitorClickListener(this));
        inviteNow.setOnClickListener(new InviteVisitorClickListener(this));

        comeTimeMillis = System.currentTimeMillis();
        // Default departure is one week after now: 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms. The l
        // suffix makes the product long. This one fits in an int, but the 90-day bound in
        // onViewClicked (7,776,000,000) would not.
        leaveTimeMillis = System.currentTimeMillis() + 1000l * 60 * 60 * 24 * 7;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String comeTimeStr = simpleDateFormat.format(comeTimeMillis);
        String leaveTimeStr = simpleDateFormat.format(leaveTimeMillis);
        comeTime.setText(comeTimeStr);
        leaveTime.setText(leaveTimeStr);

        // Registered with the app-local manager, so it hears only broadcasts sent through
        // LocalBroadcastManager in this process. onDestroy must unregister this same instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("android.intent.action.DELETE_VISITOR");
        receiverFilter.addAction("android.intent.action.EDIT_VISITOR");
        receiver = new InviteVisitorsReceiver(this);
        localBroadcastManager.registerReceiver(receiver, receiverFilter);
    }

    @Override
    protected void onDestroy() {
        // Without this, the manager keeps a reference to this finished activity and its receiver.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Builds and shows a new picker for whichever time container was tapped. Any other view id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.come_time_container:
                TimePickerDialog.Builder comeTimeBuilder = new TimePickerDialog.Builder();
                comeTimeBuilder.setCallBack(InviteVisitorsActivity.this);
                comeTimeBuilder.setCancelStringId("取消");
                comeTimeBuilder.setSureStringId("确定");
                comeTimeBuilder.setTitleStringId("选择时间");
                comeTimeBuilder.setYearText("年");
                comeTimeBuilder.setMonthText("月");
                comeTimeBuilder.setDayText("日");
                comeTimeBuilder.setHourText("时");
                comeTimeBuilder.setMinuteText("分");
                comeTimeBuilder.setCyclic(false);
                // The arrival cannot be set earlier than the moment the picker opens, and the
                // wheel starts there.
                comeTimeBuilder.setMinMillseconds(System.currentTimeMillis());
                comeTimeBuilder.setCurrentMillseconds(System.currentTimeMillis());
                comeTimeBuilder.setThemeColor(getResources().getColor(2131099970));
                comeTimeBuilder.setType(Type.ALL);
                comeTimeBuilder.setWheelItemTextNormalColor(getResources().getColor(2131099973));
                comeTimeBuilder.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
                comeTimeBuilder.setWheelItemTextSize(12);
                datePickerDialog = comeTimeBuilder.build();
                // The "come" tag routes the picked time to the arrival branch of onDateSet.
                datePickerDialog.show(getSupportFragmentManager(), "come");
                break;
            case R.id.leave_time_container:
                TimePickerDialog.Builder leaveTimeBuilder = new TimePickerDialog.Builder();
                leaveTimeBuilder.setCallBack(InviteVisitorsActivity.this);
                leaveTimeBuilder.setCancelStringId("取消");
                leaveTimeBuilder.setSureStringId("确定");
                leaveTimeBuilder.setTitleStringId("选择时间");
                leaveTimeBuilder.setYearText("年");
                leaveTimeBuilder.setMonthText("月");
                leaveTimeBuilder.setDayText("日");
                leaveTimeBuilder.setHourText("时");
                leaveTimeBuilder.setMinuteText("分");
                leaveTimeBuilder.setCyclic(false);
                // Departure ranges from the arrival to 90 days after it and starts one week after
                // it. For an arrival at t, the wheel starts at t + 604,800,000 ms and stops at t +
                // 7,776,000,000 ms.
                leaveTimeBuilder.setMinMillseconds(comeTimeMillis);
                leaveTimeBuilder.setCurrentMillseconds(comeTimeMillis + 1000l * 60 * 60 * 24 * 7);
                leaveTimeBuilder.setMaxMillseconds(comeTimeMillis + 1000l * 60 * 60 * 24 * 90);
                leaveTimeBuilder.setThemeColor(getResources().getColor(2131099970));
                leaveTimeBuilder.setType(Type.ALL);
                leaveTimeBuilder.setWheelItemTextNormalColor(getResources().getColor(2131099973));
                leaveTimeBuilder.setWheelItemTextSelectorColor(getResources().getColor(2131099972));
                leaveTimeBuilder.setWheelItemTextSize(12);
                // datePickerDialog holds only the most recently built picker.
                datePickerDialog = leaveTimeBuilder.build();
                datePickerDialog.show(getSupportFragmentManager(), "leave");
                break;
            default:
                break;
        }
    }

    /**
     * Sends an empty parameter set. The pending argument goes only to InviteVisitorsCallback; it
     * hides the field of the same name, which this method leaves unchanged.
     */
    public void loadVisitors(boolean pending) {
        RequestParams params = new RequestParams();
        SyrorixHttpClient client = new SyrorixHttpClient();
        client.request(InviteVisitorsActivity.this, ServerConfig.apiBase + "/xilin/visitor/list/", params, new InviteVisitorsCallback(this, pending));
    }
}
