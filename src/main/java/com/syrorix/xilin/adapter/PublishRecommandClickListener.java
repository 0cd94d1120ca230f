/*
 * Opens PublishNeignberRecommandActivity when tapped, starting it from the tapped view's own
 * context, so no separate Activity reference is needed to launch the screen.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.PublishNeignberRecommandActivity;

class PublishRecommandClickListener implements View.OnClickListener {
    final MyNeignberRecommandCategoryAdapter adapter;
    PublishRecommandClickListener(MyNeignberRecommandCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), PublishNeignberRecommandActivity.class);
        v.getContext().startActivity(intent);
    }
}
