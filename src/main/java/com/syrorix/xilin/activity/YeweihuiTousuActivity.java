/*
 * Shows complaints and suggestions in three tabbed lists, each backed by one fragment, with
 * pull-to-refresh on top. onCreate configures the title bar, the horizontal type list and the
 * refresh layout, then posts a runnable shortly after layout. loadComplaintList fetches the first
 * page of posts, and its response handler fills `complaintData`. After that, initViewPager builds
 * the fragments once, or updateFragments pushes fresh lists into the existing ones.
 * `complaintData` must be set before either pager method runs.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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

public class YeweihuiTousuActivity extends AuthBaseActivity {
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    PostListResponse complaintData;

    PtrClassicFrameLayout refreshLayout;

    RelativeLayout rlHead;

    ScrollableLayout scrollableLayout;

    TabLayout tabs;

    CustTitle title;

    RecyclerView tousuType;

    ViewPager viewpager;
    /**
     * The length of this array decides how many fragments initViewPager creates and how many tabs
     * appear.
     */
    String[] tabTitles = {"热门", "最新", "已解决"};
    List<TousujianyiNewListFrg> mFragments = new ArrayList();

    // Tabs in order: hot, latest, solved
    final void updateFragments() {
        int i = 0;
        while (i < this.mFragments.size()) {
            // The casts need the lists to be `ArrayList` at runtime, and `clone` copies only the
            // list, so the fragments still share the post objects.
            this.mFragments.get(i).posts = (ArrayList) ((ArrayList) (i == 0 ? this.complaintData.getHotList() : i == 1 ? this.complaintData.getNewList() : i == 2 ? this.complaintData.getCompletedList() : this.complaintData.getHotList())).clone();
            this.mFragments.get(i).initAdapter();
            i++;
        }
    }

    /**
     * Assigns the lists without copying, so each fragment starts out sharing its list with
     * `complaintData`; calling this twice would append a second set of fragments.
     */
    final void initViewPager() {
        for (int i = 0; i < this.tabTitles.length; i++) {
            TousujianyiNewListFrg tousujianyiNewListFrg = new TousujianyiNewListFrg();
            tousujianyiNewListFrg.posts = i == 0 ? this.complaintData.getHotList() : i == 1 ? this.complaintData.getNewList() : i == 2 ? this.complaintData.getCompletedList() : this.complaintData.getHotList();
            // Fragment types are 1-based; for example, tab index 2 ("已解决") gets type 3.
            tousujianyiNewListFrg.setType(i + 1);
            this.mFragments.add(tousujianyiNewListFrg);
        }
        this.pagerAdapter = new YeweihuiTousuPagerAdapter(this, getSupportFragmentManager());
        // A limit of 2 keeps the pages on either side alive, so all three tab fragments stay in
        // memory from any position.
        this.viewpager.setOffscreenPageLimit(2);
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
     * Requests up to 30 posts with id "0" and direction "1"; `TousuResponseHandler` receives the
     * reply.
     */
    public void loadComplaintList() {
        com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        requestParams.put("id", "0");
        requestParams.put("direction", "1");
        requestParams.put("pageSize", "30");
        new HttpRequestClient().request(this, ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/list/", requestParams, new TousuResponseHandler(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.yeweihui_tousu);
        ButterKnife.bind(this);
        this.title.setLeftImage(R.drawable.left_normal);
        this.title.setOnClickLeftListener(new TousuFinishClickListener(this));
        this.title.setCenterText("问题栏");
        this.title.setRightImage(R.drawable.ic_add);
        this.title.setOnClickRightListener(new OpenPublishSuggestionsClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Orientation 0 is `LinearLayoutManager.HORIZONTAL`, so the type list scrolls sideways.
        linearLayoutManager.setOrientation(0);
        this.tousuType.setLayoutManager(linearLayoutManager);
        // Ties the header's last-update time to this activity object.
        this.refreshLayout.setLastUpdateTimeRelateObject(this);
        this.viewpager.setOnPageChangeListener(new YeweihuiTousuPageChangeListener(this));
        this.refreshLayout.setPtrHandler(new TousuRefreshHandler(this));
        this.refreshLayout.setResistance(1.7f);
        this.refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        this.refreshLayout.setDurationToClose(200);
        this.refreshLayout.setDurationToCloseHeader(1000);
        this.refreshLayout.setPullToRefresh(false);
        this.refreshLayout.setKeepHeaderWhenRefresh(true);
        // Posts the start-up runnable 10 ms later, after the refresh layout has been attached and
        // laid out.
        this.refreshLayout.postDelayed(new YeweihuiTousuRefreshRunnable(this), 10);
    }
}
