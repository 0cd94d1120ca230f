/*
 * Drives the home tab, the publish menu and the me tab's screens under Robolectric against
 * Backend. Each test creates its own founder, and sometimes neighbours, vehicles or dictionary
 * entries, through Backend before opening MainActivity for that user with main(). It then walks
 * the screens by tapping and typing and takes each started screen with next() or nextIntent().
 * Results are checked on screen and, through detail(), in what the backend stored. Every test uses
 * its own phone numbers and community name, so their accounts never meet.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.HomeAndMeSupport.neighbour;
import static com.syrorix.xilin.jobs.HomeAndMeSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.AddBankCardResultActivity;
import com.syrorix.xilin.activity.BankCardListActivity;
import com.syrorix.xilin.activity.CommunityGroupListActivity;
import com.syrorix.xilin.activity.FabuToupiaoActivity;
import com.syrorix.xilin.activity.FabuXiaoxiActivity;
import com.syrorix.xilin.activity.InvitateActivity;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.MyPersonalActivity;
import com.syrorix.xilin.activity.MySeekHelpActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.PrivateSettingActivity;
import com.syrorix.xilin.activity.ToupiaoListActivity;
import com.syrorix.xilin.activity.VisitorComeManageActivity;
import com.syrorix.xilin.stub.server.StubBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab, the publish menu and the me tab's own screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMeTest extends StandInTest {

    /** home-feed: a neighbour's share shows in the feed and opens its detail; header entries open their screens. */
    @Test
    public void homeFeed() throws Exception {
        String me = founder("13913000011", "韩首页", "桃源居");
        // The neighbour is verified in the founder's community, which is what lets its share reach
        // the founder's feed.
        String other = neighbour("13913000012", "邱邻居", me);
        Backend.post("sharedMessage/publish", other, new JSONObject().put("type", 0).put("content", "楼下花园的月季开了"));

        Activity main = main(me);
        RecyclerView feed = main.findViewById(R.id.message_list);
        // the ten placeholder rows give way to the header, the section title and the share's card
        waitFor(() -> feed.getAdapter().getItemViewType(feed.getAdapter().getItemCount() - 1) == 0);
        // The share's card is the last row, and RecyclerView binds only the rows in view, so
        // scrolling there lets showing() find its text.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        tap(showing(feed, "楼下花园的月季开了"));
        // The detail screen started by the tap must repeat the share's content.
        assertNotNull(showing(next(main), "楼下花园的月季开了"));

        // Each header entry is paired with the activity it must start.
        Object[][] entries = {{R.id.question_entry, ToupiaoListActivity.class},
                {R.id.feedback_entry, CommunityGroupListActivity.class}, {R.id.party_entry, VisitorComeManageActivity.class}};
        for (Object[] entry : entries) {
            tap(main, (Integer) entry[0]);
            // Only the started intent's component is compared; the target screen is never built,
            // so main stays the activity tapped in the next round.
            assertEquals(((Class<?>) entry[1]).getName(), nextIntent(main).getComponent().getClassName());
        }
    }

    /** publish-menu: the centre button's menu opens the share and the vote publish screens. */
    @Test
    public void publishMenu() throws Exception {
        Activity main = main(founder("13913000021", "韩发布", "杏花村"));
        String[] labels = {"发布分享", "发起投票"};
        Class<?>[] screens = {FabuXiaoxiActivity.class, FabuToupiaoActivity.class};
        for (int i = 0; i < labels.length; i++) {
            // The menu is opened anew in each round and one label is chosen per opening.
            tap(main, R.id.main_img_fabu);
            // The menu is found by its fragment tag, and its dialog's own window is searched,
            // because dialog views are not under main's window.
            DialogFragment menu = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialog_fragment");
            tap(showing(menu.getDialog().getWindow().getDecorView(), labels[i]));
            Activity screen = next(main);
            assertEquals(screens[i], screen.getClass());
            assertTrue(screen.getWindow().getDecorView().isShown());
        }
    }

    /** profile-edit: the name typed in the name editor is saved and shown on the profile. */
    @Test
    public void profileEdit() throws Exception {
        String me = founder("13913000031", "韩旧名", "梨园小区");
        Activity main = main(me);
        // Switches to the tab that holds the me screens used below.
        tap(main, R.id.main_rb_tab4);
        tap(main, "邻里求助");
        // Only the intent is checked, so the seek-help screen is never opened and main stays in
        // front for the next tap.
        assertEquals(MySeekHelpActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        tap(main, R.id.my_personal_container);
        Activity personal = next(main);
        assertEquals(MyPersonalActivity.class, personal.getClass());
        assertEquals("韩旧名", ((TextView) personal.findViewById(R.id.name)).getText().toString());

        tap(personal, R.id.name_container);
        // The intent is kept so that result() can later pair it with the editor built from it and
        // return the editor's result to the profile.
        Intent edit = nextIntent(personal);
        Activity editor = open(edit);
        // An empty name is refused, and the length message is read at once without waiting.
        type(editor, R.id.tipsInput, "");
        tap(editor, R.id.right_layout);
        assertEquals("请输入2-16位用户名！", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.tipsInput, "韩新名");
        tap(editor, R.id.right_layout);
        // A valid name finishes the editor, and that finishing shows the save went through.
        assertTrue(editor.isFinishing());
        result(personal, edit, editor);
        // The profile shows the new name only after the editor's result is delivered.
        waitFor(() -> "韩新名".equals(((TextView) personal.findViewById(R.id.name)).getText().toString()));
        assertEquals("韩新名", detail(me).getString("name"));
    }

    /** privacy-hub: the registration rows show what the backend holds; the phone switch makes the number public. */
    @Test
    public void privacyHub() throws Exception {
        String me = founder("13913000041", "韩隐私", "竹林苑");
        // The vehicle is added before the app opens, so the cars row reads 已添加 while the real-name
        // and face rows still offer their actions.
        Backend.post("user/vehicle/add", me, new JSONObject().put("vehicleNumber", "京B54321").put("isPublic", "1"));
        Activity main = main(me);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_personal_container);
        Activity personal = next(main);

        tap(personal, R.id.pre_step_container_id_058c);
        Activity privacy = next(personal);
        assertEquals(PrivateSettingActivity.class, privacy.getClass());
        assertEquals("立即认证", ((TextView) privacy.findViewById(R.id.real_name_confirm_now)).getText().toString());
        assertEquals("立即采集", ((TextView) privacy.findViewById(R.id.regist_face_now)).getText().toString());
        assertEquals("已添加", ((TextView) privacy.findViewById(R.id.regist_cars_now)).getText().toString());

        // The profile screen, not the privacy screen, is tapped again to reach the phone screen.
        tap(personal, R.id.phone_number_container);
        Activity phone = next(personal);
        TextView number = phone.findViewById(R.id.current_phone_num);
        // The masked form keeps the first three and last three digits of 13913000041 and puts five
        // stars between them: 139, *****, 041.
        assertEquals("139*****041", number.getText().toString());
        tap(phone.findViewById(R.id.phone_open));
        // The wait needs both the full number and an enabled switch, so the backend and profile
        // checks below run only after the change is done.
        waitFor(() -> "13913000041".equals(number.getText().toString()) && phone.findViewById(R.id.phone_open).isEnabled());
        assertEquals("0", detail(me).getString("phoneNumberPublic"));
        // The profile screen below also shows the full number.
        assertEquals("13913000041", ((TextView) personal.findViewById(R.id.phone_number)).getText().toString());
    }

    /** my-cars: a wrong plate gets the code's message; a right one is added and listed. */
    @Test
    public void myCars() throws Exception {
        String me = founder("13913000051", "韩座驾", "松风苑");
        Activity main = main(me);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_cars);
        Activity cars = next(main);
        tap(cars, R.id.right_layout);
        Activity add = next(cars);
        type(add, R.id.parkingSpace, "B2-018");
        // 12345 has no leading character before the digits and is refused with a toast; 京A12345
        // typed next is accepted.
        type(add, R.id.num, "12345");
        tap(add, R.id.right_layout);
        toast("请输入正确的车牌号！");
        type(add, R.id.num, "京A12345");
        tap(add, R.id.right_layout);
        // The add screen finishes only after a successful save, and the car list must then show
        // the plate.
        waitFor(add::isFinishing);
        showing(cars, "京A12345");
        // The stored plate is read from the first entry of the user's vehicles.
        assertEquals("京A12345", detail(me).getJSONArray("vehicles").getJSONObject(0).getString("vehicleNumber"));
    }

    /** my-pets: nickname, species and breed picked from the backend's lists; the pet is listed. */
    @Test
    public void myPets() throws Exception {
        // The species is created through a stub dictionary endpoint, and its returned id links the
        // breed created next to it.
        int species = Backend.post("stub/dict/petSpecies", null, new JSONObject().put("des", "犬类13")).getJSONArray("ids").getInt(0);
        Backend.post("stub/dict/petBreed", null, new JSONObject().put("des", "柯基13").put("speciesId", String.valueOf(species)));
        String me = founder("13913000061", "韩宠物", "竹影居");
        Activity main = main(me);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_pets);
        Activity pets = next(main);
        tap(pets, R.id.right_layout);
        Activity add = next(pets);
        type(add, R.id.nickerName, "豆豆");
        tap(add, R.id.right_layout);
        // A nickname alone is refused because no species is chosen yet.
        toast("请选择宠物物种！");

        String[] picks = {"犬类13", "柯基13"};
        int[] rows = {R.id.breedLayout, R.id.speciesLayout};
        // Each picker is built from its captured intent. Tapping an entry finishes the picker,
        // result() returns the choice to the add screen, and showing() confirms the add screen
        // shows it.
        for (int i = 0; i < rows.length; i++) {
            tap(add, rows[i]);
            Intent pick = nextIntent(add);
            Activity picker = open(pick);
            tap(showing(picker, picks[i]));
            waitFor(picker::isFinishing);
            result(add, pick, picker);
            showing(add, picks[i]);
        }
        // With nickname, species and breed set, saving finishes the add screen and the pet appears
        // in the list.
        tap(add, R.id.right_layout);
        waitFor(add::isFinishing);
        showing(pets, "豆豆");
        assertEquals("豆豆", detail(me).getJSONArray("pets").getJSONObject(0).getString("name"));
    }

    /** settings: a new password typed twice differently is refused, then changed; feedback is sent; logout leads to login, which takes the new password. */
    @Test
    public void settings() throws Exception {
        Activity main = main(founder("13913000071", "韩设置", "菊香园"));
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.settings);
        Activity settings = next(main);
        tap(settings, R.id.update_password_container);
        Activity password = next(settings);
        type(password, R.id.old_password, "secret1");
        type(password, R.id.new_password, "secret2");
        type(password, R.id.repeat_new_password, "secret3");
        // Mismatching new and repeated passwords are refused before the change is sent.
        tap(password, R.id.collapseActionView_id_0187);
        toast("新密码不一致！");
        type(password, R.id.repeat_new_password, "secret2");
        tap(password, R.id.collapseActionView_id_0187);
        toast("密码修改成功！");
        // A successful change finishes the password screen.
        assertTrue(password.isFinishing());

        tap(settings, R.id.feedback_container);
        Activity feedback = next(settings);
        type(feedback, R.id.feedback_title, "夜间推送");
        type(feedback, R.id.feedback_content, "希望夜里不推送通知");
        tap(feedback, R.id.right_layout);
        // A sent feedback brings a thank-you toast and closes the feedback screen.
        toast("提交成功，感谢您的支持！");
        assertTrue(feedback.isFinishing());

        tap(settings, R.id.btn_logout);
        Activity login = next(settings);
        assertEquals(NewLoginActivity.class, login.getClass());
        // Logging out finishes the settings screen as the login screen opens.
        assertTrue(settings.isFinishing());
        type(login, R.id.userid, "13913000071");
        // Only the new password secret2 is used, so reaching MainActivity proves the change was
        // stored.
        type(login, R.id.password, "secret2");
        tap(login, R.id.login_now);
        assertEquals(MainActivity.class.getName(), nextIntent(login).getComponent().getClassName());
    }

    /** bank-card: holder and card number, then the bank phone with its SMS code; the result page, and the list shows the card. */
    @Test
    public void bankCard() throws Exception {
        Activity main = main(founder("13913000081", "韩银行", "兰亭苑"));
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.bankcard_container);
        Activity list = next(main);
        assertEquals(BankCardListActivity.class, list.getClass());
        // The add entry is found by its text rather than an id.
        tap(showing(list, "添加银行卡"));
        Activity add = next(list);
        type(add, R.id.name, "韩银行");
        type(add, R.id.card_num, "6222020200112233");
        tap(add, R.id.next_step);
        Activity validate = next(add);
        type(validate, R.id.phone_number, "13913000082");
        tap(validate, R.id.getVerifyCode);
        // The SMS code is read from StubBackend once one is recorded for the bank phone, rather
        // than from a message.
        waitFor(() -> StubBackend.lastCode("13913000082") != null);
        type(validate, R.id.verifyCode, StubBackend.lastCode("13913000082"));
        tap(validate, R.id.nextStep);
        Activity done = next(validate);
        assertEquals(AddBankCardResultActivity.class, done.getClass());
        assertTrue(validate.isFinishing());
        // The card list, still open below, must now show the card number.
        showing(list, "6222020200112233");
    }

    /** invite-neighbours: from the home title's invite icon, a wrong number gets the code's message, a right one is sent. */
    @Test
    public void inviteNeighbours() throws Exception {
        Activity main = main(founder("13913000091", "韩邀请", "梅岭居"));
        // The invite screen opens from the icon in the home tab's title.
        tap(main, R.id.fenxiang);
        Activity invite = next(main);
        assertEquals(InvitateActivity.class, invite.getClass());
        // A seven-digit number is refused with a toast before any invitation is sent.
        type(invite, R.id.phoneNumber, "1391300");
        tap(invite, R.id.sendVerifyCode);
        toast("请填写正确的手机号！");
        type(invite, R.id.phoneNumber, "13913000092");
        tap(invite, R.id.sendVerifyCode);
        toast("邀请码已发送");
    }
}
