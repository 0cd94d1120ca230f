/*
 * Robolectric tests that walk the app's owner verification, real-name, invitation-code joining,
 * household, legacy login, QQ and WeChat sign-in and push screens end to end. Each test first
 * prepares server state through Backend.post calls made with a user's token, then drives the
 * screens. It starts them with start or loginScreen, taps and types into views found by id or by
 * field name, and follows each newly started activity with next, open or waitForStart. It then
 * checks screen fields, toasts, dialogs, the User singleton or data read back from the server. The
 * community, building and house helpers return the ids that later requests and form choices depend
 * on.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.OwnerHouseholdSupport.fieldText;
import static com.syrorix.xilin.jobs.OwnerHouseholdSupport.pickRow;
import static com.syrorix.xilin.jobs.OwnerHouseholdSupport.start;
import static com.syrorix.xilin.jobs.OwnerHouseholdSupport.tapField;
import static com.syrorix.xilin.jobs.OwnerHouseholdSupport.typeField;
import static com.syrorix.xilin.jobs.OwnerHouseholdSupport.view;
import static com.syrorix.xilin.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.GTIntentService;
import com.lzy.imagepicker.bean.ImageItem;
import com.syrorix.component.image.picker.GLPicturePickerActivity;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.Finger;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.AddHomePersonActivity;
import com.syrorix.xilin.activity.AddHomePersonSecondStepActivity;
import com.syrorix.xilin.activity.BuildingNoSelectActivity;
import com.syrorix.xilin.activity.CommitMessageListActivity;
import com.syrorix.xilin.activity.CourtConfirmActivity;
import com.syrorix.xilin.activity.HomePeopleListActivity;
import com.syrorix.xilin.activity.HouseNoSelectActivity;
import com.syrorix.xilin.activity.InviInputActivity;
import com.syrorix.xilin.activity.LoginActivity;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.NewConfirmActivity;
import com.syrorix.xilin.activity.NewCourtConfirmActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.NewPhoneNumCheckActivity;
import com.syrorix.xilin.activity.PositionActivity;
import com.syrorix.xilin.activity.RealNameConfirmActivity;
import com.syrorix.xilin.activity.RealNameConfirmSuccessfullActivity;
import com.syrorix.xilin.activity.RegistedInformationPreviewActivity;
import com.syrorix.xilin.activity.VisitorFaceRegistActivity;
import com.syrorix.xilin.bean.InformationResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.syrorix.xilin.service.DemoIntentService;
import com.syrorix.xilin.stub.server.StubBackend;
import com.syrorix.xilin.util.RsaEncryptor;
import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.wxapi.WXEntryActivity;
import com.tencent.tauth.Tencent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/** Owner verification, the household, the older login screen, QQ login and push (phones 1391400xxxx). */
@RunWith(RobolectricTestRunner.class)
public class OwnerHouseholdTest extends StandInTest {

    /**
     * Runs after every test, including failed ones, so the screens a test opened are closed by
     * closeAll before the next test starts.
     */
    @After
    public void closeScreens() throws Exception {
        closeAll();
    }

    /**
     * Reads currentCommunityId from the "user" object of user/detail for the token's owner;
     * ownerVerify uses it to put the owner into the admin's community.
     */
    private static int community(String token) throws Exception {
        return Backend.post("user/detail", token, new JSONObject()).getJSONObject("user").getInt("currentCommunityId");
    }

    /**
     * No community id is sent, so the building lands in whatever community the server ties to the
     * admin token; the returned "id" is what house needs in its URL.
     */
    private static int building(String admin, String no) throws Exception {
        return Backend.post("dict/community/buildings/add", admin, new JSONObject().put("buildingNo", no)).getInt("id");
    }

    /**
     * The building id goes into the path rather than the body, and the new house's "id" is
     * returned for authenticate and personnel requests.
     */
    private static int house(String admin, int building, String no) throws Exception {
        return Backend.post("dict/community/building/" + building + "/house/add", admin, new JSONObject().put("houseNo", no)).getInt("id");
    }

