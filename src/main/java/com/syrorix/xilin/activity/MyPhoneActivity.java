/*
 * Shows the user's phone number and a switch that controls whether the number is public. On
 * creation it binds the views and sets up the title bar. It then reads the phone number and its
 * public flag from the User singleton to choose between the full and masked display and to set the
 * switch. Listener objects handle the close button, the switch and the change-number link. A local
 * broadcast receiver is registered in onCreate for community-change and user-info-refresh actions
 * and unregistered in onDestroy.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.kyleduo.switchbutton.SwitchButton;
import com.syrorix.xilin.R;

public class MyPhoneActivity extends AuthBaseActivity {
  CustTitle title;
  TextView currentPhoneNumTips;
  TextView currentPhoneNum;
  SwitchButton phoneOpen;
  TextView changePhoneNum;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_phone);
    // Must follow setContentView, because binding looks the views up in the content that was just
    // set.
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    title.setCenterText("手机号设置");
    title.setOnClickLeftListener(new MyPhoneCloseListener(this));

    // A public flag of "0" shows the whole number. Any other value, including null, takes the
    // masked branch.
    if ("0".equals(User.getInstance().getPhoneNumberPublic())) {
      currentPhoneNum.setText(User.getInstance().getPhoneNumber());
    } else {
      // Keeps the first three characters and everything from index 8, putting five asterisks in
      // between. For example, 13812345678 becomes 138*****678.
      currentPhoneNum.setText(User.getInstance().getPhoneNumber().substring(0, 3) + "*****" + User.getInstance().getPhoneNumber().substring(8));
    }

    // The initial state is set without firing an event, and the listener is attached only
    // afterwards. Showing the stored setting therefore does not trigger a privacy change.
    phoneOpen.setCheckedImmediatelyNoEvent("0".equals(User.getInstance().getPhoneNumberPublic()));
    phoneOpen.setOnCheckedChangeListener(new MyPhonePrivacyListener(this));
    changePhoneNum.setOnClickListener(new MyPhoneChangeListener(this));

    broadcastManager = LocalBroadcastManager.getInstance(this);
    intentFilter5 = new IntentFilter();
    intentFilter5.addAction("android.intent.action.CHANGE_COMMUNITY");
    intentFilter5.addAction("android.intent.action.REFRESH_USER_INFO");
    receiver = new MyPhoneReceiver(this);
    broadcastManager.registerReceiver(receiver, intentFilter5);
  }

  LocalBroadcastManager broadcastManager;
  IntentFilter intentFilter5;
  BroadcastReceiver receiver;

  @Override
  protected void onDestroy() {
    // Unregistering here pairs with the registration in onCreate. Without it,
    // LocalBroadcastManager would keep the receiver, and with it this activity, alive.
    broadcastManager.unregisterReceiver(receiver);
    super.onDestroy();
  }
}
