/*
 * Helpers for the owner and household tests that drive screens through their private view fields
 * instead of ids. `start` logs a user in and runs the welcome screen. `view` reads a field
 * reflectively, and the type, tap and text helpers cast what it returns. `pickIn`, `returnResult`
 * and `pickRow` run a picker screen that was started for a result and pass its result back to the
 * screen that opened it. `installWechat` and `wechatAnswers` play WeChat's side of a sign-in: the
 * first must run before the app sends its request, and the second turns the captured request into
 * the reply intent the app receives. No state is kept here between calls; everything lives in
 * Robolectric's application and shadows.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.answer;
import static com.syrorix.xilin.jobs.Screens.count;
import static com.syrorix.xilin.jobs.Screens.next;
import static com.syrorix.xilin.jobs.Screens.open;
import static com.syrorix.xilin.jobs.Screens.rowWith;
import static com.syrorix.xilin.jobs.Screens.storeLogin;
import static com.syrorix.xilin.jobs.Screens.tap;
import static com.syrorix.xilin.jobs.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.activity.WelcomeActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Steps of the owner and household tests beyond the shared ones in Screens: views by field name, pickers, WeChat. */
final class OwnerHouseholdSupport {

    private OwnerHouseholdSupport() {
    }

    /** The app started with the token that a login stores; returns the screen the start leads to. */
    static Activity start(String token) throws Exception {
        // The storage permissions are granted before the start so the screens run as if the user
        // had already allowed storage. `storeLogin` then saves the token, with "x" as its second
        // argument, before the welcome screen opens. `next` returns whatever screen that start
        // leads to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storeLogin(token, "x");
        return next(open(WelcomeActivity.class));
    }

    /** A view that the screen holds in a field (bound by id). */
    static <T extends View> T view(Activity activity, String field) {
        // `getField` reads the private field by name, so a renamed field fails here at run time,
        // not at compile time. The generic result is an unchecked cast, so a wrong `T` fails only
        // where the caller uses the value.
        return ReflectionHelpers.getField(activity, field);
    }

    /**
     * Throws `ClassCastException` if the field does not hold an `EditText`.
     */
    static void typeField(Activity activity, String field, String text) {
        ((EditText) view(activity, field)).setText(text);
    }

    static void tapField(Activity activity, String field) {
        tap(view(activity, field));
    }

    static String fieldText(Activity activity, String field) {
        return ((TextView) view(activity, field)).getText().toString();
    }

    /** Runs the screen that this one started for a result, lets the test pick in it, and hands the result back. */
    static Activity pickIn(Activity screen) throws Exception {
        // The start can happen on a later loop turn, so this waits until the screen has queued a
        // for-result start. Peeking leaves the intent queued, so the same intent is read again on
        // the next line.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        return open(shadowOf(screen).peekNextStartedActivityForResult().intent);
    }

    static void returnResult(Activity screen, Activity picker) {
        // The picker's result code and data are whatever it set before finishing; `answer`
        // delivers them to the screen that launched it.
        answer(screen, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the field that opens a list picker, waits for its rows, taps the row that shows text, and hands the pick back; returns the picker. */
    static Activity pickRow(Activity screen, String field, int rows, String text) throws Exception {
        tapField(screen, field);
        Activity picker = pickIn(screen);
        // Both the building and the house pickers keep their list in a field named `courtList`.
        // `rows` is an exact count, so a wrong number means the wait is never satisfied.
        RecyclerView list = view(picker, "courtList");
        waitFor(() -> count(list) == rows);
        tap(rowWith(list, text));
        returnResult(screen, picker);
        return picker;
    }

    /**
     * WeChat on the phone: a package "com.tencent.mm" signed with the certificate that the WeChat SDK checks before it
     * hands WeChat a request (the SDK's own constant).
     */
    static void installWechat() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The certificate string is read reflectively from the SDK's own class, so the fake
        // package always carries the value the SDK compares against.
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat's answer to a sign-in request that the app sent it: the user agreed, and WeChat sends the code back through
     * the SDK's channel (which adds the checksum the app's side verifies). Returns the intent that opens the app's entry.
     */
    static Intent wechatAnswers(Intent request, String code) {
        // Rebuilds the app's request from the intent's extras so the reply can echo its
        // `transaction` and `state`.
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
        // The reply is addressed to the package that the request named in its `APP_PACKAGE` extra.
        args.targetPkgName = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // A wrapper over the app context that reports WeChat's package name, so `send` builds the
        // message as coming from that package.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        MMessageActV2.send(wechat, args);
        // `send` starts an activity, so the reply intent is taken from the application's
        // started-activity queue. It is null if nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
