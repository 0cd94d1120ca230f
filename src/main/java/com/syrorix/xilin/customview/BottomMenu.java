package com.syrorix.xilin.customview;

import android.app.Dialog;

public class BottomMenu extends Dialog {
    /**
     * Only subclasses can construct this, and the Dialog gets a null context.
     */
    protected BottomMenu() {
        super(null);
    }
}
