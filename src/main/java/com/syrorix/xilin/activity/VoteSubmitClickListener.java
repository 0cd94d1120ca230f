package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.VoteContent;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.PermissionChecker;

import org.json.JSONArray;

/**
 * Posts the selected option ids for the vote whose id comes from the intent extra "id". A missing
 * extra gives id 0 in the path.
 */
class VoteSubmitClickListener implements android.view.View.OnClickListener {

    final ToupiaoDetailCallback page;

    VoteSubmitClickListener(ToupiaoDetailCallback toupiaodetailactivity)
    {
        super();
        page = toupiaodetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        // The right is checked before anything is collected, so without it no request is ever
        // sent.
        if(PermissionChecker.getRight(PermissionChecker.voteRight) != RoleType.HAS_RIGHT)
        {
            page.activity.showNoRightTip(PermissionChecker.getRight(PermissionChecker.voteRight));
            return;
        }
        // The body is a JSON array of the selected option ids in list order. With options having
        // ids 7, 8 and 9, and 7 and 9 selected, the body is [7,9].
        JSONArray jsonarray = new JSONArray();
        int optionCount = page.activity.voteDetail.getDetail().getOptions().size();
        int selectedCount = 0;
        for(int j = 0; j < optionCount; j++)
        {
            if(page.activity.voteDetail.getDetail().getOptions().get(j).isSelected())
            {
                jsonarray.put(page.activity.voteDetail.getDetail().getOptions().get(j).getId());
                selectedCount++;
            }
        }
        // With nothing selected a toast is shown and no request is made.
        if(selectedCount == 0)
        {
            Toast.makeText(page.activity, "\u8BF7\u9009\u62E9\u60A8\u7684\u6295\u7968\u9009\u9879", Toast.LENGTH_SHORT).show();
            return;
        }
        (new SyrorixHttpClient()).post(page.activity, "/xilin/vote/{id}/vote/".replace("{id}", (new StringBuilder()).append("").append(page.activity.getIntent().getIntExtra("id", 0)).toString()), jsonarray.toString(), new VoteResponseHandler(this));
    }

}