    /** owner-verify: the property registered me; the ID number finds the record, the SMS code opens it, and I move to another house. */
    @Test
    public void ownerVerify() throws Exception {
        // The admin creates the community with building 7 / house 701 for the record, and building
        // 8 / house 801 only so that the re-register step has another house to move to.
        String admin = Backend.register("13914000001", "secret1", "物业甲");
        Backend.joinNewCommunity(admin, "认证花园");
        int b7 = building(admin, "7");
        int h701 = house(admin, b7, "701");
        house(admin, building(admin, "8"), "801");
        String me = Backend.register("13914000002", "secret1", "王业主");
        // Places the owner in the admin's community before the admin files a record for them.
        Backend.post("user/location/authenticate", me, new JSONObject().put("communityId", community(admin)));
        // The property's record for the owner, keyed by ID number and holding phone 13914000002
        // and house 7/701; the confirm screen finds it by that ID number.
        Backend.post("personnelInformation/add", admin, new JSONObject().put("name", "王业主").put("idnumber", "110105198001011238")
                .put("idnumberType", 1).put("phoneNumber", "13914000002").put("telephone", "13914000009").put("identity", 1)
                .put("des", "业主").put("buildingNoId", b7).put("buildingNo", "7").put("houseNoId", h701).put("houseNo", "701")
                .put("materials", new JSONArray().put(new JSONObject().put("bigPath", ServerConfig.apiBase + "/deed.png").put("smallPath", "deed"))));

        Activity main = start(me);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.user_confirm_container);
        Activity confirm = next(main);
        assertEquals(NewConfirmActivity.class, confirm.getClass());
        // Lays out the title bar, then compares the top-bottom span of its background and padding
        // layouts as strings, so a failure shows both spans, e.g. "0-48" against "0-56".
        NewTitleCustTitle bar = confirm.findViewById(R.id.title);
        Finger.layOut(bar.getRootView());
        View back = bar.titleBackgroundLayout, front = bar.titlePaddingLayout;
        assertEquals(back.getTop() + "-" + back.getBottom(), front.getTop() + "-" + front.getBottom());
        typeField(confirm, "idNum", "110105198001011238");
        tapField(confirm, "nextStep");
        // The dialog shows the phone number stored in the record, which shows that the ID number
        // matched it.
        waitForDialog("登记手机号是:13914000002");
        confirm();
        Activity check = next(confirm);
        assertEquals(NewPhoneNumCheckActivity.class, check.getClass());
        tapField(check, "getVerifyCode");
        // The code request is asynchronous, so the test waits until the stub has recorded a code
        // for the phone before typing it.
        waitFor(() -> StubBackend.lastCode("13914000002") != null);
        typeField(check, "verifyCode", StubBackend.lastCode("13914000002"));
        tapField(check, "nextStep");
        Activity preview = next(check);
        assertEquals(RegistedInformationPreviewActivity.class, preview.getClass());
        assertEquals("王业主", fieldText(preview, "name"));
        // The preview joins the record's building and house numbers, 7 and 701, into "7栋701室".
        assertEquals("7栋701室", fieldText(preview, "houseNo"));

        // reRegist opens the court form, where the owner picks a different building and house.
        tapField(preview, "reRegist");
        Activity form = next(preview);
        assertEquals(NewCourtConfirmActivity.class, form.getClass());
        // Picking a row opens BuildingNoSelectActivity, and choosing building 8 fills the
        // buildings field with "8"; the house pick below works the same way.
        assertEquals(BuildingNoSelectActivity.class, pickRow(form, "buildingsSelect", 2, "8").getClass());
        assertEquals("8", fieldText(form, "buildings"));
        assertEquals(HouseNoSelectActivity.class, pickRow(form, "houseNoSelect", 1, "801").getClass());
        assertEquals("801", fieldText(form, "housenoText"));

