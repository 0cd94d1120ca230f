/*
 * Watches the login phone field. After each edit it shows or hides the clear button and swaps the
 * header image to an avatar URL stored in shared preferences, using the typed phone number as the
 * key.
 */
package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.SpUtil;
import com.syrorix.xilin.R;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text shows the clear control; empty text sets it to GONE, so it takes no
        // layout space.
        if (s.toString().length() > 0) {
            activity.clearPhone.setVisibility(View.VISIBLE);
        } else {
            activity.clearPhone.setVisibility(View.GONE);
        }
        // Show the avatar saved for this phone number, or the default logo
        if(!TextUtils.isEmpty(SpUtil.getString(activity,s.toString(),""))) {
            // An empty default means that a number with no stored entry, including a partly typed
            // one, falls through to the default logo.
            ImageLoader2.loadImageUrl(activity, SpUtil.getString(activity, s.toString(), ""), activity.headerLogo);
        }else {
            activity.headerLogo.setImageResource(R.drawable.logonew180);
        }
    }
}
