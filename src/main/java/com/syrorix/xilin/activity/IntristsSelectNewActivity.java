/*
 * Builds an interest-picking screen from its launching intent. It reads an upper limit called
 * maxNum (default 3), the list of already chosen interests and a title text. It then sets up the
 * title bar with a back icon on the left and a confirm text on the right. Last, it posts a request
 * for the interest list, whose answer goes to InterestsLoadCallback. The fields are
 * package-private, which lets the binding class in the same package assign title and skillList and
 * lets the listeners and callback, built with this activity, reach the shared state.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.IntristsSelectAdapter;
import com.syrorix.xilin.bean.InterestsResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class IntristsSelectNewActivity extends AuthBaseActivity{
    CustTitle title;
    RecyclerView skillList;
    InterestsResponse dataHelper;
    /**
     * Starts empty but is replaced in onCreate by whatever the intent carries under "skills".
     */
    List<User.InterestsBean> selectedSkills=new ArrayList<>();
    IntristsSelectAdapter skillAdapter=null;
    int maxNum=3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interests_not_dialog_version);
        // Binding must come after setContentView so the views exist. The title calls just below
        // depend on title being non-null.
        ButterKnife.bind(this);
        maxNum=getIntent().getIntExtra("maxNum",3);
        // The unchecked cast takes the serialized list as is. If the intent has no "skills" extra,
        // the field becomes null rather than keeping the empty list created at declaration.
        selectedSkills= (List<User.InterestsBean>) getIntent().getSerializableExtra("skills");
        title.setLeftImage(R.drawable.icon_back_green);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setRightText("确定");
        title.setOnClickRightListener(new InterestsConfirmClickListener(this));
        title.setOnClickLeftListener(new IntristsSelectCloseListener(this));
        // The request is sent once the title bar is ready. The callback receives this activity so
        // it can fill the list from dataHelper and selectedSkills.
        new ApiClient().postJson(this, ServerConfig.apiBase + "/xilin/dict/interest/list/",new InterestsLoadCallback(this));

    }
}
