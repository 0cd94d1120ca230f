/*
 * Extra steps for DoorVisitorPropertyTest. facePhoto and uploadFace put a face picture on the
 * backend over plain HTTP, without the app, so visitor records can carry a face address. all
 * collects every text view in a screen that shows exactly a given text. weChatPayResult imitates
 * the return to the app after a WeChat payment by running its pay entry screen with a built answer
 * bundle.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Steps of DoorVisitorPropertyTest beyond the shared ones in Screens: face photos, all views with a text, a WeChat payment. */
final class DoorVisitorPropertySupport {

    private DoorVisitorPropertySupport() {
    }

    /** A face photo (a small PNG), as the camera stand-in would take it. */
    static byte[] facePhoto() {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // Same colour as DoorVisitMoreSupport.FACE.
        face.eraseColor(Color.rgb(230, 190, 160));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Uploads a face photo as the app does (multipart to uploadPersonnelFace) and returns its address. */
    static String uploadFace(String token) throws Exception {
        // nanoTime gives each upload its own boundary, which must not occur inside the image
        // bytes.
        String boundary = "----face" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(ServerConfig.apiBase + "/xilin/uploadPersonnelFace/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("authorization", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            // The body is one part named file holding the PNG bytes. It is closed by the boundary
            // with the trailing -- that ends a multipart body.
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(facePhoto());
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // A failing status makes getInputStream throw and fails the test; on success, bigPath from
        // the JSON answer is the face address.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("bigPath");
        }
    }

    /** All shown views with exactly this text. */
    static List<TextView> all(Activity activity, String text) {
        List<TextView> all = new ArrayList<>();
        for (TextView t : textViews(activity.getWindow().getDecorView())) {
            // Only the whole text counts: a view whose text merely contains the wanted text is not
            // collected.
            if (text.equals(t.getText().toString())) {
                all.add(t);
            }
        }
        return all;
    }

    /**
     * What WeChat does when a payment ends: it opens the app's pay entry screen with its answer
     * (a PayResp bundle carrying the order's "id,type", with the message envelope WeChat adds).
     */
    static void weChatPayResult(Activity from, int orderId) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "prepay" + orderId;
        // Packs the order id and 1 with a comma: order 7 gives "7,1", with prepayId "prepay7".
        resp.extData = orderId + ",1";
        Bundle extras = new Bundle();
        // toBundle writes the response fields; the envelope extras below are added beside them.
        resp.toBundle(extras);
        String content = "weixin://pay";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", Build.SDK_INT);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        // Gets the same content, SDK version and package name as the extras around it, so those
        // values must be kept in step.
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        extras.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        Intent intent = new Intent(from, WXPayEntryActivity.class).putExtras(extras);
        // The pay entry screen is built and run directly, not started by from, which only gives
        // the intent its context. Nothing is left on from's started queue, and idle then runs what
        // the screen posted.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        idle();
    }
}
