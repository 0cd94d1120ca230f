/*
 * Input callback for a MaterialDialog that receives the typed text and does nothing with it; the
 * owning item click listener is kept in a field.
 */
package com.syrorix.xilin.activity;

import com.afollestad.materialdialogs.MaterialDialog;

class EmptyInputListener implements MaterialDialog.InputCallback {
    final CommunityGroupItemClickListener owner;

    EmptyInputListener(CommunityGroupItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
    }
}
