package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.util.Dictionaries;

/**
 * Routes the invite button by visitor state. The Dictionaries request codes let the two target
 * screens be told apart on return.
 */
class InviteVisitorsClickListener implements android.view.View.OnClickListener {

    final InviteVisitorsActivity activity;

    InviteVisitorsClickListener(InviteVisitorsActivity invitevisitorsactivity)
    {
        super();
        activity = invitevisitorsactivity;
    }

    @Override
    public void onClick(View view)
    {
        // When refreshing is false, only a toast is shown and nothing else happens.
        if(activity.refreshing)
        {
            VisitorListResponse2 visitor = activity.visitor;
            if(visitor != null)
            {
                // An empty visitor list opens the first-step add screen with isFirstTime set; a
                // non-empty list opens the visitor list.
                if(visitor.getVisitors().size() == 0)
                {
                    Intent intent = new Intent(activity, AddInformationFirstStepActivity.class);
                    intent.putExtra("isFirstTime", true);
                    activity.startActivityForResult(intent, Dictionaries.statusCodeTwo);
                    return;
                }
                Intent intent = new Intent(activity, MyVisitorsListActivity.class);
                activity.startActivityForResult(intent, Dictionaries.statusCodeThree);
                return;
            }
            // With no visitor data yet, the list is loaded instead of navigating.
            activity.loadVisitors(true);
            return;
        } else
        {
            Toast.makeText(activity, "\u8BBF\u5BA2\u4FE1\u606F\u83B7\u53D6\u4E2D\u8BF7\u7A0D\u540E\u518D\u8BD5", Toast.LENGTH_SHORT).show();
            return;
        }
    }

}
