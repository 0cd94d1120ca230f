/* Stand-in for AdvancedLuban's OnCompressListener (me.shaohui.advancedluban). */
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
