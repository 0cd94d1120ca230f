/*
 * Starts IdentitySelectActivity as a category picker, handing it the owner activity's category
 * names under "data" along with a title; the pick comes back to that activity's result handling.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class IdentitySelectClickListener implements View.OnClickListener {
    final PublishRecommandResponseHandler owner;

    IdentitySelectClickListener(PublishRecommandResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, IdentitySelectActivity.class);
        // categoryNames must be Serializable, or this cast throws. The result returns with request
        // code 3.
        intent.putExtra("data",(Serializable) owner.activity.categoryNames);
        intent.putExtra("title","请选择分类");
        owner.activity.startActivityForResult(intent,3);
    }
}
