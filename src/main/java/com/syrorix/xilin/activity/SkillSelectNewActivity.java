/*
 * Skill picker screen that reads a selection limit and any preselected skills from its intent. It
 * sets up a title bar with a right-hand confirm text and a left-hand finish action, then requests
 * the skill dictionary list. SkillListCallback handles the reply, and SkillSelectDoneListener
 * handles confirmation.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.SkillSelectAdapter;
import com.syrorix.xilin.bean.SkillListResult;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class SkillSelectNewActivity extends AuthBaseActivity {
    SkillSelectAdapter skillAdapter = null;
    /**
     * Upper bound on selected skills. It is replaced by the "maxNum" extra, which falls back to 3
     * when the extra is absent.
     */
    int maxNum = 3;
    RecyclerView skillList;
    SkillListResult skillListResult;
    CustTitle title;
    List<User.SkillsBean> selectedSkills = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_skill_select);
        ButterKnife.bind(this);
        this.maxNum = getIntent().getIntExtra("maxNum", 3);
        if (getIntent().getSerializableExtra("skills") != null) {
            // The unchecked cast expects the "skills" extra to be a serialized list of SkillsBean;
            // without that extra the list starts empty.
            this.selectedSkills = (List) getIntent().getSerializableExtra("skills");
        }
        this.title.setLeftImage(2131230937);
        this.title.setCenterText(getIntent().getStringExtra("title"));
        this.title.setRightText("确定");
        this.title.setOnClickRightListener(new SkillSelectDoneListener(this));
        this.title.setOnClickLeftListener(new SkillSelectFinishListener(this));
        new SyrorixHttpClient().request(this, ServerConfig.apiBase + "/xilin/dict/skill/list/", new SkillListCallback(this));
    }
}