        // Commit does not submit here; it starts face registration for a result, passing the
        // edited record as "personaldetail" with the new building and house and the unchanged ID
        // number.
        tapField(form, "commit");
        Intent face = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(VisitorFaceRegistActivity.class.getName(), face.getComponent().getClassName());
        InformationResponse.ResidentInfo info = ((InformationResponse) face.getSerializableExtra("personaldetail")).getInformation();
        assertEquals("8", info.getBuildingNo());
        assertEquals("801", info.getHouseNo());
        assertEquals("110105198001011238", info.getIdNumber());
    }

    /** Me › my profile › privacy › real name, for a logged-in user. */
    private Activity openRealName(String me) throws Exception {
        Activity main = start(me);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_personal_container);
        Activity personal = next(main);
        // On the profile screen this container leads to the privacy screen, which holds the
        // real-name entry.
        tap(personal, R.id.pre_step_container_id_058c);
        Activity privacy = next(personal);
        tap(privacy, R.id.real_name_confirm_container);
        return next(privacy);
    }

    /** owner-auth-classic: Me › my profile › privacy › real name: name and ID number, then the masked number. */
    @Test
    public void ownerAuthClassic() throws Exception {
        String me = Backend.register("13914000040", "secret1", "周实名");
        Backend.joinNewCommunity(me, "实名小区");
        Activity realName = openRealName(me);
        assertEquals(RealNameConfirmActivity.class, realName.getClass());
        // Submitting the empty form is refused, and the name is checked first.
        tapField(realName, "commitToConfirm");
        assertEquals("请输入真实姓名！", ShadowToast.getTextOfLatestToast());

        typeField(realName, "name", "周实名");
        typeField(realName, "idNumber", "110105199003033451");
        tapField(realName, "commitToConfirm");
        Activity done = next(realName);
        assertEquals(RealNameConfirmSuccessfullActivity.class, done.getClass());
        assertEquals("周实名", fieldText(done, "name"));
        // The 18-digit number keeps its first four and last four digits with ten stars between: 4
        // + 10 + 4 = 18.
        assertEquals("1101**********3451", fieldText(done, "idNumber"));
        // The server keeps the full, unmasked number.
        assertEquals("110105199003033451", Backend.post("user/detail", me, new JSONObject()).getJSONObject("user").getString("idnumber"));
    }

    /** owner-auth-classic with a passport: its number, shorter than an ID card's, is shown masked. */
    @Test
    public void ownerAuthPassport() throws Exception {
        String me = Backend.register("13914000045", "secret1", "吴护照");
        Backend.joinNewCommunity(me, "护照小区");
        Activity realName = openRealName(me);
        // The document type is chosen in a dialog; the test taps the "护照" text inside the latest
        // dialog's decor view.
        tapField(realName, "idCardTypeContainer");
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "护照"));
        typeField(realName, "name", "吴护照");
        typeField(realName, "idNumber", "E12345678");
        tapField(realName, "commitToConfirm");
        Activity done = next(realName);
        assertEquals(RealNameConfirmSuccessfullActivity.class, done.getClass());
        // Every one of the nine characters of E12345678 becomes a star, so no digits stay visible.
        assertEquals("*********", fieldText(done, "idNumber"));
    }

    /** owner-auth-classic: joining by invitation code leads to the classic owner form; building, house, identity and a bill go for review. */
    @Test
    public void ownerAuthClassicCourt() throws Exception {
        String admin = Backend.register("13914000060", "secret1", "物业丙");
        // c is kept so the community joined through the code can be checked at the end.
        int c = Backend.joinNewCommunity(admin, "邀请花园");
        house(admin, building(admin, "5"), "502");
        // The invitation code is read from the community query by name.
        String code = Backend.post("dict/community/query", admin, new JSONObject().put("name", "邀请花园"))
                .getJSONArray("communities").getJSONObject(0).getString("code");
        String me = Backend.register("13914000061", "secret1", "郑邀请");
        NewLoginActivity login = loginScreen();
        type(login, R.id.userid, "13914000061");
        type(login, R.id.password, "secret1");
        tap(login, R.id.login_now);
        // Logging in with no community goes to PositionActivity, where joining by code starts.
        Activity position = next(login);
        assertEquals(PositionActivity.class, position.getClass());
        tap(position, R.id.invitation_code);
        Activity invite = open(waitForStart(position, InviInputActivity.class));
        typeField(invite, "inviCode", code);
        tap(invite, R.id.submit);
        // The dialog names the community the code resolves to, and confirming opens the court
        // form.
        waitForDialog("您要加入的小区是：邀请花园");
        confirm();

        Activity court = open(waitForStart(invite, CourtConfirmActivity.class));
        assertEquals("邀请花园", fieldText(court, "courtName"));
        // Waits until materialData is loaded; committing without a building then gives the
        // empty-building toast.
        waitFor(() -> ReflectionHelpers.getField(court, "materialData") != null);
        tapField(court, "commit");
        assertEquals("楼栋号不能为空！", ShadowToast.getTextOfLatestToast());
        pickRow(court, "buildingsSelect", 1, "5");
        pickRow(court, "houseNoSelect", 1, "502");
        assertEquals("502", fieldText(court, "housenoText"));
        // Tapping zuke selects the identity that the server later records as "2".
        tapField(court, "zuke");
        // Taps the first cell of imgGrid, three view levels down, to open the picker, then returns
        // one picture path as the picker's result.
        tap(((ViewGroup) ((ViewGroup) ((ViewGroup) view(court, "imgGrid")).getChildAt(0)).getChildAt(0)).getChildAt(0));
        answer(court, Activity.RESULT_OK, new Intent().putStringArrayListExtra(GLPicturePickerActivity.RESULT_EXTRA_SELECTED,
                new ArrayList<>(Collections.singletonList(picture("face.png", Color.GREEN).getPath()))));
        tapField(court, "commit");
        // A successful commit is shown by MainActivity starting.
        waitForStart(court, MainActivity.class);

        // The first joined community should have state "2", building 5, house 502, identity "2"
        // and exactly one uploaded material.
        JSONObject joined = Backend.post("user/detail", me, new JSONObject()).getJSONObject("user").getJSONArray("communities").getJSONObject(0);
        assertEquals(c, joined.getInt("id"));
        assertEquals("2", joined.getString("state"));
        assertEquals("5", joined.getString("buildingNo"));
        assertEquals("502", joined.getString("houseNo"));
        assertEquals("2", joined.getString("identity"));
        assertEquals(1, Backend.post("user/community/" + joined.getInt("userCommunityId") + "/material/list", me, new JSONObject())
                .getJSONArray("materials").length());
    }

    /** household: the registered owner of a house adds a family member with a face photo; the list shows them. */
    @Test
    public void household() throws Exception {
        String owner = Backend.register("13914000010", "secret1", "李产权");
        int c = Backend.joinNewCommunity(owner, "同住苑");
        int b = building(owner, "3栋");
        int h = house(owner, b, "301");
        // Authenticating the owner for house 301 with identity "3" leads to addHomePerson being
        // visible on the list screen, which is checked below.
        Backend.post("user/authenticate", owner, new JSONObject().put("communityId", c).put("buildingNoId", b).put("buildingNo", "3栋")
                .put("houseNoId", h).put("houseNo", "301").put("identity", "3"));
        Activity main = start(owner);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_personal_container);
        Activity personal = next(main);
        tap(personal, R.id.address_container);
        Activity address = next(personal);
        // The community list loads asynchronously, so the test waits for rows before tapping the
        // one named 同住苑.
        RecyclerView communities = address.findViewById(R.id.courtList);
        waitFor(() -> count(communities) > 0);
        tap(rowWith(communities, "同住苑"));
        Activity people = next(address);
        assertEquals(HomePeopleListActivity.class, people.getClass());
        RecyclerView list = view(people, "neighberList");
        // The adapter field is set once the household list has loaded.
        waitFor(() -> ReflectionHelpers.getField(people, "adapter") != null);
        assertEquals(View.VISIBLE, view(people, "addHomePerson").getVisibility());

        tapField(people, "addHomePerson");
        Activity first = next(people);
        assertEquals(AddHomePersonActivity.class, first.getClass());
        typeField(first, "name", "李小同");
        typeField(first, "idNumber", "110105198502022349");
        tapField(first, "commitToConfirm");
        Activity second = open(waitForStart(first, AddHomePersonSecondStepActivity.class));
        assertEquals(AddHomePersonSecondStepActivity.class, second.getClass());
        typeField(second, "phoneNum", "13914000011");
        tapField(second, "commitToConfirm");
        // Submitting without a face photo is refused.
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        // The header photo takes two results: the picker's RESULT_OK with the file path, then
        // request code 1004 carrying an ImageItem with the same path under "extra_result_items".
        tapField(second, "header");
        String picture = picture("face.png", Color.GREEN).getPath();
        answer(second, Activity.RESULT_OK, new Intent().putStringArrayListExtra(GLPicturePickerActivity.RESULT_EXTRA_SELECTED,
                new ArrayList<>(Collections.singletonList(picture))));
        ImageItem cropped = new ImageItem();
        cropped.path = picture;
        answer(second, 1004, new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(cropped))));
        tapField(second, "commitToConfirm");
        // The second step finishes once the member is saved; the list then reloads to show them.
        waitFor(second::isFinishing);
        waitFor(() -> shown(list).contains("李小同"));
        // shown joins row texts with "|", so the new member appears as a family member pending
        // review.
        assertTrue(shown(list).contains("|家庭成员|待审核|"));
    }

    /** auth-legacy: leaving the last community opens the older login screen; logging in there goes on to pick a community. */
    @Test
    public void authLegacy() throws Exception {
        // A separate property account creates the community, and the user joins it by location
        // only, so leaving it leaves them with no community.
        int c = Backend.joinNewCommunity(Backend.register("13914000021", "secret1", "离开苑物业"), "离开苑");
        String me = Backend.register("13914000020", "secret1", "孙离开");
        Backend.post("user/location/authenticate", me, new JSONObject().put("communityId", c));
        Activity main = start(me);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_personal_container);
        Activity personal = next(main);
        tap(personal, R.id.address_container);
        Activity address = next(personal);
        RecyclerView communities = address.findViewById(R.id.courtList);
        waitFor(() -> count(communities) > 0);
        // The exit button sits inside the community's row, and the confirmation dialog asks before
        // leaving.
        tap(rowWith(communities, "离开苑").findViewById(R.id.exit_community));
        assertTrue(dialogText().contains("您确定要退出小区吗"));
        confirm();
        // After leaving, the app opens the older LoginActivity.
        Activity login = open(waitForStart(address, LoginActivity.class));

        type(login, R.id.userid, "13914000020");
        type(login, R.id.password, "secret1");
        tap(login, R.id.login_now);
        // Logging in there goes on to PositionActivity to pick a new community.
        assertEquals(PositionActivity.class.getName(), waitForStart(login, PositionActivity.class).getComponent().getClassName());
    }

    /** auth-3rdparty: QQ sign-in of an account whose QQ id was bound to a phone reaches the main screen. */
    @Test
    public void authThirdpartyQq() throws Exception {
        // Creates the QQ account on the server with type 2 and the openId that the app's QQ login
        // will later send.
        String token = Backend.post("thirdPartyLogin", null, new JSONObject().put("openId", "qq-1391400-open")
                .put("name", "QQ秦").put("avator", "").put("type", 2)).getString("token");
        Backend.post("bindPhone/verificationCode", null, new JSONObject().put("phoneNumber", "13914000030"));
        // Binds a phone: registerInfo is "phone#password#android" RSA-encrypted, and the
        // verification code is the one the stub just issued.
        Backend.post("user/bindPhone", token, new JSONObject().put("registerInfo", RsaEncryptor.encrypt("13914000030#secret1#android"))
                .put("verificationCode", StubBackend.lastCode("13914000030")));
        // Giving the account a name and a community lets login go straight to the main screen.
        Backend.post("user/modify", token, new JSONObject().put("name", "秦扣扣"));
        Backend.joinNewCommunity(token, "扣扣苑");

        NewLoginActivity login = loginScreen();
        tapField(login, "qqLogin");
        // qqLogin starts the QQ authorization for a result; the test answers it with a Tencent
        // response carrying the same openid.
        Intent auth = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra(Tencent.KEY_RESPONSE, new JSONObject()
                .put("openid", "qq-1391400-open").put("access_token", "qq-token").put("expires_in", "7776000").toString()));
        waitForStart(login, MainActivity.class);
        // The User singleton now holds the renamed account's name and its bound phone.
        assertEquals("秦扣扣", User.getInstance().getName());
        assertEquals("13914000030", User.getInstance().getPhoneNumber());
    }

    /** auth-3rdparty: WeChat sign-in of an account whose WeChat identity was bound to a phone reaches the main screen. */
    @Test
    public void authThirdpartyWechat() throws Exception {
        // The stub issues a code for the openId, and wxThirdPartyLogin trades it for a token,
        // creating the account.
        String first = Backend.post("stub/wx/code", null, new JSONObject().put("openId", "wx-1391400-open")).getString("code");
        String token = Backend.post("wxThirdPartyLogin/" + first, null, new JSONObject()).getString("token");
        Backend.post("bindPhone/verificationCode", null, new JSONObject().put("phoneNumber", "13914000031"));
        Backend.post("user/bindPhone", token, new JSONObject().put("registerInfo", RsaEncryptor.encrypt("13914000031#secret1#android"))
                .put("verificationCode", StubBackend.lastCode("13914000031")));
        Backend.post("user/modify", token, new JSONObject().put("name", "魏微信"));
        Backend.joinNewCommunity(token, "微信苑");

        // installWechat lets the app send its login request, which is checked to target the
        // com.tencent.mm package.
        OwnerHouseholdSupport.installWechat();
        NewLoginActivity login = loginScreen();
        tapField(login, "weixinLogin");
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // A fresh code is fetched for the app's own exchange, then wechatAnswers builds the reply
        // that opens WXEntryActivity.
        String code = Backend.post("stub/wx/code", null, new JSONObject().put("openId", "wx-1391400-open")).getString("code");
        Activity entry = open(OwnerHouseholdSupport.wechatAnswers(request, code));
        assertEquals(WXEntryActivity.class, entry.getClass());
        waitForStart(login, MainActivity.class);
        assertEquals("魏微信", User.getInstance().getName());
        assertEquals("13914000031", User.getInstance().getPhoneNumber());
    }

    /** A Getui pass-through message of the current community: the unread count broadcast and a notification that opens the list. */
    @Test
    public void pushMessageNotifies() throws Exception {
        String me = Backend.register("13914000050", "secret1", "吴推送");
        Backend.joinNewCommunity(me, "推送苑");
        start(me);
        // A one-element array lets the anonymous receiver write the count; -1 means no broadcast
        // arrived.
        int[] unread = {-1};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                unread[0] = intent.getIntExtra("unreadCount", -1);
            }
        };
        Context app = RuntimeEnvironment.getApplication();
        // Listens for the local broadcast the push service sends when message data changes.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("android.intent.action.PUSH_MESSAGE_DATA_CHANGED"));
        try {
            // The payload targets the current community, so the service treats it as relevant;
            // type 1 and id 77.
            byte[] payload = new JSONObject().put("type", 1).put("title", "邻居赞了你").put("simpleTitle", "新的赞")
                    .put("simpleContent", "赵邻居赞了你的分享").put("communityId", User.getInstance().getCurrentCommunityId())
                    .put("offline", true).put("id", 77).toString().getBytes(StandardCharsets.UTF_8);
            // Builds the service with the payload extra, creates it and delivers one start
            // command, with flags 0 and startId 1; idle then runs the pending work.
            Robolectric.buildService(DemoIntentService.class, new Intent(app, DemoIntentService.class)
                    .putExtra(GTIntentService.EXTRA_PAYLOAD, payload)).create().startCommand(0, 1);
            idle();
        } finally {
            // Unregistering in finally keeps the receiver from staying registered if the service
            // throws.
            LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        }
        assertTrue("unread " + unread[0], unread[0] >= 1);
        // Notification id 1 takes its title from "title" rather than "simpleTitle", and its text
        // from "simpleContent".
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("邻居赞了你", shadowOf(shown).getContentTitle().toString());
        assertEquals("赵邻居赞了你的分享", shadowOf(shown).getContentText().toString());
        // The notification's content intent opens CommitMessageListActivity with the payload's
        // type 1.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CommitMessageListActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(1, opens.getIntExtra("type", 0));
    }
}
