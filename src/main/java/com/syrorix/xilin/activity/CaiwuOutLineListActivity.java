/*
 * Shows the finance summary screen: a pull-to-refresh list whose header holds totals, a detail
 * link and a pie chart. setupChart configures the chart and makes this activity its selection
 * listener. Tapping a slice or empty chart space opens the year list for the first year in
 * outlineData. loadStatistics requests the home statistics and hands the reply to
 * StatsResponseHandler. onResume sets the title's right action by role each time the screen comes
 * back.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.FinanceResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 业委会
 * 收支公布 列表
 */
public class CaiwuOutLineListActivity extends AuthBaseActivity implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    /**
     * setUsePercentValues is called twice; the later false is the one in effect, so slices show
     * their values as given.
     */
    private void setupChart(PieChart chart){
        chart.setUsePercentValues(true);
        chart.setExtraOffsets(5, 10, 5, 5);

        Description description = new Description();
        description.setText("");
        chart.setDescription(description);

        chart.setDrawSliceText(false);
        chart.setDrawHoleEnabled(true);
        chart.setEntryLabelTextSize(20);

        chart.setTransparentCircleColor(getResources().getColor(R.color.piechart_hole_backgroud_color));
        chart.setTransparentCircleAlpha(110);
        chart.setOnChartValueSelectedListener(this);
        chart.setHoleRadius(45f);
        chart.setEntryLabelColor(getResources().getColor(R.color.piechart_points_color));
        chart.setTransparentCircleRadius(48f);
        chart.setDrawCenterText(true);
        chart.setNoDataText("没有数据");
        chart.setUsePercentValues(false);
        chart.setCenterTextColor(getResources().getColor(R.color.piechart_text_color));
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        // Slices sweep in over 1000 ms with ease-in-out.
        chart.animateY(1000, com.github.mikephil.charting.animation.Easing.EasingOption.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setXEntrySpace(12f);
        l.setTextSize(12f);
        l.setTextColor(getResources().getColor(R.color.piechart_points_color));
        l.setYEntrySpace(2f);
        l.setYOffset(2f);
        l.setEnabled(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setForm(Legend.LegendForm.SQUARE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caiwu_outline_list_activity);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.vertor_flow_close_icon);
        title.setCenterText("财务公开");
        title.setRightText("记一笔");
        // This right action is provisional: onResume runs after onCreate and replaces it according
        // to the user's role.
        title.setOnClickRightListener(new OutLineListAddClickListener(this));

        // Five colour sets. Entries 1 to 4 hold the first n colours, and entry 0 repeats the
        // four-colour set.
        colorGroups.add(new int[]{Color.parseColor("#00B9E1"), Color.parseColor("#C77BED"), Color.parseColor("#00C6B8"), Color.parseColor("#FFC405")});
        colorGroups.add(new int[]{Color.parseColor("#00B9E1")});
        colorGroups.add(new int[]{Color.parseColor("#00B9E1"), Color.parseColor("#C77BED")});
        colorGroups.add(new int[]{Color.parseColor("#00B9E1"), Color.parseColor("#C77BED"), Color.parseColor("#00C6B8")});
        colorGroups.add(new int[]{Color.parseColor("#00B9E1"), Color.parseColor("#C77BED"), Color.parseColor("#00C6B8"), Color.parseColor("#FFC405")});

        title.setOnClickLeftListener(new CaiwuOutLineFinishListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        // Only pull-to-refresh is enabled; the list does not page.
        neighberList.setLoadingMoreEnabled(false);
        neighberList.setPullRefreshEnabled(true);
        neighberList.setLoadingListener(new CaiwuRefreshListener(this));

        // Inflated against the list for correct layout params but not attached; addHeaderView
        // attaches it below, and it starts hidden.
        headerView =  LayoutInflater.from(this).inflate(R.layout.caiwu_outline_list_item, neighberList,false);
        totalText = headerView.findViewById(R.id.total_money);
        iconImage = headerView.findViewById(R.id.icon_image);
        detailLink = headerView.findViewById(R.id.detail_link);
        incomeText = headerView.findViewById(R.id.income_total);
        expenseText = headerView.findViewById(R.id.expense_total);
        balanceText = headerView.findViewById(R.id.pure_total);
        percentText = headerView.findViewById(R.id.percent_total);
        // The chart and totals live in the separately inflated header, so they are found here
        // rather than in the view binding.
        pieChart = headerView.findViewById(R.id.pieChart);
        pieChart.setOnClickListener(new CaiwuYearListClickListener(this));

        detailLink.setOnClickListener(new CaiwuListClickListener(this));

        setupChart(pieChart);
        headerView.setVisibility(View.GONE);
        neighberList.addHeaderView(headerView);

        // An adapter without data lets the header attach. refresh() then starts a refresh as if
        // the user pulled, which calls the loading listener set above.
        neighberList.setAdapter(new AdminListAdapter(null,null));
        neighberList.refresh();


    }


    TextView detailLink;
    ImageView iconImage;
    XRecyclerView neighberList;
    CustTitle title;
    FinanceResponse outlineData;

    View headerView;
    TextView totalText, incomeText, expenseText, balanceText, percentText;
    PieChart pieChart;
    List<int[]> colorGroups = new ArrayList<>();

    /**
     * Sends an empty parameter set to a fixed path under ServerConfig.apiBase.
     */
    public void loadStatistics() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        new ApiClient().request(this,ServerConfig.apiBase + "/xilin/expenditure/statistics/home/", params, new StatsResponseHandler(this));
    }

    /**
     * Whichever slice is chosen, the first year in outlineData opens, so outlineData must be set
     * before the chart can be tapped.
     */
    @Override
    public void onValueSelected(Entry h, com.github.mikephil.charting.highlight.Highlight highlight) {
        Intent intent = new Intent(this, CaiwuYearOutLineListActivity.class);
        intent.putExtra("year", (Serializable) outlineData.getYears().get(0));
        startActivity(intent);
    }

    @Override
    public void onNothingSelected() {
        // With no finance data yet there is no year to open.
        if (outlineData.getYears().isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, CaiwuYearOutLineListActivity.class);
        intent.putExtra("year", (Serializable) outlineData.getYears().get(0));
        startActivity(intent);
    }

    /**
     * Evaluated on every resume so the current role is reflected; the title is updated before
     * super.onResume().
     */
    @Override
    protected void onResume() {

        // A director, deputy director or member gets the 记一笔 action; anyone else gets no text and
        // no listener.
        if(AppUtils.isCommitteeDirector()||AppUtils.isDeputyDirector()||AppUtils.isCommitteeMember()){
            title.setRightText("记一笔");
            title.setOnClickRightListener(new OutLineAddClickListener(this));
        }else{
            title.setRightText("");
            title.setOnClickRightListener(null);
        }

        super.onResume();
    }
}
