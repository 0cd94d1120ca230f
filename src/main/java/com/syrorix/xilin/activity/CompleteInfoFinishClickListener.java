/*
 * Finishes the complete-info activity when the bound view is clicked, which closes that screen and
 * returns to the one below it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CompleteInfoFinishClickListener implements View.OnClickListener {
        final CompleteInfoActivity owner;

        CompleteInfoFinishClickListener(CompleteInfoActivity owner){
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.finish();
        }
    }
