/*
 * Drives the door, visitor and property-rating screens under Robolectric. Each test seeds users
 * through Backend, then walks the screens with the Screens helpers and DoorVisitMoreSupport.
 * Screens opened for a result move on through forResult, which stores the asking intent in
 * DoorVisitMoreSupport.asked. Their answers are then handed back by hand with result, the
 * innermost first. Pictures are checked by the colour of their centre pixel, and the visitor
 * pass's QR code is decoded with ZXing to compare it with the ids the backend returned.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.DoorVisitMoreSupport.forResult;
import static com.syrorix.xilin.jobs.DoorVisitMoreSupport.takePhoto;
import static com.syrorix.xilin.jobs.DoorVisitMoreSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.R;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.AddCarsActivity;
import com.syrorix.xilin.activity.AddInformationFirstStepActivity;
import com.syrorix.xilin.activity.AddInformationSecondStepActivity;
import com.syrorix.xilin.activity.CarListCheckActivity;
import com.syrorix.xilin.activity.DynamicQRcodeActivity;
import com.syrorix.xilin.activity.OpenFaceRecgnizeSuccessfullyActivity;
import com.syrorix.xilin.activity.OpenedCarListActivity;
import com.syrorix.xilin.activity.PositionActivity;
import com.syrorix.xilin.activity.PropertyEvaluateActivity;
import com.syrorix.xilin.activity.PropertyEvaluateNowActivity;
import com.syrorix.xilin.activity.RegistFaceTipsActivity;
import com.syrorix.xilin.activity.VisitorFaceRegistActivity;
import com.syrorix.xilin.activity.VisitorGoDetailActivity;
import com.syrorix.xilin.activity.VisitorGoManageActivity;
import com.syrorix.xilin.activity.VisitorRegistActivity;
import com.syrorix.xilin.customview.CustTitle;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The door and visitor jobs DoorVisitorPropertyTest leaves: face and vehicle for the door, booking a visit, its pass, rating the property (phones 1391410xxxx). */
@RunWith(RobolectricTestRunner.class)
public class DoorVisitMoreTest extends StandInTest {

    @Before
    public void prepare() throws Exception {
        // Runs DoorVisitMoreSupport.freshBroadcasts before every test in this class.
        DoorVisitMoreSupport.freshBroadcasts();
    }

