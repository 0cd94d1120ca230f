/*
 * Drives the app's neighbour-services and help-request jobs under Robolectric against the backend.
 * Each test first sets up its users, services, orders, help requests and responses through backend
 * calls, then starts the app logged in as one of them. It then taps through the screens, checking
 * the texts, toasts and started intents they give, and changes some data in the backend between
 * screens to see the app follow. The backend setup has to come before main(), because main() runs
 * the welcome screen, which goes straight on to the main screen and its first loads. After each
 * test, closeScreens ends every screen the test opened.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.ServicesHelpSupport.*;
import static com.syrorix.xilin.jobs.ServicesHelpSupport.find;
import static com.syrorix.xilin.jobs.ServicesHelpSupport.founder;
import static com.syrorix.xilin.jobs.ServicesHelpSupport.next;
import static com.syrorix.xilin.jobs.ServicesHelpSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzy.imagepicker.bean.ImageItem;
import com.syrorix.component.image.picker.GLPicturePickerActivity;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.BookingActivity;
import com.syrorix.xilin.activity.FabuFuwuActivity;
import com.syrorix.xilin.activity.MyResponseOrderDetailActivity;
import com.syrorix.xilin.activity.QiuzhuDetailActivity;
import com.syrorix.xilin.activity.QiuzhuResponseActivity;
import com.syrorix.xilin.activity.ServiceDetailActivity;
import com.syrorix.xilin.activity.ServiceOrderDetailActivity;
import com.syrorix.xilin.activity.XunqiuBangzhuActivity;
import com.syrorix.xilin.customview.CustTitle;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Neighbour services, service orders and help requests, each job from the app's main screen. */
@RunWith(RobolectricTestRunner.class)
public class ServicesHelpTest extends StandInTest {

    /** help-services: the 互助 tab's service page lists a neighbour's service; a tap opens its detail. */
    @After
    public void closeScreens() throws Exception {
        // Runs after every test, passing or failing, so that no screen or IM session from one test
        // is still registered when the next test's broadcasts arrive.
        closeAll();
    }

