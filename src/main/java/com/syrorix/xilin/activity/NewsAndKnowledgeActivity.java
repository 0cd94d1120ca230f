/*
 * Shows knowledge and news lists in four tabs over a pager. onCreate builds one
 * NewsAndKnowledgeListFrg per tab with category ids 10 to 13, in tab order, and hands the activity
 * to NewsPagerAdapter and NewsTabPageListener. tabViews and mFragments share that index order, so
 * tab i, fragment i and page i line up. onViewClicked maps a tapped tab to its page index.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NoScrollViewPager;
import com.syrorix.xilin.fragment.NewsAndKnowledgeListFrg;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class NewsAndKnowledgeActivity extends AuthBaseActivity {

    CustTitle title;
    NoScrollViewPager newsViewpager;
    androidx.fragment.app.FragmentPagerAdapter pagerAdapter;

    TextView tab1;
    TextView tab2;
    TextView tab3;
    TextView tab4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_and_knowledge);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("知识资讯");
        title.setOnClickLeftListener(new NewsAndKnowledgeFinishClickListener(this));
        // Built after ButterKnife.bind, because tab1 to tab4 are null before it.
        tabViews = new TextView[]{
                tab1, tab2, tab3, tab4
        };
        NewsAndKnowledgeListFrg frg = new NewsAndKnowledgeListFrg();
        frg.setCategoryId(10);
        mFragments.add(frg);
        NewsAndKnowledgeListFrg frg2 = new NewsAndKnowledgeListFrg();
        frg2.setCategoryId(11);
        mFragments.add(frg2);
        NewsAndKnowledgeListFrg frg3 = new NewsAndKnowledgeListFrg();
        frg3.setCategoryId(12);
        mFragments.add(frg3);
        NewsAndKnowledgeListFrg frg4 = new NewsAndKnowledgeListFrg();
        frg4.setCategoryId(13);
        mFragments.add(frg4);
        // Marks the first tab, which matches the pager's starting page 0.
        tabViews[0].setSelected(true);
        pagerAdapter = new NewsPagerAdapter(this, getSupportFragmentManager());
        // With four pages, a limit of 3 keeps every page retained whichever one is shown, so
        // switching tabs does not recreate fragment views.
        newsViewpager.setOffscreenPageLimit(3);
        newsViewpager.setAdapter(pagerAdapter);
        newsViewpager.addOnPageChangeListener(new NewsTabPageListener(this));
    }

    /**
     * Declared after onCreate but initialized at construction, so the list is empty and non-null
     * when onCreate fills it.
     */
    List<NewsAndKnowledgeListFrg> mFragments = new ArrayList<>();

    TextView[] tabViews = null;

    /**
     * tab1 and any unknown id fall through to index 0. For example, tab3 gives 2. The pager is
     * only moved when the index differs from the current page.
     */
    public void onViewClicked(View view)
    {
        int index = 0;
        switch (view.getId()) {
            case R.id.tab2:
                index = 1;
                break;
            case R.id.tab3:
                index = 2;
                break;
            case R.id.tab4:
                index = 3;
                break;
        }
        if(newsViewpager.getCurrentItem() != index)
            newsViewpager.setCurrentItem(index);
    }
}
