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

/**
 * Binds views by id into package-visible fields of the activity, so those fields cannot be made
 * private.
 */
public class YeWeiHuiActivity_ViewBinding implements Unbinder {
  private YeWeiHuiActivity target;

  public YeWeiHuiActivity_ViewBinding(YeWeiHuiActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.yeweihuiMessageList = Utils.findRequiredViewAsType(source, 2131298551, "field 'yeweihuiMessageList'", XRecyclerView.class);
    target.bottomMenuContainer = Utils.findRequiredViewAsType(source, 2131296486, "field 'bottomMenuContainer'", LinearLayout.class);
    // Bound as a plain View because the bottomMenuSep field is declared as View.
    target.bottomMenuSep = Utils.findRequiredView(source, 2131296487, "field 'bottomMenuSep'");
    target.opBtn1 = Utils.findRequiredViewAsType(source, 2131297523, "field 'opBtn1'", TextView.class);
    target.opBtn2 = Utils.findRequiredViewAsType(source, 2131297524, "field 'opBtn2'", TextView.class);
    target.opBtn3 = Utils.findRequiredViewAsType(source, 2131297525, "field 'opBtn3'", TextView.class);
    target.opBtn4 = Utils.findRequiredViewAsType(source, 2131297526, "field 'opBtn4'", TextView.class);
    target.yeweihuiFabu = Utils.findRequiredViewAsType(source, 2131298537, "field 'yeweihuiFabu'", LinearLayout.class);
    target.yeweihuiFabuMenuContainer = Utils.findRequiredViewAsType(source, 2131298540, "field 'yeweihuiFabuMenuContainer'", LinearLayout.class);
    target.outerContainer1 = Utils.findRequiredViewAsType(source, 2131297567, "field 'outerContainer1'", RelativeLayout.class);
    target.yeweihuiFabuTongzhigonggao = Utils.findRequiredViewAsType(source, 2131298541, "field 'yeweihuiFabuTongzhigonggao'", LinearLayout.class);
    target.yeweihuiFabuCaiwugongkai = Utils.findRequiredViewAsType(source, 2131298538, "field 'yeweihuiFabuCaiwugongkai'", LinearLayout.class);
    target.yeweihuiFabuHuiyijilu = Utils.findRequiredViewAsType(source, 2131298539, "field 'yeweihuiFabuHuiyijilu'", LinearLayout.class);
    target.outerBottomMenuContainer = Utils.findRequiredViewAsType(source, 2131297565, "field 'outerBottomMenuContainer'", LinearLayout.class);
    // These three ids match case labels in YeWeiHuiActivity.a(), so changing a view id here also
    // changes which branch that view reaches.
    target.tongzhigongshi = Utils.findRequiredViewAsType(source, 2131298150, "field 'tongzhigongshi'", TextView.class);
    target.caiwugongkai = Utils.findRequiredViewAsType(source, 2131296553, "field 'caiwugongkai'", TextView.class);
    target.huiyijilu = Utils.findRequiredViewAsType(source, 2131297097, "field 'huiyijilu'", TextView.class);
    target.bottomMenu1 = Utils.findRequiredViewAsType(source, 2131296482, "field 'bottomMenu1'", LinearLayout.class);
    target.bottomMenu2 = Utils.findRequiredViewAsType(source, 2131296483, "field 'bottomMenu2'", LinearLayout.class);
    target.bottomMenu3 = Utils.findRequiredViewAsType(source, 2131296484, "field 'bottomMenu3'", LinearLayout.class);
    target.bottomMenu4 = Utils.findRequiredViewAsType(source, 2131296485, "field 'bottomMenu4'", LinearLayout.class);
    target.bottomPopupMenuContainer = Utils.findRequiredViewAsType(source, 2131296488, "field 'bottomPopupMenuContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YeWeiHuiActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