    @Test
    public void helpServices() throws Exception {
        // Each test uses its own phone numbers and community name, so no two tests share a user or
        // a community in the backend.
        String seller = founder("13916000101", "张师傅", "服务一区");
        int id = service(seller, "上门修水管");
        String buyer = neighbour("13916000102", "李太太", seller);
        // main() stores the buyer's token as a login does and starts from WelcomeActivity,
        // asserting that it routes to MainActivity.
        Activity main = main(buyer);
        tap(main, R.id.main_rb_tab3);
        tap(shown(main, "上门修水管"));
        // nextIntent is enough here: the test checks only which screen the tap starts and with
        // which id, without running that screen, and the system's permission request is passed
        // over.
        Intent detail = nextIntent(main);
        assertEquals(ServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The "id" extra must equal the id the service was created with, which proves the tap
        // opened this service and not another row.
        assertEquals(id, detail.getIntExtra("id", 0));
    }

    /** service-publish: from 我的服务 "+", a form without a cover is refused; with cover, title, content and category it is published. */
    @Test
    public void servicePublish() throws Exception {
        String seller = founder("13916000111", "王师傅", "服务二区");
        // The category must exist in the backend before the form lists categories, since the test
        // taps "维修" there later.
        dictEntry("mutualHelpCategory", "维修");
        Activity main = main(seller);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_service_container);
        Activity mine = next(main);
        // The title bar's "+" is the private field rightLayout, read by reflection and then
        // tapped.
        tap((View) ReflectionHelpers.getField(only(mine, CustTitle.class), "rightLayout"));
        Activity form = next(mine);
        assertEquals(FabuFuwuActivity.class, form.getClass());
        tap(shown(form, "发布"));
        // Publishing with nothing filled in checks the first rule the form applies: no cover gives
        // this toast, and the form stays open.
        assertEquals("请选择服务封面！", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.cover_container);
        File picture = picture("picture.png", Color.BLUE);
        // Hands the form the picker's result: the picture's path under RESULT_EXTRA_SELECTED with
        // RESULT_OK. answer() reads the last screen started for a result, so the tap on
        // cover_container must have started one.
        answer(form, Activity.RESULT_OK, new Intent().putStringArrayListExtra(GLPicturePickerActivity.RESULT_EXTRA_SELECTED,
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        ImageItem cropped = new ImageItem();
        cropped.path = picture.getPath();
        // A second result with code 1004 carries the cropped ImageItem. It needs the form to have
        // started another screen for a result after the first answer, since answer() dereferences
        // that request.
        answer(form, 1004, new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(cropped))));
        type(form, R.id.message_title, "家电维修");
        type(form, R.id.message_content, "冰箱洗衣机都能修");
        tap(form, R.id.category_container);
        Activity categories = next(form);
        tap(shown(categories, "维修"));
        // The category screen's own result code and intent, set by the tap on "维修", go back to the
        // form as if that screen had finished.
        answer(form, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        tap(form, R.id.is_free);
        tap(shown(form, "发布"));
        // A form that passes every check publishes the service and opens its detail, which must
        // show the typed content.
        Activity detail = next(form);
        assertEquals(ServiceDetailActivity.class, detail.getClass());
        shown(detail, "冰箱洗衣机都能修");
    }

    /** service-detail: a neighbour opens a service from the list, books it, and sees the new order. */
    @Test
    public void serviceDetail() throws Exception {
        String seller = founder("13916000121", "赵师傅", "服务三区");
        service(seller, "宠物寄养");
        String buyer = neighbour("13916000122", "钱先生", seller);
        Activity main = main(buyer);
        tap(main, R.id.main_rb_tab3);
        tap(shown(main, "宠物寄养"));
        Activity detail = next(main);
        // The detail must show the service's text, price and distance, each checked as a whole
        // string.
        shown(detail, "宠物寄养，上门服务");
        shown(detail, "30.00元/次");
        shown(detail, "(0m)");
        tap(detail, R.id.booking_now);
        Activity booking = next(detail);
        assertEquals(BookingActivity.class, booking.getClass());
        shown(booking, "宠物寄养");
        type(booking, R.id.tips, "周末两天");
        tap(booking, R.id.commit_booking);
        Activity order = next(booking);
        assertEquals(ServiceOrderDetailActivity.class, order.getClass());
        shown(order, "待接单");
        shown(order, "周末两天");
    }

    /** my-services: 我的服务 lists the seller's service; its switch takes it offline. */
    @Test
    public void myServices() throws Exception {
        String seller = founder("13916000131", "孙师傅", "服务四区");
        int id = service(seller, "代取快递");
        Activity main = main(seller);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_service_container);
        Activity mine = next(main);
        shown(mine, "代取快递");
        CompoundButton open = only(mine, CompoundButton.class);
        // The switch starts checked for a service that is online.
        assertTrue(open.isChecked());
        tap(open);
        // The switch's change reaches the backend on another thread, so the test polls the
        // service's state until it reads "1".
        waitFor(() -> stateOf(seller, id).equals("1"));
        // One more run of the looper lets the app handle the reply before the switch is checked as
        // unchecked.
        idle();
        assertFalse(open.isChecked());
    }

