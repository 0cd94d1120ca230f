/*
 * Drives the app under Robolectric through the message tab, one-to-one chat, deleting a
 * conversation, group chat and writing to an administrator. Each test first builds its people and
 * community through Backend calls, then starts the main screen logged in and works it by taps and
 * typed text. Each screen the app starts is caught as an intent and built with
 * Robolectric.buildActivity, because the test has to bring every next activity up itself. Where a
 * second IM user is needed, a MessagesChatCallSupport.Peer logs in on its own socket, sends texts
 * and pictures, and is polled for what the app sent it. The try-with-resources block closes that
 * socket at the end.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.MessagesChatCallSupport.click;
import static com.syrorix.xilin.jobs.MessagesChatCallSupport.clickRow;
import static com.syrorix.xilin.jobs.MessagesChatCallSupport.texts;
import static com.syrorix.xilin.jobs.MessagesChatCallSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrorix.component.image.picker.GLPicturePickerActivity;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.ChatActivity;
import com.syrorix.xilin.activity.CommunityGroupListActivity;
import com.syrorix.xilin.activity.GroupOwnerListActivity;
import com.syrorix.xilin.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

/** The message tab, chat, groups, admins and the video call: the jobs through the running app. */
@RunWith(RobolectricTestRunner.class)
public class MessagesChatCallTest extends StandInTest {

