/*
 * Holds the views of one message row, from the avatar and name line to the title, body, image,
 * count and detail link, so an adapter can fill them without repeated lookups.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.customview.AutoLinkTextView;

class HomeMessageAdapter$ViewHolder0 extends RecyclerView.ViewHolder {
    ImageView headImg;
    TextView userName;
    TextView pubDate;
    View nameSep;
    TextView messageType;
    RelativeLayout userInfoContainer;
    AutoLinkTextView title;
    AutoLinkTextView content;
    ImageView msgImg;
    TextView numberTips;
    TextView gotoDetail;

    /**
     * The constructor only hands the view to the superclass, so these fields stay null until
     * HomeMessageAdapter$ViewHolder0_ViewBinding assigns them.
     */
    protected HomeMessageAdapter$ViewHolder0(View view) {
        super(view);
    }
}
