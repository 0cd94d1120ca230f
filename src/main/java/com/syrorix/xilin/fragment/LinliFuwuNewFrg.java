/*
 * Shows neighbourhood service posts under a recommendation header, with two tabs that each keep
 * their own shown items and paging cursor. onCreateView inflates the header and finds its views,
 * then wires the tab buttons, the refresh listener and a local broadcast receiver. It installs the
 * header in the shared adapter and starts a refresh. loadList sends a keyset-paged request for the
 * current tab to LinliFuwuRequestCallback. showFirstPage or showSecondPage then read the staged
 * page in newPageList or pageList, move that tab's cursor to its last item and push the items to
 * the adapter. showRecommend reveals the header once recommendData holds categories.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.LinliFuwuListAdapter;
import com.syrorix.xilin.adapter.ServiceRecommandAdapter;
import com.syrorix.xilin.bean.CategoryListResponse;
import com.syrorix.xilin.bean.MutualHelpListResponse;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

//邻里服务列表
public class LinliFuwuNewFrg extends Fragment {

    int pageIndex = 0;
    private int categoryId = 0;
    /**
     * Selected tab. switchTab treats 2 as the second tab and any other value as tab 1. loadList
     * reads and resets the cursor of whichever tab this names.
     */
    int currentTab = 1;

    RecyclerView linliFuwuList;
    NFRefreshLayout refreshLayout;
    FrameLayout emptyContainer;
    LinearLayout emptyLayout;
    View emptyView;

    private int initialTab = 1;
    /**
     * Items shown for tab 1. showFirstPage either appends the staged page to it or replaces it
     * with newPageList.
     */
    MutualHelpListResponse firstPageList = new MutualHelpListResponse();
    /**
     * Latest page fetched for tab 1, read by showFirstPage to move the cursor and fill
     * firstPageList.
     */
    MutualHelpListResponse newPageList = new MutualHelpListResponse();

    /**
     * secondPageList and pageList play the same two roles for tab 2, used by showSecondPage and
     * switchTab.
     */
    MutualHelpListResponse secondPageList = new MutualHelpListResponse();
    MutualHelpListResponse pageList = new MutualHelpListResponse();

    /**
     * Built when the fragment is built, not with the view, so it keeps its items across
     * onDestroyView. Items arrive through setItems, and the header view is set in onCreateView.
     */
    LinliFuwuListAdapter adapter = new LinliFuwuListAdapter(null, null, new LinliFuwuItemClickListener(LinliFuwuNewFrg.this));

    /**
     * Per-tab keyset cursors holding the id and orderNum of the last item shown. When both parts
     * are zero, the next request for that tab asks for the first page.
     */
    int firstLastId = 0;
    int firstLastOrderNum = 0;
    int secondLastId = 0;
    int secondLastOrderNum = 0;
    private int userFilter = 0;
    int userId;

    public LinliFuwuNewFrg() {
    }

    View recommendHeader;
    RecyclerView recommendList;
    TextView hintText;
    TextView hintSubtext;
    TextView cityText;
    TextView areaText;

    LinearLayout moreButton;
    LinearLayout recommendButton;

    TextView moreText;
    TextView title;
    TextView subtitle;

    CategoryListResponse recommendData;
    ImageView headerArrow;
    ImageView headerIcon;
    TextView headerTitle;

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View view = lif.inflate(R.layout.fragment_linli_fuwu_list_new, container, false);
        ButterKnife.bind(this, view);
        // The header is inflated separately and its children are found with findViewById, because
        // the binding class binds only the list and the refresh layout.
        recommendHeader = lif.inflate(R.layout.item_recommend_header, container, false);
        recommendList = recommendHeader.findViewById(R.id.recommend_list);
        hintText = recommendHeader.findViewById(R.id.hint_text);
        hintSubtext = recommendHeader.findViewById(R.id.hint_subtext);
        cityText = recommendHeader.findViewById(R.id.city_text);
        areaText = recommendHeader.findViewById(R.id.area_text);
        emptyContainer = recommendHeader.findViewById(R.id.empty_container);
        emptyLayout = recommendHeader.findViewById(R.id.hot_discusstion_empty_layout_2);
        emptyView = recommendHeader.findViewById(R.id.empty_view);
        headerIcon = recommendHeader.findViewById(R.id.icon);
        headerArrow = recommendHeader.findViewById(R.id.arrow);
        headerTitle = recommendHeader.findViewById(R.id.header_title);
        title = recommendHeader.findViewById(butterknife.R.id.title);
        subtitle = recommendHeader.findViewById(R.id.subtitle);
        moreText = recommendHeader.findViewById(R.id.more_text);
        recommendButton = recommendHeader.findViewById(R.id.first_tab_button);
        moreButton = recommendHeader.findViewById(R.id.second_tab_button);
        // Each tab listener receives this fragment. moreButton holds the second-tab button and
        // recommendButton the first.
        moreButton.setOnClickListener(new LinliFuwuSecondTabClickListener(LinliFuwuNewFrg.this));
        recommendButton.setOnClickListener(new LinliFuwuFirstTabClickListener(LinliFuwuNewFrg.this));

        //推荐
        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(getActivity());
        recommendLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendList.setLayoutManager(recommendLayoutManager);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recommendList.getLayoutParams();
        // A horizontal RecyclerView needs a definite height here, so it is fixed to the measured
        // height of one inflated item_category_recommend row.
        layoutParams.height = AppUtils.measureHeight(LayoutInflater.from(getActivity()).inflate(R.layout.item_category_recommend, recommendList, false));
        recommendList.setLayoutParams(layoutParams);

        //邻里服务列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        linliFuwuList.setLayoutManager(layoutManager);

        // Kept hidden until showRecommend finds at least one category.
        recommendHeader.setVisibility(View.GONE);
        // Installed as the adapter's header view before setAdapter, so it sits above the posts and
        // scrolls with them.
        adapter.setHeaderView(recommendHeader);
        linliFuwuList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new LinliFuwuNewRefreshListener(LinliFuwuNewFrg.this));
        refreshLayout.startRefresh();


        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_FUWU");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        receiver = new LinliFuwuRefreshReceiver(LinliFuwuNewFrg.this);
        // Listens for published-service and community-change actions. onDestroyView unregisters
        // it, so recreated views do not stack receivers.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        return view;
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * Returns early if tab is already selected. Otherwise it hides the empty-state views, then
     * shows the tab's stored items if there are any, or starts a refresh if there are none.
     * Load-more is turned back on in both cases.
     */
    public void switchTab(int tab) {
        if (currentTab == tab)
            return;
        if (tab == 2) {

            currentTab = 2;
            emptyContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            if (secondPageList.getMutualHelpMessages().size() == 0) {
                refreshLayout.startRefresh();
            } else {
                adapter.setItems(secondPageList.getMutualHelpMessages());
                adapter.notifyDataSetChanged();
            }
        } else {
            currentTab = 1;
            emptyContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            // Unlike tab 2, the empty tab-1 list is handed to the adapter before the refresh
            // starts.
            if (firstPageList.getMutualHelpMessages().size() == 0) {
                adapter.setItems(firstPageList.getMutualHelpMessages());
                refreshLayout.startRefresh();
            } else {
                adapter.setItems(firstPageList.getMutualHelpMessages());
                adapter.notifyDataSetChanged();
            }
        }
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * type is sent as a request parameter and also passed to the callback, together with
     * foreRefresh, fromCache and page.
     */
    public void loadList(boolean fromCache, boolean foreRefresh, int page, int type) {
        // A forced load resets only the current tab's cursor, so the other tab keeps its place.
        if (foreRefresh) {
            if (currentTab == 1) {
                firstLastId = 0;
                firstLastOrderNum = 0;
            } else {
                secondLastId = 0;
                secondLastOrderNum = 0;
            }
            refreshLayout.setEnableLoadmore(true);
        }
        RequestParams params = new RequestParams();
        if (userFilter == 1) {//只显示该用户发的消息
            params.put("userId", "" + userId);
        }
        params.put("categoryId", "" + categoryId);
        params.put("type", "" + type);
        if (currentTab == 1) {
            // The first page is requested when both cursor parts are zero: id 0, orderNum 0,
            // direction 2. Otherwise the last item's id and orderNum go out with direction 1. For
            // example, firstLastId 120 and firstLastOrderNum 5 send id=120, orderNum=5,
            // direction=1.
            if (firstLastId == 0 && firstLastOrderNum == 0) {
                params.put("id", "0");
                params.put("orderNum", "0");
                params.put("direction", "2");
            } else {
                params.put("id", "" + firstLastId);
                params.put("orderNum", "" + firstLastOrderNum);
                params.put("direction", "1");
            }
        } else {
            if (secondLastId == 0 && secondLastOrderNum == 0) {
                params.put("id", "0");
                params.put("orderNum", "0");
                params.put("direction", "2");
            } else {
                params.put("id", "" + secondLastId);
                params.put("orderNum", "" + secondLastOrderNum);
                params.put("direction", "1");
            }
        }
        // Thirty per page, the same threshold showFirstPage and showSecondPage compare against
        // before turning load-more off.
        params.put("pageSize", "30");
        SyrorixHttpClient gClient = new SyrorixHttpClient();
        gClient.getCached(getActivity(), ServerConfig.apiBase + "/xilin/mutualHelpMessage/list/", params, page, new LinliFuwuRequestCallback(LinliFuwuNewFrg.this, foreRefresh, fromCache, type, page));
    }

    /**
     * Requests the service category dictionary. LinliFuwuNewListCallback is given this fragment.
     */
    public void loadCategories() {
        SyrorixHttpClient gClient = new SyrorixHttpClient();
        gClient.getCached(getActivity(), ServerConfig.apiBase + "/xilin/dict/mutualHelpCategory/list/", new RequestParams(), android.R.attr.mode, new LinliFuwuNewListCallback(LinliFuwuNewFrg.this));
    }

    public void showFirstPage(boolean forceRefresh) {
        // The cursor moves only when the staged page has items, so an empty page leaves the
        // previous cursor in place.
        if (newPageList.getMutualHelpMessages().size() >= 1) {
            firstLastId = newPageList.getMutualHelpMessages().get(newPageList.getMutualHelpMessages().size() - 1).getId();
            firstLastOrderNum = newPageList.getMutualHelpMessages().get(newPageList.getMutualHelpMessages().size() - 1).getOrderNum();
        }
        // When forceRefresh is true, the staged items are appended to firstPageList, and a page
        // shorter than 30 items (say 12) turns load-more off. When it is false, firstPageList
        // becomes the newPageList object itself and the empty-state views are hidden.
        if (forceRefresh) {
            firstPageList.getMutualHelpMessages().addAll(newPageList.getMutualHelpMessages());
            adapter.setItems(firstPageList.getMutualHelpMessages());
            adapter.notifyDataSetChanged();
            if (newPageList.getMutualHelpMessages().size() < 30)
                refreshLayout.setEnableLoadmore(false);
        } else {
            firstPageList = newPageList;
            adapter.setItems(firstPageList.getMutualHelpMessages());
            emptyContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        emptyContainer.setVisibility(View.GONE);
        if (forceRefresh)
            refreshLayout.finishRefreshing();
    }


    /**
     * Same steps as showFirstPage, but for tab 2, with pageList as the staged page and
     * secondPageList as the shown items. On the forceRefresh path it notifies the adapter without
     * calling setItems, and it does not hide emptyContainer at the end.
     */
    public void showSecondPage(boolean forceRefresh) {

        if (pageList.getMutualHelpMessages().size() >= 1) {
            secondLastId = pageList.getMutualHelpMessages().get(pageList.getMutualHelpMessages().size() - 1).getId();
            secondLastOrderNum = pageList.getMutualHelpMessages().get(pageList.getMutualHelpMessages().size() - 1).getOrderNum();
        }
        if (forceRefresh) {
            secondPageList.getMutualHelpMessages().addAll(pageList.getMutualHelpMessages());
            adapter.notifyDataSetChanged();
            if (pageList.getMutualHelpMessages().size() < 30)
                refreshLayout.setEnableLoadmore(false);
        } else {
            secondPageList = pageList;
            adapter.setItems(secondPageList.getMutualHelpMessages());
            emptyContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        if (forceRefresh)
            refreshLayout.finishRefreshing();
    }

    /**
     * Leaves the header hidden when recommendData is null or has no categories. Otherwise it shows
     * the header and gives the horizontal list a new adapter over the categories.
     */
    public void showRecommend() {
        if (recommendData == null || recommendData.getCategories().size() <= 0)
            return;
        recommendHeader.setVisibility(View.VISIBLE);
        recommendList.setAdapter(new ServiceRecommandAdapter(recommendData.getCategories(), new FuwuItemClickListener(LinliFuwuNewFrg.this)));
    }
}
