/*
 * Click handler built by QiuzhuDetailHandler that opens the other-person index screen for the user
 * of the loaded seek-help entry, passing that user's id.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PersonIndexOpenClickListener
    implements View.OnClickListener
{

    final QiuzhuDetailHandler handler;

    PersonIndexOpenClickListener(QiuzhuDetailHandler qiuzhudetailhandler)
    {
        handler = qiuzhudetailhandler;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(handler.activity, OtherPersonIndexActivity.class);
        // detailBean and its seek-help user must be set before a click arrives.
        intent.putExtra("id", handler.activity.detailBean.getSeekHelp().getUser().getId());
        handler.activity.startActivity(intent);
    }
}
