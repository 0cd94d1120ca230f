/*
 * Robolectric tests of door access, visitor approval, property and parking fees, and repair
 * requests. Each logs a user in, taps through from the main screen and checks what the screens
 * show. Backend calls set up what the app cannot create itself, such as communities, bills, visits
 * and repair categories. StubBackend.markPaid changes a bill's state between steps, WeChat payment
 * is imitated through DoorVisitorPropertySupport, and QR codes are checked by decoding the shown
 * bitmap with ZXing.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.DoorVisitorPropertySupport.all;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.DynamicQRcodeActivity;
import com.syrorix.xilin.activity.FabuWuyeBaoxiuActivity;
import com.syrorix.xilin.activity.MyReportRepairsActivity;
import com.syrorix.xilin.activity.ParkingPaymentListActivity;
import com.syrorix.xilin.activity.ParkingPaymentRecordListActivity;
import com.syrorix.xilin.activity.RepairCategoryListActivity;
import com.syrorix.xilin.activity.WuyeBaoxiuDetailActivity;
import com.syrorix.xilin.activity.PayActivity;
import com.syrorix.xilin.activity.PayResultActivity;
import com.syrorix.xilin.activity.PaymentListActivity;
import com.syrorix.xilin.activity.VisitorComeManageActivity;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.stub.server.StubBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Door access, visitors and property services, each job through the app from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DoorVisitorPropertyTest extends StandInTest {

    @Test
    public void doorQr() throws Exception {
        Activity main = main(resident("13914000001", "林开门", "开门苑"));
        tap(main, R.id.law_entry);
        Activity door = next(main);
        assertEquals(DynamicQRcodeActivity.class, door.getClass());
        ImageView qr = door.findViewById(R.id.dynamic_qrcode_img);
        // The QR code is drawn after loading, so the test waits for a bitmap drawable.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        String id = String.valueOf(User.getInstance().getId());
        // The text must be "2", the digit count of the user id, the id, then 32 lowercase hex
        // digits. For id 42 that is 2242 followed by 32 of [0-9a-f]; the decoded text is the
        // failure message.
        assertTrue(text, text.matches("2" + id.length() + id + "[0-9a-f]{32}"));
        // A new resident has no face yet, so the face row offers to set one.
        assertEquals("立即设置", ((android.widget.TextView) door.findViewById(R.id.registFace)).getText().toString());
        Activity other = main(founder("13914000002", "林登记", "登记苑"));
        tap(other, R.id.law_entry);
        next(other);
        // For this second user, the door screen must first ask for identity card information.
        waitForDialog("您还没有登记身份证信息，请先登记身份证信息？");
    }

    @Test
    public void visitIncoming() throws Exception {
        String host = Backend.register("13914000011", "secret1", "赵主人");
        int community = Backend.joinNewCommunity(host, "来访苑");
        String guest = Backend.register("13914000012", "secret1", "钱访客");
        for (String name : new String[]{"孙来客", "李来客"}) {
            // Two visitors, each with a freshly uploaded face, book visits to the host's community
            // under the host's number. The end time lies far ahead, so both bookings stay current.
            int visitor = Backend.post("visitor/add", guest, new JSONObject().put("name", name)
                    .put("phoneNumber", "13914000012").put("vehicleNumber", "京A12345")
                    .put("face", DoorVisitorPropertySupport.uploadFace(guest))).getInt("id");
            Backend.post("visitor/visit", guest, new JSONObject().put("visitorId", visitor).put("communityId", community)
                    .put("number", "13914000011").put("intervieweeType", 1)
                    .put("startTime", "2030-01-01 09:00").put("endTime", "2099-01-01 18:00"));
        }
        Activity main = main(host);
        tap(main, R.id.party_entry);
        Activity visits = next(main);
        assertEquals(VisitorComeManageActivity.class, visits.getClass());
        shown(visits, "孙来客");
        // Both bookings start out waiting for review.
        assertEquals(2, all(visits, "待审核").size());
        // rows come newest first: 李来客, then 孙来客
        tap(visible(visits, R.id.agree));
        waitFor(() -> find(visits, "有效") != null);
        tap(visible(visits, R.id.refuse));
        waitFor(() -> find(visits, "已拒绝") != null);
        // One valid booking and none pending show that the agree and the refuse hit different
        // bookings.
        assertEquals(1, all(visits, "有效").size());
        assertTrue(all(visits, "待审核").isEmpty());
    }

    @Test
    public void propertyFee() throws Exception {
        String token = Backend.register("13914000021", "secret1", "周业主");
        int community = Backend.joinNewCommunity(token, "缴费苑");
        // The bill's id is kept so markPaid can change its state later in the test.
        int bill = Backend.post("stub/bill", null, new JSONObject().put("communityId", community).put("chargeType", 1)
                .put("billingCycle", "2024年1月").put("totalFee", "360.00").put("actualPay", "360.00")).getInt("id");
        Activity main = main(token);
        tap(main, R.id.service_entry);
        Activity more = next(main);
        tap(more, "物业缴费");
        Activity list = next(more);
        assertEquals(PaymentListActivity.class, list.getClass());
        shown(list, "待缴费");
        shown(list, "360.00");
        tap(list, R.id.pay_now);
        Activity pay = next(list);
        assertEquals(PayActivity.class, pay.getClass());
        // WeChat is chosen as the payment method before confirming.
        tap(pay, R.id.wx_container);
        tap(pay, R.id.confirm_pay);
        settled();
        // WeChat reports a paid result before the provider has taken the money: the order stays unpaid
        weChatReportsPaid(pay, bill);
        waitFor(() -> "支付失败，请刷新重试".equals(ShadowToast.getTextOfLatestToast()));
        // Once the bill is marked paid, the same report leads to the result screen.
        StubBackend.markPaid(bill);
        weChatReportsPaid(pay, bill);
        Activity result = next(pay);
        assertEquals(PayResultActivity.class, result.getClass());
        // The list is recreated so it loads the bills again and shows the paid state.
        list.recreate();
        shown(list, "已缴费");
    }

    @Test
    public void parkingFee() throws Exception {
        String token = Backend.register("13914000031", "secret1", "吴车主");
        int community = Backend.joinNewCommunity(token, "车位苑");
        // Three bills: an unpaid parking bill, a parking bill marked paid, and a property bill
        // (chargeType 1) whose amount must appear in neither parking screen.
        Backend.post("stub/bill", null, new JSONObject().put("communityId", community).put("chargeType", 2)
                .put("billingCycle", "2024年2月").put("totalFee", "150.00").put("actualPay", "150.00").put("vehicleNumber", "京B54321").put("parkingNo", "P-18"));
        int paid = Backend.post("stub/bill", null, new JSONObject().put("communityId", community).put("chargeType", 2)
                .put("billingCycle", "2024年1月").put("totalFee", "140.00").put("actualPay", "140.00").put("vehicleNumber", "京B54321").put("parkingNo", "P-18")).getInt("id");
        Backend.post("stub/bill", null, new JSONObject().put("communityId", community).put("chargeType", 1)
                .put("billingCycle", "2024年2月").put("actualPay", "999.00"));
        StubBackend.markPaid(paid);
        Activity main = main(token);
        tap(main, R.id.service_entry);
        Activity more = next(main);
        tap(more, "车位管理费");
        Activity list = next(more);
        assertEquals(ParkingPaymentListActivity.class, list.getClass());
        shown(list, "P-18");
        shown(list, "150.00");
        shown(list, "待缴费");
        assertEquals(null, find(list, "999.00"));
        tap(list, "缴费记录");
        Activity records = next(list);
        assertEquals(ParkingPaymentRecordListActivity.class, records.getClass());
        shown(records, "140.00");
        shown(records, "2024年1月");
        // The record list holds only the paid bill, so the unpaid one is missing there.
        assertEquals(null, find(records, "150.00"));
    }

    @Test
    public void repair() throws Exception {
        String token = resident("13914000041", "郑报修", "报修苑");
        // The parent's id comes from the ids array in the answer, so the child category can point
        // at it.
        int parent = Backend.post("stub/dict/repairCategory", null, new JSONObject().put("name", "公共区域")).getJSONArray("ids").getInt(0);
        Backend.post("stub/dict/repairCategory", null, new JSONObject().put("name", "电梯故障").put("parentId", parent));
        Activity main = main(token);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_report_repairs);
        Activity mine = next(main);
        assertEquals(MyReportRepairsActivity.class, mine.getClass());
        tap(mine, R.id.right_layout);
        Activity form = next(mine);
        assertEquals(FabuWuyeBaoxiuActivity.class, form.getClass());
        type(form, R.id.message_content, "3号楼电梯停在5层不动了");
        tap(form, "发布");
        // Publishing without a category is refused with a toast.
        assertEquals("请选择报修类型！", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.baoxiuTypeContainer);
        Activity picker = next(form);
        // Read right after next, before another start replaces it, because result needs the intent
        // that opened the picker.
        Intent pick = started;
        assertEquals(RepairCategoryListActivity.class, picker.getClass());
        tap(picker, "公共区域");
        tap(picker, "电梯故障");
        // Choosing a leaf category closes the picker at once; its answer is then handed to the
        // form by result.
        assertTrue(picker.isFinishing());
        result(form, pick, picker);
        assertEquals("电梯故障", ((TextView) form.findViewById(R.id.baoxiuType)).getText().toString());
        tap(form, "发布");
        waitFor(form::isFinishing);
        shown(mine, "3号楼电梯停在5层不动了");
        shown(mine, "电梯故障");
    }

    @Test
    public void repairTrack() throws Exception {
        String token = resident("13914000051", "冯跟进", "跟进苑");
        int category = Backend.post("stub/dict/repairCategory", null, new JSONObject().put("name", "水管漏水")).getJSONArray("ids").getInt(0);
        // The repair is published through the backend as the resident, so the detail screen is
        // reached without filling in the form.
        Backend.post("property/repair/publish", token, new JSONObject().put("title", "").put("content", "厨房水管漏水")
                .put("repairType", category).put("categoryId", category).put("isPublic", false));
        Activity main = main(token);
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.my_report_repairs);
        Activity mine = next(main);
        tap(mine, "厨房水管漏水");
        Activity detail = next(mine);
        assertEquals(WuyeBaoxiuDetailActivity.class, detail.getClass());
        shown(detail, "厨房水管漏水");
        tap(detail, R.id.write_commit);
        tap(detail, R.id.commit_now);
        // An empty comment is refused with a toast before a real one is typed.
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.content_commit, "师傅明天上午来修");
        tap(detail, R.id.commit_now);
        shown(detail, "师傅明天上午来修");
    }

    /** What WeChat does after a payment: it opens the app's pay entry screen with its answer. */
    private static void weChatReportsPaid(Activity pay, int bill) throws Exception {
        DoorVisitorPropertySupport.weChatPayResult(pay, bill);
    }
}
