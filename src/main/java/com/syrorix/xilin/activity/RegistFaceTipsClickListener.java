/*
 * Tapping the face registration tips opens VisitorFaceRegistActivity with flag 2. It then finishes
 * the tips activity, so going back skips over it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class RegistFaceTipsClickListener
    implements android.view.View.OnClickListener {

    final RegistFaceTipsActivity target;


    RegistFaceTipsClickListener(RegistFaceTipsActivity registfacetipsactivity) {

        target = registfacetipsactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(target, VisitorFaceRegistActivity.class);
        intent.putExtra("flag", 2);
        target.startActivity(intent);
        target.finish();
    }
}
