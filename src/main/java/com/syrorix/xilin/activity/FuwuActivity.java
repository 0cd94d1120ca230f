/*
 * Shows a LinliFuwuListFrg inside the content container. The title comes from the "title" extra,
 * or "服务" when that extra is missing or empty. The fragment's category comes from the "catid"
 * extra, which defaults to 1.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.LinliFuwuListFrg;

public class FuwuActivity extends AuthBaseActivity {
    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggestions);
        // Binding must come before any use of title, which stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "服务" : getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new FuwuCloseClickListener(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LinliFuwuListFrg frg = new LinliFuwuListFrg();
        frg.setCategoryId(getIntent().getIntExtra("catid", 1));
        // replace swaps out whatever fragment the container already holds.
        transaction.replace(R.id.content, frg);
        transaction.commit();
    }
}
