/*
 * MaterialDialog's input() requires this input callback, but it does nothing here; the typed text
 * is read only when the positive button fires, in CallInputClickListener.
 */
package cn.com.syrorix.glvideopublisher.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class CallInputListener implements MaterialDialog.InputCallback {
    final PublisherMainActivity activity;

    CallInputListener(PublisherMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // 不写
    }
}
