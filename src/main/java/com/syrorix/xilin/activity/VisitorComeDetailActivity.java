/*
 * Shows one visitor pass passed in as the serializable "data" extra: the visitor's name, address,
 * face, vehicle, time window, a usage tip and a QR or status image chosen by the pass state and
 * effectiveness. The share button path ends in shareImageToWx, which sends a bitmap to a WeChat
 * chat through the IWXAPI created in onCreate. After a storage-permission grant with request code
 * 1, onRequestPermissionsResult saves a screenshot of the pass layout to external storage. The
 * activity registers itself in WXEntryActivity's static handler list in onCreate and leaves it in
 * onDestroy.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.VisitorListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.ImageUtils;
import com.syrorix.xilin.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.syrorix.xilin.R;

public class VisitorComeDetailActivity extends AuthBaseActivity implements IWXAPIEventHandler {
    CustTitle title;
    ImageView visitorHeader2;
    TextView timeAndAddress2;
    TextView address;
    ImageView qccode2;
    TextView carNum2;
    LinearLayout carContainer;
    TextView startTime;
    LinearLayout startTimeContainer;
    TextView endTime;
    LinearLayout endTimeContainer;
    TextView saveToAlbum;
    TextView share;
    LinearLayout opBtn;
    TextView tips2;
    LinearLayout layoutBehind;
    TextView inviteTitle;
    /**
     * Null until onCreate, so shareImageToWx works only after creation.
     */
    IWXAPI wxApi = null;

    /**
     * Builds a WeChat image message from the full bitmap plus a JPEG thumbnail and sends it to a
     * chat session; the caller's bitmap is recycled here and must not be used afterwards.
     */
    public void shareImageToWx(Bitmap bmp) {
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is always 100x100 pixels, whatever the aspect ratio, and it has to be made
        // before the recycle below frees the source's pixels.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        bmp.recycle();
        msg.thumbData = AppUtils.bitmapToJpegBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp-based transaction tag tells this request apart from the others.
        req.transaction = ImageUtils.appendTimestamp("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        wxApi.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_come_detail);
        ButterKnife.bind(this);
        wxApi = WXAPIFactory.createWXAPI(this, "");

        // The "data" extra must be present, since its fields are read at once.
        visitorData = (VisitorListResponse.VisitorInfo) getIntent().getSerializableExtra("data");
        // Multi-use passes get a tip saying the code can be verified many times; the others get
        // one saying it can be verified twice.
        if (visitorData.isMultipleTimes()) {
            tips2.setText("访客可以通过人脸识别进入小区，也可以在小区的入口的二维码扫描机器上扫码进入小区。此二维码可以被多次验证，请妥善保管。");
        } else {
            tips2.setText("访客可以通过人脸识别进入小区，也可以在小区的入口的二维码扫描机器上扫码进入小区。此二维码可以被验证两次，请妥善保管。");
        }
        // Added to the static list here and removed in onDestroy, so the list holds this activity
        // only while it exists.
        WXEntryActivity.eventHandlers.add(this);

        title.setCenterText("");
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new VisitorComeDetailBackListener(this));

        title.setRightTextColor(getResources().getColor(2131099936));
        visitorData = (VisitorListResponse.VisitorInfo) getIntent().getSerializableExtra("data");
        // QR payload: length of the visitor id, the visitor id, then the record id
        String qrContent = "";
        // With visitor id 42 and record id 7 the payload is "2" + "42" + "7" = "2427"; the leading
        // length tells a reader where the visitor id ends.
        qrContent = qrContent + ("" + visitorData.getVisitorId()).length() + visitorData.getVisitorId() + visitorData.getId();

        timeAndAddress2.setText("" + visitorData.getName() + "");
        address.setText(visitorData.getAddress());
        ImageLoader2.loadImageUrl(this, visitorData.getFace(), visitorHeader2);
        carNum2.setText(visitorData.getVehicleNumber());
        startTime.setText(visitorData.getStartTime());
        endTime.setText(visitorData.getEndTime());

        share.setOnClickListener(new VisitorInviteClickListener(this));
        saveToAlbum.setOnClickListener(new ScreenshotShareClickListener(this));

        // State 4 is checked before effectiveness, so a state-4 pass always gets the first image
        // even when it is not effective.
        if (visitorData.getState() == 4) {
            qccode2.setImageResource(2131232082);
            title.setRightText("");
            opBtn.setVisibility(View.GONE);
            title.setOnClickRightListener(new VisitorComeDetailClickListener(this));
        } else if (!visitorData.isEffective()) {
            qccode2.setImageResource(2131232081);
            title.setRightText("");
            opBtn.setVisibility(View.GONE);
            title.setOnClickRightListener(new VisitorComeDetailClickListener2(this));
        } else {
            // Effective passes in state 1 or 3 get a fixed drawable, state 2 gets a generated QR,
            // and any other state leaves the image unchanged.
            if (visitorData.getState() == 1) {
                qccode2.setImageResource(2131230966);
            } else if (visitorData.getState() == 3) {
                qccode2.setImageResource(2131231814);
            } else if (visitorData.getState() == 2) {
                // The QR is rendered 100dp square, converted to pixels for this screen's density.
                qccode2.setImageBitmap(AppUtils.createQrCode(qrContent,
                        AppUtils.dpToPx(this, 100.0F), AppUtils.dpToPx(this, 100.0F)));
            }


            // Only an effective state-2 pass shows the operation buttons and gets the cancel
            // handler on the title's right side.
            if (visitorData.getState() == 2) {
                title.setRightText("");
                opBtn.setVisibility(View.VISIBLE);
                title.setOnClickRightListener(new VisitorCancelClickListener(this));
            } else {
                title.setRightText("");
                opBtn.setVisibility(View.GONE);
                title.setOnClickRightListener(new VisitorComeDetailClickListener3(this));
            }
        }
    }

    /**
     * Set from the intent in onCreate; the permission handler reads it again to restore the name.
     */
    VisitorListResponse.VisitorInfo visitorData;

    /** The invitation image captured from the pass: shared to WeChat. */
    public void handleInviteImage(Bitmap bmp) {
        // The bitmap is recycled inside shareImageToWx.
        shareImageToWx(bmp);
    }

    @Override
    protected void onDestroy() {
        // Removing itself before destruction keeps the static list from holding on to a destroyed
        // activity.
        WXEntryActivity.eventHandlers.remove(this);
        super.onDestroy();
    }

    /**
     * True only when ContextCompat reports PERMISSION_GRANTED for the given permission.
     */
    public boolean hasPermission(String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        Intent i = getIntent();
        String action = i.getAction();
        String type = i.getType();
        switch (requestCode) {
            case 1:

                // An empty results array, as on a cancelled request, does nothing at all.
                if (grantResults.length >= 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // The user's name and the invite title are switched in only for the
                        // capture, so that they appear in the saved image.
                        timeAndAddress2.setText(User.getInstance().getName() + "");
                        inviteTitle.setVisibility(View.VISIBLE);

                        String newFile = ImageUtils.appendTimestamp("");
                        // The file lands in the external storage directory under a timestamp-based
                        // name ending in ".jpg".
                        String shotPath = ImageUtils.getExternalStoragePath() + "/" + newFile + ".jpg";

                        Bitmap shot = ImageUtils.captureView(layoutBehind);
                        ImageUtils.saveBitmap(this, shotPath, shot);
                        // The media scan makes the saved file visible to gallery apps.
                        ImageUtils.scanMediaFile(this, shotPath);

                        // Restores the visitor's name and hides the title again once the capture
                        // is done.
                        timeAndAddress2.setText("" + visitorData.getName() + "");
                        inviteTitle.setVisibility(View.GONE);

                    } else {
                        // A denied grant shows a toast saying the image cannot be saved to the
                        // album.
                        Toast.makeText(this, "权限被禁止，无法保存到相册！",
                                Toast.LENGTH_SHORT).show();
                    }
                }

                break;

            default:
                break;
        }
    }

    /**
     * WeChat request and response callbacks arrive here but are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
