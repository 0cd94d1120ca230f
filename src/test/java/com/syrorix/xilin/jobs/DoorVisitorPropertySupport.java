package com.syrorix.xilin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.util.SpUtil;
import com.syrorix.xilin.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of DoorVisitorPropertyTest: a resident who is logged in, screens and views. */
final class DoorVisitorPropertySupport {

    private DoorVisitorPropertySupport() {
    }

    /** Registers a resident of a new community, with a real name, and returns the token. */
    static String resident(String phone, String name, String community) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        Backend.joinNewCommunity(token, community);
        Backend.post("user/realnameAuthentication", token, new JSONObject().put("realname", name)
                .put("idnumber", "11010519800101" + phone.substring(7)));
        return token;
    }

    /** A face photo (a small PNG), as the camera stand-in would take it. */
    static byte[] facePhoto() {
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(230, 190, 160));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Uploads a face photo as the app does (multipart to uploadPersonnelFace) and returns its address. */
    static String uploadFace(String token) throws Exception {
        String boundary = "----face" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(ServerConfig.apiBase + "/xilin/uploadPersonnelFace/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("authorization", token);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(facePhoto());
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("bigPath");
        }
    }

    /** The app started with the token that a login stores: it reaches the main screen. */
    static Activity main(String token) throws Exception {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "x");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity main = next(welcome);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Waits until the screen starts another one, and runs that one. */
    static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        lastStarted = next[0];
        return start(next[0]);
    }

    /** The intent of the screen that next() started last. */
    static Intent lastStarted;

    /** Hands the result that a picker screen finished with back to the screen that started it. */
    static void returnResult(Activity caller, Intent started, Activity picker) {
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the screen shows a view with exactly this text, and returns it. */
    static TextView shown(Activity activity, String text) throws Exception {
        waitFor(() -> find(activity, text) != null);
        return find(activity, text);
    }

    static TextView find(Activity activity, String text) {
        List<TextView> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, all);
        return all.isEmpty() ? null : all.get(0);
    }

    /** All shown views with exactly this text. */
    static List<TextView> all(Activity activity, String text) {
        List<TextView> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, all);
        return all;
    }

    /** The first shown view with this id (a list holds one a row; hidden ones are skipped). */
    static View visible(Activity activity, int id) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = visible(activity.getWindow().getDecorView(), id)) != null);
        return found[0];
    }

    private static View visible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = visible(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, String text, List<TextView> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            into.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, into);
            }
        }
    }

    /** Taps the view, or the nearest parent that takes taps. */
    static void tap(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    static void tap(Activity activity, String text) throws Exception {
        tap(shown(activity, text));
    }

    static void tap(Activity activity, int id) throws Exception {
        waitFor(() -> activity.findViewById(id) != null);
        tap(activity.findViewById(id));
    }

    /** Waits until the screen's request has been answered: its progress dialog is gone. */
    static void settled() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * What WeChat does when a payment ends: it opens the app's pay entry screen with its answer
     * (a PayResp bundle carrying the order's "id,type", with the message envelope WeChat adds).
     */
    static void weChatPayResult(Activity from, int orderId) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "prepay" + orderId;
        resp.extData = orderId + ",1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://pay";
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", Build.SDK_INT);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        extras.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        Intent intent = new Intent(from, WXPayEntryActivity.class).putExtras(extras);
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
