/*
 * Lists a committee's income and expense records for the year and quarter given in the launching
 * intent, paged through a pull-to-refresh list. loadRecords builds the request from currentId and
 * filterType and hands the cached response to CaiwuListCallback. showFilterPopup offers the
 * finance types in a three-column grid; picks go to FilterAdapterCallback and closing goes to
 * CaiwuPopupDismissListener. A local broadcast receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.CaiwuFilterListAdapter;
import com.syrorix.xilin.adapter.YeweihuiCaiwuDetailListAdapter;
import com.syrorix.xilin.bean.AccountRecordsResponse;
import com.syrorix.xilin.bean.CaiwuFilterItem;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.Dictionaries;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class YeweihuCaiwuListActivity extends AuthBaseActivity implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback {
    YeweihuiCaiwuDetailListAdapter adapter;
    CustTitle title;
    XRecyclerView neighberList;
    BroadcastReceiver receiver;
    IntentFilter filter;
    LocalBroadcastManager localBroadcastManager22;
    /**
     * Replaced by a new popup each time showFilterPopup runs.
     */
    PopupWindow filterPopup;
    AccountRecordsResponse recordSummary;
    AccountRecordsResponse expenditureSummary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_huiyijilu_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("收支明细");
        title.setRightText("筛选");
        title.setOnClickRightListener(new YeweihuCaiwuClickListener(this));
        title.setOnClickLeftListener(new YeweihuiCaiwuBackClickListener(this));
        localBroadcastManager22 = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        filter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION");
        // Receives the notification-published action while the activity exists; paired with the
        // unregister in onDestroy.
        receiver = new YeweihuiCaiwuPublishReceiver(this);
        localBroadcastManager22.registerReceiver(receiver, filter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(layoutManager);
        neighberList.setLoadingListener(new YeweihuiCaiwuRefreshListener(this));
        neighberList.setLoadingMoreEnabled(true);
        neighberList.refresh();
        // Starts the first page with paging reset: setAdapter true sets currentId to 0 and clears
        // the list's no-more state before the request goes out.
        loadRecords(false, true, 1);
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager22.unregisterReceiver(receiver);

        super.onDestroy();
    }

    int currentId = 0;

    /**
     * Rebuilt from Dictionaries.financeTypeTexts each time the popup opens; item ids are the array
     * indices.
     */
    List<CaiwuFilterItem> filterItems = new ArrayList<>();

    /**
     * Index into Dictionaries.financeTypeTexts of the selected filter; loadRecords turns it into
     * the recordType and expenditureType parameters.
     */
    int filterType = 0;

    void showFilterPopup(View anchor) {

        View popupView = LayoutInflater.from(this).inflate(R.layout.activity_yeweihu_caiwu_list_popup, null, false);
        RecyclerView filterList = (RecyclerView) popupView.findViewById(R.id.court_list);
        LinearLayout btnAction = (LinearLayout) popupView.findViewById(R.id.why_confirm_btn_action);


        btnAction.setOnClickListener(new YeweihuCaiwuDismissListener(this));


        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        filterList.setLayoutManager(layoutManager);


        // Cleared first so that reopening the popup does not append a second copy of the items;
        // only the entry at index filterType starts checked.
        filterItems.clear();
        for (int i = 0; i < Dictionaries.financeTypeTexts.length; ++i) {
            CaiwuFilterItem newItem = new CaiwuFilterItem();
            newItem.setId(i);
            newItem.setName(Dictionaries.financeTypeTexts[i]);
            if (i == filterType)
                newItem.setChecked(true);
            else
                newItem.setChecked(false);

            filterItems.add(newItem);

        }
        filterList.setAdapter(new CaiwuFilterListAdapter(filterItems, new FilterAdapterCallback(this)));

        // The anchor's screen position places the popup just below it, and the window's visible
        // frame gives its size. With a 1080 by 1800 visible frame and a 150 px anchor at screen y
        // 60, the popup is 1080 by 1649 and is shown at y 211.
        int location[] = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect();


        getWindow().getDecorView().getWindowVisibleDisplayFrame(anchorRect);

        if (Build.VERSION.SDK_INT < 9) {
            anchorRect.top = 0;
        }

        int halfHeight=

                anchorRect.height() /

                        2;

        // popup covers the visible area below the anchor
        filterPopup = new PopupWindow(popupView, anchorRect.width(),

                anchorRect.height() -

                        anchor.

                                getHeight() - 1);
        filterPopup.setOutsideTouchable(true);

        ViewGroup.LayoutParams

                lp = filterList.getLayoutParams();
        // the filter grid shows two rows of sample cells
        View sizeSample = LayoutInflater.from(this).inflate(R.layout.item_caiwu_filter_list, null, false);
        sizeSample.measure(View.MeasureSpec.

                        makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),

                View.MeasureSpec.

                        makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Measuring the sample with UNSPECIFIED specs gave one cell's natural height; items past
        // two rows of three are reached by scrolling the grid.
        int itemHeight = sizeSample.getMeasuredHeight();
        lp.height =

                itemHeight * 2;

        filterList.setLayoutParams(lp);

        filterPopup.setOnDismissListener(new

                                                 CaiwuPopupDismissListener(this));

        // Being focusable and outside-touchable with a background drawable lets the back key or a
        // tap outside dismiss the popup, which then runs CaiwuPopupDismissListener.
        filterPopup.setFocusable(true);

        filterPopup.setOutsideTouchable(true);

        filterPopup.setBackgroundDrawable(new BitmapDrawable());

        filterPopup.showAtLocation(anchor, Gravity.TOP, 0, location[1] +

                anchor.

                        getHeight() + 1);


    }

    /**
     * isMore and requestMode are passed through to CaiwuListCallback, and requestMode also goes to
     * getCached. setAdapter true restarts paging from currentId 0. Missing year or quarter extras
     * are sent as 0.
     */
    public void loadRecords(boolean isMore, boolean setAdapter, int requestMode) {

        if (setAdapter) {
            currentId = 0;
            neighberList.setLoadingMoreEnabled(true);
            neighberList.setNoMore(false);
            neighberList.reset();
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("id", currentId + "");
        params.put("year", getIntent().getIntExtra("year", 0) + "");
        params.put("quarter", getIntent().getIntExtra("quarter", 0) + "");
        if (filterType >= 3)//小于3的是直接的record type
        {
            //detail type records where record type == 1
            params.put("recordType", "1");
            // For example, filterType 4 sends recordType 1 and expenditureType 2, while filterType
            // 1 takes the else branch and sends recordType 1 with no expenditureType.
            params.put("expenditureType", (filterType - 2) + "");

        } else {
            params.put("recordType", filterType + "");
        }

        params.put("pageSize", "30");
        Log.d("nfnf", params.toString());


        new ApiClient().getCached(this, ServerConfig.apiBase + "/xilin/expenditure/records/list/", params, requestMode, new CaiwuListCallback(this, isMore, requestMode));
    }

    @Override
    public void call(View view, int i) {

    }

    @Override
    public void call() {

    }

}
