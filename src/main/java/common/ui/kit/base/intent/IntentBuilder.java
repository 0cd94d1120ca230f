/*
 * Chainable intent builder on top of ActivityLauncher: the put overloads store each extra through
 * putExtra and return this for further calls.
 */
package common.ui.kit.base.intent;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import java.io.Serializable;

import lib.common.core.base.launcher.ActivityLauncher;

/**
 * ActivityLauncher under the names this kit's callers use.
 */
public class IntentBuilder extends ActivityLauncher {

    public IntentBuilder(Context context, Class<? extends Activity> target) {
        super(context, target);
    }

    /**
     * With both overloads, a value that is both Serializable and Parcelable needs a cast at the
     * call site to choose one.
     */
    public IntentBuilder put(String key, Serializable value) {
        putExtra(key, value);
        return this;
    }

    public IntentBuilder put(String key, Parcelable value) {
        putExtra(key, value);
        return this;
    }
}