    /** door-face: from the door screen, the tips, a face photo taken and cropped, uploaded; the face then shows as enabled. */
    @Test
    public void doorFace() throws Exception {
        Activity main = main(resident("13914100001", "林刷脸", "刷脸苑"));
        // The law entry on the main screen leads to the door's dynamic QR screen.
        tap(main, R.id.law_entry);
        Activity door = next(main);
        assertEquals(DynamicQRcodeActivity.class, door.getClass());
        assertEquals(View.VISIBLE, door.findViewById(R.id.view_cust_title).getVisibility());
        // settled() waits for the door screen's loading to end, so the later tap reaches the
        // registration row, not a screen still loading.
        settled();
        tap(door, R.id.registFace);
        Activity tips = next(door);
        assertEquals(RegistFaceTipsActivity.class, tips.getClass());
        tap(tips, R.id.regist_face_now);
        Activity face = next(tips);
        assertEquals(VisitorFaceRegistActivity.class, face.getClass());
        // Going on without a photo raises a dialog rather than a toast. It is read, then dismissed
        // with confirm before the photo is taken.
        tap(face, R.id.next_step);
        assertEquals("头像不能为空！", dialogText());
        confirm();
        tap(face, R.id.header_img);
        // takePhoto supplies a picture in the FACE colour. showsFace later looks for that same
        // colour in the picture fetched back.
        takePhoto(face, DoorVisitMoreSupport.FACE);
        tap(face, R.id.next_step);
        waitFor(face::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        TextView registFace = door.findViewById(R.id.registFace);
        // After the upload the door screen relabels its face row as enabled, and only then does
        // the row open the enabled screen.
        waitFor(() -> "已启用".equals(registFace.getText().toString()));
        settled();
        tap(registFace);
        Activity enabled = next(door);
        assertEquals(OpenFaceRecgnizeSuccessfullyActivity.class, enabled.getClass());
        // the picture shown is the one uploaded, fetched back from the backend
        ImageView faceImg = enabled.findViewById(R.id.face_img);
        // The longer wait gives the picture time to come back from the backend. Until a bitmap is
        // shown, showsFace answers false.
        DoorVisitMoreSupport.waitAWhileFor(() -> showsFace(faceImg.getDrawable()));
        assertEquals(View.VISIBLE, enabled.findViewById(R.id.modify_face).getVisibility());
    }

    /** door-vehicle: from the door screen, a car added and registered; the registered list shows it. */
    @Test
    public void doorVehicle() throws Exception {
        String me = resident("13914100011", "王有车", "有车苑");
        Activity main = main(me);
        tap(main, R.id.law_entry);
        Activity door = next(main);
        settled();
        tap(door, R.id.registCar);
        Activity check = next(door);
        assertEquals(CarListCheckActivity.class, check.getClass());
        tap(((CustTitle) check.findViewById(R.id.title)).rightLayout);
        Activity add = next(check);
        assertEquals(AddCarsActivity.class, add.getClass());
        // A seven-character plate such as 京A1234 is refused with a toast and nothing is saved.
        // 京A12345 is then accepted.
        type(add, R.id.num, "京A1234");
        tap(((CustTitle) add.findViewById(R.id.title)).rightLayout);
        assertEquals("请输入正确的车牌号！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.num, "京A12345");
        type(add, R.id.parkingSpace, "B-12");
        tap(((CustTitle) add.findViewById(R.id.title)).rightLayout);
        waitFor(add::isFinishing);

        shown(check, "京A12345");
        // The check mark picks the new car, and the cancel button moves on to the registered list.
        // The check screen finishes along the way.
        tap(visible(check, R.id.check_img));
        tap(check, R.id.car_cancel);
        Activity opened = next(check);
        assertEquals(OpenedCarListActivity.class, opened.getClass());
        assertTrue(check.isFinishing());
        shown(opened, "京A12345");
        shown(opened, "车位号：B-12");
        shown(opened, "车辆登记成功");
        // No empty-list placeholder may be shown once a vehicle is registered.
        assertNull(findPart(opened, "暂无"));
        // the vehicle's row, under the success row, opens that vehicle's edit screen
        tap(opened, "京A12345");
        Activity edited = next(opened);
        assertEquals(AddCarsActivity.class, edited.getClass());
        assertEquals("京A12345", text(edited, R.id.num));
        // Leaving through the title's left part returns without saving, back to the door screen.
        tap(((CustTitle) edited.findViewById(R.id.title)).leftLayout);
        // the door screen behind takes the news: the vehicle row reads enabled
        TextView registCar = door.findViewById(R.id.registCar);
        waitFor(() -> "已启用".equals(registCar.getText().toString()));
        settled();

        // from there the registered list again; the vehicle tapped opens its edit screen, and saving changes it
        tap(registCar);
        Activity list = next(door);
        assertEquals(OpenedCarListActivity.class, list.getClass());
        tap(list, "京A12345");
        Activity edit = next(list);
        assertEquals(AddCarsActivity.class, edit.getClass());
        assertEquals("京A12345", text(edit, R.id.num));
        type(edit, R.id.parkingSpace, "B-13");
        tap(((CustTitle) edit.findViewById(R.id.title)).rightLayout);
        waitFor(edit::isFinishing);
        // Reading the user's detail from the backend shows that the edit saved the new parking
        // space on the first vehicle.
        assertEquals("B-13", detail(me).getJSONArray("vehicles").getJSONObject(0).getString("parkingSpace"));
        // the save's refresh rebuilds the first list as it was built: the success row on top, the row opening its vehicle
        shown(opened, "车辆登记成功");
        // The first list, still alive under the door screen, is tapped again to check that its
        // refreshed row still opens the vehicle.
        tap(opened, "京A12345");
        assertEquals("京A12345", text(next(opened), R.id.num));
    }

    /** visit-book: from 拜访管理, the community chosen, the visitor (self, with face photo) entered, the host's phone; the record list shows the booking. */
    @Test
    public void visitBook() throws Exception {
        // The host joins a community of their own, which the visitor then finds by name in the
        // position search.
        Backend.joinNewCommunity(Backend.register("13914100021", "secret1", "赵被访"), "被访苑");
        Activity main = main(resident("13914100022", "钱来访", "来访者苑"));
        tap(main, R.id.service_entry);
        Activity more = next(main);
        tap(more, "拜访管理");
        Activity manage = next(more);
        assertEquals(VisitorGoManageActivity.class, manage.getClass());
        tap(manage, R.id.invite_visitors);
        Activity position = forResult(manage);
        assertEquals(PositionActivity.class, position.getClass());
        RecyclerView courts = position.findViewById(R.id.court_list);
        type(position, R.id.search_input, "被访苑");
        // The wait needs exactly one adapter item and one laid-out child, so the search has
        // filtered the list before the row is tapped.
        waitFor(() -> courts.getAdapter() != null && courts.getAdapter().getItemCount() == 1 && courts.getChildCount() == 1);
        tap(courts.getChildAt(0));
        assertEquals("您要访问的小区是：被访苑", dialogText());
        confirm();
        Activity regist = next(position);
        assertEquals(VisitorRegistActivity.class, regist.getClass());
        assertEquals("被访苑", ((TextView) regist.findViewById(R.id.community_name)).getText().toString());
        tap(regist, R.id.invite_now);
        assertEquals("请填写访客信息", ShadowToast.getTextOfLatestToast());

        // until the own visitors have loaded, a tap only asks to wait
        waitFor(() -> {
            tap(regist.findViewById(R.id.add_visitors));
            return shadowOf(regist).peekNextStartedActivityForResult() != null;
        });
        Activity first = forResult(regist);
        // asked is copied now because the next forResult call replaces it with the intent for the
        // second step.
        Intent toFirst = DoorVisitMoreSupport.asked;
        assertEquals(AddInformationFirstStepActivity.class, first.getClass());
        tap(first, R.id.headerImg);
        takePhoto(first, Color.rgb(200, 170, 150));
        tap(first, R.id.nextStep);
        Activity second = forResult(first);
        Intent toSecond = DoorVisitMoreSupport.asked;
        assertEquals(AddInformationSecondStepActivity.class, second.getClass());
        // The second step fills the phone number with the signed-in user's own number, as the
        // visitor here is the user.
        assertEquals("13914100022", ((TextView) second.findViewById(R.id.phoneNum)).getText().toString());
        type(second, R.id.userName, "钱来访");
        type(second, R.id.carNum, "沪B54321");
        tap(second, R.id.addVisitorNow);
        DoorVisitMoreSupport.waitForDialog();
        // the app's own dialog (ApplyResultResponseHandler) gives its only button an empty text, so it
        // has no size a finger could touch: it is pressed as it stands
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // Results go back innermost first: the second step answers the first, then the first
        // answers the registration screen, which then shows the name and plate.
        result(first, toSecond, second);
        result(regist, toFirst, first);
        assertEquals("钱来访", ((TextView) regist.findViewById(R.id.name)).getText().toString());
        assertEquals("沪B54321", ((TextView) regist.findViewById(R.id.car_num)).getText().toString());

        type(regist, R.id.visited_phone, "13914100021");
        tap(regist, R.id.invite_now);
        // The success dialog comes after a backend call, so the wait polls for its text before
        // confirming.
        waitFor(() -> "提交拜访成功！".equals(dialogText()));
        confirm();
        // The management screen, still open underneath, lists the booking with its community and a
        // pending-review status.
        shown(manage, "被访苑");
        shown(manage, "待审核");
    }

    /** visit-pass: a booked visit that the host agreed to; its pass shows the host, times, plate and the QR code. */
    @Test
    public void visitPass() throws Exception {
        String host = Backend.register("13914100031", "secret1", "孙主人");
        int community = Backend.joinNewCommunity(host, "凭证苑");
        String guest = resident("13914100032", "李访客", "访客苑");
        // The visitor and the visit are created through the backend. Their returned ids are what
        // the QR code must encode.
        int visitor = Backend.post("visitor/add", guest, new JSONObject().put("name", "李访客")
                .put("phoneNumber", "13914100032").put("vehicleNumber", "京C66666")).getInt("id");
        int visit = Backend.post("visitor/visit", guest, new JSONObject().put("visitorId", visitor).put("communityId", community)
                .put("number", "13914100031").put("intervieweeType", 1)
                .put("startTime", "2030-05-01 09:00").put("endTime", "2030-05-01 13:00")).getInt("id");
        // The host's verification with state 2 is what lets the visit appear under the valid
        // entry.
        Backend.post("visitor/visit/verify", host, new JSONObject().put("id", visit).put("state", 2));

        Activity main = main(guest);
        tap(main, R.id.service_entry);
        Activity more = next(main);
        tap(more, "拜访管理");
        Activity manage = next(more);
        tap(manage, "有效");
        Activity pass = next(manage);
        assertEquals(VisitorGoDetailActivity.class, pass.getClass());
        assertEquals("孙主人同意您到访", text(pass, R.id.time_and_address2));
        assertEquals("凭证苑", text(pass, R.id.address));
        assertEquals("2030-05-01 09:00", text(pass, R.id.start_time));
        assertEquals("2030-05-01 13:00", text(pass, R.id.end_time));
        assertEquals("京C66666", text(pass, R.id.car_num2));
        // A pass for an agreed visit shows no action buttons.
        assertEquals(View.GONE, pass.findViewById(R.id.btn_container).getVisibility());
        // The QR bitmap's pixels are copied into an int array so ZXing's RGBLuminanceSource can
        // read them for decoding.
        Bitmap qr = ((BitmapDrawable) ((ImageView) pass.findViewById(R.id.qccode2)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected text is 1, then the number of digits in the visitor id, then the visitor
        // id, then the visit id. For visitor 7 and visit 12 this gives 11712.
        assertEquals("1" + String.valueOf(visitor).length() + visitor + visit, code);
    }

    /** property-evaluate: from Me, rate each item by touching its stars, submit; the results show the scores. */
    @Test
    public void propertyEvaluate() throws Exception {
        for (String item : new String[]{"整体评价", "服务态度", "环境卫生"}) {
            // The three rating items are seeded through the stub dictionary endpoint, which takes
            // no token.
            Backend.post("stub/dict/propertyEvaluateItem", null, new JSONObject().put("name", item));
        }
        Activity main = main(resident("13914100041", "周评价", "评价苑"));
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.property_evaluate_container);
        Activity results = next(main);
        assertEquals(PropertyEvaluateActivity.class, results.getClass());
        shown(results, "整体评价");
        tap(visible(results, R.id.evaluate_now));
        Activity rate = next(results);
        assertEquals(PropertyEvaluateNowActivity.class, rate.getClass());
        shown(rate, "服务态度");
        tap(visible(rate, R.id.confirm));
        // Submitting with no stars set only shows a toast, and the rating screen stays open.
        assertEquals("评价不可以为空！", ShadowToast.getTextOfLatestToast());

        // four stars overall, five for the service, three for the cleaning
        touch(rate, visible(rate, R.id.evalute_rating), 0.75f);
        waitFor(() -> find(rate, "4.0") != null);
        RecyclerView list = rate.findViewById(R.id.neighber_list);
        touch(rate, ratingIn(list, "服务态度"), 0.95f);
        waitFor(() -> find(rate, "5.0") != null);
        touch(rate, ratingIn(list, "环境卫生"), 0.55f);
        waitFor(() -> find(rate, "3.0") != null);
        type(rate, R.id.remarks, "保安很负责");
        tap(visible(rate, R.id.confirm));
        waitFor(rate::isFinishing);
        assertEquals("提交成功，感谢您的支持！", ShadowToast.getTextOfLatestToast());

        // The results screen refreshes to show all three scores and no zero score, and its
        // rate-now button is hidden after the rating.
        waitFor(() -> find(results, "5.0") != null && find(results, "3.0") != null && find(results, "4.0") != null);
        assertNull(find(results, "0.0"));
        assertEquals(View.GONE, results.findViewById(R.id.evaluate_now).getVisibility());
    }

    /** The rating bar in the list row that names this item. */
    private static SimpleRatingBar ratingIn(RecyclerView list, String item) {
        // Only rows the list has laid out are searched. An item scrolled out of view is not found
        // and fails the test with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.evaluate_name);
            if (name != null && item.equals(name.getText().toString())) {
                return row.findViewById(R.id.evaluate_rating);
            }
        }
        throw new AssertionError("no row " + item);
    }

    private static String text(Activity activity, int id) {
        // Fails with ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether the picture shown has the face's colour at its centre (a JPEG round trip moves a channel by a step or two). */
    private static boolean showsFace(Drawable d) {
        // Returns false while no bitmap is shown, so the caller's wait keeps polling.
        if (!(d instanceof BitmapDrawable) || ((BitmapDrawable) d).getBitmap() == null) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Only the centre pixel is compared, and each channel must be within 5 of FACE. For
        // example, a red channel of 198 against 200 passes, but 194 fails.
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        int face = DoorVisitMoreSupport.FACE;
        return Math.abs(Color.red(c) - Color.red(face)) < 6 && Math.abs(Color.green(c) - Color.green(face)) < 6
                && Math.abs(Color.blue(c) - Color.blue(face)) < 6;
    }
}
