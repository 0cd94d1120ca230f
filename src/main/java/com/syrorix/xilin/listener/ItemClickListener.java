/*
 * Lets adapters report row clicks without depending on the receiving class.
 */
package com.syrorix.xilin.listener;

import android.view.View;

/**
 * Click on one item of a list: the adapters pass the clicked view and the item's position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
