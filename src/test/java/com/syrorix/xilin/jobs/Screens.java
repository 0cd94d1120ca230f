package com.syrorix.xilin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.Finger;
import com.syrorix.xilin.StandInTest;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** The steps the job tests share: users, the logged-in app, screens, waits, taps, typing and reading what screens show. */
final class Screens {

    private Screens() {
    }

    // ---- users

    /** Registers a resident who founds a new community (and so is its verified administrator). */
    static String founder(String phone, String name, String community) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        Backend.joinNewCommunity(token, community);
        return token;
    }

    /** Registers a resident of a new community, with a real name and ID number, and returns the token. */
    static String resident(String phone, String name, String community) throws Exception {
        String token = founder(phone, name, community);
        Backend.post("user/realnameAuthentication", token, new JSONObject().put("realname", name)
                .put("idnumber", "11010519800101" + phone.substring(7)));
        return token;
    }

    /** The user as the backend's user detail gives it. */
    static JSONObject detail(String token) throws Exception {
        return Backend.post("user/detail", token, new JSONObject()).getJSONObject("user");
    }

    static int userId(String token) throws Exception {
        return detail(token).getInt("id");
    }

    /** The community that the user is in now. */
    static int communityOf(String token) throws Exception {
        return Integer.parseInt(detail(token).getString("currentCommunityId"));
    }

    /** The user joins the community with a house in it, and its administrator (founderToken) verifies the house. */
    static void joinVerified(String token, String founderToken, int community, String building, String house) throws Exception {
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", community));
        JSONArray communities = Backend.post("user/authenticate", token, new JSONObject().put("communityId", community)
                .put("buildingNo", building).put("houseNo", house).put("identity", "1")).getJSONObject("user").getJSONArray("communities");
        Backend.post("user/community/" + communities.getJSONObject(0).getInt("userCommunityId") + "/pass", founderToken, new JSONObject());
    }

    // ---- the logged-in app

    /** Stores what the app keeps of a login: the token, the user's name (when given) and the version that stored it. */
    static void storeLogin(String token, String name) {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        if (name != null) {
            SpUtil.putString(RuntimeEnvironment.getApplication(), "username", name);
        }
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
    }

    /** Stores what a login stores: the token, the name and the user that the login reply parses. */
    static void logIn(String token) throws Exception {
        User user = User.getInstance().parseUser(detail(token));
        storeLogin(token, user.getName());
    }

    /** The app started with the token that a login stores: it reaches the main screen. */
    static Activity main(String token) throws Exception {
        storeLogin(token, "x");
        return startApp();
    }

    /** The app started with the login stored: the welcome screen checks it and opens the main screen. */
    static Activity startApp() throws Exception {
        Activity main = next(open(WelcomeActivity.class));
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Starts the app as a user whose login the app stored: WelcomeActivity routes to MainActivity. */
    static MainActivity startLoggedIn(String token, String name) throws Exception {
        storeLogin(token, name);
        Activity welcome = open(WelcomeActivity.class);
        return Robolectric.buildActivity(MainActivity.class, waitForStart(welcome, MainActivity.class)).setup().get();
    }

    /** The login screen as a returning user of this version reaches it from the start. */
    static NewLoginActivity loginScreen() {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", "");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "邻居");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "lastloginphonenum", "");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity welcome = open(WelcomeActivity.class);
        return (NewLoginActivity) open(shadowOf(welcome).getNextStartedActivity());
    }

    // ---- screens

    /** The screens the tests started, by the activity, ended by closeAll(). */
    private static final Map<Activity, ActivityController<?>> STARTED = new LinkedHashMap<>();

    /** Builds and shows the screen an intent names, as Android would start it. */
    static Activity open(Intent intent) {
        assertNotNull("not a screen of the app: " + intent, intent.getComponent());
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        STARTED.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** The controller of a screen that open() started, or null. */
    static ActivityController<?> controller(Activity screen) {
        return STARTED.get(screen);
    }

    /**
     * Ends the IM session while the screens still run, then every screen a test opened, as the end of the app's
     * process does, so that none stays registered for the next test's broadcasts.
     */
    static void closeAll() throws Exception {
        StandInTest.endImSession();
        for (ActivityController<?> c : STARTED.values()) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already ended
            }
        }
        STARTED.clear();
    }

    /** The intent of the screen that next() started last. */
    static Intent started;

    /** Waits until the screen starts another one of the app (passing over intents that name no screen), and runs that one. */
    static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        started = next[0];
        return open(next[0]);
    }

    /** Waits until the screen starts something (the system's permission dialog aside), and returns its intent. */
    static Intent nextIntent(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = screen(shadowOf(from).getNextStartedActivity())) != null);
        return next[0];
    }

    /** The started intent, or null for the system's permission dialog. */
    static Intent screen(Intent started) {
        return started == null || "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()) ? null : started;
    }

    /** Waits until the screen starts the given screen (passing over others it started) and returns its intent. */
    static Intent waitForStart(Activity from, Class<? extends Activity> screen) throws Exception {
        return waitForStart(() -> shadowOf(from).getNextStartedActivity(), screen);
    }

    /** Waits until the app starts the given screen (passing over others it started) and returns its intent. */
    static Intent waitForStart(Class<? extends Activity> screen) throws Exception {
        return waitForStart(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), screen);
    }

    private static Intent waitForStart(Supplier<Intent> nextStarted, Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent intent = nextStarted.get(); intent != null; intent = nextStarted.get()) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Hands the screen the result of the last screen it started for one (a picker, a list to choose from). */
    static void answer(Activity screen, int resultCode, Intent data) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked, resultCode, data);
        idle();
    }

    static void answer(Activity screen, Intent data) {
        answer(screen, Activity.RESULT_OK, data);
    }

    /** Hands a result back to the screen that started another for one (the started one's intent). */
    static void result(Activity to, Intent started, Intent data) {
        shadowOf(to).receiveResult(started, Activity.RESULT_OK, data);
        idle();
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    static void result(Activity caller, Intent started, Activity finished) throws Exception {
        waitFor(finished::isFinishing);
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** A small picture file, as the camera or gallery gives one. */
    static File picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---- the main looper

    /**
     * How the helpers here run the main looper: idle() at the paused clock, unless a test class whose
     * screens run by the clock sets a way with time passing.
     */
    static Runnable idler = () -> shadowOf(Looper.getMainLooper()).idle();

    static void idle() {
        idler.run();
    }

    /** Runs the main looper until the condition holds, with short sleeps for other threads' work. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the screen's request has been answered: its progress dialog is gone. */
    static void settled() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- taps, typing, dialogs

    /** The view a tap on v reaches: v or the nearest parent with a click listener (v itself when none has one). */
    static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) {
                return p;
            }
        }
        return v;
    }

    /** Taps the view as a finger does: a touch at its centre, which reaches it or the parent that takes taps (Finger). */
    static void tap(View v) {
        Finger.tap(v);
        idle();
    }

    /** Taps the view that shows exactly this text, once it is shown. */
    static void tap(Activity activity, String text) throws Exception {
        tap(shown(activity, text));
    }

    /** Taps the view of that id once it is there (list headers come with the list's first layout). */
    static void tap(Activity activity, int id) throws Exception {
        waitFor(() -> activity.findViewById(id) != null);
        tap(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    static String dialogText() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        return dialog.getContentView() == null ? "" : dialog.getContentView().getText().toString();
    }

    /** Waits until the latest dialog shows the text. */
    static Dialog waitForDialog(String text) throws Exception {
        try {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            Dialog d = ShadowDialog.getLatestDialog();
            throw new AssertionError("no dialog with \"" + text + "\": " + (d == null ? "none" : texts(d.getWindow().getDecorView())));
        }
        return ShadowDialog.getLatestDialog();
    }

    // ---- what screens show

    /** The shown text views under root, in layout order. */
    static List<TextView> textViews(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The colour of the shape behind a view, in the state the view is in. */
    static int backColour(View view) {
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** How well a view's words read on the shape behind them. */
    static double contrast(TextView words) {
        return ColorUtils.calculateContrast(words.getCurrentTextColor(), backColour(words));
    }

    /** All the visible text of a view tree, one piece a line. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (TextView t : textViews(root)) {
            if (t.getText().length() > 0) {
                out.append(t.getText()).append('\n');
            }
        }
        return out.toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + texts(activity));
        }
    }

    /** The first shown view under root whose text is exactly text, or null. */
    static TextView find(View root, String text) {
        for (TextView t : textViews(root)) {
            if (text.equals(t.getText().toString())) {
                return t;
            }
        }
        return null;
    }

    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view under root whose text contains text, or null. */
    static TextView findPart(View root, String text) {
        for (TextView t : textViews(root)) {
            if (t.getText().toString().contains(text)) {
                return t;
            }
        }
        return null;
    }

    static TextView findPart(Activity activity, String text) {
        return findPart(activity.getWindow().getDecorView(), text);
    }

    /** The visible view that shows exactly this text. */
    static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\":\n" + texts(root));
        }
        return found;
    }

    static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the screen shows a view with exactly this text, and returns it. */
    static TextView shown(Activity activity, String text) throws Exception {
        waitFor(() -> find(activity, text) != null);
        return find(activity, text);
    }

    /** Waits until the view tree shows a view whose text contains this text, and returns it. */
    static TextView showing(View root, String text) throws Exception {
        waitFor(() -> findPart(root, text) != null);
        return findPart(root, text);
    }

    static TextView showing(Activity activity, String text) throws Exception {
        return showing(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view with this id (a list holds one a row; hidden ones are skipped). */
    static View visible(Activity activity, int id) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = visible(activity.getWindow().getDecorView(), id)) != null);
        return found[0];
    }

    private static View visible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = visible(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---- lists

    /** All text that a view and its children show, joined by '|' (empty ones too). */
    static String text(View root) {
        StringBuilder out = new StringBuilder();
        for (TextView t : textViews(root)) {
            out.append(t.getText()).append('|');
        }
        return out.toString();
    }

    /** Brings the list to its top, as laid out in its window. */
    private static void top(RecyclerView list) {
        Finger.layOut(list.getRootView());
        if (list.canScrollVertically(-1)) {
            list.scrollToPosition(0);
            Finger.layOut(list.getRootView());
        }
    }

    /** Scrolls the list on by half its height, as a finger does; false at its end. */
    private static boolean scrollOn(RecyclerView list) {
        if (!list.canScrollVertically(1) || list.getHeight() == 0) {
            return false;
        }
        list.scrollBy(0, Math.max(1, list.getHeight() / 2));
        Finger.layOut(list.getRootView());
        return true;
    }

    /** Scrolls the list from its top until a row shows this text, and returns that row. */
    static View rowWith(RecyclerView list, String shown) {
        top(list);
        do {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(shown)) {
                    return list.getChildAt(i);
                }
            }
        } while (scrollOn(list));
        throw new AssertionError("no row shows " + shown + ": " + shown(list));
    }

    /** All the text the list's rows show, scrolled through from its top (and back). */
    static String shown(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        top(list);
        do {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (out.indexOf(text(list.getChildAt(i))) < 0) {
                    out.append(text(list.getChildAt(i)));
                }
            }
        } while (scrollOn(list));
        top(list);
        return out.toString();
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
