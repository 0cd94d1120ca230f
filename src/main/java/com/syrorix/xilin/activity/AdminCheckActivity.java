/*
 * Shows the admin review center: four clickable rows, each with a badge that is visible only while
 * its pending count is above zero. onResume reads the four counts from the launching intent into
 * badgeCounts, sets badge visibility, then calls loadVerifyCount, whose reply goes to
 * AdminCheckResponseHandler. A local broadcast receiver is registered in onCreate for user-info,
 * community and review-notification actions and handled by AdminCheckBadgeReceiver; onDestroy
 * unregisters it. Each row click first checks the review permission and either shows the auth
 * status dialog or opens the matching review screen.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.UnreadCountResult;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiHttpClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.syrorix.xilin.R;

/**
 * 管理审核中心
 */
public class AdminCheckActivity extends AuthBaseActivity {
	/**
	 * These view fields are assigned by the ButterKnife binding in onCreate; they are null before
	 * bind and after unbind.
	 */
	CustTitle title;
	MaterialBadgeTextView userConfirmBadge;
	RelativeLayout userConfirm;
	MaterialBadgeTextView yeweihuiConfirmBadge;
	RelativeLayout yeweihuiConfirm;
	MaterialBadgeTextView choubeiFaqirenConfirmBadge;
	RelativeLayout choubeiFaqirenConfirm;
	MaterialBadgeTextView kaiqiYeweihuiConfirmBadge;
	RelativeLayout kaiqiYeweihuiConfirm;
	
	
	UnreadCountResult verifyCount;
	
	/**
	 * Pending counts, one per row, in badge order: 0 userConfirmBadge, 1 yeweihuiConfirmBadge, 2
	 * choubeiFaqirenConfirmBadge, 3 kaiqiYeweihuiConfirmBadge.
	 */
	public int[] badgeCounts = new int[4];
	
