/*
 * ButterKnife binding for FaxianFrg. The constructor finds each required view in the inflated
 * layout by id, casts it and writes it into the fragment's fields. It attaches a click listener to
 * four containers. It keeps references to those four views so that unbind can detach their
 * listeners. The fragment fields themselves are left set after unbind; only this object's
 * references are cleared.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

public class FaxianFrg_ViewBinding implements Unbinder {
    private FaxianFrg target;

    /**
     * These are the four clickable containers; they are held only so that unbind can reach them.
     */
    private View neignberRecommandClick;
    private View myNeignberClick;
    private View toupiaoClick;
    private View wentilanClick;

    public FaxianFrg_ViewBinding(FaxianFrg target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has a
        // different type. The quoted description is used in that error message.
        target.outerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
        target.courtName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_name, "field 'courtName'", TextView.class);
        target.xiaoxiImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xiaoxi_img, "field 'xiaoxiImg'", ImageView.class);
        target.unreadTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unread_tips_container, "field 'unreadTips'", MaterialBadgeTextView.class);
        target.titlebarContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.titlebar_container, "field 'titlebarContainer'", RelativeLayout.class);
        // For clickable rows the view is found first and cast separately, so the same instance can
        // be stored in the fragment field, kept for unbind and given a listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.neighber_recomand_container, "field 'neignberRecommandContainer' and method 'onClick'");
        target.neignberRecommandContainer = butterknife.internal.Utils.castView(view, R.id.neighber_recomand_container, "field 'neignberRecommandContainer'", RelativeLayout.class);
        neignberRecommandClick = view;
        view.setOnClickListener(new FaxianClickBinding(this,target));
        target.messageContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message_container, "field 'messageContainer'", FrameLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.my_neighber_container, "field 'myNeignberContainer' and method 'onClick'");
        target.myNeignberContainer = butterknife.internal.Utils.castView(view, R.id.my_neighber_container, "field 'myNeignberContainer'", RelativeLayout.class);
        myNeignberClick = view;
        view.setOnClickListener(new FaxianMyNeighborClickBinding(this,target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.toupiao_container, "field 'toupiaoContainer' and method 'onClick'");
        target.toupiaoContainer = butterknife.internal.Utils.castView(view, R.id.toupiao_container, "field 'toupiaoContainer'", RelativeLayout.class);
        toupiaoClick = view;
        view.setOnClickListener(new FaxianVoteClickBinding(this,target));
        // The separators are bound as plain View, so they need no cast.
        target.myNeignberSep = butterknife.internal.Utils.findRequiredView(source, R.id.my_neighber_sep, "field 'myNeignberSep'");
        // The taolun_sep id fills the wentilanSep field, and taolun_img and taolun_container below
        // likewise fill the wentilan fields.
        target.wentilanSep = butterknife.internal.Utils.findRequiredView(source, R.id.taolun_sep, "field 'wentilanSep'");
        target.weixinFriends = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.weixin_friends, "field 'weixinFriends'", ImageView.class);
        target.qqFriends = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qq_friends, "field 'qqFriends'", ImageView.class);
        target.weixinZone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.weixin_zone, "field 'weixinZone'", ImageView.class);
        target.wentilanImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.taolun_img, "field 'wentilanImg'", ImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.taolun_container, "field 'wentilanContainer' and method 'onClick'");
        target.wentilanContainer = butterknife.internal.Utils.castView(view, R.id.taolun_container, "field 'wentilanContainer'", RelativeLayout.class);
        wentilanClick = view;
        view.setOnClickListener(new FaxianClickListener(this,target));
    }

    @Override
    public void unbind() {
        // target is dropped first; after that the loop clears each listener and reference, so this
        // binding no longer holds the fragment or the views.
        target = null;

        neignberRecommandClick.setOnClickListener(null);
        neignberRecommandClick = null;
        myNeignberClick.setOnClickListener(null);
        myNeignberClick = null;
        toupiaoClick.setOnClickListener(null);
        toupiaoClick = null;
        wentilanClick.setOnClickListener(null);
        wentilanClick = null;
    }
}
