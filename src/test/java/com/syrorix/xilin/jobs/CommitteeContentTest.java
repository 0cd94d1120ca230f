/*
 * Walks the owners' committee content screens under Robolectric: the hub feed, notices, minutes
 * with attachments, finance records, knowledge pages, public documents and seal applications. Each
 * test sets up a director with CommitteeSupport.director, often seeds content straight through
 * Backend posts, then opens the hub and moves between screens with the Screens helpers. Validation
 * is checked through the toast a form raises when a required field is empty, and results of forms
 * started for a result are passed back with startForResult, returnResult or result. Some tests
 * then read the backend to confirm what the app sent, as with the attachment MD5 and the seal
 * vote.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.CommitteeSupport.*;
import static com.syrorix.xilin.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.component.image.picker.GLPicturePickerActivity;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.CaiwuIncomeFabuActivity;
import com.syrorix.xilin.activity.CaiwuOutLineListActivity;
import com.syrorix.xilin.activity.DocListActivity;
import com.syrorix.xilin.activity.FabuYeweihuiHuiyijiluActivity;
import com.syrorix.xilin.activity.FabuYwhNotificationActivity;
import com.syrorix.xilin.activity.SealApplyDetailActivity;
import com.syrorix.xilin.activity.XilinWebviewActivity;
import com.syrorix.xilin.activity.YeWeiHuiActivity;
import com.syrorix.xilin.activity.YeweihuiCaiwuDetialActivity;
import com.syrorix.xilin.activity.YeweihuiHuiyijiluDetailActivity;
import com.syrorix.xilin.activity.YeweihuiInfomationActivity;
import com.syrorix.xilin.activity.YeweihuiNotificationDetailActivity;
import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The owners' committee: its hub, notices, minutes, finance, knowledge, documents and seal. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeContentTest extends StandInTest {

    /** yc-hub: the home screen's committee entry opens the hub, whose feed lists what the committee published. */
    @Test
    public void ycHub() throws Exception {
        String token = director("13918000001", "周主任", "枫林苑");
        Backend.post("notices/publish", token, new JSONObject().put("title", "停水通知").put("content", "周六全天停水"));
        Activity main = open(login(token));
        // meeting_entry is the home screen's way into the committee hub.
        tap(main, R.id.meeting_entry);
        Activity hub = next(main);
        assertEquals(YeWeiHuiActivity.class, hub.getClass());
        waitShows(hub, "停水通知");
    }

    /** yc-entry: with a committee the hub's info entry opens the committee's header: name, founding date, members. */
    @Test
    public void ycEntry() throws Exception {
        String token = director("13918000002", "吴主任", "桂花园");
        Backend.post("notices/publish", token, new JSONObject().put("title", "换届公告").put("content", "下月换届"));
        // A notice is published first so the hub has a feed title to wait for.
        Activity hub = hub(token, "换届公告");
        tap(hub, R.id.op_btn3);
        Activity info = next(hub);
        assertEquals(YeweihuiInfomationActivity.class, info.getClass());
        waitShows(info, "桂花园业主委员会");
        waitShows(info, "2020-05-01");
        waitShows(info, "吴主任");
    }

    /** yc-notice-publish: a director publishes a notice from the hub's publish menu; the hub's feed shows it. */
    @Test
    public void ycNoticePublish() throws Exception {
        String token = director("13918000003", "郑主任", "松涛苑");
        Activity hub = hub(token, null);
        // right_layout on the hub opens the publish menu, from which the notice entry is tapped.
        tap(hub, R.id.right_layout);
        tap(hub, R.id.yeweihui_unread_count_08_yeweihui_fabu_tongzhigonggao);
        Activity form = next(hub);
        assertEquals(FabuYwhNotificationActivity.class, form.getClass());
        tap(form, R.id.right_layout);
        // Sending with no title is rejected with a toast while the form stays open.
        assertEquals("标题不能为空！", toast());
        type(form, R.id.message_title, "电梯检修通知");
        type(form, R.id.message_content, "3号楼电梯周三检修");
        tap(form, R.id.right_layout);
        waitFor(form::isFinishing);
        waitShows(hub, "电梯检修通知");
    }

    /** yc-notice-images: the notice form's add tile opens the picker for the grid's six places, and a pick counts of six. */
    @Test
    public void ycNoticeImages() throws Exception {
        String token = director("13918000013", "许主任", "茶园");
        Activity hub = hub(token, null);
        tap(hub, R.id.right_layout);
        tap(hub, R.id.yeweihui_unread_count_08_yeweihui_fabu_tongzhigonggao);
        Activity form = next(hub);
        // tappableImage picks the grid's add tile, which starts the picture picker.
        tap(CommitteeFoundingReviewSupport.tappableImage(form.findViewById(R.id.img_grid)));
        Intent pick = nextIntent(form);
        // The default of 9 means an intent without the extra fails, so the form must set the limit
        // to 6 itself.
        assertEquals(6, pick.getIntExtra("extra_max_selected_pics", 9));
        // The picker's answer is built by hand: one path to a generated red picture, which the
        // grid counts as 1 of 6.
        result(form, pick, new Intent().putStringArrayListExtra(GLPicturePickerActivity.RESULT_EXTRA_SELECTED,
                new ArrayList<>(Collections.singletonList(picture("notice.png", Color.RED).getPath()))));
        waitShows(form, "1/6 图片");
    }

    /** yc-notice-read: the hub's 通知公示 lists the notices; one opens with its text and takes a comment. */
    @Test
    public void ycNoticeRead() throws Exception {
        String token = director("13918000004", "王主任", "竹园");
        Backend.post("notices/publish", token, new JSONObject().put("title", "停电通知").put("content", "周日上午停电维修"));
        Activity hub = hub(token, "停电通知");
        Activity list = openFromMenu(hub, "通知公示");
        waitShows(list, "停电通知");
        tapText(list, "停电通知");
        Activity detail = next(list);
        assertEquals(YeweihuiNotificationDetailActivity.class, detail.getClass());
        waitShows(detail, "周日上午停电维修");
        tap(detail, R.id.write_commit);
        type(detail, R.id.content_to_commit, "收到，谢谢");
        tap(detail, R.id.commit_now);
        // The sent comment appears in the detail's own list without reopening the screen.
        waitShows(detail, "收到，谢谢");
    }

    /** yc-minutes: a director publishes meeting minutes with their attendees and an attached file; the hub's feed shows them. */
    @Test
    public void ycMinutes() throws Exception {
        String token = director("13918000005", "冯主任", "梅园");
        Activity hub = hub(token, null);
        tap(hub, R.id.right_layout);
        tap(hub, R.id.yeweihui_unread_count_06_yeweihui_fabu_huiyijilu);
        Activity form = next(hub);
        assertEquals(FabuYeweihuiHuiyijiluActivity.class, form.getClass());
        type(form, R.id.meetingTitle, "第三次业委会会议");
        type(form, R.id.messageContent, "讨论停车位划线方案");
        tap(form, R.id.right_layout);
        // With title and content filled, the missing attendees are the next thing the form
        // rejects.
        assertEquals("请填写参会人员！", toast());
        tap(form, R.id.joinPersonContainer);
        Activity tags = startForResult(form);
        // The names are typed as separate keys with a space between them, and the form afterwards
        // shows 陈委员, the second name.
        typeKeys(tags, R.id.input, "冯主任 陈委员");
        tap(tags, R.id.right_layout);
        returnResult(tags);
        waitShows(form, "陈委员");
        // an attached file: picked, uploaded, and published with its MD5 (downloads check the file against it)
        byte[] plan = "停车位划线方案（草案）".getBytes(StandardCharsets.UTF_8);
        // The file is written to external storage so the file screen's add dialog can list it by
        // name.
        Files.write(new File(Environment.getExternalStorageDirectory(), "plan.txt").toPath(), plan);
        tap(form, R.id.attachmentContainer);
        Activity files = startForResult(form);
        tap(files, R.id.add_file);
        tapDialogText("plan.txt");
        // The main looper's clock is moved on 300 ms so work posted after the pick runs before the
        // upload is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        tap(files, R.id.right_layout);
        // right_layout starts the upload; the test waits on the first file item's status because
        // the upload completes asynchronously.
        waitFor(() -> ReflectionHelpers.<List<UploadFileInfo>>getField(files, "fileItems").get(0).getUploadStatus() == UploadStatus.UPLOAD_SUCCESS);
        tap(files, R.id.left_layout);
        returnResult(files);
        // The form shows the attached name followed by a semicolon.
        waitShows(form, "plan.txt;");
        tap(form, R.id.right_layout);
        waitFor(form::isFinishing);
        waitShows(hub, "第三次业委会会议");
        JSONObject sent = Backend.post("minutes/list", token, new JSONObject()).getJSONArray("minutes").getJSONObject(0)
                .getJSONArray("attachments").getJSONObject(0);
        assertEquals("plan.txt", sent.getString("fileName"));
        // The digest is 16 bytes, so %032x on a non-negative BigInteger gives 32 lowercase hex
        // digits, zero-padded when the first byte is small; optString with a null default makes a
        // missing md5 fail the comparison.
        assertEquals(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(plan))), sent.optString("md5", null));
    }

    /** yc-minutes-read: the hub's 会议记录 lists the minutes; one opens with its content and takes a comment. */
    @Test
    public void ycMinutesRead() throws Exception {
        String token = director("13918000006", "褚主任", "兰园");
        // The seeded minutes name two attendees in users, 褚主任 and 卫委员.
        Backend.post("minutes/publish", token, new JSONObject().put("title", "物业选聘会议").put("content", "决定公开招标选聘物业")
                .put("users", "褚主任,卫委员").put("address", "会议室").put("type", 1).put("conclusion", "公开招标"));
        Activity hub = hub(token, "物业选聘会议");
        Activity list = openFromMenu(hub, "会议记录");
        waitShows(list, "物业选聘会议");
        tapText(list, "物业选聘会议");
        Activity detail = next(list);
        assertEquals(YeweihuiHuiyijiluDetailActivity.class, detail.getClass());
        waitShows(detail, "决定公开招标选聘物业");
        // This counter shows 2, the same number as the two attendees seeded in users.
        assertEquals("2", ((TextView) detail.findViewById(R.id.media_actions_05_count_text_2)).getText().toString());
        tap(detail, R.id.write_commit);
        type(detail, R.id.content_to_commit, "支持招标");
        tap(detail, R.id.commit_now);
        waitShows(detail, "支持招标");
    }

    /** yc-finance-publish: an income record in two steps (amounts, then month and type) opens as a bill. */
    @Test
    public void ycFinancePublish() throws Exception {
        String token = director("13918000007", "蒋主任", "菊园");
        Activity hub = hub(token, null);
        tap(hub, R.id.right_layout);
        tap(hub, R.id.yeweihui_unread_count_05_yeweihui_fabu_caiwugongkai);
        Activity select = next(hub);
        tap(select, R.id.income);
        Activity first = next(select);
        assertEquals(CaiwuIncomeFabuActivity.class, first.getClass());
        tap(first, R.id.next_sep_btn);
        // The first step insists on the income name before anything else.
        assertEquals("请输入收入项目！", toast());
        type(first, R.id.income_name, "地面停车费");
        // A lone "." is typed before the real amount, so the amount field meets an incomplete
        // number first.
        type(first, R.id.income_total_count, ".");
        type(first, R.id.income_total_count, "1000");
        type(first, R.id.tax_rate, "5");
        type(first, R.id.wuye_rate, "10");
        // 50.00 is the 5% tax on 1000: 1000 × 5 / 100 = 50, shown with two decimals.
        waitShows(first, "50.00");
        tap(first, R.id.next_sep_btn);
        // The second step, month and type, is started for a result, and its right_layout publishes
        // the record and opens the bill.
        Activity second = startForResult(first);
        tap(second, R.id.right_layout);
        Activity bill = next(second);
        assertEquals(YeweihuiCaiwuDetialActivity.class, bill.getClass());
        waitShows(bill, "地面停车费");
        waitShows(bill, "1000");
    }

    /** yc-finance-read: the finance overview sums the income and expense records that were published. */
    @Test
    public void ycFinanceRead() throws Exception {
        String token = director("13918000008", "沈主任", "荷园");
        // Both records are dated in the current month so they fall in the period the overview
        // shows by default.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The first record splits 1000 into 900 for owners and 100 for the property; the second,
        // 300, gives no split.
        Backend.post("expenditure/records/publish", token, new JSONObject().put("title", "广告收入").put("amount", "1000")
                .put("ownerAmount", "900").put("propertyAmount", "100").put("recordType", "2").put("realTime", month));
        int expense = Backend.post("expenditure/records/publish", token, new JSONObject().put("title", "绿化养护").put("amount", "300")
                .put("recordType", "1").put("realTime", month)).getInt("id");
        Activity hub = hub(token, "绿化养护");
        Activity bill = open(new Intent(hub, YeweihuiCaiwuDetialActivity.class).putExtra("id", expense));
        // A record without a split shows the whole amount as the owners' share, 100.0%.
        waitShows(bill, "业主分成(100.0%):");
        waitShows(bill, "300.00元");
        Activity overview = openFromMenu(hub, "财务公开");
        assertEquals(CaiwuOutLineListActivity.class, overview.getClass());
        waitShows(overview, "1000.00");
        waitShows(overview, "300.00");
        // 700.00 is the balance: 1000 of income less 300 of expense.
        waitShows(overview, "700.00");
        tap(overview, R.id.pieChart);
        Activity year = next(overview);
        RecyclerView quarters = ReflectionHelpers.getField(year, "neighberList");
        // 600.00 equals 900, the income's owner amount, less the 300 expense.
        waitFor(() -> shown(quarters).contains("|600.00|"));
    }

    /** yc-finance-empty: before any record is published the finance overview opens with its header of zero sums; a tap on the empty pie chart opens nothing. */
    @Test
    public void ycFinanceEmpty() throws Exception {
        Activity overview = openFromMenu(hub(director("13918000014", "何主任", "茶园"), null), "财务公开");
        assertEquals(CaiwuOutLineListActivity.class, overview.getClass());
        // With nothing published the header shows zero sums, 0.00.
        waitShows(overview, "0.00");
        // A tap on the empty pie chart opens no year and leaves the overview shown.
        tap(overview, R.id.pieChart);
        // screen() of the next started intent is null, meaning the tap on the empty chart started
        // no activity.
        assertNull(screen(shadowOf(overview).getNextStartedActivity()));
        assertFalse(overview.isFinishing());
    }

    /** yc-knowledge: the committee knowledge list shows the entries; one opens as its web page. */
    @Test
    public void ycKnowledge() throws Exception {
        String token = director("13918000009", "韩主任", "杏园");
        // The created id is kept because the web page's url must name it.
        int id = Backend.post("ownersCommittee/knowledge/publish", token, new JSONObject().put("title", "业委会如何成立")
                .put("content", "由业主大会选举产生")).getInt("id");
        Activity hub = hub(token, null);
        Activity list = openFromMenu(hub, "业委会知识");
        waitShows(list, "业委会如何成立");
        tapText(list, "业委会如何成立");
        Intent page = nextIntent(list);
        assertEquals(XilinWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The entry opens as a web view whose url ends with the knowledge path built from that id.
        assertTrue(page.getStringExtra("url").endsWith("/xilin/ownersCommittee/knowledge/" + id + "/detail/"));
    }

    /** yc-docs: the public documents list the files attached to the committee's notices. */
    @Test
    public void ycDocs() throws Exception {
        String token = director("13918000010", "杨主任", "柳园");
        // The attachment sits on a notice, and the documents list must show both the file name and
        // the notice it came from.
        Backend.post("notices/publish", token, new JSONObject().put("title", "议事规则公示").put("content", "见附件")
                .put("attachments", new JSONArray().put(new JSONObject().put("fileName", "业主大会议事规则.pdf")
                        .put("downloadPath", "/files/rules.pdf").put("type", "pdf").put("md5", "0"))));
        Activity hub = hub(token, "议事规则公示");
        Activity docs = openFromMenu(hub, "公示文档");
        assertEquals(DocListActivity.class, docs.getClass());
        waitShows(docs, "业主大会议事规则.pdf");
        waitShows(docs, "议事规则公示");
    }

    /** yc-seal: the director applies to use the seal; a committee member agrees and the detail counts the vote. */
    @Test
    public void ycSeal() throws Exception {
        String director = director("13918000011", "朱主任", "桃园");
        // The community id is read from the user's details, since the member has to join the same
        // community.
        int community = Backend.post("user/detail", director, new JSONObject()).getJSONObject("user").getInt("currentCommunityId");
        String member = member(director, "13918000012", "秦委员", community);
        Activity hub = hub(director, null);
        Activity seals = openFromMenu(hub, "用章管理");
        tap(seals, R.id.right_layout);
        Activity apply = next(seals);
        // The inner seal is selected when the form opens, and its shade must differ from the
        // unselected outer seal.
        assertTrue(apply.findViewById(R.id.inner_apply_seal).isSelected());
        assertNotEquals(shade(apply, R.id.outer_apply_seal), shade(apply, R.id.inner_apply_seal));
        tap(apply, R.id.confirm);
        // Confirming without a seal type is rejected with a toast.
        assertEquals("请选择用章类型！", toast());
        tap(apply, R.id.seal_type_container);
        tapDialogText("公章");
        type(apply, R.id.message_content, "签订物业合同用章");
        tap(apply, R.id.confirm);
        Activity detail = next(apply);
        assertEquals(SealApplyDetailActivity.class, detail.getClass());
        waitShows(detail, "签订物业合同用章");
        // The application's id is kept to prove the member later opens the same application.
        int id = detail.getIntent().getIntExtra("id", 0);

        Activity list = openFromMenu(hub(member, null), "用章管理");
        waitShows(list, "朱主任");
        tapText(list, "朱主任");
        Activity vote = next(list);
        assertEquals(id, vote.getIntent().getIntExtra("id", 0));
        waitShows(vote, "签订物业合同用章");
        tap(vote, R.id.agree_container);
        assertTrue(vote.findViewById(R.id.agree).isSelected());
        // Once agree is selected its shade must differ from refuse.
        assertNotEquals(shade(vote, R.id.refuse), shade(vote, R.id.agree));
        tap(vote, R.id.confirm);
        // The agree count rises to 1 after the single vote is sent.
        waitFor(() -> ((android.widget.TextView) vote.findViewById(R.id.agree_vote_num)).getText().toString().equals("1"));
        int members = Backend.post("ownersCommittee/sealManage/" + id + "/detail", member, new JSONObject()).getJSONObject("data").getInt("membersNumber");
        // The agree bar's weight sum must equal the committee's member count from the backend,
        // exactly, with a tolerance of 0.
        assertEquals(members, ((android.widget.LinearLayout) vote.findViewById(R.id.agree_vote_total_percent)).getWeightSum(), 0f);
    }
}