    /** msg-center: a neighbour's comments on my share show on the message tab as one entry with its unread count. */
    @Test
    public void msgCenter() throws Exception {
        String me = Backend.register("13917000101", "secret1", "张阿姨");
        int community = Backend.joinNewCommunity(me, "和平里");
        String neighbour = Backend.register("13917000102", "secret2", "李大爷");
        Backend.post("user/location/authenticate", neighbour, new JSONObject().put("communityId", community));
        int share = Backend.post("sharedMessage/publish", me, new JSONObject().put("content", "楼下的花开了")).getInt("id");
        // The neighbour, placed in my community by the authenticate call above, replies twice to
        // my one share. The entry checked below must therefore show the unread count 2, one for
        // each reply.
        Backend.post("sharedMessage/reply/publish", neighbour, new JSONObject().put("sharedMessageId", share).put("content", "真好看"));
        Backend.post("sharedMessage/reply/publish", neighbour, new JSONObject().put("sharedMessageId", share).put("content", "在几号楼"));

        MainActivity main = startLoggedIn(me, "张阿姨");
        tap(main.findViewById(R.id.main_rb_tab2));
        View content = main.findViewById(R.id.main_fl_contentholder);
        waitForText(content, "在几号楼");
        // row climbs from the text view to the direct child of the RecyclerView, so title and
        // unread_count are looked up inside this one entry and nowhere else on the tab.
        View row = MessagesChatCallSupport.row(content, "在几号楼");
        assertEquals("赞和评论", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.unread_count)).getText().toString());

        // recreating the main screen (as a rotation does) leaves as many of its conversation listeners as before, not one more
        java.lang.reflect.Field field = LTConversationManager.class.getDeclaredField("conversationListeners");
        // conversationListeners is a private field, so it is read by reflection, and setAccessible
        // lifts the access check.
        field.setAccessible(true);
        Set<?> listeners = (Set<?>) field.get(LTIMClient.getConversionManager());
        // Listeners are matched by simple class name and only MainConversationListener instances
        // are counted, so listeners of other screens in the same set do not change the figure.
        long before = listeners.stream().filter(l -> l.getClass().getSimpleName().equals("MainConversationListener")).count();
        main.recreate();
        // idle runs the work the recreation posted before the same set is counted again. One extra
        // listener per recreation would make the counts differ, for example 1 before and 2 after.
        idle();
        assertEquals(before, listeners.stream().filter(l -> l.getClass().getSimpleName().equals("MainConversationListener")).count());
    }

    /**
     * chat: a neighbour's text sent while I was offline reaches me when the app logs in to IM; I open
     * the conversation from the message tab, answer with a text and a picture, and the neighbour gets both.
     * A picture from the neighbour whose attachment gives no height shows without breaking the chat.
     */
    @Test
    public void chat() throws Exception {
        String me = Backend.register("13917000201", "secret1", "王阿姨");
        int community = Backend.joinNewCommunity(me, "幸福苑");
        String neighbour = Backend.register("13917000202", "secret2", "赵师傅");
        Backend.post("user/location/authenticate", neighbour, new JSONObject().put("communityId", community));
        int myId = userId(me);
        int neighbourId = userId(neighbour);
        // The peer logs in under the neighbour's IM identity, built from the backend user id: id 7
        // gives the IM id u7 and the password p7. The same u-prefixed form addresses me below.
        try (MessagesChatCallSupport.Peer peer = new MessagesChatCallSupport.Peer("u" + neighbourId, "p" + neighbourId)) {
            // got reads whatever has arrived on the socket within its short read timeout, so
            // waitFor keeps calling it until the server's login answer is in.
            waitFor(() -> peer.got("<login"));
            peer.sendText("chat", "u" + myId, "赵师傅", neighbourId, "你在家吗");
            // A reply holding timestamp means the server has taken the text. Only then is the app
            // started, so the text is already waiting when the app logs in to IM.
            waitFor(() -> peer.got("timestamp"));

            MainActivity main = startLoggedIn(me, "王阿姨");
            tap(main.findViewById(R.id.main_rb_tab2));
            View content = main.findViewById(R.id.main_fl_contentholder);
            waitForText(content, "你在家吗");
            assertTrue(texts(content).contains("赵师傅"));

            // The tap goes to the row's content_container. The intent the main screen starts is
            // caught, and ChatActivity is built from it with setup, which takes it through create,
            // start and resume.
            clickRow(content, "你在家吗", R.id.content_container);
            Intent next = waitForStart(main, ChatActivity.class);
            Activity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
            View screen = chat.getWindow().getDecorView();
            waitForText(screen, "你在家吗");

            // a picture whose attachment gives no height (picheight 0) shows as a row, and the chat goes on
            peer.sendPicture("u" + myId, "赵师傅", neighbourId, 40, 0);
            // The text sent after the picture serves as a marker: once it shows, the chat has gone
            // on past the picture, and a chat_image view must then be on the screen.
            peer.sendText("chat", "u" + myId, "赵师傅", neighbourId, "门口的照片");
            waitForText(screen, "门口的照片");
            assertTrue(screen.findViewById(R.id.chat_image) != null);

            ((EditText) chat.findViewById(R.id.edit_text)).setText("在的，请上来");
            tap(chat.findViewById(R.id.text_send));
            // The typed text must reach the peer over IM and must also stay shown in my own chat.
            waitFor(() -> peer.got("在的，请上来"));
            waitForText(screen, "在的，请上来");

            // A real 40 by 30 PNG is written to the cache folder, so the path handed back as the
            // picker's result names a file that decodes as a picture.
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "door.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // ChatInputPanel opens the attach panel (照片, 文件 …) from emoji_icon and the emoji panel from plus_icon; the layout labels each by what it opens
            tap(chat.findViewById(R.id.emoji_icon));
            click(screen, "照片");
            // The picker itself never runs. Its started intent is taken, checked to target
            // GLPicturePickerActivity, and answered with RESULT_OK and the file path under
            // RESULT_EXTRA_SELECTED.
            Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
            assertEquals(GLPicturePickerActivity.class.getName(), picker.getComponent().getClassName());
            shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(GLPicturePickerActivity.RESULT_EXTRA_SELECTED, new ArrayList<>(Arrays.asList(picture.getAbsolutePath()))));
            // auto-display sits in the attachment element of a picture message, as in
            // Peer.sendPicture, so its arrival marks the picture. The width 40 must match the
            // bitmap written above.
            waitFor(() -> peer.got("auto-display"));
            assertTrue(peer.received().contains("<picwidth>40</picwidth>"));
        }
    }

    /** chat: a long press on a conversation's row on the message tab offers 删除, which takes the row off the list. */
    @Test
    public void deleteChat() throws Exception {
        String me = Backend.register("13917000211", "secret1", "孙阿姨");
        int community = Backend.joinNewCommunity(me, "幸福苑");
        String neighbour = Backend.register("13917000212", "secret2", "冯师傅");
        Backend.post("user/location/authenticate", neighbour, new JSONObject().put("communityId", community));
        int neighbourId = userId(neighbour);
        try (MessagesChatCallSupport.Peer peer = new MessagesChatCallSupport.Peer("u" + neighbourId, "p" + neighbourId)) {
            waitFor(() -> peer.got("<login"));
            peer.sendText("chat", "u" + userId(me), "冯师傅", neighbourId, "快递到了");
            waitFor(() -> peer.got("timestamp"));

            MainActivity main = startLoggedIn(me, "孙阿姨");
            tap(main.findViewById(R.id.main_rb_tab2));
            View content = main.findViewById(R.id.main_fl_contentholder);
            waitForText(content, "快递到了");
            // The long press goes to the row's content_container, the same view a tap opens the
            // chat from. The dialog it brings up is found by its 删除 text.
            MessagesChatCallSupport.row(content, "快递到了").findViewById(R.id.content_container).performLongClick();
            click(waitForDialog("删除").getWindow().getDecorView(), "删除");
            // The list drops the row without leaving the screen: the wait ends once no shown text
            // is 快递到了.
            waitFor(() -> !texts(content).contains("快递到了"));
        }
    }

    /** groups: a neighbour joins the community's owners' group from the group list and talks with a member there. */
    @Test
    public void groups() throws Exception {
        String founder = Backend.register("13917000301", "secret1", "周主任");
        int community = Backend.joinNewCommunity(founder, "春晖园");
        String me = MessagesChatCallSupport.verifiedMember(founder, community, "13917000302", "吴先生");
        // The first group in the founder's backend list is used. The founder joins it so that the
        // peer, logged in as the founder, receives what is posted there.
        JSONObject group = Backend.post("user/group/list", founder, new JSONObject()).getJSONArray("groups").getJSONObject(0);
        Backend.post("group/" + group.getInt("id") + "/member/join", founder, new JSONObject());
        int founderId = userId(founder);
        try (MessagesChatCallSupport.Peer peer = new MessagesChatCallSupport.Peer("u" + founderId, "p" + founderId)) {
            waitFor(() -> peer.got("<login"));

            MainActivity main = startLoggedIn(me, "吴先生");
            // feedback_entry may be missing or hidden right after start, so the wait checks both
            // before the tap.
            waitFor(() -> main.findViewById(R.id.feedback_entry) != null && main.findViewById(R.id.feedback_entry).isShown());
            tap(main.findViewById(R.id.feedback_entry));
            Activity list = Robolectric.buildActivity(CommunityGroupListActivity.class, waitForStart(main, CommunityGroupListActivity.class)).setup().get();
            waitForText(list.getWindow().getDecorView(), "春晖园业主群");
            click(list.getWindow().getDecorView(), "春晖园业主群");
            // confirm handles the dialog that follows the tap on the group, and only then is
            // ChatActivity waited for.
            confirm();
            Activity chat = Robolectric.buildActivity(ChatActivity.class, waitForStart(list, ChatActivity.class)).setup().get();
            View screen = chat.getWindow().getDecorView();
            waitForText(screen, "春晖园业主群");

            ((EditText) chat.findViewById(R.id.edit_text)).setText("大家好，我是二栋的");
            tap(chat.findViewById(R.id.text_send));
            waitFor(() -> peer.got("大家好，我是二栋的"));
            // A group message is addressed with type discuss and the groupId string from the
            // backend, not the numeric id used in the join path above.
            peer.sendText("discuss", group.getString("groupId"), "周主任", founderId, "欢迎入群");
            waitForText(screen, "欢迎入群");
        }
    }

    /** group-admins: a neighbour finds the community's administrator under Me › administrators and writes to them. */
    @Test
    public void groupAdmins() throws Exception {
        String founder = Backend.register("13917000401", "secret1", "郑主任");
        int community = Backend.joinNewCommunity(founder, "长安里");
        String me = MessagesChatCallSupport.verifiedMember(founder, community, "13917000402", "钱女士");
        int founderId = userId(founder);
        try (MessagesChatCallSupport.Peer peer = new MessagesChatCallSupport.Peer("u" + founderId, "p" + founderId)) {
            waitFor(() -> peer.got("<login"));

            MainActivity main = startLoggedIn(me, "钱女士");
            tap(main.findViewById(R.id.main_rb_tab4));
            // The views of the fourth tab come in after the tab switch, so group_owner_container
            // is waited for before it is tapped.
            waitFor(() -> main.findViewById(R.id.group_owner_container) != null);
            tap(main.findViewById(R.id.group_owner_container));
            Activity admins = Robolectric.buildActivity(GroupOwnerListActivity.class, waitForStart(main, GroupOwnerListActivity.class)).setup().get();
            waitForText(admins.getWindow().getDecorView(), "郑主任");
            click(admins.getWindow().getDecorView(), "郑主任");
            Activity chat = Robolectric.buildActivity(ChatActivity.class, waitForStart(admins, ChatActivity.class)).setup().get();
            waitForText(chat.getWindow().getDecorView(), "郑主任");

            ((EditText) chat.findViewById(R.id.edit_text)).setText("请问物业电话是多少");
            tap(chat.findViewById(R.id.text_send));
            // Writing to the administrator is proved when the peer, logged in as the founder,
            // receives the text.
            waitFor(() -> peer.got("请问物业电话是多少"));
        }
    }
}
