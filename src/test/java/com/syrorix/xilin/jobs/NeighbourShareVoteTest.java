/*
 * Covers sharing, the share feed, votes, neighbour search and profiles, reporting,
 * recommendations, news and the police screens, each run through the app's real screens under
 * Robolectric. Each test first sets up its data through founder,
 * NeighbourShareVoteSupport.neighbour and direct Backend.post calls. It then opens the main screen
 * with that token and follows the screens one by one with next, checking shown texts, toasts and
 * started intents. The picker is either run as an activity of its own, with its result handed back
 * by hand, or skipped with a result built in the test. The private helpers at the end wait for the
 * police screen to settle, read a vote option's count, pick a tile from the picture grid and write
 * solid PNG files.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.shown;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.waitInTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.syrorix.component.image.picker.GLPickerFileProvider;
import com.syrorix.component.image.picker.GLPicturePickerActivity;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.CallThePoliceDetailActivity;
import com.syrorix.xilin.activity.MyCallPoliceListActivity;
import com.syrorix.xilin.activity.MyPoliceQuestionListActivity;
import com.syrorix.xilin.activity.NeignberRecommandCategoryActivity;
import com.syrorix.xilin.activity.NeignberRecommandDetailActivity;
import com.syrorix.xilin.activity.NeignberRecommandListActivity;
import com.syrorix.xilin.activity.NewsAndKnowledgeActivity;
import com.syrorix.xilin.activity.NewsAndKnowledgeDetailActivity;
import com.syrorix.xilin.activity.PoliceAndPeopleInteractionActivity;
import com.syrorix.xilin.activity.PublishNeignberRecommandActivity;
import com.syrorix.xilin.activity.PublishOneKeyCallPoliceActivity;
import com.syrorix.xilin.activity.PublishQuestionAndClue;
import com.syrorix.xilin.activity.FabuToupiaoActivity;
import com.syrorix.xilin.activity.FabuXiaoxiActivity;
import com.syrorix.xilin.activity.MessageDetailActivity;
import com.syrorix.xilin.activity.NeighberSearchActivity;
import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.activity.OthersPersonalDetailActivity;
import com.syrorix.xilin.activity.OthersSharedMessageActivity;
import com.syrorix.xilin.activity.ToupiaoDetailActivity;
import com.syrorix.xilin.activity.ToupiaoListActivity;
import com.syrorix.xilin.activity.XilinWebviewActivity;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.stub.device.MediaStoreProvider;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Neighbours, shares, votes, recommendations, news, police and the image picker. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourShareVoteTest extends StandInTest {

    /** share-publish: text and two pictures chosen in the picker, one viewed full size, then published to the own list. */
    @Test
    public void sharePublish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The picker reads pictures through MediaStore, so MediaStoreProvider is registered under
        // that authority and the storage permissions are granted before any screen opens.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Two solid pictures, 120 by 80 and 90 by 60, are written under DCIM/Garden in external
        // storage for the picker to list.
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Garden");
        picture(new File(folder, "rose.png"), Color.RED, 120, 80);
        picture(new File(folder, "leaf.png"), Color.GREEN, 90, 60);

        Activity main = main(founder("13915000001", "林分享", "樱花苑"));
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.shared_messages_container);
        Activity own = next(main);
        assertEquals(OthersSharedMessageActivity.class, own.getClass());
        // The right side of the title bar on the own shares list opens the publish form.
        tap(((CustTitle) own.findViewById(R.id.title)).rightLayout);
        Activity fabu = next(own);
        assertEquals(FabuXiaoxiActivity.class, fabu.getClass());

        // the grid's only tile is the add tile: it opens the picker on the pictures in storage
        ViewGroup grid = fabu.findViewById(R.id.imgGrid);
        // The add tile sits at index 0. The picker intent it starts is built into a
        // GLPicturePickerActivity of its own.
        tap(tile(grid, 0));
        Intent pick = nextIntent(fabu);
        Activity picker = Robolectric.buildActivity(GLPicturePickerActivity.class, pick).setup().get();
        GridView pics = picker.findViewById(R.id.pic_grid);
        // Both the adapter and the laid-out grid must hold at least three cells before the loop
        // below runs, because the loop reads laid-out children only.
        waitFor(() -> pics.getAdapter().getCount() >= 3 && pics.getChildCount() >= 3);
        int chosen = 0;
        // Only cells whose ck check box is visible are chosen. The loop stops at two, and the
        // assertion fails if fewer than two such cells were laid out.
        for (int i = 0; i < pics.getChildCount() && chosen < 2; i++) {
            View cell = pics.getChildAt(i);
            if (cell.findViewById(R.id.ck).getVisibility() == View.VISIBLE) {
                tap(cell.findViewById(R.id.ck_layout));
                chosen++;
            }
        }
        assertEquals(2, chosen);
        // send_bt finishes the picker. Its result code and intent are passed to the form by hand,
        // since the two activities were built apart, and idle lets the form handle them.
        tap(picker, R.id.send_bt);
        assertTrue(picker.isFinishing());
        shadowOf(fabu).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals("2", ((TextView) fabu.findViewById(R.id.selectedPicCount)).getText().toString());
        // The grid's first row holds one tile per chosen picture plus the add tile, so two
        // pictures give three children and the subtraction gives 2.
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount() - 1);

        // the first chosen picture opens full size in the viewer
        tap(tile(grid, 0));
        // With pictures chosen, the tile at index 0 is the first picture, so the tap above opens
        // the viewer. There, 1/2 marks picture one of two.
        Activity viewer = next(fabu);
        assertEquals(ImagePreviewDelActivity.class, viewer.getClass());
        assertNotNull(findPart(viewer, "1/2"));

        type(fabu, R.id.messageContent, "樱花开了，欢迎来看");
        // The text is typed, checkImg4 is tapped, and then the box is cleared and filled again.
        // The share must come out with the text typed last.
        tap(fabu, R.id.checkImg4);
        type(fabu, R.id.messageContent, "");
        type(fabu, R.id.messageContent, "樱花开了，欢迎来看");
        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        // Publishing ends with the 发布成功！ toast and the form finishing. The own list then shows the
        // new share's text.
        waitFor(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fabu.isFinishing());
        shown(own, "樱花开了，欢迎来看");
    }

    /** share-from-app: a picture another app shares through a FileProvider (no data column) leaves the picture out; its text fills the message. */
    @Test
    public void shareFromOtherApp() throws Exception {
        Robolectric.setupContentProvider(GLPickerFileProvider.class);
        main(founder("13915000016", "严转发", "青枫苑"));
        Application app = RuntimeEnvironment.getApplication();
        // The share intent names FabuXiaoxiActivity directly. It carries ACTION_SEND, an image
        // type, the text, and a content URI from GLPickerFileProvider for a blue picture.
        Intent share = new Intent(app, FabuXiaoxiActivity.class).setAction(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_TEXT, "看看这张照片")
                .putExtra(Intent.EXTRA_STREAM, GLPickerFileProvider.createShareUri(app, Screens.picture("shared.png", Color.BLUE)));
        Activity fabu = open(share);
        // Only the text is checked: it must land in messageContent even though the picture is left
        // out.
        assertEquals("看看这张照片", ((EditText) fabu.findViewById(R.id.messageContent)).getText().toString());
    }

    /** share-feed: the own share opened from the list; a comment, a reply to a neighbour, a like, then delete. */
    @Test
    public void shareFeed() throws Exception {
        String token = founder("13915000002", "周评论", "海棠湾");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000003", "吴邻居", token);
        // The share is posted straight to the backend, as type 1 with no pictures. The neighbour's
        // comment on it is added the same way before the app starts.
        int id = Backend.post("sharedMessage/publish", token, new JSONObject().put("type", 1).put("content", "周末小区集市")
                .put("imgs", new JSONArray())).getInt("id");
        Backend.post("sharedMessage/reply/publish", neighbour, new JSONObject().put("sharedMessageId", id).put("content", "几点开始？"));

        Activity main = main(token);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.shared_messages_container);
        Activity list = next(main);
        tap(shown(list, "周末小区集市"));
        MessageDetailActivity detail = (MessageDetailActivity) next(list);
        shown(detail, "几点开始？");

        // write_commit opens the reply box, and commit_now sends what is typed in
        // content_to_commit.
        tap(detail, R.id.write_commit);
        type(detail, R.id.content_to_commit, "我也去");
        tap(detail, R.id.commit_now);
        // the reply box closes once the backend took the comment (until then the box holds the text)
        waitFor(() -> !detail.findViewById(R.id.commit_container).isShown());
        shown(detail, "我也去");

        // Tapping the neighbour's comment aims the next reply at them, which the box shows as its
        // hint 回复：吴邻居.
        tap(shown(detail, "几点开始？"));
        assertEquals("回复：吴邻居", ((EditText) detail.findViewById(R.id.content_to_commit)).getHint().toString());
        type(detail, R.id.content_to_commit, "上午九点");
        tap(detail, R.id.commit_now);
        waitFor(() -> !detail.findViewById(R.id.commit_container).isShown());
        shown(detail, "上午九点");

        // One tap on zan_container likes the share. The wait ends when relieble_num reads 1.
        tap(detail, R.id.zan_container);
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.relieble_num)).getText().toString()));

        // the share opened again shows what the backend kept
        Activity again = open(detail.getIntent());
        shown(again, "上午九点");
        assertEquals("1", ((TextView) again.findViewById(R.id.relieble_num)).getText().toString());
        // The second copy is closed, and the delete below is done from the first detail screen.
        again.finish();

        // The right side of the title opens the menu holding 删除, and confirm answers the question
        // that follows. The 删除成功！ toast and the finishing screen mark the delete.
        tap(((CustTitle) detail.findViewById(R.id.title)).rightLayout);
        tap(detail, "删除");
        confirm();
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        // The list the detail was opened from must drop the share once the delete is done.
        waitFor(() -> findPart(list, "周末小区集市") == null);
    }

    /** vote: a vote created with three options from the own vote list, then cast; the detail shows the counts. */
    @Test
    public void voteCreateVoteAndCount() throws Exception {
        Activity main = main(founder("13915000004", "郑投票", "梧桐里"));
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_vote_container);
        Activity list = next(main);
        assertEquals(ToupiaoListActivity.class, list.getClass());
        tap(((CustTitle) list.findViewById(R.id.title)).rightLayout);
        Activity fabu = next(list);
        assertEquals(FabuToupiaoActivity.class, fabu.getClass());

        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        // Publishing with no title is refused with the 标题不能为空！ toast, before anything is typed.
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        type(fabu, R.id.voteTitle, "是否加装电梯");
        type(fabu, R.id.vote_description, "请每户投票");
        tap(fabu, R.id.addOptions);
        ViewGroup options = fabu.findViewById(R.id.options_container);
        String[] texts = {"同意", "反对", "弃权"};
        // After addOptions, each option row is a ViewGroup child of options_container whose second
        // child is its text box. Other children are skipped and n counts rows only, so rows get
        // 同意, 反对 and 弃权 in order. There must be at most three rows, because texts holds three.
        for (int i = 0, n = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i) instanceof ViewGroup) {
                ((EditText) ((ViewGroup) options.getChildAt(i)).getChildAt(1)).setText(texts[n++]);
            }
        }
        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        Activity detail = next(fabu);
        assertEquals(ToupiaoDetailActivity.class, detail.getClass());
        shown(detail, "是否加装电梯");
        // Choosing 同意 and tapping hint casts the vote. The wait then needs the results to show,
        // with 同意 at 1.
        tap(shown(detail, "同意"));
        tap(detail, R.id.hint);
        waitFor(() -> detail.findViewById(R.id.vote_percent) != null && findPart(detail, "反对") != null
                && percent(detail, "同意").equals("1"));
        assertEquals("0", percent(detail, "反对"));
        assertEquals("0", percent(detail, "弃权"));
        // The vote list the form was opened from also shows the new vote.
        shown(list, "是否加装电梯");
    }

    /** neighbour-search: a neighbour found by name from the home screen's search; the result opens the profile. */
    @Test
    public void neighbourSearch() throws Exception {
        String token = founder("13915000005", "钱搜索", "翠竹园");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000006", "孙花匠", token);
        // stub/dict/skill adds 园艺15 to the skill dictionary and returns its new id. That id is
        // set, as a string, as the neighbour's skill.
        int skill = Backend.post("stub/dict/skill", null, new JSONObject().put("des", "园艺15")).getJSONArray("ids").getInt(0);
        Backend.post("user/skillsAndInterests/modify", neighbour, new JSONObject().put("skills", String.valueOf(skill)));
        Activity main = main(token);
        tap(main, R.id.serch_neighber);
        Activity search = next(main);
        assertEquals(NeighberSearchActivity.class, search.getClass());
        // title_center_text is the search box on this screen. Typing 花匠 finds 孙花匠 by part of the
        // name, and the result shows the skill line.
        type(search, R.id.title_center_text, "花匠");
        shown(search, "技能：园艺15");
        tap(shown(search, "孙花匠"));
        Activity profile = next(search);
        assertEquals(OtherPersonIndexActivity.class, profile.getClass());
        // The profile is opened with the neighbour's user id as its id extra; 0 is only the
        // fallback read when no id was passed.
        assertEquals(userId(neighbour), profile.getIntent().getIntExtra("id", 0));
    }

    /** neighbour-profile: a neighbour's page from the avatar on their share in the home feed, then their shares. */
    @Test
    public void neighbourProfile() throws Exception {
        String token = founder("13915000007", "李主页", "银杏苑");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000008", "王画家", token);
        Backend.post("sharedMessage/publish", neighbour, new JSONObject().put("type", 1).put("content", "画展本周六开幕")
                .put("imgs", new JSONArray()));
        // Sex 1 is set for me and 2 for the neighbour, and the neighbour's details page must then
        // show 女.
        Backend.post("user/modify", token, new JSONObject().put("sex", "1"));
        Backend.post("user/modify", neighbour, new JSONObject().put("sex", "2"));
        Activity main = main(token);
        tap(shown(main, "画展本周六开幕"));
        Activity detail = next(main);
        assertEquals(MessageDetailActivity.class, detail.getClass());
        shown(detail, "王画家");
        // The avatar on the neighbour's share opens their page, which shows their name and 业主.
        tap(detail, R.id.user_name1_avatar_view);
        Activity profile = next(detail);
        assertEquals(OtherPersonIndexActivity.class, profile.getClass());
        shown(profile, "王画家");
        shown(profile, "业主");
        tap(profile, R.id.personal_info_container);
        Activity details = next(profile);
        assertEquals(OthersPersonalDetailActivity.class, details.getClass());
        shown(details, "女");
        // The profile screen, still held here, is tapped again on its message_container, which
        // lists the neighbour's shares.
        tap(profile, R.id.message_container);
        Activity shares = next(profile);
        assertEquals(OthersSharedMessageActivity.class, shares.getClass());
        shown(shares, "画展本周六开幕");
    }

    /** report-content: the report page for a neighbour's share, from its detail menu. */
    @Test
    public void reportContent() throws Exception {
        String token = founder("13915000009", "赵举报", "松风里");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000010", "冯卖家", token);
        int id = Backend.post("sharedMessage/publish", neighbour, new JSONObject().put("type", 1).put("content", "低价出售会员卡")
                .put("imgs", new JSONArray())).getInt("id");
        Activity main = main(token);
        tap(shown(main, "低价出售会员卡"));
        MessageDetailActivity detail = (MessageDetailActivity) next(main);
        shown(detail, "冯卖家");
        tap(((CustTitle) detail.findViewById(R.id.title)).rightLayout);
        // 举报 in the detail menu opens the web page screen titled 举报.
        tap(detail, "举报");
        Activity page = next(detail);
        assertEquals(XilinWebviewActivity.class, page.getClass());
        shown(page, "举报");
        // The URL last loaded must be the complain page for this share's id. The page fetched from
        // it must hold # followed by that id, for example #42 for share 42.
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("/xilin/complainPage?") && url.contains("moduleId=" + id));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("#" + id));
        }
    }

    /** recommend: a neighbour's recommendation found from its home card under its category; one published from that list opens in its detail. */
    @Test
    public void recommend() throws Exception {
        String token = founder("13915000011", "黄推荐", "香樟园");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000012", "陈师傅", token);
        // The category 家政维修15 is added with one child, 开锁换锁15, under the fixed id 9151, and the
        // neighbour's contact is published into that child.
        Backend.post("stub/dict/recommendationCategory", null, new JSONObject().put("des", "家政维修15")
                .put("children", new JSONArray().put(new JSONObject().put("id", 9151).put("des", "开锁换锁15"))));
        Backend.post("recommendation/contactInfo/publish", neighbour, new JSONObject().put("categoryId", 9151).put("name", "陈记开锁")
                .put("phoneNumber", "13800001111").put("addressDetail", "香樟园南门商铺").put("address", "").put("lon", "0").put("lat", "0"));

        // the recommendation's card in the home feed: its tag opens the categories
        Activity main = main(token);
        // The card is the parent of the 便民推荐 header, and the contact name is looked for one level
        // above it. The card's tag_container opens the category screen.
        View card = (View) shown(main, "便民推荐").getParent();
        showing((View) card.getParent(), "陈记开锁");
        tap(card.findViewById(R.id.tag_container));
        Activity category = next(main);
        assertEquals(NeignberRecommandCategoryActivity.class, category.getClass());
        tap(shown(category, "开锁换锁15"));
        Activity list = next(category);
        assertEquals(NeignberRecommandListActivity.class, list.getClass());
        tap(shown(list, "陈记开锁"));
        Activity seen = next(list);
        assertEquals(NeignberRecommandDetailActivity.class, seen.getClass());
        shown(seen, "13800001111");
        seen.finish();

        tap(((CustTitle) list.findViewById(R.id.title)).rightLayout);
        Activity fabu = next(list);
        assertEquals(PublishNeignberRecommandActivity.class, fabu.getClass());
        // A form opened from a category's list starts with that category already chosen.
        assertEquals("开锁换锁15", ((TextView) fabu.findViewById(R.id.category_select)).getText().toString());
        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        // The empty form is refused with 称呼不能为空！ before any field is filled.
        assertEquals("称呼不能为空！", ShadowToast.getTextOfLatestToast());
        type(fabu, R.id.nick_input, "黄家修锁");
        type(fabu, R.id.phone, "13800002222");
        type(fabu, R.id.description, "二十四小时上门");
        // a picked file that is no picture fails the round: the form can be sent again once it is removed
        ViewGroup grid = fabu.findViewById(R.id.imgGrid);
        tap(tile(grid, 0));
        Intent pick = nextIntent(fabu);
        // lock.jpg holds plain text, not picture bytes. It is handed back as the picker's result
        // without the picker running.
        File notPicture = new File(fabu.getCacheDir(), "lock.jpg");
        Files.write(notPicture.toPath(), "not a picture".getBytes());
        result(fabu, pick, new Intent().putStringArrayListExtra(GLPicturePickerActivity.RESULT_EXTRA_SELECTED,
                new ArrayList<>(Collections.singletonList(notPicture.getPath()))));
        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        // The failed round shows the publish_failed toast, leaves no dialog showing, and turns the
        // send control in the title back on.
        waitFor(() -> fabu.getString(R.string.publish_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((CustTitle) fabu.findViewById(R.id.title)).rightLayout.isEnabled());
        // The second child of the tile's cell takes the bad file off. Sending again then succeeds
        // and opens the new recommendation's detail.
        tap(((ViewGroup) tile(grid, 0).getParent()).getChildAt(1));
        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        Activity detail = next(fabu);
        assertEquals(NeignberRecommandDetailActivity.class, detail.getClass());
        assertTrue(fabu.isFinishing());
        shown(detail, "黄家修锁");
        shown(detail, "二十四小时上门");
        // The list the form was opened from shows the new recommendation too.
        shown(list, "黄家修锁");
    }

    /** news: an article in the first category of 知识资讯 (home › 更多) opens in its detail with its text. */
    @Test
    public void newsListAndDetail() throws Exception {
        String token = founder("13915000013", "刘读者", "紫藤苑");
        // The article is posted straight to the backend with HTML content. The detail screen must
        // load that content into its WebView as data.
        int id = Backend.post("knowledge/publish", token, new JSONObject().put("categoryId", 10).put("title", "冬季防火须知")
                .put("content", "<p>出门前关好燃气阀门</p>").put("source", "消防站")).getInt("id");
        Activity main = main(token);
        // service_entry may come in after the main screen starts, so it is waited for before the
        // tap.
        waitFor(() -> main.findViewById(R.id.service_entry) != null);
        tap(main, R.id.service_entry);
        Activity more = next(main);
        tap(shown(more, "知识资讯"));
        Activity news = next(more);
        assertEquals(NewsAndKnowledgeActivity.class, news.getClass());
        tap(shown(news, "冬季防火须知"));
        Activity detail = next(news);
        assertEquals(NewsAndKnowledgeDetailActivity.class, detail.getClass());
        assertEquals(id, detail.getIntent().getIntExtra("id", 0));
        shown(detail, "冬季防火须知");
        shown(detail, "消防站");
        WebView page = detail.findViewById(R.id.content);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("出门前关好燃气阀门"));
        // Each tap on zan_container flips the like: the first gives 赞1 and a count of 1, and the
        // second takes it back to 赞0 and 0.
        tap(detail, R.id.zan_container);
        showing(detail, "赞1 ");
        assertEquals("1", ((TextView) detail.findViewById(R.id.relieble_num)).getText().toString());
        tap(detail, R.id.zan_container);
        showing(detail, "赞0 ");
        assertEquals("0", ((TextView) detail.findViewById(R.id.relieble_num)).getText().toString());
    }

    /** police: a question asked from 警民互动 (home) shows in the own question list and, after the refresh, among the screen's newest questions. */
    @Test
    public void policeAskQuestion() throws Exception {
        Activity main = main(founder("13915000014", "吴居民", "金桂苑"));
        waitFor(() -> main.findViewById(R.id.baoguan_entry) != null);
        tap(main, R.id.baoguan_entry);
        Activity police = NeighbourShareVoteSupport.nextInTime(main);
        assertEquals(PoliceAndPeopleInteractionActivity.class, police.getClass());
        // The police screen must settle before the title bar is tapped, so that its lists are in
        // and the pull-down header is at rest.
        settled(police);
        tap(((CustTitle) police.findViewById(R.id.title)).rightLayout);
        Activity ask = next(police);
        assertEquals(PublishQuestionAndClue.class, ask.getClass());
        tap(((CustTitle) ask.findViewById(R.id.title)).rightLayout);
        // An empty question is refused with 内容不能为空！.
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        type(ask, R.id.message_content, "小区门口常有车辆违停怎么办");
        NeighbourShareVoteSupport.tapInTime(((CustTitle) ask.findViewById(R.id.title)).rightLayout);
        // the publish reply's broadcast pulls the police screen's lists in again
        Intent toMine = NeighbourShareVoteSupport.nextIntentInTime(ask);
        // After publishing, the form finishes and starts the own question list. That intent is
        // opened only after the police screen has settled again.
        assertTrue(ask.isFinishing());
        settled(police);
        Activity mine = open(toMine);
        assertEquals(MyPoliceQuestionListActivity.class, mine.getClass());
        shown(mine, "小区门口常有车辆违停怎么办");
        // The own list and the police screen's newest questions must both show the question.
        shown(police, "小区门口常有车辆违停怎么办");
    }

    /** police-alert: a one-key alert sent from 警民互动 shows in 我的报警 and opens in its detail. */
    @Test
    public void policeAlert() throws Exception {
        Activity main = main(founder("13915000015", "郑报警", "丹桂苑"));
        waitFor(() -> main.findViewById(R.id.baoguan_entry) != null);
        tap(main, R.id.baoguan_entry);
        Activity police = NeighbourShareVoteSupport.nextInTime(main);
        settled(police);
        // orderKeyCallPolice opens the one-key alert form.
        tap(police, R.id.orderKeyCallPolice);
        Activity alert = next(police);
        assertEquals(PublishOneKeyCallPoliceActivity.class, alert.getClass());
        type(alert, R.id.message_content, "三号楼地下车库有人撬车");
        tap(((CustTitle) alert.findViewById(R.id.title)).rightLayout);
        // The alert counts as sent once the 发布成功 toast shows and the form finishes. 我的报警 is then
        // opened from the police screen, which is still in place.
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(alert.isFinishing());
        tap(police, R.id.myCallPoliceContainer);
        Activity mine = next(police);
        assertEquals(MyCallPoliceListActivity.class, mine.getClass());
        tap(shown(mine, "三号楼地下车库有人撬车"));
        Activity detail = next(mine);
        assertEquals(CallThePoliceDetailActivity.class, detail.getClass());
        shown(detail, "三号楼地下车库有人撬车");
    }

    /**
     * Waits, with time passing, until the police screen's lists are in and its pull-down header
     * has scrolled back: while the header moves, its scroller posts itself again and again, so the
     * main looper only goes idle (as {@code idle()} needs) once the header rests.
     */
    private static void settled(Activity police) throws Exception {
        PtrFrameLayout pull = police.findViewById(R.id.refresh_layout);
        TabLayout tabs = police.findViewById(R.id.tabs);
        // All three must hold at once: at least one tab, no refresh in progress, and an idle main
        // looper. If the tabs are in but the header is still scrolling, the looper stays busy and
        // the wait goes on.
        waitInTime(() -> tabs.getTabCount() > 0 && !pull.isRefreshing() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The count shown beside an option of a vote's results. */
    private static String percent(Activity detail, String option) {
        TextView name = findPart(detail, option);
        // An option not yet shown gives "", so a waitFor that compares with "1" keeps waiting
        // instead of throwing.
        if (name == null) {
            return "";
        }
        View row = (View) name.getParent();
        // Climbs from the option's parent until a view's subtree holds vote_percent or there is no
        // parent view left. findViewById also searches the view itself, so the first hit is the
        // nearest such ancestor.
        while (row.findViewById(R.id.vote_percent) == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        TextView count = row.findViewById(R.id.vote_percent);
        return count == null ? "" : count.getText().toString();
    }

    /**
     * The grid is laid out in rows of three cells, and each cell holds the tile as its first
     * child. For example, index 4 gives row 1, cell 1.
     */
    private static View tile(ViewGroup grid, int index) {
        ViewGroup row = (ViewGroup) grid.getChildAt(index / 3);
        return ((ViewGroup) row.getChildAt(index % 3)).getChildAt(0);
    }

    /**
     * Writes a solid PNG of the given color and size, making any missing parent folders first.
     */
    private static void picture(File file, int color, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
