/*
 * Screen where the user rates the property. It takes an EvaluationResponse from the "data" extra,
 * resets every item's score to zero and appends one extra item built with null. It then hands the
 * list to the rating adapter together with an item click listener. It reuses the evaluation layout
 * and gives focus to the title once setup is done.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.PropertyEvaluateNowAdapter;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PropertyEvaluateNowActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    com.syrorix.xilin.bean.EvaluationResponse evaluateData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_property_evaluate);
        ButterKnife.bind(this);

        // The "data" extra is required, because a missing extra leaves evaluateData null and the
        // loop below would throw.
        evaluateData = (com.syrorix.xilin.bean.EvaluationResponse)getIntent().getSerializableExtra("data");
        // Every score is zeroed so the form starts unrated no matter which scores the passed
        // response held.
        for (int i = 0; i < evaluateData.getData().getEvaluates().size(); i++) {
            evaluateData.getData().getEvaluates().get(i).setScore(0.0F);
        }
        title.setLeftImage(R.mipmap.ic_back);
        title.setCenterText("我要评价");
        title.setOnClickLeftListener(new EvaluateFinishClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new PropertyRefreshListener(this));

        // This extra entry goes at the end of the evaluates list, so the adapter sees one more row
        // than the number of rated items.
        com.syrorix.xilin.bean.EvaluationResponse.EvaluationData.EvaluationItem item = new com.syrorix.xilin.bean.EvaluationResponse.EvaluationData.EvaluationItem(null);
        evaluateData.getData().getEvaluates().add(item);
        neighberList.setAdapter(new PropertyEvaluateNowAdapter(evaluateData, new PropertyItemClickListener(this)));

        // Making the title focusable and requesting focus moves the initial focus onto the title
        // when the screen opens.
        title.setFocusableInTouchMode(true);
        title.requestFocus();
    }
}
