package com.syrorix.xilin.fragment;

import android.view.View;

class ShareMessageClickListener3 implements View.OnClickListener {
    final ShareMessageFrg fragment;

    ShareMessageClickListener3(ShareMessageFrg frg) {
        this.fragment = frg;
    }

    /**
     * A click here has no effect, and the stored fragment is never read.
     */
    @Override
    public void onClick(View view) {
    }
}
