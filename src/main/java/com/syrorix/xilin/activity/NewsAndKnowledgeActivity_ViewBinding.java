/*
 * Wires NewsAndKnowledgeActivity's title bar, four tabs and pager for ButterKnife. Each tab gets
 * its own listener object; the descriptions name the activity's onViewClicked. Only the tab views
 * are kept here, because unbind must detach their listeners. The title and pager are stored into
 * the activity and not tracked further.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NoScrollViewPager;

public class NewsAndKnowledgeActivity_ViewBinding implements Unbinder
{
    private NewsAndKnowledgeActivity target;
    private View tab1View;
    private View tab2View;
    private View tab3View;
    private View tab4View;

    public NewsAndKnowledgeActivity_ViewBinding(NewsAndKnowledgeActivity target, View view)
    {
        this.target = target;

        // Throws IllegalStateException if the layout has no view with this id. The tab and pager
        // lookups below behave the same way.
        target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", CustTitle.class);

        // Found once, cast into the activity field, then kept untyped so unbind can clear its
        // listener.
        View tab1Target = Utils.findRequiredView(view, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
        target.tab1 = Utils.castView(tab1Target, R.id.tab1, "field 'tab1'", TextView.class);
        tab1View = tab1Target;
        tab1View.setOnClickListener(new NewsKnowledgeClickListener(this, target));

        View tab2Target = Utils.findRequiredView(view, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
        target.tab2 = Utils.castView(tab2Target, R.id.tab2, "field 'tab2'", TextView.class);
        tab2View = tab2Target;
        tab2View.setOnClickListener(new NewsAndKnowledgeClickAction(this, target));

        View tab3Target = Utils.findRequiredView(view, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
        target.tab3 = Utils.castView(tab3Target, R.id.tab3, "field 'tab3'", TextView.class);
        tab3View = tab3Target;
        tab3View.setOnClickListener(new NewsAndKnowledgeClickListener(this, target));

        View tab4Target = Utils.findRequiredView(view, R.id.tab4, "field 'tab4' and method 'onViewClicked'");
        target.tab4 = Utils.castView(tab4Target, R.id.tab4, "field 'tab4'", TextView.class);
        tab4View = tab4Target;
        tab4View.setOnClickListener(new NewsAndKnowledgeClickListener2(this, target));

        // No listener is attached, so the pager needs no entry in unbind.
        target.newsViewpager = Utils.findRequiredViewAsType(view, R.id.news_viewpager, "field 'newsViewpager'", NoScrollViewPager.class);
    }

    /**
     * Clears only this binding's references and listeners. Calling it twice would hit the nulled
     * views and throw NullPointerException.
     */
    public void unbind()
    {
        target = null;

        tab1View.setOnClickListener(null);
        tab1View = null;

        tab2View.setOnClickListener(null);
        tab2View = null;

        tab3View.setOnClickListener(null);
        tab3View = null;

        tab4View.setOnClickListener(null);
        tab4View = null;
    }
}
