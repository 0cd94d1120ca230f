/*
 * Shows a titled screen that hosts a LinliFuwuNewFrg in its content container. The title text
 * comes from the title extra, falling back to 服务, and the left title button is handled by
 * AllFuwuCloseListener.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.LinliFuwuNewFrg;

/**
 * Hosts one LinliFuwuNewFrg in R.id.content, where R is com.syrorix.im.R and not butterknife.R.
 */
public class AllFuwuActivity extends AuthBaseActivity {
	/**
	 * Set by ButterKnife.bind in onCreate.
	 */
	CustTitle title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_suggestions);
		ButterKnife.bind(this);

		
		
		title.setLeftImage(2131230937);
		// TextUtils.isEmpty treats null and empty alike, so a missing extra also shows the default
		// title.
		title.setCenterText(TextUtils.isEmpty(this.getIntent().getStringExtra("title")) ? "服务" : this.getIntent().getStringExtra("title"));
		title.setOnClickLeftListener(new AllFuwuCloseListener(this));

		// 创建一个Fragment管理类，并且开启事务
		FragmentTransaction mFragmentTransaction = this
				.getSupportFragmentManager().beginTransaction();
		// 实例化一个Fragment
		LinliFuwuNewFrg multiMediaFragment = new LinliFuwuNewFrg();
		// 放入content容器
		mFragmentTransaction.replace(R.id.content, multiMediaFragment);
		// 保存事务
		mFragmentTransaction.commit();
	}

}
