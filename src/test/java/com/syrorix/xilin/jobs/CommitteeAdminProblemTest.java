/*
 * Drives the committee membership and founding screens, the administrator's review screens and the
 * problem board under Robolectric, seeding each case through Backend calls before logging in and
 * walking the screens with the Screens helpers. The static helpers build the people involved:
 * founder registers an administrator, creates a community, reports its committee and stores the
 * new community id in the shared static communityId, which resident and verifiedResident then
 * join. Either founder or a direct joinNewCommunity call must therefore run before those two
 * helpers. Every test uses its own phone numbers and community name, and checks what the screens
 * show and, where it matters, what the backend recorded.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.logIn;
import static com.syrorix.xilin.jobs.Screens.next;
import static com.syrorix.xilin.jobs.Screens.open;
import static com.syrorix.xilin.jobs.Screens.result;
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
import android.widget.EditText;
import android.app.Dialog;
import android.content.Intent;
import com.syrorix.xilin.activity.MySuggestionsActivity;
import com.syrorix.xilin.activity.PublishSuggestionsActivity;
import com.syrorix.xilin.activity.TousuProcessNewActivity;
import com.syrorix.xilin.activity.TousuPublishSuccessfulActivity;
import com.syrorix.xilin.activity.YeweihuiChoubeiActivity;
import com.syrorix.xilin.activity.YeweihuiNotFoundActivity;
import com.syrorix.xilin.activity.YeweihuiRuzhuInviteMemberSelectActivity;
import com.syrorix.xilin.activity.YeweihuiTousujianyiDetailActivity;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SpUtil;
import org.robolectric.RuntimeEnvironment;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.AdminCheckActivity;
import com.syrorix.xilin.activity.ModifyRemarksActivity;
import com.syrorix.xilin.activity.YeweihuiMemberConfirmDetailActivity;
import com.syrorix.xilin.activity.YeweihuiMembersConfirmActivity;
import com.syrorix.xilin.activity.YeWeiHuiActivity;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.activity.YeweihuiInfomationActivity;
import com.syrorix.xilin.activity.YeweihuiMemberListActivity;
import com.syrorix.xilin.activity.TipsInputActivity;
import com.syrorix.xilin.activity.YeweihuiRuzhuActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The committee membership and founding, community administration and the problem board. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeAdminProblemTest extends StandInTest {

    /** The community that founder() made last. */
    private static int communityId;

    /** The hub's committee entry (opBtn3). */
    private static final int COMMITTEE_ENTRY = 2131297525;
    /** AdminCheckActivity's rows: committee joins, preparation sponsors. */
    private static final int CHECK_MEMBERS = 2131298534;
    private static final int CHECK_SPONSORS = 2131296620;
    /** TousuProcessNewActivity's option 自行解决. */
    private static final int TREAT_SELF = 2131297926;
    private static final int TREAT_MESSAGE = 2131297409;

    /** The administrator of a new community founds its committee (and so directs it); returns the token. */
    private static String founder(String phone, String name, String community) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        // This overwrites the shared communityId, so any resident or verifiedResident call that
        // follows joins this community.
        communityId = Backend.joinNewCommunity(token, community);
        // Reporting the committee with an office and a founding date is what gives the community a
        // committee; ycPrepare skips this post and is sent to YeweihuiNotFoundActivity instead.
        Backend.post("ownersCommittee/report", token, new JSONObject().put("officeAddress", community + "会议室").put("createTime", "2023-05-01"));
        return token;
    }

    /** Opens the committee hub and waits for its feed, which tells whether a committee exists. */
    private static YeWeiHuiActivity hub() throws Exception {
        // The cached committee bean is cleared first, so the wait below can only succeed once this
        // hub's own feed request has set it again, not because of a bean left by an earlier
        // screen.
        User.getInstance().setOwnersCommitteeBean(null);
        YeWeiHuiActivity hub = open(YeWeiHuiActivity.class);
        waitFor(() -> User.getInstance().getOwnersCommitteeBean() != null);
        return hub;
    }

    /** A resident who joins the community; returns the resident's token. */
    private static String resident(String phone, String name, int communityId) throws Exception {
        String token = Backend.register(phone, "secret2", name);
        // Location authentication links the new account to the community without any owner
        // verification, which is enough for the committee screens that ycJoin uses.
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", communityId));
        return token;
    }

    /** A resident whose owner authentication the administrator has passed; returns the resident's token. */
    private static String verifiedResident(String admin, String phone, String name, int building) throws Exception {
        String token = resident(phone, name, communityId);
        // The owner application names identity "1", the given building and house 1栋101; the
        // response's first community entry carries the userCommunityId that the pass endpoint
        // needs. Tests that add no building pass 0.
        int ucId = Backend.post("user/authenticate", token, new JSONObject().put("identity", "1").put("buildingNoId", building)
                .put("buildingNo", "1栋").put("houseNo", "101")).getJSONObject("user").getJSONArray("communities")
                .getJSONObject(0).getInt("userCommunityId");
        // The administrator's token approves the application; the endpoint takes an empty body.
        Backend.post("user/community/" + ucId + "/pass", admin, new JSONObject());
        return token;
    }

    /** A problem category of the board (a dictionary entry); returns its id. */
    private static int category(String name) throws Exception {
        // The dictionary endpoint is called without a token and answers with an array of created
        // ids, of which only the first is used.
        return Backend.post("stub/dict/complaintCategory", null, new JSONObject().put("des", name)).getJSONArray("ids").getInt(0);
    }

    /** A problem that the user reports through the API; returns its id. */
    private static int problem(String token, int category, String content) throws Exception {
        // The title is left empty, so the list and detail screens are found by the content text.
        return Backend.post("complaintsAndSuggestions/publish", token, new JSONObject().put("title", "").put("categoryId", category)
                .put("content", content)).getInt("id");
    }

    @Test
    public void ycMembers() throws Exception {
        logIn(founder("13919000101", "陈主任", "枫林苑"));
        Activity hub = hub();
        // COMMITTEE_ENTRY on the hub leads to the committee's info screen once a committee exists.
        tap(hub.findViewById(COMMITTEE_ENTRY));
        Activity info = next(hub);
        assertEquals(YeweihuiInfomationActivity.class, info.getClass());
        waitForText(info, "陈主任");
        // The founder is listed with the director's position, which is what gives them the menu
        // checked below.
        assertTrue(texts(info).contains("业委会主任"));

        tap(withText(info, "添加备注"));
        Activity remarks = next(info);
        assertEquals(ModifyRemarksActivity.class, remarks.getClass());
        ((EditText) remarks.findViewById(R.id.tips_input)).setText("负责财务");
        tap(withText(remarks, "确定"));
        waitFor(remarks::isFinishing);
        // The info screen is handed the remark screen's result with no data intent, so 负责财务 can
        // only appear by the info screen reloading the member from the backend.
        result(info, remarks.getIntent(), (Intent) null);
        waitForText(info, "负责财务");
        // the administering director's menu invites and quits, and offers no joining
        tap(((CustTitle) info.findViewById(R.id.title)).rightLayout);
        String menu = texts(info);
        // The whole menu text is the assertion message, so a failure prints what the menu actually
        // offered.
        assertTrue(menu, menu.contains("邀请业委会成员") && menu.contains("退出业委会") && !menu.contains("入驻业委会"));
    }

    @Test
    public void ycJoin() throws Exception {
        String admin = founder("13919000201", "林主任", "桂花园");
        // The resident is linked to the community but not verified as an owner, and is not a
        // committee member.
        logIn(resident("13919000202", "黄业主", communityId));
        YeWeiHuiActivity hub = hub();
        Activity members = CommitteeSupport.openFromMenu(hub, "业委会成员");
        assertEquals(YeweihuiMemberListActivity.class, members.getClass());
        waitForText(members, "林主任");
        tap(withText(members, "立即入驻"));
        Activity join = next(members);
        assertEquals(YeweihuiRuzhuActivity.class, join.getClass());
        // The welcome line carries the community name given to founder, 桂花园.
        assertTrue(texts(join).contains("欢迎您入驻桂花园业委会！"));
        ((EditText) join.findViewById(R.id.real_name_input)).setText("黄一鸣");
        tap(join.findViewById(R.id.remark_container));
        // The remark screen is only checked for its class; the test keeps filling in the join
        // screen, whose fields stay as they were.
        assertEquals(TipsInputActivity.class, next(join).getClass());
        tap(join.findViewById(R.id.identity_container));
        Activity pick = next(join);
        // The intent that opened the position picker is kept so that result() can answer join's
        // request with the picker's outcome.
        Intent picking = Screens.started;
        tap(pick, "业委会副主任");
        result(join, picking, pick);
        tap(join.findViewById(R.id.join_now));
        waitForDialog("申请加入业委会成功，请耐心等待管理员审核");
        // The backend check proves that the position chosen on screen, not a default, reached the
        // administrator's pending list.
        assertEquals("业委会副主任", Backend.post("ownersCommittee/members/verify/list", admin, new JSONObject())
                .getJSONArray("members").getJSONObject(0).getString("position"));
    }

    @Test
    public void ycMemberReview() throws Exception {
        String admin = founder("13919000301", "吴主任", "松风里");
        String resident = resident("13919000302", "郑业主", communityId);
        // The application is made through the API so that the test starts on the administrator's
        // review screens.
        Backend.post("ownersCommittee/members/join", resident, new JSONObject().put("positionId", 6).put("realname", "郑子明"));

        logIn(admin);
        Activity check = open(AdminCheckActivity.class);
        tap(check.findViewById(CHECK_MEMBERS));
        Activity applies = next(check);
        assertEquals(YeweihuiMembersConfirmActivity.class, applies.getClass());
        // The pending list names the applicant by account name, 郑业主, while the detail shows the
        // real name from the application, 郑子明.
        waitForText(applies, "郑业主");
        // The 审核 label must reach a contrast ratio of at least 4.5:1, the WCAG AA minimum for
        // normal text.
        assertTrue(Screens.contrast(Screens.find(applies, "审核")) >= 4.5);
        tap(withText(applies, "郑业主"));
        Activity detail = next(applies);
        assertEquals(YeweihuiMemberConfirmDetailActivity.class, detail.getClass());
        assertTrue(texts(detail).contains("郑子明"));
        assertTrue(texts(detail).contains("业委会副主任"));
        tap(detail.findViewById(R.id.passThrough));
        waitFor(detail::isFinishing);
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // The list screen stays open behind the detail and must drop the approved applicant on its
        // own refresh.
        waitFor(() -> !texts(applies).contains("郑业主"));

        logIn(resident);
        YeWeiHuiActivity hub = hub();
        Activity members = CommitteeSupport.openFromMenu(hub, "业委会成员");
        waitForText(members, "郑子明");
        assertTrue(texts(members).contains("业委会副主任"));
        // Only now that the resident is an approved member does the member list offer 邀请.
        assertTrue(texts(members).contains("邀请"));
    }

    @Test
    public void ycInvite() throws Exception {
        String director = founder("13919000401", "周主任", "梧桐里");
        // The building is added so the verified resident can be placed in it and the invite screen
        // can group residents by building.
        int building = Backend.post("dict/community/buildings/add", director, new JSONObject().put("buildingNo", "1栋")).getInt("id");
        verifiedResident(director, "13919000402", "钱业主", building);

        logIn(director);
        YeWeiHuiActivity hub = hub();
        Activity members = CommitteeSupport.openFromMenu(hub, "业委会成员");
        waitForText(members, "周主任");
        tap(withText(members, "邀请"));
        Activity invite = next(members);
        assertEquals(YeweihuiRuzhuInviteMemberSelectActivity.class, invite.getClass());
        waitForText(invite, "1栋");
        // 1人 is the count of verified residents in 1栋, which is only 钱业主.
        assertTrue(texts(invite).contains("1人"));
        tap(withText(invite, "1栋"));
        waitForText(invite, "钱业主");
        // The row text joins building, house and name: 1栋 and 101 from verifiedResident, then 钱业主.
        tap(withText(invite, "1栋101 钱业主"));
        Dialog confirm = waitForDialog("确认邀请钱业主?");
        // The confirm button is searched inside the dialog's own window, since the dialog is not
        // part of the activity's views.
        tap(withText(confirm.getWindow().getDecorView(), "确认邀请"));
        waitFor(() -> "邀请成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ycPrepare() throws Exception {
        // No committee is reported for this community, unlike founder(), so the hub later finds
        // none.
        String admin = Backend.register("13919000501", "secret1", "冯管理");
        communityId = Backend.joinNewCommunity(admin, "银杏苑");
        logIn(verifiedResident(admin, "13919000502", "褚业主", 0));
        // The seeded 9 is also the default of the read below, so the wait passes only once the hub
        // has stored 0 over it.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "yeweihuiUnreadCount", 9);
        YeWeiHuiActivity hub = open(YeWeiHuiActivity.class);
        waitFor(() -> Integer.valueOf(0).equals(SpUtil.getString(hub, "yeweihuiUnreadCount", 9)));
        tap(hub.findViewById(COMMITTEE_ENTRY));
        Activity notFound = next(hub);
        assertEquals(YeweihuiNotFoundActivity.class, notFound.getClass());
        assertTrue(texts(notFound).contains("银杏苑业主委员会"));
        tap(notFound.findViewById(R.id.yeweihui_have_no_found));
        Activity tips = next(notFound);
        tap(withText(tips, "确认申请"));
        Activity apply = next(tips);
        assertEquals(YeweihuiChoubeiActivity.class, apply.getClass());
        ((EditText) apply.findViewById(R.id.real_name_input)).setText("褚");
        tap(apply.findViewById(R.id.join_now));
        assertEquals("请输入2-10位真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.real_name_input)).setText("褚方远");
        tap(apply.findViewById(R.id.join_now));
        Activity sent = next(apply);
        waitForText(sent, "您的申请已提交，等待管理员确认，感谢您对业委会的关注和支持！");

        logIn(admin);
        Activity check = open(AdminCheckActivity.class);
        // CHECK_SPONSORS leads to the list of preparation applications that the administrator
        // reviews.
        tap(check.findViewById(CHECK_SPONSORS));
        Activity sponsors = next(check);
        waitForText(sponsors, "褚业主");
        assertTrue(texts(sponsors).contains("业委会筹备发起人审核"));
    }

    @Test
    public void problemPublish() throws Exception {
        String admin = founder("13919000701", "韩主任", "紫藤苑");
        category("噪音扰民");
        logIn(verifiedResident(admin, "13919000702", "杨业主", 0));
        Activity mine = open(MySuggestionsActivity.class);
        tap(((CustTitle) mine.findViewById(R.id.title)).rightLayout);
        Activity publish = next(mine);
        assertEquals(PublishSuggestionsActivity.class, publish.getClass());
        // Publishing with no content fails locally with a toast before any category is picked.
        tap(withText(publish, "发布"));
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.guandian)).setText("楼上装修每天早上七点开工");
        tap(publish.findViewById(R.id.qiuzhu_complaint_to_container));
        // The intent is peeked, not taken, before next(), so pick holds the category request that
        // publish is waiting on.
        Intent pick = shadowOf(publish).peekNextStartedActivityForResult().intent;
        Activity categories = next(publish);
        waitForText(categories, "噪音扰民");
        tap(withText(categories, "噪音扰民"));
        waitFor(categories::isFinishing);
        // The category screen's own result intent is delivered to publish by hand, which is how
        // the chosen category reaches the form.
        result(publish, pick, shadowOf(categories).getResultIntent());
        assertTrue(texts(publish).contains("噪音扰民"));
        tap(withText(publish, "发布"));
        Activity done = next(publish);
        assertEquals(TousuPublishSuccessfulActivity.class, done.getClass());
    }

    @Test
    public void problemDetail() throws Exception {
        String admin = founder("13919000801", "朱主任", "海棠湾");
        int category = category("绿化养护");
        String author = verifiedResident(admin, "13919000802", "秦业主", 0);
        // The problem is seeded through the API, so the list must show a problem it did not create
        // itself.
        problem(author, category, "草坪很久没有修剪");
        logIn(author);
        Activity mine = open(MySuggestionsActivity.class);
        waitForText(mine, "草坪很久没有修剪");
        tap(withText(mine, "草坪很久没有修剪"));
        Activity detail = next(mine);
        assertEquals(YeweihuiTousujianyiDetailActivity.class, detail.getClass());
        // 关闭 appearing marks the detail as loaded before its comment controls are used.
        waitForText(detail, "关闭");
        tap(detail.findViewById(R.id.write_commit));
        tap(detail.findViewById(R.id.commit_now));
        // An empty comment is rejected locally with a toast.
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        EditText comment = detail.findViewById(R.id.content_to_commit);
        comment.setText("周末还是没人来修剪");
        tap(detail.findViewById(R.id.commit_now));
        // The comment field empties only after the send completes, and the comment container is
        // hidden afterwards.
        waitFor(() -> comment.getText().length() == 0);
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.commit_container).getVisibility());
    }

    @Test
    public void problemTreat() throws Exception {
        String admin = founder("13919000901", "许主任", "芙蓉里");
        int category = category("公共设施");
        // The administrator is also the author, so the same account can treat the problem and then
        // delete it.
        problem(admin, category, "三号楼电梯按钮失灵");
        logIn(admin);
        Activity mine = open(MySuggestionsActivity.class);
        waitForText(mine, "三号楼电梯按钮失灵");
        tap(withText(mine, "三号楼电梯按钮失灵"));
        Activity detail = next(mine);
        waitForText(detail, "关闭");
        // On this detail meToo opens the treatment screen, TousuProcessNewActivity.
        tap(detail.findViewById(R.id.meToo));
        Activity treat = next(detail);
        assertEquals(TousuProcessNewActivity.class, treat.getClass());
        tap(treat.findViewById(TREAT_SELF));
        ((EditText) treat.findViewById(TREAT_MESSAGE)).setText("已联系电梯公司更换");
        tap(withText(treat, "确定"));
        waitFor(treat::isFinishing);
        assertEquals("处理完成！", ShadowToast.getTextOfLatestToast());
        waitForText(detail, "已关闭");
        androidx.recyclerview.widget.RecyclerView rows = detail.findViewById(R.id.detail_content);
        // A RecyclerView only binds rows near the visible area, so the list is scrolled to its end
        // before looking for the 处理结果 row.
        rows.scrollToPosition(rows.getAdapter().getItemCount());
        waitForText(detail, "处理结果");
        // the author's menu of a closed problem: 删除 only
        tap(((CustTitle) detail.findViewById(R.id.title)).rightLayout);
        String menu = texts(detail);
        assertTrue(menu, menu.contains("删除") && !menu.contains("处理进度") && !menu.contains("举报"));
        // the author deletes the problem: the backend removes it, the screen closes and the list drops it
        tap(withText(detail, "删除"));
        waitForDialog("确定要移除");
        Screens.confirm();
        // 处理完成！ stays the latest toast until the delete answers, so the wait holds until a newer
        // toast replaces it.
        waitFor(() -> !"处理完成！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        waitFor(() -> !texts(mine).contains("三号楼电梯按钮失灵"));
    }

    @Test
    public void myProblems() throws Exception {
        String admin = founder("13919001001", "吕主任", "杜鹃苑");
        int category = category("物业服务");
        String me = verifiedResident(admin, "13919001002", "施业主", 0);
        problem(me, category, "快递柜经常满");
        // A problem by another user is seeded so that the list can be seen to show only the
        // logged-in user's own problems.
        problem(admin, category, "别人反映的问题");
        logIn(me);
        Activity mine = open(MySuggestionsActivity.class);
        waitForText(mine, "快递柜经常满");
        assertTrue(!texts(mine).contains("别人反映的问题"));
        tap(withText(mine, "快递柜经常满"));
        Activity detail = next(mine);
        assertEquals(YeweihuiTousujianyiDetailActivity.class, detail.getClass());
        waitForText(detail, "关闭");
    }
}
