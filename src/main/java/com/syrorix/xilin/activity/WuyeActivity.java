/*
 * Property service screen that invites a property manager through a WeChat webpage share. onCreate
 * binds the views, sizes the header and creates the WeChat API. It also registers this activity in
 * WXEntryActivity's handler list so that share results reach onResp. onDestroy unregisters it. A
 * tap on the report view calls shareToWechat, which builds the message and sends it through the
 * same API object, so it relies on onCreate having run first.
 */
package com.syrorix.xilin.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syrorix.xilin.R;

public class WuyeActivity extends AuthBaseActivity implements IWXAPIEventHandler {
    /**
     * Stays null until onCreate creates it, so shareToWechat relies on onCreate having run.
     */
    IWXAPI wxApi = null;
    TextView reportWuyeInfomation;
    CustTitle title;
    TextView wuyeName;
    LinearLayout wuyeNameContainer;

    /**
     * Builds a request id by appending the current millisecond count to the prefix. For example
     * "webpage" becomes "webpage" followed by the digits. A null prefix gives the digits alone.
     */
    private String buildTransactionId(String str) {
        if (str == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    public void shareToWechat(int i) {
        // Without the WeChat app the request is never built, and only a "WeChat not installed"
        // toast appears.
        if (this.wxApi.isWXAppInstalled()) {
            WXWebpageObject wXWebpageObject = new WXWebpageObject();
            wXWebpageObject.webpageUrl = "http://registration.example:18080/property/registerPage";
            WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
            StringBuilder sb = new StringBuilder();
            // The title starts with the current community's name, followed by a fixed line that
            // calls residents to raise community issues.
            sb.append(AppUtils.getCurrentCommunity().getName());
            sb.append("业主喊你来处理小区问题了！");
            wXMediaMessage.title = sb.toString();
            wXMediaMessage.description = "小区问题及时发现，通知公告实时传达。有喜邻，更高效，业主都在用哦。";
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.logonew180);
            // The logo is scaled to a 150 by 150 thumbnail, and the full-size decode is recycled
            // once scaled.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, 150, 150, true);
            decodeResource.recycle();
            wXMediaMessage.thumbData = InvitateActivity.compressBitmap(createScaledBitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = wXMediaMessage;
            // The caller picks the target. The report button passes 0, the SDK's WXSceneSession
            // value for a chat.
            req.scene = i;
            this.wxApi.sendReq(req);
            return;
        }
        Toast.makeText(this, "未安装微信！", Toast.LENGTH_SHORT).show();
    }

    public void onClick(View view) {
        // Only the report view triggers a share. Clicks on any other view do nothing.
        if (view.getId() == R.id.report_wuye_infomation) {
            shareToWechat(0);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wuye);
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("物业服务");
        this.title.setOnClickLeftListener(new WuyeCloseListener(this));
        ViewGroup.LayoutParams layoutParams = this.wuyeNameContainer.getLayoutParams();
        // The header height keeps a 1125 by 270 ratio to the screen width. For example, width 1080
        // gives 291600 / 1125 = 259.2, which integer division truncates to 259 px.
        layoutParams.height = (AppUtils.getScreenWidth(this) * 270) / 1125;
        this.wuyeNameContainer.setLayoutParams(layoutParams);
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The list is static, so this registration must be paired with the removal in onDestroy.
        WXEntryActivity.eventHandlers.add(this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String str;
        // These are the WeChat SDK codes: 0 ok, -2 user cancel, -4 auth denied, -5 unsupported.
        // Any other code shows "unknown error".
        int i = baseResp.errCode;
        if (i != -5) {
            if (i != -4) {
                if (i != -2) {
                    if (i != 0) {
                        str = "未知错误";
                    } else {
                        str = "分享成功";
                    }
                } else {
                    str = "取消";
                }
            } else {
                str = "拒绝";
            }
        } else {
            str = "不支持";
        }
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    protected void onDestroy() {
        // Removing the handler before the superclass teardown stops the static list from keeping
        // the destroyed activity alive.
        WXEntryActivity.eventHandlers.remove(this);
        super.onDestroy();
    }
}