    /** service-orders: the seller accepts and serves a booked order, the buyer confirms, the seller sees it done. */
    @Test
    public void serviceOrders() throws Exception {
        String seller = founder("13916000141", "周师傅", "服务五区");
        int service = service(seller, "钢琴调音");
        String buyer = neighbour("13916000142", "吴女士", seller);
        // The order is booked straight through the backend as the buyer, so it is already waiting
        // when the seller's app starts; its orderId is compared with the intent the list opens.
        int order = Backend.post("orderMutualHelp/add", buyer, new JSONObject().put("mutualHelpId", service).put("dealNumber", 1)
                .put("remarks", "下午来").put("contact", "吴女士").put("phoneNumber", "13916000142").put("address", "2栋202")).getInt("orderId");
        Activity main = main(seller);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.serviceorder_container);
        Activity orders = next(main);
        tap(shown(orders, "钢琴调音"));
        Intent opened = nextIntent(orders);
        assertEquals(order, opened.getIntExtra("id", 0));
        // Runs the order's detail from that intent; 接受 and then 服务 move it from 待接单 to 待服务 to 待确认,
        // and each state is checked before the next tap.
        Activity detail = open(opened);
        shown(detail, "待接单");
        tap(shown(detail, "接受"));
        shown(detail, "待服务");
        tap(shown(detail, "服务"));
        shown(detail, "待确认");
        Backend.post("orderMutualHelp/" + order + "/confirm", buyer, new JSONObject());
        // The buyer confirms through the backend, and a new detail screen opened from the same
        // intent must show 待评价.
        shown(open(opened), "待评价");
        // The buyer's app starts in the same test with the buyer's token stored over the seller's;
        // the seller's screens stay open until closeScreens.
        Activity bought = main(buyer);
        tap(bought, R.id.main_rb_tab4);
        tap(bought, R.id.serviceorder_container);
        shown(next(bought), "钢琴调音");
    }

    /** service-orders: under 买入订单 the buyer cancels a waiting order (已取消) and asks to charge back an accepted one (待退单). */
    @Test
    public void buyerCancelsAndChargesBack() throws Exception {
        String seller = founder("13916000143", "冯师傅", "服务六区");
        int service = service(seller, "擦玻璃");
        String buyer = neighbour("13916000144", "陈先生", seller);
        JSONObject booking = new JSONObject().put("mutualHelpId", service).put("dealNumber", 1)
                .put("contact", "陈先生").put("phoneNumber", "13916000144").put("address", "2栋202");
        // The same booking is posted twice: this order stays waiting, while the second is accepted
        // by the seller on the next line. The buyer's list then holds one order for 取消订单 and one
        // for 申请退单.
        Backend.post("orderMutualHelp/add", buyer, booking);
        Backend.post("orderMutualHelp/" + Backend.post("orderMutualHelp/add", buyer, booking).getInt("orderId") + "/accept", seller, new JSONObject());
        Activity main = main(buyer);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.serviceorder_container);
        Activity orders = next(main);
        tap(shown(orders, "买入订单"));
        settle(orders);
        tap(shown(orders, "取消订单"));
        shown(orders, "已取消");
        tap(shown(orders, "申请退单"));
        shown(orders, "待退单");
    }

    /** help-browse: the 互助 tab's 求助 page lists a neighbour's help request; a tap opens it. */
    @Test
    public void helpBrowse() throws Exception {
        String seeker = founder("13916000151", "郑阿姨", "求助一区");
        int id = helpRequest(seeker, "帮忙搬沙发");
        String helper = neighbour("13916000152", "冯小哥", seeker);
        Activity main = main(helper);
        tap(main, R.id.main_rb_tab3);
        helpTab(main);
        tap(shown(main, "帮忙搬沙发"));
        Intent detail = nextIntent(main);
        assertEquals(QiuzhuDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getIntExtra("id", 0));
    }

    /** help-publish: from the 求助 page, a request without a category is refused; with one it is published and shown. */
    @Test
    public void helpPublish() throws Exception {
        String seeker = founder("13916000161", "陈奶奶", "求助二区");
        dictEntry("seekHelpCategory", "陪护");
        Activity main = main(seeker);
        tap(main, R.id.main_rb_tab3);
        helpTab(main);
        // Publishing starts from the empty image in the help page's view, tapped inside that
        // fragment's view.
        tap(helpPage(main).getView().findViewById(R.id.empty_image));
        Activity form = next(main);
        assertEquals(XunqiuBangzhuActivity.class, form.getClass());
        type(form, R.id.message_title, "陪我去医院");
        type(form, R.id.message_content, "周三上午");
        tap(shown(form, "发布"));
        // Title and content alone are refused: with no category chosen the form shows this toast.
        assertEquals("请选择求助分类！", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.category_container);
        Activity categories = next(form);
        tap(shown(categories, "陪护"));
        answer(form, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        shown(form, "陪护");
        // Before the service type is tapped, the form shows 免费求助.
        shown(form, "免费求助");
        tap(form, R.id.serviceorder_container_06_service_type);
        tap(shown(form, "发布"));
        Activity detail = next(form);
        assertEquals(QiuzhuDetailActivity.class, detail.getClass());
        shown(detail, "陪我去医院");
        // No service time was chosen on the form, so the detail shows 不限.
        shown(detail, "期望服务时间：不限");
        shown(detail, "免费");
    }

    /** help-respond: a neighbour opens a help request, responds with an offer and sees the response waiting. */
    @Test
    public void helpRespond() throws Exception {
        String seeker = founder("13916000171", "褚大爷", "求助三区");
        helpRequest(seeker, "修自行车");
        String helper = neighbour("13916000172", "卫师傅", seeker);
        Activity main = main(helper);
        tap(main, R.id.main_rb_tab3);
        helpTab(main);
        tap(shown(main, "修自行车"));
        Activity detail = next(main);
        shown(detail, "修自行车，谢谢");
        shown(detail, "联系TA");
        // response_now opens QiuzhuResponseActivity. Committing the offer there opens the helper's
        // own response at 待接受, and 取消响应 moves it to 已取消.
        tap(detail, R.id.response_now);
        Activity response = next(detail);
        assertEquals(QiuzhuResponseActivity.class, response.getClass());
        type(response, R.id.tips, "今晚有空");
        tap(response, R.id.commit_booking);
        Activity mine = next(response);
        assertEquals(MyResponseOrderDetailActivity.class, mine.getClass());
        shown(mine, "待接受");
        tap(shown(mine, "取消响应"));
        shown(mine, "已取消");
    }

    /** my-help-requests: under 我求助的 the seeker sees a responder and accepts them; the request moves from 待接受 to 进行中. */
    @Test
    public void myHelpRequests() throws Exception {
        String seeker = founder("13916000181", "蒋阿姨", "求助四区");
        int help = helpRequest(seeker, "接孩子放学");
        String helper = neighbour("13916000182", "沈老师", seeker);
        // Two neighbours respond, so the detail lists two responses, and the seeker accepts 沈老师.
        int response = respond(helper, help, "顺路");
        respond(neighbour("13916000183", "郑师傅", seeker), help, "我也行");
        Activity mine = myHelp(seeker, 0);
        assertFalse(listed(mine, "进行中", "接孩子放学"));
        assertTrue(listed(mine, "待接受", "接孩子放学"));
        tap(shown(mine, "接孩子放学"));
        Activity detail = next(mine);
        shown(detail, "沈老师");
        tap(shown(detail, "接受"));
        shown(detail, "放弃求助");
        // Each response text, preceded by a line break, must read against the shape behind it.
        // contrast() is ColorUtils' ratio of the text colour to the background's colour in its
        // current state; the ratio runs from 1 for equal colours to 21 for black on white, and 3
        // is the minimum asked.
        assertTrue(contrast(shown(detail, "\n顺路")) >= 3 && contrast(shown(detail, "\n我也行")) >= 3);
        // the page added for the reload covers the one under it
        List<Fragment> pages = ((FragmentActivity) detail).getSupportFragmentManager().getFragments();
        // The last fragment the manager holds is the page on top, and its background must report
        // OPAQUE.
        assertEquals(PixelFormat.OPAQUE, pages.get(pages.size() - 1).getView().getBackground().getOpacity());
        // The helper marks the response served through the backend, and a new list must show the
        // request under 进行中 instead of 待接受.
        Backend.post("responseSeekHelp/" + response + "/service", helper, new JSONObject());
        mine = myHelp(seeker, 0);
        assertFalse(listed(mine, "待接受", "接孩子放学"));
        assertTrue(listed(mine, "进行中", "接孩子放学"));
    }

    /** my-help-responses: under 我帮助的 each tab lists its responses; the helper opens an accepted one, marks the help done and sees its 进度. */
    @Test
    public void myHelpResponses() throws Exception {
        String seeker = founder("13916000191", "韩先生", "求助五区");
        int help = helpRequest(seeker, "浇花一周");
        int other = helpRequest(seeker, "取快递");
        String helper = neighbour("13916000192", "杨同学", seeker);
        int response = respond(helper, help, "我来");
        respond(helper, other, "顺路");
        // A third neighbour's response to 取快递 is accepted, so 杨同学's response to it is listed under
        // 未接受 and not under 待接受.
        Backend.post("responseSeekHelp/" + respond(neighbour("13916000193", "秦阿姨", seeker), other, "我去") + "/accept", seeker, new JSONObject());
        Activity multi = myHelp(helper, 1);
        assertTrue(listed(multi, "待接受", "浇花一周"));
        assertFalse(listed(multi, "待接受", "取快递"));
        assertTrue(listed(multi, "未接受", "取快递"));
        // Accepting 杨同学's response to 浇花一周 moves it from 待接受 to 进行中 in a newly opened list.
        Backend.post("responseSeekHelp/" + response + "/accept", seeker, new JSONObject());
        multi = myHelp(helper, 1);
        assertFalse(listed(multi, "待接受", "浇花一周"));
        assertTrue(listed(multi, "进行中", "浇花一周"));
        tap(shown(multi, "浇花一周"));
        Activity detail = next(multi);
        shown(detail, "待服务");
        tap(shown(detail, "完成帮忙"));
        shown(detail, "待确认");
        // Once the help is marked done, the 完成帮忙 button is no longer among the shown texts.
        assertTrue(find(detail, "完成帮忙") == null);
        // Each progress step's label, with a leading space and a trailing line break, must have a
        // contrast of at least 3 against its own shape.
        for (String step : new String[]{" 已响应\n", " 已接受\n", " 已完成\n"}) {
            assertTrue(contrast(shown(detail, step)) >= 3);
        }
        // The accepted and completed steps must have different background colours, each read in
        // the state its view is in.
        assertNotEquals(backColour(shown(detail, " 已接受\n")), backColour(shown(detail, " 已完成\n")));
    }
}
