/*
 * Project-wide alias for ViewPager.OnPageChangeListener that adds no methods of its own.
 */
package com.syrorix.xilin.listener;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
