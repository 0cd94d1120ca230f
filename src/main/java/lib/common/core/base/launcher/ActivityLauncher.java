/*
 * Fluent builder that fills one explicit Intent for the target activity and then starts it for a
 * result; each putExtra returns the same launcher so calls can chain.
 */
package lib.common.core.base.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds the intent for an activity, extra by extra, and starts it.
 */
public class ActivityLauncher {

    protected final Intent intent;

    public ActivityLauncher(Context context, Class<? extends Activity> target) {
        intent = new Intent(context, target);
    }

    public ActivityLauncher putExtra(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityLauncher putExtra(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    public void startForResult(Activity activity, int requestCode) {
        // requestCode comes back in the calling activity's onActivityResult; the intent is reused,
        // so a second call starts the activity again with every extra set so far.
        activity.startActivityForResult(intent, requestCode);
    }
}
