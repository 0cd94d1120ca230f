/*
 * Drives the committee, administrator-review, community-settings and problem-board screens under
 * Robolectric. Each test first seeds accounts and data through Backend.post, then logs in and
 * walks the screens with the Screens helpers. The helpers build residents in steps: applicant
 * registers a user, joins the administrator's community and asks for owner verification. resident
 * then has the administrator pass that request, using the membership id that membership reads from
 * the user's first community. hub clears the cached committee and waits on the stored unread count
 * as its sign that the feed has loaded. prepare sets a shared idler before each test, and
 * closeScreens closes screens after it.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.CommitteeFoundingReviewSupport.main;
import static com.syrorix.xilin.jobs.CommitteeFoundingReviewSupport.tappableImage;
import static com.syrorix.xilin.jobs.Screens.answer;
import static com.syrorix.xilin.jobs.Screens.communityOf;
import static com.syrorix.xilin.jobs.Screens.founder;
import static com.syrorix.xilin.jobs.Screens.logIn;
import static com.syrorix.xilin.jobs.Screens.next;
import static com.syrorix.xilin.jobs.Screens.open;
import static com.syrorix.xilin.jobs.Screens.picture;
import static com.syrorix.xilin.jobs.Screens.tap;
import static com.syrorix.xilin.jobs.Screens.texts;
import static com.syrorix.xilin.jobs.Screens.waitFor;
import static com.syrorix.xilin.jobs.Screens.waitForDialog;
import static com.syrorix.xilin.jobs.Screens.waitForText;
import static com.syrorix.xilin.jobs.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.component.image.picker.GLPicturePickerActivity;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.AdminCheckActivity;
import com.syrorix.xilin.activity.BuildingNoListActivity;
import com.syrorix.xilin.activity.BuildingNoManagementActivity;
import com.syrorix.xilin.activity.GroupSettingsActivity;
import com.syrorix.xilin.activity.HouseNoManagementActivity;
import com.syrorix.xilin.activity.TipsShowActivity;
import com.syrorix.xilin.activity.UserConfirmActivity;
import com.syrorix.xilin.activity.UserConfirmDetailActivity;
import com.syrorix.xilin.activity.YeWeiHuiActivity;
import com.syrorix.xilin.activity.YeweihuiInfomationActivity;
import com.syrorix.xilin.activity.YeweihuiKaiqiActivity;
import com.syrorix.xilin.activity.YeweihuiKaiqiConfirmActivity;
import com.syrorix.xilin.activity.YeweihuiKaiqiFirstStepActivity;
import com.syrorix.xilin.activity.YeweihuiKaiqiVerifyDetailActivity;
import com.syrorix.xilin.activity.YeweihuiNotFoundActivity;
import com.syrorix.xilin.activity.YeweihuiNotifyAdministratorActivity;
import com.syrorix.xilin.activity.YeweihuiTongzhiGuanliyuanActivity;
import com.syrorix.xilin.activity.YeweihuiTousujianyiDetailActivity;
import com.syrorix.xilin.bean.User;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;

/** Founding the committee and its review, notifying the administrator, community settings, user review, problem board. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeFoundingReviewTest extends StandInTest {

    /** The hub's committee entry (opBtn3). */
    private static final int COMMITTEE_ENTRY = 2131297525;
    /** YeweihuiKaiqiFirstStepActivity's next step. */
    private static final int NEXT_STEP = 2131297484;
    /** AdminCheckActivity's rows: user verification, committee openings. */
    private static final int CHECK_USERS = 2131298296;
    private static final int CHECK_OPENINGS = 2131297239;
    /** YeweihuiNotifyAdministratorActivity's item 通知管理员. */
    private static final int NOTIFY_ADMIN = 2131298151;

    /**
     * Screens and Finger are given the same idler, so waits started from either advance the app in
     * the same way. Both are static fields, so they are set again before every test.
     */
    @Before
    public void prepare() {
        Screens.idler = CommitteeFoundingReviewSupport::idleInTime;
        com.syrorix.xilin.Finger.idler = Screens.idler;
    }

    @After
    public void closeScreens() throws Exception {
        // Runs after each test, even a failing one, so screens a test opened do not carry into the
        // next test.
        Screens.closeAll();
    }

    /** A resident who joins the administrator's community and asks to be verified as owner of a house; returns the token. */
    private static String applicant(String admin, String phone, String name, int building) throws Exception {
        // Every applicant gets the same password; the returned token is what later Backend.post
        // calls and logIn use to act as this user.
        String token = Backend.register(phone, "secret2", name);
        // communityOf(admin) gives the id of the community the administrator founded, so the
        // applicant joins that one.
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", communityOf(admin)));
        // resident passes building 0. userReview passes the id of a building it added, so that the
        // application names a building the community lists.
        Backend.post("user/authenticate", token, new JSONObject().put("identity", "1").put("buildingNoId", building)
                .put("buildingNo", "1栋").put("houseNo", "101"));
        return token;
    }

    /** A resident whom the administrator has verified; returns the token. */
    private static String resident(String admin, String phone, String name) throws Exception {
        String token = applicant(admin, phone, name, 0);
        // The pass is posted with the administrator's token, on the membership id read back from
        // the applicant's own detail.
        Backend.post("user/community/" + membership(token) + "/pass", admin, new JSONObject());
        return token;
    }

    /** The id of the user's (first) membership of a community. */
    private static int membership(String token) throws Exception {
        // If the user is in several communities, only the entry at index 0 is used. An empty list
        // makes getJSONObject(0) throw a JSONException, which fails the test.
        JSONArray communities = Backend.post("user/detail", token, new JSONObject()).getJSONObject("user").getJSONArray("communities");
        return communities.getJSONObject(0).getInt("userCommunityId");
    }

    /** Opens the committee hub and waits for its feed, which tells whether a committee exists. */
    private static YeWeiHuiActivity hub() throws Exception {
        // Clearing the cached committee bean means the hub decides from its fresh feed, not from a
        // committee left over from an earlier login.
        User.getInstance().setOwnersCommitteeBean(null);
        YeWeiHuiActivity hub = open(YeWeiHuiActivity.class);
        // The count is read with 9 as the default, so a missing key keeps the wait going. ycOpen
        // stores 9 beforehand, so the wait passes only once the feed has written 0.
        waitFor(() -> Integer.valueOf(0).equals(com.syrorix.xilin.util.SpUtil.getString(hub, "yeweihuiUnreadCount", 9)));
        return hub;
    }

    /** yc-open: a resident sends the committee's notice picture and office; the report waits for the administrator. */
    @Test
    public void ycOpen() throws Exception {
        String admin = founder("13919100101", "郑管理", "清风苑");
        logIn(resident(admin, "13919100102", "冯业主"));
        // Seeding 9 means hub() cannot return until the feed has overwritten the count, which
        // makes sure the committee state has arrived.
        com.syrorix.xilin.util.SpUtil.putString(org.robolectric.RuntimeEnvironment.getApplication(), "yeweihuiUnreadCount", 9);
        YeWeiHuiActivity hub = hub();
        // No committee exists yet, so the entry leads to the not-found screen instead of the
        // committee's information.
        tap(hub.findViewById(COMMITTEE_ENTRY));
        Activity notFound = next(hub);
        assertEquals(YeweihuiNotFoundActivity.class, notFound.getClass());
        tap(notFound.findViewById(R.id.yeweihui_had_found));
        Activity first = next(notFound);
        assertEquals(YeweihuiKaiqiFirstStepActivity.class, first.getClass());
        // With no picture chosen, the next step only shows a toast and opens no screen; the test
        // checks that the toast appears.
        tap(first.findViewById(NEXT_STEP));
        assertEquals("请选择图片！", ShadowToast.getTextOfLatestToast());
        // The grid's tappable cell starts the picture picker. answer() hands back a result that
        // holds the path of one red picture, and the grid's counter then reads 1 of 9.
        tap(tappableImage(first.findViewById(R.id.img_grid)));
        answer(first, new Intent().putStringArrayListExtra(GLPicturePickerActivity.RESULT_EXTRA_SELECTED,
                new ArrayList<>(Collections.singletonList(picture("notice.png", Color.RED).getPath()))));
        assertTrue(texts(first).contains("1/9 图片"));
        tap(first.findViewById(NEXT_STEP));
        Activity form = next(first);
        assertEquals(YeweihuiKaiqiActivity.class, form.getClass());
        tap(form.findViewById(R.id.workplace_container));
        // The request intent is peeked before next() moves on. receiveResult needs that intent to
        // pair the office screen's answer with the form's request.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity office = next(form);
        ((EditText) office.findViewById(R.id.tipsInput)).setText("清风苑会所二楼");
        tap(withText(office, "确定"));
        // The office screen sets its result intent before finishing, so the wait makes sure
        // getResultIntent is filled in.
        waitFor(office::isFinishing);
        // Robolectric does not pass a result from one activity back to another by itself, so the
        // office screen's answer is delivered to the form by hand.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(office).getResultIntent());
        assertTrue(texts(form).contains("清风苑会所二楼"));
        tap(form.findViewById(R.id.confirm));
        Activity sent = next(form);
        assertEquals(TipsShowActivity.class, sent.getClass());
        waitForText(sent, "您的申请已提交，等待管理员确认，感谢您对业委会的关注和支持！");
    }

    /** yc-open-review: the administrator opens the older of two residents' committee reports, whose reporter then directs the committee. */
    @Test
    public void ycOpenReview() throws Exception {
        String admin = founder("13919100201", "卫管理", "明月湾");
        String founder = resident(admin, "13919100202", "蒋业主");
        String img = "http://127.0.0.1/notice.png";
        // This reporter's report carries an office, members, a state, a creation time and one
        // image. The second report, from another resident, has only an office, so the test can
        // tell the two apart on the detail screen.
        Backend.post("ownersCommittee/report", founder, new JSONObject().put("officeAddress", "明月湾物业楼").put("members", "蒋业主")
                .put("state", 1).put("createTime", "2024-03-01")
                .put("imgs", new JSONArray().put(new JSONObject().put("bigPath", img).put("smallPath", img))));
        Backend.post("ownersCommittee/report", resident(admin, "13919100203", "沈业主"), new JSONObject().put("officeAddress", "明月湾会所"));

        logIn(admin);
        // The hub is opened and its feed awaited before the check screen. This loads the
        // administrator's committee state first.
        hub();
        Activity check = open(AdminCheckActivity.class);
        tap(check.findViewById(CHECK_OPENINGS));
        Activity reports = next(check);
        assertEquals(YeweihuiKaiqiConfirmActivity.class, reports.getClass());
        waitForText(reports, "蒋业主");
        tap(withText(reports, "蒋业主"));
        Activity detail = next(reports);
        assertEquals(YeweihuiKaiqiVerifyDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).contains("明月湾物业楼"));
        // Confirming opens the committee and shows a success dialog inviting members. The test
        // waits for that dialog before switching users.
        tap(withText(detail, "确认开启"));
        waitForDialog("开启成功，请立即邀请业委会成员入驻吧");

        logIn(founder);
        // After logging in as the reporter, a fresh hub() shows that the committee now exists. The
        // same entry then opens the information screen, where the reporter is listed as director.
        YeWeiHuiActivity hub = hub();
        tap(hub.findViewById(COMMITTEE_ENTRY));
        Activity info = next(hub);
        assertEquals(YeweihuiInfomationActivity.class, info.getClass());
        waitForText(info, "蒋业主");
        assertTrue(texts(info).contains("业委会主任"));
    }

    /** yc-notify-admin: with no committee, a resident asks to remind the administrator; a community without one says so. */
    @Test
    public void ycNotifyAdmin() throws Exception {
        String admin = founder("13919100301", "韩管理", "松涛里");
        String me = resident(admin, "13919100302", "杨业主");
        JSONArray communities = Backend.post("user/detail", admin, new JSONObject()).getJSONObject("user").getJSONArray("communities");
        // The administrator leaves their own community, so it has no administrator. That is why
        // the reminder at the end ends in the no-administrator toast.
        Backend.post("user/community/" + communities.getJSONObject(0).getInt("userCommunityId") + "/exit", admin, new JSONObject());

        logIn(me);
        YeWeiHuiActivity hub = hub();
        // The first hub button is tapped, then its committee-members text. With no committee, this
        // asks whether to remind the administrator.
        tap(hub, R.id.op_btn1);
        CommitteeSupport.tapText(hub, "业委会成员");
        Dialog ask = waitForDialog("您的小区业委会还不存在，是否提醒管理员？");
        tap(withText(ask.getWindow().getDecorView(), "提醒"));
        Activity notify = next(hub);
        assertEquals(YeweihuiNotifyAdministratorActivity.class, notify.getClass());
        tap(notify.findViewById(NOTIFY_ADMIN));
        Activity form = next(notify);
        assertEquals(YeweihuiTongzhiGuanliyuanActivity.class, form.getClass());
        // The send button comes from the easeui library's layout. Sending finishes the form
        // whether or not an administrator exists, and the toast reports the outcome.
        tap(form.findViewById(com.hyphenate.easeui.R.id.btn_send));
        waitFor(form::isFinishing);
        assertEquals("没有管理员！", ShadowToast.getTextOfLatestToast());
    }

    /** community-settings: the administrator adds a house number to a building; in 楼栋管理 adds a building and deletes one. */
    @Test
    public void communitySettings() throws Exception {
        String admin = founder("13919100401", "许管理", "翠竹园");
        // A building is added through the backend before login, so the building list already has a
        // row to open.
        Backend.post("dict/community/buildings/add", admin, new JSONObject().put("buildingNo", "6栋"));
        logIn(admin);
        Activity settings = open(GroupSettingsActivity.class);
        tap(settings.findViewById(R.id.groupowner_item_container));
        Activity buildings = next(settings);
        assertEquals(BuildingNoListActivity.class, buildings.getClass());
        waitForText(buildings, "6栋");
        tap(withText(buildings, "6栋"));
        Activity houses = next(buildings);
        assertEquals(HouseNoManagementActivity.class, houses.getClass());
        waitForText(houses, "添加房号");
        // Adds house number 602 under that building and waits until it shows on the house screen.
        addThroughDialog(houses, "添加房号", "输入房号", "602");

        // The settings screen is still alive under the screens opened before it, so its second row
        // can be tapped directly.
        tap(settings.findViewById(R.id.exit_item_container));
        Activity manage = next(settings);
        assertEquals(BuildingNoManagementActivity.class, manage.getClass());
        waitForText(manage, "6栋");
        addThroughDialog(manage, "添加楼栋号", "输入楼栋号", "7栋");
        // Edit mode shows a delete button on each row. rowWith finds the row holding the new
        // building, and its own delete button is tapped.
        tap(withText(manage, "编辑"));
        tap(Screens.rowWith(manage.findViewById(R.id.buildingno_list), "7栋").findViewById(R.id.del_buildingno));
        waitForDialog("确定要删除:7栋？");
        Screens.confirm();
        waitFor(() -> !texts(manage).contains("7栋"));
        // The backend list confirms that both the add and the delete reached the server: exactly
        // one building, the seeded one, is left.
        JSONArray left = Backend.post("user/community/buildings/list", admin, new JSONObject()).getJSONArray("buildings");
        assertEquals(1, left.length());
        assertEquals("6栋", left.getJSONObject(0).getString("buildingNo"));
    }

    /** Touches the screen's add text, types the value into the input dialog of that title and waits for it on the screen. */
    private static void addThroughDialog(Activity screen, String add, String title, String value) throws Exception {
        tap(withText(screen, add));
        // The cast assumes the input dialog is a MaterialDialog; any other dialog with this title
        // would fail with ClassCastException.
        MaterialDialog input = (MaterialDialog) waitForDialog(title);
        input.getInputEditText().setText(value);
        tap(input.getActionButton(DialogAction.POSITIVE));
        // Waiting for the value on the screen shows that the positive button's save finished and
        // the list was redrawn.
        waitForText(screen, value);
    }

    /** user-review: the administrator passes a resident's owner verification; the resident leaves the pending list; a refused one shows 不通过. */
    @Test
    public void userReview() throws Exception {
        String admin = founder("13919100501", "吕管理", "白鹭洲");
        // The building's id from the add response is passed to both applicants, so their
        // applications name this building.
        int building = Backend.post("dict/community/buildings/add", admin, new JSONObject().put("buildingNo", "1栋")).getInt("id");
        String resident = applicant(admin, "13919100502", "施业主", building);
        // The second applicant is refused through the backend with a reason, before the
        // administrator logs in. Only the first applicant is left for the screen to pass.
        Backend.post("user/community/" + membership(applicant(admin, "13919100503", "孔业主", building)) + "/notpass", admin,
                new JSONObject().put("notpassReason", "房号不符"));
        logIn(admin);
        Activity check = open(AdminCheckActivity.class);
        tap(check.findViewById(CHECK_USERS));
        Activity review = next(check);
        assertEquals(UserConfirmActivity.class, review.getClass());
        waitForText(review, "施业主");
        tap(withText(review, "施业主"));
        Activity detail = next(review);
        assertEquals(UserConfirmDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).contains("业主"));
        tap(detail.findViewById(R.id.pass_through));
        waitFor(detail::isFinishing);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // The review screen keeps one fragment whose child fragments are the tabs. The wait
        // expects the passed resident in index 1 and no longer in index 0.
        java.util.List<Fragment> tabs = ((FragmentActivity) review).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments();
        waitFor(() -> !texts(tabs.get(0).getView()).contains("施业主") && texts(tabs.get(1).getView()).contains("施业主"));
        // The refused applicant is read from the second tab's list, taken from its private
        // messageList field by reflection.
        RecyclerView checked = ReflectionHelpers.getField(tabs.get(1), "messageList");
        assertTrue(Screens.text(Screens.rowWith(checked, "孔业主")).contains("|不通过|"));

        logIn(resident);
        // Logging in again reloads the resident's session, so getCurrentCommunity reflects the
        // administrator's pass rather than a cached state.
        assertEquals("0", com.syrorix.xilin.util.AppUtils.getCurrentCommunity().getState());
    }

    /** problem-board: in a community of template 2 the third tab is the problem board; it lists posted problems, which open. */
    @Test
    public void problemBoard() throws Exception {
        String admin = founder("13919100601", "秦管理", "丹桂苑");
        // Setting template 2 on the community is what turns the main screen's third tab into the
        // problem board.
        Backend.post("dict/community/" + communityOf(admin) + "/template", admin, new JSONObject().put("template", 2));
        // The stub dictionary endpoint needs no token. It returns the new category's id first in
        // ids.
        int category = Backend.post("stub/dict/complaintCategory", null, new JSONObject().put("des", "停车管理")).getJSONArray("ids").getInt(0);
        String me = resident(admin, "13919100602", "尤业主");
        // The problem is published by the administrator with an empty title. The resident
        // therefore sees someone else's problem, which governs the menu checked at the end.
        Backend.post("complaintsAndSuggestions/publish", admin, new JSONObject().put("title", "").put("categoryId", category)
                .put("content", "地库入口常被占用"));
        Activity main = main(me);
        assertEquals("问题栏", ((android.widget.TextView) main.findViewById(R.id.main_rb_tab3_text)).getText().toString());
        tap(main.findViewById(R.id.main_rb_tab3));
        waitForText(main, "地库入口常被占用");
        // visible() picks the court_name view that is showing, since more than one view may carry
        // that id.
        assertEquals("问题栏", ((android.widget.TextView) Screens.visible(main, R.id.court_name)).getText().toString());
        // 热门 (the first page) lists the problem once with its category, also after its next page came back
        android.view.View hot = ((android.view.ViewGroup) Screens.visible(main, R.id.viewpager)).getChildAt(0);
        // The end-of-list text appears only after the next page has come back. Counting before
        // then could miss a duplicate row that the later page adds.
        waitFor(() -> Screens.text(hot).contains("没有更多了"));
        String rows = Screens.text(hot);
        // Equal first and last indexes mean the problem text occurs exactly once in the first
        // page's text, and its category is shown with it.
        assertTrue(rows, rows.indexOf("地库入口常被占用") == rows.lastIndexOf("地库入口常被占用") && rows.contains("停车管理"));
        tap(withText(main, "地库入口常被占用"));
        Activity detail = next(main);
        assertEquals(YeweihuiTousujianyiDetailActivity.class, detail.getClass());
        waitForText(detail, "地库入口常被占用");
        assertTrue(texts(detail).contains("0个邻居反映过"));
        assertTrue(texts(detail).contains("我也一样"));
        // a neighbour's menu on another's problem: 举报, no 删除 or 处理进度
        tap(((com.syrorix.xilin.customview.CustTitle) detail.findViewById(R.id.title)).rightLayout);
        String menu = texts(detail);
        assertTrue(menu, menu.contains("举报") && !menu.contains("删除") && !menu.contains("处理进度"));
    }
}
