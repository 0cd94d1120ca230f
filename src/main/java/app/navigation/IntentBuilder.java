package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import cn.com.obmenix.pm.common.util.AppContext;

import java.io.Serializable;

/**
 * 跳转工具
 *
 */

public class IntentBuilder {


    /**
     * This intent is created once per builder. Every put and addFlags call changes the same
     * object, so calling launch again sends all extras and flags added so far.
     */
    final Intent intent;

    public <C extends Activity> IntentBuilder(Class<C> clazz) {
        intent = new Intent(AppContext.getContext(), clazz);
    }

    /**
     * Intent.putExtra replaces any earlier value under the same key, so the last call for a key
     * wins.
     */
    public <T extends Serializable> IntentBuilder putSerializableExtra(String key, T value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder putParcelableExtra(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * Adds the given flags to the intent.
     *
     * @return Returns this builder, for chaining multiple calls
     * into a single statement.
     */
    public IntentBuilder addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    /**
     * 跳转
     */
    public void launch() {
        // Android requires FLAG_ACTIVITY_NEW_TASK when the starting context is not an Activity.
        // It is added here when the starting context is not an Activity.
        if (!(AppContext.getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AppContext.getContext().startActivity(intent);
    }

}
