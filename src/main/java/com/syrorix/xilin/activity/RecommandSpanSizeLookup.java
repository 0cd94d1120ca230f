/*
 * Sizes grid cells from each category item's type.
 */
package com.syrorix.xilin.activity;

import androidx.recyclerview.widget.GridLayoutManager;

class RecommandSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final NeignberRecommandCategoryActivity activity;

    RecommandSpanSizeLookup(NeignberRecommandCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Types 0 and 2 take three spans and every other type takes one; for example, type 1 gets
        // 1.
        return (activity.categoryItems.get(position).getType() == 0 || activity.categoryItems.get(position).getType() == 2) ? 3 : 1;
    }
}
