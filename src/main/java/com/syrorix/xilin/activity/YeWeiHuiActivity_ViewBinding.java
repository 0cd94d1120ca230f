/*
 * Binds YeWeiHuiActivity's view fields to the views of its inflated layout and releases them
 * again. The constructor looks up each id in source and assigns the result to the activity's
 * package-private field, and it fails if a view is missing or has the wrong type. unbind drops the
 * activity reference and nulls every field it set; after that the activity must not touch those
 * views.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeWeiHuiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private YeWeiHuiActivity target;

  /**
   * ButterKnife.bind(this) in the activity creates this object with the window's decor view as
   * source, so each id below must exist in that layout or binding throws an IllegalStateException
   * that names the field.
   */
  public YeWeiHuiActivity_ViewBinding(YeWeiHuiActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.yeweihuiMessageList = Utils.findRequiredViewAsType(source, R.id.yeweihui_unread_count_11_yeweihui_message_list, "field 'yeweihuiMessageList'", XRecyclerView.class);
    target.bottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.bottom_menu_container, "field 'bottomMenuContainer'", LinearLayout.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.bottomMenuSep = Utils.findRequiredView(source, R.id.bottom_menu_sep, "field 'bottomMenuSep'");
    target.opBtn1 = Utils.findRequiredViewAsType(source, R.id.op_btn1, "field 'opBtn1'", TextView.class);
    target.opBtn2 = Utils.findRequiredViewAsType(source, R.id.op_btn2, "field 'opBtn2'", TextView.class);
    target.opBtn3 = Utils.findRequiredViewAsType(source, R.id.op_btn3, "field 'opBtn3'", TextView.class);
    target.opBtn4 = Utils.findRequiredViewAsType(source, R.id.op_btn4, "field 'opBtn4'", TextView.class);
    target.yeweihuiFabu = Utils.findRequiredViewAsType(source, R.id.yeweihui_unread_count_04_yeweihui_fabu, "field 'yeweihuiFabu'", LinearLayout.class);
    target.yeweihuiFabuMenuContainer = Utils.findRequiredViewAsType(source, R.id.yeweihui_unread_count_07_yeweihui_fabu_menu_container, "field 'yeweihuiFabuMenuContainer'", LinearLayout.class);
    target.outerContainer1 = Utils.findRequiredViewAsType(source, R.id.outer_container1, "field 'outerContainer1'", RelativeLayout.class);
    target.yeweihuiFabuTongzhigonggao = Utils.findRequiredViewAsType(source, R.id.yeweihui_unread_count_08_yeweihui_fabu_tongzhigonggao, "field 'yeweihuiFabuTongzhigonggao'", LinearLayout.class);
    target.yeweihuiFabuCaiwugongkai = Utils.findRequiredViewAsType(source, R.id.yeweihui_unread_count_05_yeweihui_fabu_caiwugongkai, "field 'yeweihuiFabuCaiwugongkai'", LinearLayout.class);
    target.yeweihuiFabuHuiyijilu = Utils.findRequiredViewAsType(source, R.id.yeweihui_unread_count_06_yeweihui_fabu_huiyijilu, "field 'yeweihuiFabuHuiyijilu'", LinearLayout.class);
    target.outerBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.outer_bottom_menu_container, "field 'outerBottomMenuContainer'", LinearLayout.class);
    target.tongzhigongshi = Utils.findRequiredViewAsType(source, R.id.tongzhigongshi, "field 'tongzhigongshi'", TextView.class);
    target.caiwugongkai = Utils.findRequiredViewAsType(source, R.id.caiwugongkai, "field 'caiwugongkai'", TextView.class);
    target.huiyijilu = Utils.findRequiredViewAsType(source, R.id.huiyijilu, "field 'huiyijilu'", TextView.class);
    target.bottomMenu1 = Utils.findRequiredViewAsType(source, R.id.bottom_menu1, "field 'bottomMenu1'", LinearLayout.class);
    target.bottomMenu2 = Utils.findRequiredViewAsType(source, R.id.bottom_menu2, "field 'bottomMenu2'", LinearLayout.class);
    target.bottomMenu3 = Utils.findRequiredViewAsType(source, R.id.bottom_menu3, "field 'bottomMenu3'", LinearLayout.class);
    target.bottomMenu4 = Utils.findRequiredViewAsType(source, R.id.bottom_menu4, "field 'bottomMenu4'", LinearLayout.class);
    target.bottomPopupMenuContainer = Utils.findRequiredViewAsType(source, R.id.bottom_popup_menu_container, "field 'bottomPopupMenuContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind hits the
    // guard and throws instead of clearing the fields twice.
    YeWeiHuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added to one list must also be
    // added to the other.
    target.title = null;
    target.yeweihuiMessageList = null;
    target.bottomMenuContainer = null;
    target.bottomMenuSep = null;
    target.opBtn1 = null;
    target.opBtn2 = null;
    target.opBtn3 = null;
    target.opBtn4 = null;
    target.yeweihuiFabu = null;
    target.yeweihuiFabuMenuContainer = null;
    target.outerContainer1 = null;
    target.yeweihuiFabuTongzhigonggao = null;
    target.yeweihuiFabuCaiwugongkai = null;
    target.yeweihuiFabuHuiyijilu = null;
    target.outerBottomMenuContainer = null;
    target.tongzhigongshi = null;
    target.caiwugongkai = null;
    target.huiyijilu = null;
    target.bottomMenu1 = null;
    target.bottomMenu2 = null;
    target.bottomMenu3 = null;
    target.bottomMenu4 = null;
    target.bottomPopupMenuContainer = null;
  }
}
