/*
 * Handles the home feed response: it parses the text into a HomeResponse kept on the fragment,
 * fills the marquee and banner on the first page, then either appends messages for a load-more or
 * rebuilds the whole row list and adapter for a refresh. Each row is a ValueHolder whose int value
 * tags the row kind and whose object value holds its data; HomeMessageClickListener reads the same
 * list and tags to route taps. It shares the fragment's messages, lastMessageId and messageAdapter
 * fields, and after each response it closes the refresh or load-more indicator that matched the
 * request.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.HomeMessageNewAdapter;
import com.syrorix.xilin.bean.HomeResponse;
import com.syrorix.xilin.bean.SectionHeaderItem;
import com.syrorix.xilin.bean.ValueHolder;
import com.syrorix.xilin.util.AppUtils;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class HomeNewDataHandler extends TextHttpResponseHandler {
    final HomeNewFrg fragment;
    /**
     * isRefresh and isLoadMore choose which indicator to close; isLoadMore also chooses append
     * versus rebuild in onSuccess.
     */
    final boolean isRefresh;
    final boolean isLoadMore;
    /**
     * Only compared with 1, which silences the parse-error toast.
     */
    final int requestType;

    HomeNewDataHandler(HomeNewFrg fragment, boolean isRefresh, boolean isLoadMore, int requestType) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.isLoadMore = isLoadMore;
        this.requestType = requestType;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        // getResources throws once the fragment is detached, so the toast is skipped when it is
        // not added; the indicator is still closed.
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        if (this.isRefresh) {
            fragment.refreshLayout.finishRefreshing();
        } else if (isLoadMore) {
            fragment.refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);

        try {
            // The HomeResponse constructor throws JSONException on malformed text, which jumps to
            // the catch below without touching the row list.
            fragment.topBanners = new HomeResponse(responseString);
            // Any ret other than "200" shows the server message and leaves the feed as it was.
            if (!TextUtils.equals("200", fragment.topBanners.getRet())) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.read_data_error) + fragment.topBanners.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                //第一次请求的时候才读取异步数据
                if (fragment.lastMessageId == 0) {
                    // With no notices the scrolling marquee is swapped for its static title.
                    if (fragment.topBanners.getNotices().size() == 0) {
                        fragment.marqueeView.setVisibility(View.GONE);
                        fragment.marqueeTitle.setVisibility(View.VISIBLE);
                    } else {
                        fragment.marqueeView.setVisibility(View.VISIBLE);
                        fragment.marqueeTitle.setVisibility(View.GONE);
                        fragment.showMarquee(fragment.topBanners.getNotices());
                    }
                    // Each banner contributes its image URL in order; the banner view is hidden
                    // when the list is null or empty.
                    if (fragment.topBanners.getBanners() != null && fragment.topBanners.getBanners().size() > 0) {
                        fragment.banner.setVisibility(View.VISIBLE);

                        List<String> images = new ArrayList<String>();
                        for (HomeResponse.Banner2 banner : fragment.topBanners.getBanners()) {
                            images.add(banner.getImg());
                        }
                        fragment.banner.setImageLoader(new BannerPicassoImageLoader(this));
                        fragment.banner.setDelayTime(4000);
                        fragment.banner.setOnBannerListener(new BannerItemClickListener(this));
                        fragment.banner.setImages(images);
                        fragment.banner.start();
                        fragment.bottomBanners = fragment.topBanners;
                    } else {
                        fragment.banner.setVisibility(View.GONE);
                    }
                }

                // Paging cursor: the id of the last message in this page, e.g. messages with ids
                // 90, 75, 61 leave lastMessageId at 61. An empty page keeps the previous value,
                // and because this runs after the check above, the banner and marquee setup only
                // happens while the field is still 0.
                if (fragment.topBanners.getHomeMessages().size() >= 1)
                    fragment.lastMessageId = fragment.topBanners.getHomeMessages().get(fragment.topBanners.getHomeMessages().size() - 1).getId();

                if (isLoadMore) {
                    //loadmore
                    int messageSize = fragment.topBanners.getHomeMessages().size();
                    for (int i = 0; i < messageSize; i++) {
                        ValueHolder v = new ValueHolder();
                        // Message types 0 and 20 get row tag 0 and all others tag 5; both tags
                        // reach the message branch of the click listener.
                        if (fragment.topBanners.getHomeMessages().get(i).getType() == 0 || fragment.topBanners.getHomeMessages().get(i).getType() == 20) {
                            v.setIntValue(0);
                        } else {
                            v.setIntValue(5);
                        }
                        v.setObjectValue(fragment.topBanners.getHomeMessages().get(i));
                        fragment.messages.add(v);
                    }
                    // A page shorter than 30 items is taken as the last one, so further load-more
                    // is turned off; e.g. 12 items disables it, exactly 30 keeps it on.
                    if (fragment.topBanners.getHomeMessages().size() < 30) {
                        fragment.refreshLayout.setEnableLoadmore(false);
                    }
                    // Appending only notifies the existing adapter, so a refresh must have created
                    // messageAdapter before any load-more.
                    fragment.messageAdapter.notifyDataSetChanged();
                } else {
                    //refresh
                    fragment.messages.clear();
                    // Tag 1 is the top header row and carries no object.
                    ValueHolder v = new ValueHolder();
                    v.setIntValue(1);
                    fragment.messages.add(v);


                    // The hot section is a title row (tag 2, 17 dp text, 11 dp bottom margin)
                    // followed by one tag-3 row holding the whole category list.
                    if (fragment.topBanners.getHotCategories() != null && fragment.topBanners.getHotCategories().size() != 0) {

                        v = new ValueHolder();
                        v.setIntValue(2);
                        SectionHeaderItem sectionHeaderItem = new SectionHeaderItem();
                        sectionHeaderItem.setTextSize(AppUtils.dpToPx(fragment.getActivity(), 17));
                        sectionHeaderItem.setBottomMargin(AppUtils.dpToPx(fragment.getActivity(), 11));
                        sectionHeaderItem.setTitle("热议");
                        v.setObjectValue(sectionHeaderItem);
                        fragment.messages.add(v);

                        v = new ValueHolder();
                        v.setIntValue(3);
                        v.setObjectValue(fragment.topBanners.getHotCategories());
                        fragment.messages.add(v);


                    }


                    int customPageitemSize = fragment.topBanners.getHotComplaints().size();
                    for (int i = 0; i < customPageitemSize; i++) {
                        ValueHolder v1 = new ValueHolder();
                        v1.setIntValue(4);
                        v1.setObjectValue(fragment.topBanners.getHotComplaints().get(i));
                        fragment.messages.add(v1);
                    }
                    // With messages, a "动态" title row (18 dp, no margin) precedes them; without, a
                    // single tag-6 placeholder row is added instead.
                    if (fragment.topBanners.getHomeMessages() != null && fragment.topBanners.getHomeMessages().size() != 0) {
                        v = new ValueHolder();
                        v.setIntValue(2);
                        SectionHeaderItem sectionHeaderItem2 = new SectionHeaderItem();
                        sectionHeaderItem2.setTextSize(AppUtils.dpToPx(fragment.getActivity(), 18));
                        sectionHeaderItem2.setBottomMargin(AppUtils.dpToPx(fragment.getActivity(), 0));
                        sectionHeaderItem2.setTitle("动态");
                        v.setObjectValue(sectionHeaderItem2);
                        fragment.messages.add(v);
                    } else {
                        v = new ValueHolder();
                        v.setIntValue(6);
                        fragment.messages.add(v);
                    }


                    int messageItemSize = fragment.topBanners.getHomeMessages().size();
                    for (int i = 0; i < messageItemSize; i++) {
                        ValueHolder v2 = new ValueHolder();

                        if (fragment.topBanners.getHomeMessages().get(i).getType() == 0 || fragment.topBanners.getHomeMessages().get(i).getType() == 20) {
                            v2.setIntValue(0);
                        } else {
                            v2.setIntValue(5);
                        }

                        v2.setObjectValue(fragment.topBanners.getHomeMessages().get(i));
                        fragment.messages.add(v2);
                    }


                    // A new adapter and click listener are built on every refresh; for example 2
                    // categories, 1 complaint and 3 messages give 1 + 2 + 1 + 1 + 3 = 8 rows.
                    fragment.messageList.setAdapter(fragment.messageAdapter = new HomeMessageNewAdapter(fragment.messages, fragment.headerView, new HomeMessageClickListener(this)));
                    fragment.messageList.setVisibility(View.VISIBLE);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            // requestType 1 suppresses the parse-failure toast; the stack trace is still printed.
            if (requestType != 1)
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
        // Runs after a response that succeeded, carried a server error or failed to parse, so the
        // indicator is closed in each of those cases.
        if (this.isRefresh) {
            fragment.refreshLayout.finishRefreshing();
        } else if (isLoadMore) {
            fragment.refreshLayout.finishLoadmore();

        }
    }
}
