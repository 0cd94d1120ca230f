package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.NewLoginActivity;

/** Steps of the sign-in and community tests beyond the shared ones in Screens: logging in, list rows by position. */
final class SignInCommunitySupport {

    private SignInCommunitySupport() {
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
}
