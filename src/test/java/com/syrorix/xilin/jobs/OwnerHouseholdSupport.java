package com.syrorix.xilin.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The steps that the owner and household tests share: start screens, type, tap, wait. */
final class OwnerHouseholdSupport {

    /** The screens a test started, closed after it so that none hears the next test's broadcasts. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private OwnerHouseholdSupport() {
    }

    static void closeAll() {
        for (ActivityController<? extends Activity> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed
            }
        }
        STARTED.clear();
        for (int i = 0; i < 60 && LTIMClient.isUserLogin() && !LTIMClient.isIMConnected(); i++) {
            idle();
            sleep();
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Builds and shows the screen an intent names, as Android would start it. */
    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity open(Class<? extends Activity> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The app started with the token that a login stores; returns the screen the start leads to. */
    static Activity start(String token) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "x");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        return open(waitForNext(open(WelcomeActivity.class)));
    }

    /** The login screen as a returning user of this version reaches it from the start. */
    static NewLoginActivity loginScreen() {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", "");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "邻居");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "lastloginphonenum", "");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity welcome = open(WelcomeActivity.class);
        return (NewLoginActivity) open(shadowOf(welcome).getNextStartedActivity());
    }

    /** A view that the screen holds in a field (bound by id). */
    static <T extends View> T view(Activity activity, String field) {
        return ReflectionHelpers.getField(activity, field);
    }

    static void type(Activity activity, String field, String text) {
        ((EditText) view(activity, field)).setText(text);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity activity, String field) {
        tap(view(activity, field));
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static Intent waitForNext(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the screen starts a screen of this class (passing over other intents it sends). */
    static Intent waitForScreen(Activity activity, Class<? extends Activity> type) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Hands the screen the result of the last screen it started for one (a picker, a list to choose from). */
    static void answer(Activity screen, int resultCode, Intent data) {
        // the newest start comes first; the older ones are left over from the way here
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (shadowOf(screen).getNextStartedActivityForResult() != null || shadowOf(screen).getNextStartedActivity() != null) {
            // passed over
        }
        shadowOf(screen).receiveResult(asked, resultCode, data);
        idle();
    }

    /** Runs the screen that this one started for a result, lets the test pick in it, and hands the result back. */
    static Activity pickIn(Activity screen) throws Exception {
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        return open(shadowOf(screen).peekNextStartedActivityForResult().intent);
    }

    static void returnResult(Activity screen, Activity picker) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    static String dialogText() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        return dialog == null || dialog.getContentView() == null ? "" : dialog.getContentView().getText().toString();
    }

    /** Lays the list out and returns the row that shows this text. */
    static View rowWith(RecyclerView list, String shown) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + shown + ": " + text(list));
    }

    /** Lays the list out and returns all the text its rows show. */
    static String shown(RecyclerView list) {
        layout(list);
        return text(list);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static String text(Activity activity, String field) {
        return ((TextView) view(activity, field)).getText().toString();
    }

    /** All text that a view and its children show, joined by '|'. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A small picture file, as the camera or gallery gives one. */
    static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * WeChat on the phone: a package "com.tencent.mm" signed with the certificate that the WeChat SDK checks before it
     * hands WeChat a request (the SDK's own constant).
     */
    static void installWechat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat's answer to a sign-in request that the app sent it: the user agreed, and WeChat sends the code back through
     * the SDK's channel (which adds the checksum the app's side verifies). Returns the intent that opens the app's entry.
     */
    static Intent wechatAnswers(Intent request, String code) {
        SendAuth.Req asked = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = asked.transaction;
        resp.state = asked.state;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(wechat, args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
