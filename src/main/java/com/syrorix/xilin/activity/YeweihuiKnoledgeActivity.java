/*
 * Shows committee knowledge articles: a title bar whose left button finishes the activity, and a
 * NewsAndKnowledgeListFrg for category 11 placed into the content container of the layout it
 * reuses.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.NewsAndKnowledgeListFrg;

public class YeweihuiKnoledgeActivity extends AuthBaseActivity {

    CustTitle title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_my_suggestions layout, which must contain R.id.content for the
        // fragment transaction below.
        setContentView(R.layout.activity_my_suggestions);
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("业委会知识");
        title.setOnClickLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A new list fragment with category id 11 is placed into R.id.content on every onCreate,
        // replacing one that was restored.
        androidx.fragment.app.FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        NewsAndKnowledgeListFrg frg = new NewsAndKnowledgeListFrg();
        frg.setCategoryId(11);
        trans.replace( R.id.content, frg);
        trans.commit();
    }
}
