package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.find;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.founder;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.idle;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.main;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.next;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.shown;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.tap;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.type;
import static com.syrorix.xilin.jobs.NeighbourShareVoteSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.syrorix.component.image.picker.GLPicturePickerActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandIns;
import com.syrorix.xilin.activity.FabuToupiaoActivity;
import com.syrorix.xilin.activity.FabuXiaoxiActivity;
import com.syrorix.xilin.activity.MessageDetailActivity;
import com.syrorix.xilin.activity.NeighberSearchActivity;
import com.syrorix.xilin.activity.OtherPersonIndexActivity;
import com.syrorix.xilin.activity.OthersSharedMessageActivity;
import com.syrorix.xilin.activity.ToupiaoDetailActivity;
import com.syrorix.xilin.activity.ToupiaoListActivity;
import com.syrorix.xilin.activity.XilinWebviewActivity;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.stub.device.MediaStoreProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Issue 15's jobs (neighbours, shares, votes, recommendations, news, police) and issue 11's picker. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourShareVoteTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @Before
    public void installProviders() {
        StandIns.installProviders();
    }

    /** share-publish: text and two pictures chosen in the picker, one viewed full size, then published to the own list. */
    @Test
    public void sharePublish() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Garden");
        picture(new File(folder, "rose.png"), Color.RED, 120, 80);
        picture(new File(folder, "leaf.png"), Color.GREEN, 90, 60);

        Activity main = main(founder("13915000001", "林分享", "樱花苑"));
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.shared_messages_container);
        Activity own = next(main);
        assertEquals(OthersSharedMessageActivity.class, own.getClass());
        tap(((CustTitle) own.findViewById(R.id.title)).rightLayout);
        Activity fabu = next(own);
        assertEquals(FabuXiaoxiActivity.class, fabu.getClass());

        // the grid's only tile is the add tile: it opens the picker on the pictures in storage
        ViewGroup grid = fabu.findViewById(R.id.imgGrid);
        tap(tile(grid, 0));
        Intent pick = NeighbourShareVoteSupport.nextIntent(fabu);
        Activity picker = Robolectric.buildActivity(GLPicturePickerActivity.class, pick).setup().get();
        GridView pics = picker.findViewById(R.id.pic_grid);
        waitFor(() -> pics.getAdapter().getCount() >= 3 && pics.getChildCount() >= 3);
        int chosen = 0;
        for (int i = 0; i < pics.getChildCount() && chosen < 2; i++) {
            View cell = pics.getChildAt(i);
            if (cell.findViewById(R.id.ck).getVisibility() == View.VISIBLE) {
                tap(cell.findViewById(R.id.ck_layout));
                chosen++;
            }
        }
        assertEquals(2, chosen);
        tap(picker, R.id.send_bt);
        assertTrue(picker.isFinishing());
        shadowOf(fabu).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertEquals("2", ((TextView) fabu.findViewById(R.id.selectedPicCount)).getText().toString());
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount() - 1);

        // the first chosen picture opens full size in the viewer
        tap(tile(grid, 0));
        Activity viewer = next(fabu);
        assertEquals(ImagePreviewDelActivity.class, viewer.getClass());
        assertNotNull(find(viewer, "1/2"));

        type(fabu, R.id.messageContent, "樱花开了，欢迎来看");
        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        waitFor(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(fabu.isFinishing());
        shown(own, "樱花开了，欢迎来看");
    }

    /** share-feed: the own share opened from the list; a comment, a reply to a neighbour, a like, then delete. */
    @Test
    public void shareFeed() throws Exception {
        String token = founder("13915000002", "周评论", "海棠湾");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000003", "吴邻居", token);
        int id = Backend.post("sharedMessage/publish", token, new JSONObject().put("type", 1).put("content", "周末小区集市")
                .put("imgs", new JSONArray())).getInt("id");
        Backend.post("sharedMessage/reply/publish", neighbour, new JSONObject().put("sharedMessageId", id).put("content", "几点开始？"));

        Activity main = main(token);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.shared_messages_container);
        Activity list = next(main);
        tap(list, "周末小区集市");
        MessageDetailActivity detail = (MessageDetailActivity) next(list);
        shown(detail, "几点开始？");

        tap(detail, R.id.write_commit);
        type(detail, R.id.content_to_commit, "我也去");
        tap(detail, R.id.commit_now);
        shown(detail, "我也去");

        tap(detail, "几点开始？");
        assertEquals("回复：吴邻居", ((EditText) detail.findViewById(R.id.content_to_commit)).getHint().toString());
        type(detail, R.id.content_to_commit, "上午九点");
        tap(detail, R.id.commit_now);
        shown(detail, "上午九点");

        tap(detail, R.id.zan_container);
        waitFor(() -> "1".equals(((TextView) detail.findViewById(R.id.relieble_num)).getText().toString()));

        // the share opened again shows what the backend kept
        Activity again = NeighbourShareVoteSupport.start(detail.getIntent());
        shown(again, "上午九点");
        assertEquals("1", ((TextView) again.findViewById(R.id.relieble_num)).getText().toString());
        again.finish();

        detail.call(null, R.id.shanchu);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        waitFor(() -> find(list, "周末小区集市") == null);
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
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        type(fabu, R.id.voteTitle, "是否加装电梯");
        type(fabu, R.id.vote_description, "请每户投票");
        tap(fabu, R.id.addOptions);
        ViewGroup options = fabu.findViewById(R.id.options_container);
        String[] texts = {"同意", "反对", "弃权"};
        for (int i = 0, n = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i) instanceof ViewGroup) {
                ((EditText) ((ViewGroup) options.getChildAt(i)).getChildAt(1)).setText(texts[n++]);
            }
        }
        tap(((CustTitle) fabu.findViewById(R.id.title)).rightLayout);
        Activity detail = next(fabu);
        assertEquals(ToupiaoDetailActivity.class, detail.getClass());
        shown(detail, "是否加装电梯");
        tap(detail, "同意");
        tap(detail, R.id.hint);
        waitFor(() -> detail.findViewById(R.id.vote_percent) != null && find(detail, "反对") != null
                && percent(detail, "同意").equals("1"));
        assertEquals("0", percent(detail, "反对"));
        assertEquals("0", percent(detail, "弃权"));
        shown(list, "是否加装电梯");
    }

    /** neighbour-search: a neighbour found by name from the home screen's search; the result opens the profile. */
    @Test
    public void neighbourSearch() throws Exception {
        String token = founder("13915000005", "钱搜索", "翠竹园");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000006", "孙花匠", token);
        Activity main = main(token);
        tap(main, R.id.serch_neighber);
        Activity search = next(main);
        assertEquals(NeighberSearchActivity.class, search.getClass());
        type(search, R.id.title_center_text, "花匠");
        tap(search, "孙花匠");
        Activity profile = next(search);
        assertEquals(OtherPersonIndexActivity.class, profile.getClass());
        assertEquals(NeighbourShareVoteSupport.userId(neighbour), profile.getIntent().getIntExtra("id", 0));
    }

    /** neighbour-profile: a neighbour's page from the avatar on their share in the home feed, then their shares. */
    @Test
    public void neighbourProfile() throws Exception {
        String token = founder("13915000007", "李主页", "银杏苑");
        String neighbour = NeighbourShareVoteSupport.neighbour("13915000008", "王画家", token);
        Backend.post("sharedMessage/publish", neighbour, new JSONObject().put("type", 1).put("content", "画展本周六开幕")
                .put("imgs", new JSONArray()));
        Activity main = main(token);
        tap(main, "画展本周六开幕");
        Activity detail = next(main);
        assertEquals(MessageDetailActivity.class, detail.getClass());
        shown(detail, "王画家");
        tap(detail, R.id.user_name1_avatar_view);
        Activity profile = next(detail);
        assertEquals(OtherPersonIndexActivity.class, profile.getClass());
        shown(profile, "王画家");
        shown(profile, "业主");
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
        tap(main, "低价出售会员卡");
        MessageDetailActivity detail = (MessageDetailActivity) next(main);
        shown(detail, "冯卖家");
        detail.call(null, R.id.jubao_item);
        Activity page = next(detail);
        assertEquals(XilinWebviewActivity.class, page.getClass());
        shown(page, "举报");
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("/xilin/complainPage?") && url.contains("moduleId=" + id));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("#" + id));
        }
    }

    /** The count shown beside an option of a vote's results. */
    private static String percent(Activity detail, String option) {
        TextView name = find(detail, option);
        if (name == null) {
            return "";
        }
        View row = (View) name.getParent();
        while (row.findViewById(R.id.vote_percent) == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        TextView count = row.findViewById(R.id.vote_percent);
        return count == null ? "" : count.getText().toString();
    }

    private static View tile(ViewGroup grid, int index) {
        ViewGroup row = (ViewGroup) grid.getChildAt(index / 3);
        return ((ViewGroup) row.getChildAt(index % 3)).getChildAt(0);
    }

    private static void picture(File file, int color, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
