/*
 * Sets up the screen for searching neighbours by skill. onCreate binds the views and attaches
 * listeners for typing, clearing and going back. It then requests the full skill list, whose reply
 * goes to SearchSkillListCallback. The people result list starts hidden, with pull-to-refresh off
 * and an adapter holding null data, and pageNum starts at 0.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.SearchPeopleBySkillAdapter;
import com.syrorix.xilin.adapter.SkillSelectAdapter;
import com.syrorix.xilin.bean.SkillFilter;
import com.syrorix.xilin.bean.SkillListResult;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

/**
 *  search neighbor by skill
 */
public class SearchNeighberBySkillActivity extends AuthBaseActivity{
    TextView back;

    TextView emptyTips;

    EditText titleCenterText;

    XRecyclerView searchResultList;

    RecyclerView skillsSelect;

    ImageView clearPhone;

    SkillListResult searchParams;

    int pageNum;

    SearchPeopleBySkillAdapter peopleAdapter;

    SkillFilter skillFilter;

    SkillSelectAdapter skillSelectAdapter = null;

    public SearchNeighberBySkillActivity() {
        super();
        pageNum = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_neighber_by_skill);

        ButterKnife.bind(this);

        titleCenterText.addTextChangedListener(new SearchSkillInputWatcher(this));

        clearPhone.setOnClickListener(new SearchSkillClearListener(this));

        back.setOnClickListener(new SearchBackClickListener(this));

        LinearLayoutManager layoutManager4Skill = new LinearLayoutManager(this);
        searchResultList.setLayoutManager(layoutManager4Skill);
        // The result list starts gone, so at launch only the other views show while the skill list
        // request below is made.
        searchResultList.setVisibility(View.GONE);
        searchResultList.setPullRefreshEnabled(false);

        // default get all skills
        String rightUrl = ServerConfig.apiBase + "/xilin/dict/skill/list/";

        // The callback receives this activity so it can act on the reply; onCreate itself reads no
        // result and goes on to set up the adapter.
        new ApiClient().request(this, rightUrl, new SearchSkillListCallback(this));

        // The adapter starts with a null list and a click listener that holds this activity.
        peopleAdapter = new SearchPeopleBySkillAdapter(null, new SkillNeighberClickListener(this));
        searchResultList.setAdapter(peopleAdapter);

        titleCenterText.addTextChangedListener(new SkillSearchTextWatcher(this));
    }
}