	/**
	 * The manager, receiver and filter are kept as fields so onDestroy can unregister the same
	 * receiver instance that onCreate registered.
	 */
	androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
	BroadcastReceiver receiver;
	IntentFilter filter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_admin_check);
		// Binding must run before any view use below, because title and the badges are null until
		// then.
		ButterKnife.bind(this);

		for(int i = 0; i < 3; i++){
			badgeCounts[i] = 0;
		}
		
		title.setLeftImage(2131230937);
		title.setCenterText("审核管理");
		title.setOnClickLeftListener(new AdminCheckBackListener(
				this));
		
		userConfirmBadge.setHighLightMode();
		yeweihuiConfirmBadge.setHighLightMode();
		choubeiFaqirenConfirmBadge.setHighLightMode();
		kaiqiYeweihuiConfirmBadge.setHighLightMode();
		
		// Registration is local to the app process, so only broadcasts sent through
		// LocalBroadcastManager with one of the actions below reach the receiver.
		broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);

		filter = new IntentFilter();
		filter.addAction("android.intent.action.REFRESH_USER_INFO");
		filter.addAction("android.intent.action.CHANGE_COMMUNITY");
		filter.addAction("android.intent.action.NOTIFICATION_USER_CONFIRM");
		filter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_MEMBER_CONFIRM");
		filter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_CHOUBEI_CONFIRM");
		filter.addAction("android.intent.action.NOTIFICATION_YEWEIHUI_KAIQI_CONFIRM");
		receiver = new AdminCheckBadgeReceiver(this);
		broadcastManager.registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; the receiver was built with this activity, so
		// leaving it registered would keep the destroyed activity reachable.
		broadcastManager.unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Counts come from the intent extras; a missing extra defaults to 0, which hides that
		// badge.
		badgeCounts[0] = this.getIntent().getIntExtra("userconfirm", 0);
		badgeCounts[1] = this.getIntent().getIntExtra("yeweihuiMemberConfirm", 0);
		badgeCounts[2] = this.getIntent().getIntExtra("yeweihuiSponsorConfirm", 0);
		badgeCounts[3] = this.getIntent().getIntExtra("yeweihuiKaiqiConfirm", 0);
		if (badgeCounts[0] > 0) {
            userConfirmBadge.setVisibility(View.VISIBLE);
		} else {
			userConfirmBadge.setVisibility(View.GONE);
		}
		if(badgeCounts[1] > 0){
			yeweihuiConfirmBadge.setVisibility(View.VISIBLE);
		} else{
			yeweihuiConfirmBadge.setVisibility(View.GONE);
		}
		if(badgeCounts[2] > 0){
			choubeiFaqirenConfirmBadge.setVisibility(View.VISIBLE);
		} else{
			choubeiFaqirenConfirmBadge.setVisibility(View.GONE);
		}
		if(badgeCounts[3] > 0){
			kaiqiYeweihuiConfirmBadge.setVisibility(View.VISIBLE);
		} else{
			kaiqiYeweihuiConfirmBadge.setVisibility(View.GONE);
		}
		//执行异步网络请求，得到云平台审核服务消息数目。
		loadVerifyCount();
		super.onResume();
	}

	

	/**
	 * One click handler serves all four rows; the view binding wires each row to it and dispatch
	 * is by view id. Every case keeps the same guard: unless getRight(VERIFY_PERMISSION) is
	 * HAS_RIGHT, that right value goes to showAuthStatusDialog and no screen opens.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.user_confirm:
			if (PermissionChecker
					.getRight(PermissionChecker.VERIFY_PERMISSION) != RoleType.HAS_RIGHT) {
				showAuthStatusDialog(PermissionChecker
						.getRight(PermissionChecker.VERIFY_PERMISSION));
				return;
			}
			startActivity(new Intent(this, UserConfirmActivity.class));

			break;
		case R.id.yeweihui_unread_count_01_yeweihui_confirm:
			if (PermissionChecker
					.getRight(PermissionChecker.VERIFY_PERMISSION) != RoleType.HAS_RIGHT) {
				showAuthStatusDialog(PermissionChecker
						.getRight(PermissionChecker.VERIFY_PERMISSION));
				return;
			}

			Intent intent = new Intent(this,
					YeweihuiMembersConfirmActivity.class);
			startActivity(intent);
			break;
		case R.id.choubei_faqiren_confirm:
			if (PermissionChecker
					.getRight(PermissionChecker.VERIFY_PERMISSION) != RoleType.HAS_RIGHT) {
				showAuthStatusDialog(PermissionChecker
						.getRight(PermissionChecker.VERIFY_PERMISSION));
				return;
			}

			// Opens the same screen as the yeweihui row but adds the type extra 2; the yeweihui
			// row sends no type extra.
			Intent intent1 = new Intent(this,
					YeweihuiMembersConfirmActivity.class);
			intent1.putExtra("type", 2);
			startActivity(intent1);
			break;
		case R.id.kaiqi_yeweihui_confirm:
			if (PermissionChecker
					.getRight(PermissionChecker.VERIFY_PERMISSION) != RoleType.HAS_RIGHT) {
				showAuthStatusDialog(PermissionChecker
						.getRight(PermissionChecker.VERIFY_PERMISSION));
				return;
			}
			startActivity(new Intent(this, YeweihuiKaiqiConfirmActivity.class));
			break;
		default:
			break;
		}
	}

	public void loadVerifyCount(){
		// No request is sent for non-admins, so for them the badges keep the values read from the
		// intent.
		if(!AppUtils.isAdmin()) return;
		
		// An empty RequestParams is posted as JSON to the count endpoint, and
		// AdminCheckResponseHandler receives the reply together with this activity.
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

        ApiHttpClient client = new ApiHttpClient();
        client.postJson(this, ServerConfig.apiBase + "/xilin/manage/verify/count/", params, new AdminCheckResponseHandler(this));
		
	}
}
