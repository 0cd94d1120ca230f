// Stand-in for ObjectBox's debug Object Browser (objectbox-android-objectbrowser, an Android-only
// AAR with native code): the IM library starts it only when the debug DB flag is set. Here it only
// reports that no browser runs.
package io.objectbox.android;

import android.content.Context;
import android.util.Log;

import io.objectbox.BoxStore;

public class AndroidObjectBrowser {

    public AndroidObjectBrowser(BoxStore boxStore) {
    }

    public boolean start(Context context) {
        Log.i("ObjectBrowser", "the object browser is not available on this host");
        return false;
    }
}
