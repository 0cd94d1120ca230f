package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.robolectric.RuntimeEnvironment;

/** Steps of the sign-in and community tests beyond the shared ones in Screens: the login screen, lists and their rows. */
final class SignInCommunitySupport {

    private SignInCommunitySupport() {
    }

    /** Closes the screens a test started, so that none hears the next test's broadcasts. */
    static void closeAll() {
        Screens.closeAll();
        // An IM connection that the screens began ends on the main looper; let it end in this test.
        for (int i = 0; i < 60 && LTIMClient.isUserLogin() && !LTIMClient.isIMConnected(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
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

    /** Logs in on the login screen and returns the screen it leads to. */
    static Activity login(String phone, String password) throws Exception {
        NewLoginActivity login = loginScreen();
        type(login, R.id.userid, phone);
        type(login, R.id.password, password);
        login.findViewById(R.id.login_now).performClick();
        return open(nextIntent(login));
    }

    /** Lays the list out and returns the row at this position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Lays the list out and returns the row that shows this text. */
    static View rowWith(RecyclerView list, String shown) {
        row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + shown + ": " + text(list));
    }

    /** Lays the list out and returns all the text its rows show. */
    static String shown(RecyclerView list) {
        row(list, 0);
        return text(list);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The first view of this type on the screen. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All text that a view and its children show, joined by '|'. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
