/*
 * Shows the complaint posts of one category, chosen by the "categoryId" intent extra, in four
 * tabbed lists under a category header with a join button. Data flows the same way as on the main
 * complaint screen: loadComplaintList sends the category with the query, and its response handler
 * fills `complaintData`. That data then either creates the pager's fragments once or refreshes the
 * fragments already built. Each fragment also receives the category id.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.fragment.TousujianyiNewListFrg;
import com.syrorix.xilin.util.HttpRequestClient;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class YeweihuiTousuSubCategoryActivity extends AuthBaseActivity {
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    PostListResponse complaintData;

    TextView categoryName;

    TextView categoryDes;

    TextView categoryMemberNum;

    LinearLayout headersContainer;

    TextView joinGroup;

    TextView neighberWithSameNum;

    LinearLayout outerHeaderContainer;

    PtrClassicFrameLayout refreshLayout;

    LinearLayout rlHead;

    ScrollableLayout scrollableLayout;

    TabLayout tabs;

    CustTitle title;

    ViewPager viewpager;
    /**
     * Four titles produce four fragments; the fourth tab adds the replied list.
     */
    String[] tabTitles = {"热门", "最新", "已解决", "已答复"};
    List<TousujianyiNewListFrg> mFragments = new ArrayList();

    // Tabs in order: hot, latest, solved, replied
    final void updateFragments() {
        List<PostListResponse.Post> arrayList;
        for (int i = 0; i < this.mFragments.size(); i++) {
            if (i == 0) {
                arrayList = this.complaintData.getHotList();
            } else if (i == 1) {
                arrayList = this.complaintData.getNewList();
            } else if (i == 2) {
                arrayList = this.complaintData.getCompletedList();
            } else if (i == 3) {
                arrayList = this.complaintData.getRepliedList();
            } else {
                arrayList = this.complaintData.getHotList();
            }
            // The casts require `ArrayList` instances at runtime, and `clone` copies only the
            // list, not the posts in it.
            this.mFragments.get(i).posts = (ArrayList) ((ArrayList) arrayList).clone();
            this.mFragments.get(i).initAdapter();
        }
    }

    final void initViewPager() {
        for (int i = 0; i < this.tabTitles.length; i++) {
            TousujianyiNewListFrg tousujianyiNewListFrg = new TousujianyiNewListFrg();
            // The first assignment shares the lists with `complaintData` without copying, unlike
            // the refresh path.
            tousujianyiNewListFrg.posts = i == 0 ? this.complaintData.getHotList() : i == 1 ? this.complaintData.getNewList() : i == 2 ? this.complaintData.getCompletedList() : i == 3 ? this.complaintData.getRepliedList() : this.complaintData.getHotList();
            // A missing extra gives category 0.
            tousujianyiNewListFrg.setCategoryId(getIntent().getIntExtra("categoryId", 0));
            tousujianyiNewListFrg.setType(i + 1);
            this.mFragments.add(tousujianyiNewListFrg);
        }
        this.pagerAdapter = new TousuPagerAdapter(this, getSupportFragmentManager());
        // A limit of 3 keeps the pages on either side alive, so all four fragments stay alive
        // wherever the user is.
        this.viewpager.setOffscreenPageLimit(3);
        this.viewpager.setAdapter(this.pagerAdapter);
        this.tabs.setupWithViewPager(this.viewpager);
    }

    final void setupPager() {
        initViewPager();
    }

    final void refreshFragments() {
        updateFragments();
    }

    public void loadComplaints() {
        loadComplaintList();
    }

    /**
     * Same query as the main complaint list plus the category id sent as a string; for example,
     * extra 5 becomes "5".
     */
    public void loadComplaintList() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        requestParams.put("id", "0");
        requestParams.put("direction", "1");
        requestParams.put("pageSize", "30");
        requestParams.put("categoryId", "" + getIntent().getIntExtra("categoryId", 0));
        new HttpRequestClient().request(this, ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/list/", requestParams, new TousuSubCategoryResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yeweihui_tousu_sub_category);
        ButterKnife.bind(this);
        this.title.setLeftImage(R.drawable.left_normal);
        this.title.setOnClickLeftListener(new LeftClickListener(this));
        this.title.setCenterText("问题分类");
        this.title.setRightImage(R.drawable.ic_add);
        this.title.setOnClickRightListener(new TousuCategoryClickListener(this));
        this.viewpager.setOnPageChangeListener(new TousuPageChangeListener(this));
        // Page 0, the hot tab, is the page shown first.
        this.viewpager.setCurrentItem(0);
        this.refreshLayout.setLastUpdateTimeRelateObject(this);
        this.refreshLayout.setPtrHandler(new PullRefreshHandler(this));
        this.refreshLayout.setResistance(1.7f);
        this.refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        this.refreshLayout.setDurationToClose(200);
        this.refreshLayout.setDurationToCloseHeader(1000);
        this.refreshLayout.setPullToRefresh(false);
        this.refreshLayout.setKeepHeaderWhenRefresh(true);
        // The start-up runnable is posted 10 ms later so the refresh layout is already laid out.
        this.refreshLayout.postDelayed(new TousuSubCategoryRefreshTask(this), 10);
        // The join button gets its listener here because the view binding attaches none.
        this.joinGroup.setOnClickListener(new TousuSubCategoryJoinListener(this));
    }
}
