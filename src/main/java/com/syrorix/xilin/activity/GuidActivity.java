/*
 * Guide screen that shows three FunctionEntryFragment pages, each set to its own icon drawable, in
 * an NFImageSwitcher. The switcher is built in code with the active and default pagination
 * drawables, the support FragmentManager, an int array and dp-based sizes, then added to the
 * layout's container. onCreate also reads the "mode" extra into a field.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NFImageSwitcher;
import com.syrorix.xilin.fragment.FunctionEntryFragment;
import com.syrorix.xilin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends AuthBaseActivity {
    private LinearLayout container = null;
    private NFImageSwitcher imageSwitcher = null;

    private List<Fragment> fragments = new ArrayList();
    private int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guid);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A missing "mode" extra leaves mode at 0.
        mode = super.getIntent().getIntExtra("mode", 0);

        // The page order is the service, manage, then live icon, in the order the fragments are
        // added to the list.
        FunctionEntryFragment fragment = new FunctionEntryFragment();
        fragment.setIconResId(R.drawable.bg_window_service);
        fragments.add(fragment);
        FunctionEntryFragment fragment2 = new FunctionEntryFragment();
        fragment2.setIconResId(R.drawable.bg_window_manage);
        fragments.add(fragment2);
        FunctionEntryFragment fragment3 = new FunctionEntryFragment();
        fragment3.setIconResId(R.drawable.bg_window_live);
        fragments.add(fragment3);
        FragmentManager fm = super.getSupportFragmentManager();
        container = (LinearLayout) super.findViewById(R.id.container);
        // The switcher is created in code rather than inflated, so it exists only after
        // container.addView below.
        imageSwitcher = new NFImageSwitcher(this);
        imageSwitcher.setmode(1);
        imageSwitcher.setduration(150);

        int[] arrayOfInt = new int[]{12, 9};
        // The 15 and 30 dp values are converted to pixels for the current screen density before
        // they are passed to the switcher.
        imageSwitcher.setup(R.drawable.ic_pagination_active, R.drawable.ic_pagination_default, fm, fragments, arrayOfInt, AppUtils.dpToPx(this, 15.0F), 0, 0, 0, AppUtils.dpToPx(this, 30.0F));
        container.addView(imageSwitcher);
    }

    /**
     * onPause and onResume only call the superclass methods.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
