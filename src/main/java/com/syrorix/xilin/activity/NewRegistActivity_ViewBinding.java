/*
 * Wires NewRegistActivity's views for ButterKnife. The constructor looks up each required view in
 * the inflated layout, stores it into the activity's package-private fields, and attaches a
 * dedicated listener object to each clickable view. Only the six clickable views are kept in this
 * binding, so that unbind can detach their listeners. unbind then clears the listeners and drops
 * the references, while the activity's own fields keep their views.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class NewRegistActivity_ViewBinding implements Unbinder
{
    /**
     * Held only so unbind can release it.
     */
    private NewRegistActivity target;
    private View xilinProtocolView;
    private View loginNowView;
    private View qqLoginView;
    private View weixinLoginView;
    private View registnowView;
    private View privacyView;


    /**
     * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is absent
     * from the layout. The quoted description naming the field and method is used in that error
     * message.
     */
    public NewRegistActivity_ViewBinding(NewRegistActivity target, View view)
    {
        this.target = target;

        target.clearPhone = Utils.findRequiredViewAsType(view, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
        target.closeEye = Utils.findRequiredViewAsType(view, R.id.close_eye, "field 'closeEye'", ImageView.class);

        // The view is found once, then cast for the typed field, and the same untyped view is kept
        // for listener cleanup.
        View xilinProtocolTarget = Utils.findRequiredView(view, R.id.xilin_protocol, "field 'xilinProtocol' and method 'onloginClick'");
        target.xilinProtocol = Utils.castView(xilinProtocolTarget, R.id.xilin_protocol, "field 'xilinProtocol'", TextView.class);
        xilinProtocolView = xilinProtocolTarget;
        xilinProtocolView.setOnClickListener(new NewRegistProtocolClickListener(this, target));

        View loginNowTarget = Utils.findRequiredView(view, R.id.login_now, "field 'loginNow' and method 'onloginClick'");
        target.loginNow = Utils.castView(loginNowTarget, R.id.login_now, "field 'loginNow'", TextView.class);
        loginNowView = loginNowTarget;
        loginNowView.setOnClickListener(new NewRegistLoginNowClickListener(this, target));

        View qqLoginTarget = Utils.findRequiredView(view, R.id.qq_login, "field 'qqLogin' and method 'onloginClick'");
        target.qqLogin = Utils.castView(qqLoginTarget, R.id.qq_login, "field 'qqLogin'", ImageView.class);
        qqLoginView = qqLoginTarget;
        qqLoginView.setOnClickListener(new NewRegistClickListener(this, target));

        View weixinLoginTarget = Utils.findRequiredView(view, R.id.weixin_login, "field 'weixinLogin' and method 'onloginClick'");
        target.weixinLogin = Utils.castView(weixinLoginTarget, R.id.weixin_login, "field 'weixinLogin'", ImageView.class);
        weixinLoginView = weixinLoginTarget;
        weixinLoginView.setOnClickListener(new NewRegistWeixinClickListener(this, target));

        target.phoneNumber = Utils.findRequiredViewAsType(view, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.verifyCode = Utils.findRequiredViewAsType(view, R.id.verify_code, "field 'verifyCode'", EditText.class);
        target.getVerifyCode = Utils.findRequiredViewAsType(view, R.id.get_verify_code, "field 'getVerifyCode'", TextView.class);
        target.password = Utils.findRequiredViewAsType(view, R.id.password, "field 'password'", EditText.class);

        // The description here names method 'onClick', while the other clickable views name
        // 'onloginClick'.
        View registnowTarget = Utils.findRequiredView(view, R.id.registnow, "field 'registnow' and method 'onClick'");
        target.registnow = Utils.castView(registnowTarget, R.id.registnow, "field 'registnow'", TextView.class);
        registnowView = registnowTarget;
        registnowView.setOnClickListener(new NewRegistClickHandler(this, target));

        // Found only to carry a listener; no activity field receives this view.
        privacyView = Utils.findRequiredView(view, 2131297673, "method 'onloginClick'");
        privacyView.setOnClickListener(new NewRegistActivityClickAction(this, target));

    }

    /**
     * Call at most once: a second call would dereference the nulled view fields and throw
     * NullPointerException.
     */
    public void unbind()
    {
        target = null;

        xilinProtocolView.setOnClickListener(null);
        xilinProtocolView = null;

        loginNowView.setOnClickListener(null);
        loginNowView = null;

        qqLoginView.setOnClickListener(null);
        qqLoginView = null;

        weixinLoginView.setOnClickListener(null);
        weixinLoginView = null;

        registnowView.setOnClickListener(null);
        registnowView = null;

        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
