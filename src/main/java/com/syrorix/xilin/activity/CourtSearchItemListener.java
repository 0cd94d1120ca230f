/*
 * Forwards a tap on a search-result row to a new CommunityItemClickListener built around the
 * activity reached through holder.holder.activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * A community picked from the search results: the same visit / join confirmation as a community
 * picked from the nearby list, since both lists stand in the activity's communityResponse.
 */
class CourtSearchItemListener implements ItemClickListener {
    final CourtListCallback holder;

    CourtSearchItemListener(CourtListCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A fresh wrapper pair is built on every tap, and nothing is kept between taps.
        new CommunityItemClickListener(new PositionSearchResponseHandler(holder.holder.activity)).onItemClick(view, position);
    }
}
