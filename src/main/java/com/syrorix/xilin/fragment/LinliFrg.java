/*
 * Holds the view fields of this fragment, which LinliFrg_ViewBinding fills in and later clears;
 * the class has no logic of its own.
 */
package com.syrorix.xilin.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.customview.NFRefreshLayout;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class LinliFrg extends Fragment {
    /**
     * The fields are package-private so that the binding class, which sits in the same package,
     * can assign them and null them.
     */
    MaterialBadgeTextView unreadTips;
    LinearLayout outerContainer;
    RecyclerView messageList;
    RelativeLayout titlebarContainer;
    FrameLayout messageContainer;
    TextView courtName;
    ImageView xiaoxiImg;
    ImageView fenxiang;
    ImageView serchNeighber;
    NFRefreshLayout refreshLayout;
}
