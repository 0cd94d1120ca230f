/*
 * Helpers the sign-in and community tests use besides the shared Screens steps. login fills and
 * submits the login screen, then opens whatever activity it starts, leaving callers to check its
 * class. find walks a view tree.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.NewLoginActivity;

/** Steps of the sign-in and community tests beyond the shared ones in Screens: logging in, finding a view by type. */
final class SignInCommunitySupport {

    private SignInCommunitySupport() {
    }

    /** Logs in on the login screen and returns the screen it leads to. */
    static Activity login(String phone, String password) throws Exception {
        NewLoginActivity login = loginScreen();
        type(login, R.id.userid, phone);
        type(login, R.id.password, password);
        tap(login, R.id.login_now);
        // The started intent is opened whatever its target, so the caller sees where login led.
        return open(nextIntent(login));
    }

    /** The first view of this type on the screen. */
    static <T extends View> T find(View root, Class<T> type) {
        // This is a depth-first, pre-order search. The root itself is checked before its children,
        // and children are visited in index order, so "first" means first in that order.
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
        // This is reached for a non-matching leaf, or for a group whose subtree has no match. Null
        // tells the caller to keep looking.
        return null;
    }
}
