/*
 * Switches the main pager to page 0 when the bottom navigation's home item is chosen.
 */
package cn.com.syrorix.glvideopublisher.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import cn.com.syrorix.glvideopublisher.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final PublisherMainActivity activity;

    NavigationListener(PublisherMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.navigation_home) {
            activity.viewPager.setCurrentItem(0);
        }
        // Returning true for every item lets the navigation mark it selected, even for ids other
        // than home where no page changes.
        return true;
    }
}
