/*
 * Drives the app's screens under Robolectric through registering, resetting a password, binding a
 * phone, completing a profile, and joining, switching and leaving communities, including a launch
 * from a notification. Each test first seeds accounts and communities directly through Backend
 * calls, then opens activities and taps and types into their views with the statically imported
 * screen helpers. Because requests run asynchronously, it waits on toasts, started intents or view
 * text before asserting. Every test uses its own phone numbers, so accounts seeded by one test do
 * not collide with another's.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.SignInCommunitySupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.BindPhoneActivity;
import com.syrorix.xilin.activity.CompleteInfoActivity;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.RsaEncryptor;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.NewConfirmActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.NewRegistActivity;
import com.syrorix.xilin.activity.PositionActivity;
import com.syrorix.xilin.activity.ResetPasswordActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.stub.server.StubBackend;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, sign-in, community membership and owner verification (phones 1391200xxxx). */
@RunWith(RobolectricTestRunner.class)
public class SignInCommunityTest extends StandInTest {

    /**
     * Runs after every test so that activities opened by one test are closed before the next test
     * starts.
     */
    @After
    public void closeScreens() throws Exception {
        closeAll();
    }

    /** auth-register: phone, SMS code and password on the first screen of a new install. */
    @Test
    public void authRegister() throws Exception {
        // An empty token and username, plus the current version code stored before the welcome
        // screen opens, make the start behave like a fresh install; the assertion below shows that
        // this routes to the registration screen.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", "");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity welcome = open(WelcomeActivity.class);
        // The welcome screen does not show the next screen itself; its shadow's started intent is
        // opened to get the activity it launched.
        Activity regist = open(shadowOf(welcome).getNextStartedActivity());
        assertEquals(NewRegistActivity.class, regist.getClass());

        // Only the phone is filled in, so the register tap must fail validation on the empty
        // six-digit code.
        type(regist, R.id.phone_number, "13912000001");
        tap(regist, R.id.registnow);
        assertEquals("请输入6位验证码！", ShadowToast.getTextOfLatestToast());

        // The code request completes asynchronously, so the test waits for the sent toast before
        // it reads back the code issued for this number.
        tap(regist, R.id.get_verify_code);
        waitFor(() -> "验证码已发送请查收..".equals(ShadowToast.getTextOfLatestToast()));
        type(regist, R.id.verify_code, StubBackend.lastCode("13912000001"));
        type(regist, R.id.password, "secret1");
        tap(regist, R.id.registnow);
        // A successful registration starts PositionActivity and finishes the registration screen.
        // The later login also lands there because the new account has no community yet.
        Intent next = nextIntent(regist);
        assertEquals(PositionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(regist.isFinishing());
        // the new account logs in with the password it was given
        assertEquals(PositionActivity.class, login("13912000001", "secret1").getClass());
    }

    /** auth-resetpwd: "forgot password" on the login screen, SMS code, new password, then log in. */
    @Test
    public void authResetpwd() throws Exception {
        // The account gets a community up front, so the final login goes to MainActivity rather
        // than PositionActivity, as it does in authRegister.
        String token = Backend.register("13912000002", "oldpass1", "李四");
        Backend.joinNewCommunity(token, "重置小区");
        NewLoginActivity login = loginScreen();
        tap(login, R.id.forgot_password);
        Activity reset = open(nextIntent(login));
        assertEquals(ResetPasswordActivity.class, reset.getClass());

        // An unregistered number is tried first, so the failure toast is checked before the real
        // number is used.
        type(reset, R.id.phoneNumber, "13912000009");
        tap(reset, R.id.getVerifyCode);
        waitFor(() -> "操作失败：该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.phoneNumber, "13912000002");
        tap(reset, R.id.getVerifyCode);
        // Two separate asynchronous effects are awaited. The code must exist before it can be
        // typed, and the success toast confirms the request finished.
        waitFor(() -> StubBackend.lastCode("13912000002") != null);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.verifyCode, StubBackend.lastCode("13912000002"));
        type(reset, R.id.newPassword, "newpass2");
        tap(reset, R.id.commit);
        // The intent is captured first; the toast and the return to the login screen are then
        // checked against it.
        Intent next = nextIntent(reset);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // The old password is not used again; logging in with the new one proves the reset took
        // effect.
        assertEquals(MainActivity.class, login("13912000002", "newpass2").getClass());
    }

    /** auth-bindphone: a QQ account without a phone is sent to bind one at start. */
    @Test
    public void authBindphone() throws Exception {
        // Creates a third-party account with no phone number. Storing its token makes the welcome
        // screen treat the user as signed in and send them to bind a phone.
        String token = Backend.post("thirdPartyLogin", null, new JSONObject().put("openId", "qq-1391200-bind")
                .put("name", "QQ邻居").put("avator", "").put("type", 2)).getString("token");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        Activity welcome = open(WelcomeActivity.class);
        Activity bind = open(nextIntent(welcome));
        assertEquals(BindPhoneActivity.class, bind.getClass());

        type(bind, R.id.phone_number, "13912000003");
        tap(bind, R.id.get_verify_code);
        waitFor(() -> "验证码已发送请查收..".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.verify_code, StubBackend.lastCode("13912000003"));
        type(bind, R.id.password, "bindpw1");
        tap(bind, R.id.registnow);
        Intent next = nextIntent(bind);
        assertEquals(PositionActivity.class.getName(), next.getComponent().getClassName());
        // Binding updates the phone number held by the User singleton; a password login with that
        // number then works.
        assertEquals("13912000003", User.getInstance().getPhoneNumber());
        assertEquals(PositionActivity.class, login("13912000003", "bindpw1").getClass());
    }

    /** comm-join: a user without a community finds one by name and joins it. */
    @Test
    public void commJoin() throws Exception {
        // The owner creates the community so that it exists to be found. The resident has none, so
        // their login opens PositionActivity.
        String owner = Backend.register("13912000004", "secret1", "张业主");
        Backend.joinNewCommunity(owner, "加入测试花园");
        Backend.register("13912000005", "secret1", "新住户");
        PositionActivity position = (PositionActivity) login("13912000005", "secret1");
        RecyclerView list = position.findViewById(R.id.court_list);
        // Waits for the initial list to load before searching, so the later count check sees the
        // search result rather than an unloaded list.
        waitFor(() -> count(list) > 0);

        type(position, R.id.search_input, "加入测试花园");
        waitFor(() -> count(list) == 1);
        tap(rowWith(list, "加入测试花园"));
        // Tapping the row opens a confirmation dialog naming the community. Confirming joins it,
        // starts NewConfirmActivity and makes it the current community.
        assertTrue(dialogText().contains("加入测试花园"));
        confirm();
        waitForStart(position, NewConfirmActivity.class);
        assertEquals("加入测试花园", AppUtils.getCurrentCommunity().getName());
    }

    /** Two communities owned by others; the user joined the first, then the second (now current). */
    private static int[] joinTwo(String user, String owner1, String owner2, String first, String second) throws Exception {
        // Each owner creates one community. The resident then authenticates into a, then b, and
        // the later call leaves b current. It returns {a, b}, so ids[0] is the joined but
        // non-current community.
        int a = Backend.joinNewCommunity(Backend.register(owner1, "secret1", "甲业主"), first);
        int b = Backend.joinNewCommunity(Backend.register(owner2, "secret1", "乙业主"), second);
        String token = Backend.register(user, "secret1", "两边住");
        // Authenticating the location with a communityId is how the resident becomes a member of
        // that community.
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", a));
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", b));
        return new int[]{a, b};
    }

    /** comm-switch: on the home tab, tap the community name and pick another community. */
    @Test
    public void commSwitch() throws Exception {
        joinTwo("13912000010", "13912000011", "13912000012", "切换甲苑", "切换乙苑");
        Activity main = login("13912000010", "secret1");
        assertEquals(MainActivity.class, main.getClass());
        TextView courtName = main.findViewById(R.id.court_name);
        // The home tab shows the second-joined community, confirming that the last authentication
        // decides the current one.
        assertEquals("切换乙苑", courtName.getText().toString().trim());

        tap(courtName);
        // The community picker is a PopupWindow, not an activity, so its content view is taken
        // from the application shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = popup.findViewById(R.id.court_list);
        tap(rowWith(list, "切换甲苑"));
        // The switch is asynchronous, so the test waits until the header text changes before
        // checking the stored current community.
        waitFor(() -> courtName.getText().toString().trim().equals("切换甲苑"));
        assertEquals("切换甲苑", AppUtils.getCurrentCommunity().getName());
    }

    /** comm-houses: Me › my profile › houses lists both communities; leaving the current one. */
    @Test
    public void commHouses() throws Exception {
        joinTwo("13912000020", "13912000021", "13912000022", "房屋甲苑", "房屋乙苑");
        Activity main = login("13912000020", "secret1");
        // Follows the Me tab, then the profile container, then the address container to reach the
        // houses screen, opening each started intent in turn.
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_personal_container);
        Activity personal = open(nextIntent(main));
        tap(personal, R.id.address_container);
        Activity houses = open(nextIntent(personal));
        RecyclerView list = houses.findViewById(R.id.courtList);
        // At least four rows are expected: a current-community header and an other-communities
        // header, each followed by one community. The indexOf checks rely on each header preceding
        // its community in the row text.
        waitFor(() -> count(list) >= 4);
        String shown = shown(list);
        assertTrue(shown, shown.indexOf("当前小区") < shown.indexOf("房屋乙苑"));
        assertTrue(shown, shown.indexOf("其他小区") < shown.indexOf("房屋甲苑"));

        // The exit button sits inside the current community's row. After confirming, that row
        // disappears and the remaining community becomes current.
        tap(rowWith(list, "房屋乙苑").findViewById(R.id.exit_community));
        assertTrue(dialogText().contains("您确定要退出小区吗"));
        confirm();
        waitFor(() -> !shown(list).contains("房屋乙苑"));
        assertTrue(shown(list).contains("房屋甲苑"));
        assertEquals("房屋甲苑", AppUtils.getCurrentCommunity().getName());
    }

