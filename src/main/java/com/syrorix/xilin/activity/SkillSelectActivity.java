/*
 * Screen that sets a title bar with a close button and the caption taken from the "title" extra,
 * then requests the skill dictionary list, whose reply goes to SkillListResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.R;

public class SkillSelectActivity extends AuthBaseActivity {
    RecyclerView skillList;
    CustTitle title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_skill_select);
        // Binding must come before the title is used, since ButterKnife is what fills the title
        // and skillList fields.
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText(getIntent().getStringExtra("title"));
        this.title.setOnClickLeftListener(new SkillSelectCloseListener(this));
        new SyrorixHttpClient().request(this, ServerConfig.apiBase + "/xilin/dict/skill/list/", new SkillListResponseHandler(this));
    }
}
