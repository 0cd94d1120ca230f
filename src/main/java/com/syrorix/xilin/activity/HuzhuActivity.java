/*
 * Container screen that inflates its layout and, in a single transaction, places a new HuzhuFrg1
 * into root_view each time it is created.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.fragment.HuzhuFrg1;

public class HuzhuActivity extends AuthBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huzhu);
        ButterKnife.bind(this);

        // replace removes whatever is in root_view first, so after recreation the new instance
        // displaces any fragment restored there.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.root_view, new HuzhuFrg1());
        transaction.commit();
    }
}