    /** A notification from another community: the start asks to switch to it, then opens the main screen. */
    @Test
    public void pushLaunchSwitchesCommunity() throws Exception {
        // The notification names ids[0], the first-joined and non-current community, passed as a
        // String extra.
        int[] ids = joinTwo("13912000030", "13912000031", "13912000032", "推送甲苑", "推送乙苑");
        assertEquals(MainActivity.class, login("13912000030", "secret1").getClass());
        Intent push = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("isPushMessage", true).putExtra("communityId", String.valueOf(ids[0]));
        Activity welcome = open(push);
        // Because the user lives in that community but it is not current, the start asks to
        // switch. Confirming opens MainActivity with it as current.
        assertTrue(dialogText(), dialogText().contains("这是一条来自推送甲苑小区的通知"));
        confirm();
        waitForStart(welcome, MainActivity.class);
        assertEquals("推送甲苑", AppUtils.getCurrentCommunity().getName());
    }

    /** A notification from a community the user does not live in: the start goes on to the main screen without asking. */
    @Test
    public void pushLaunchFromForeignCommunity() throws Exception {
        // The user lives only in the first community, and the notification names one owned by
        // another account. The start therefore skips the dialog and the current community is
        // unchanged.
        Backend.joinNewCommunity(Backend.register("13912000033", "secret1", "单边住"), "推送丙苑");
        int other = Backend.joinNewCommunity(Backend.register("13912000034", "secret1", "丁业主"), "推送丁苑");
        assertEquals(MainActivity.class, login("13912000033", "secret1").getClass());
        Intent push = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)
                .putExtra("isPushMessage", true).putExtra("communityId", String.valueOf(other));
        waitForStart(open(push), MainActivity.class);
        assertEquals("推送丙苑", AppUtils.getCurrentCommunity().getName());
    }

    /** auth-profile: an account without a name completes its profile (sex, skills, name) after login. */
    @Test
    public void authProfile() throws Exception {
        // Two skills are seeded with a unique suffix so that rows can be matched by exact text.
        Backend.post("stub/dict/skill", null, new JSONObject().put("des", "水电维修1391200"));
        Backend.post("stub/dict/skill", null, new JSONObject().put("des", "园艺1391200"));
        // Registers through the raw endpoints instead of Backend.register, which takes a name, so
        // the account has none. registerInfo is the RSA-encrypted text phone#password#android.
        Backend.post("register/verificationCode", null, new JSONObject().put("phoneNumber", "13912000040"));
        String token = Backend.post("register", null, new JSONObject()
                .put("registerInfo", RsaEncryptor.encrypt("13912000040#secret1#android"))
                .put("verificationCode", StubBackend.lastCode("13912000040"))).getString("token");
        Backend.joinNewCommunity(token, "资料小区");
        // An account without a name lands on CompleteInfoActivity after login.
        Activity complete = login("13912000040", "secret1");
        assertEquals(CompleteInfoActivity.class, complete.getClass());

        // Submitting with an empty name must fail the 2–16 character name check.
        tap(complete, R.id.submitButton);
        assertEquals("请输入2-16位用户名！", ShadowToast.getTextOfLatestToast());

        tap(complete, R.id.sexContainer);
        // The pickers are started for a result, and Robolectric does not deliver that result on
        // its own. receiveResult passes the picker's result code and intent back to the profile
        // screen.
        Intent pickSex = nextIntent(complete);
        Activity sexes = open(pickSex);
        RecyclerView sexList = sexes.findViewById(R.id.court_list);
        // The sex picker must show exactly two rows.
        waitFor(() -> count(sexList) == 2);
        tap(rowWith(sexList, "女"));
        shadowOf(complete).receiveResult(pickSex, shadowOf(sexes).getResultCode(), shadowOf(sexes).getResultIntent());

        tap(complete, R.id.skillContainer);
        Intent pickSkills = nextIntent(complete);
        Activity skills = open(pickSkills);
        RecyclerView skillList = skills.findViewById(R.id.skill_list);
        waitFor(() -> count(skillList) > 0);
        tap(rowWith(skillList, "水电维修1391200"));
        // After the tap, the chosen row's title takes the checked background colour. Both the
        // chosen and the unchosen titles must keep a contrast of at least 3.
        TextView chosen = rowWith(skillList, "水电维修1391200").findViewById(R.id.title);
        assertEquals(skills.getColor(R.color.res_state_checked), backColour(chosen));
        assertTrue(contrast(chosen) >= 3 && contrast(rowWith(skillList, "园艺1391200").findViewById(R.id.title)) >= 3);
        // The title bar's right layout confirms the skill selection and sets the picker's result.
        tap(SignInCommunitySupport.find(skills.getWindow().getDecorView(), CustTitle.class).rightLayout);
        shadowOf(complete).receiveResult(pickSkills, shadowOf(skills).getResultCode(), shadowOf(skills).getResultIntent());
        assertEquals("女", ((TextView) complete.findViewById(R.id.sex)).getText().toString());
        assertEquals("水电维修1391200", ((TextView) complete.findViewById(R.id.skill)).getText().toString());

        type(complete, R.id.userName, "赵完善");
        tap(complete, R.id.submitButton);
        waitForStart(complete, MainActivity.class);
        // Submitting stores the name and the first chosen skill in the User singleton, and
        // MainActivity starts.
        assertEquals("赵完善", User.getInstance().getName());
        assertEquals("水电维修1391200", User.getInstance().getSkills().get(0).getDes());
    }
}
