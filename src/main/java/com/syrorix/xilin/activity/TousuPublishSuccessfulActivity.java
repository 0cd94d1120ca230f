/*
 * Confirmation screen shown after a complaint is published. It reports how many neighbours hit the
 * same category, with the count and the quoted category name colored. Non-property users are
 * offered a WeChat invite share. The activity adds itself to WXEntryActivity.eventHandlers in
 * onCreate and removes itself in onDestroy, so share results reach onResp only while it is alive
 * and are shown as a toast.
 */
package com.syrorix.xilin.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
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

public class TousuPublishSuccessfulActivity extends AuthBaseActivity implements IWXAPIEventHandler {
    CustTitle title;
    TextView des;
    TextView inviteTips;
    TextView inviteNow;

    /**
     * Created in onCreate, so shareToWeChat must not be called before onCreate has run.
     */
    IWXAPI wxApi = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu_publish_successful);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("发布成功");
        title.setRightText("去看看");
        title.setOnClickLeftListener(new PublishSuccessFinishListener(this));

        title.setOnClickRightListener(new SubCategoryNavigateListener(this));

        // A missing discussNum shows as 0, and a missing categoryName is appended as the text
        // "null" by string concatenation.
        String desText1 = "小区里有  " + getIntent().getIntExtra("discussNum", 0) + "  位用户也遇到了 “"
                + getIntent().getStringExtra("categoryName") + "” 的问题，去看看大家都在讨论什么";

        SpannableString string = new SpannableString(desText1);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(2131099936));
        // The end index is one past the closing quote because span ends are exclusive, so both
        // quote marks are colored with the name.
        string.setSpan(colorSpan, desText1.indexOf("“"), desText1.indexOf("”") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        colorSpan = new ForegroundColorSpan(getResources().getColor(2131099936));
        // Index 6 is just after the four characters and two spaces of the prefix. With discussNum
        // 12 the digits sit at 6 and 7, indexOf returns 8, and the span covers "12" plus one
        // space.
        string.setSpan(colorSpan, 6, desText1.indexOf("  位用户也遇到了 ") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        des.setText(string);

        String appId = "YOUR_WECHAT_APP_ID";
        wxApi = WXAPIFactory.createWXAPI(this, appId);
        // The handler list is static, so this registration must be paired with the removal in
        // onDestroy.
        WXEntryActivity.eventHandlers.add(this);

        inviteNow.setOnClickListener(new TousuPublishTabClickListener(this));

        //标记是不是物业
        if (User.getInstance().getPropertyInfoBean() == null){
            // A null property info means the user is not property staff, so the invite prompt is
            // shown only to such users.
            inviteNow.setVisibility(View.VISIBLE);
            inviteTips.setVisibility(View.VISIBLE);
        } else {
            inviteNow.setVisibility(View.GONE);
            inviteTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        WXEntryActivity.eventHandlers.remove(this);
        super.onDestroy();
    }

    public void shareToWeChat(int scene) {
        // Checked first so nothing is built when WeChat is absent, and a toast is shown instead.
        if (wxApi.isWXAppInstalled()) {
            WXWebpageObject webPage = new WXWebpageObject();

            String promotionUrl = "http://portal.example:18080/property/registerPage";
            webPage.webpageUrl = promotionUrl;

            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = AppUtils.getCurrentCommunity().getName() + "业主喊你来处理小区问题了！";
            msg.description = "小区问题及时发现，通知公告实时传达。有喜邻，更高效，业主都在用哦。";
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logonew180);
            // Only the 150 by 150 copy is used from here on, so the full-size decoded bitmap is
            // recycled at once.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            bmp.recycle();
            msg.thumbData = InvitateActivity.compressBitmap(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction becomes "webpage" followed by the current millisecond count, which
            // gives each request a distinct tag.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // The caller's scene value picks where in WeChat the page is sent.
            req.scene = scene;

            wxApi.sendReq(req);
        } else {
            Toast.makeText(this, "未安装微信！", Toast.LENGTH_SHORT).show();
        }
    }

    private String buildTransaction(final String type) {
        // A null type yields the timestamp alone, without a prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;

        // Maps the four known result codes to messages, and any other code falls to the generic
        // unknown-error text.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持";
                break;
            default:
                result = "未知错误";
                break;
        }

        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
    }
}
