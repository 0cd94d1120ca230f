/*
 * Opens a screen for a tapped committee list entry, chosen by the entry's type. Types 4, 5, 7, 8
 * and 27 open a detail activity with the entry's id. Type 9 loads a knowledge page in a web view.
 * Types 10 and 12 open screens without an id, and any other type does nothing.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeWeiHuiItemClickListener implements ItemClickListener {

    final YeWeiHuiActivity owner;


    YeWeiHuiItemClickListener(YeWeiHuiActivity activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;
        // The entry at this position is looked up again in each case, so the list must still hold
        // that position when the click arrives.
        switch (owner.messages.get(position).getType()){
            case 4:
                intent = new Intent(owner,YeweihuiNotificationDetailActivity.class);
                intent.putExtra("id",owner.messages.get(position).getId());
                owner.startActivity(intent);
                break;
            case 5:
                intent = new Intent(owner,YeweihuiHuiyijiluDetailActivity.class);
                intent.putExtra("id",owner.messages.get(position).getId());
                owner.startActivity(intent);
                break;
            case 7:
                intent = new Intent(owner,YeweihuiCaiwuDetialActivity.class);
                intent.putExtra("id",owner.messages.get(position).getId());
                owner.startActivity(intent);
                break;
            case 8:
                intent = new Intent(owner,MessageDetailActivity.class);
                // Type 8 reuses the general message detail screen and passes its own title.
                intent.putExtra("title","吐槽");
                intent.putExtra("id",owner.messages.get(position).getId());
                owner.startActivity(intent);
                break;
            case 9:
                intent = new Intent(owner, XilinWebviewActivity.class);
                intent.putExtra("title","业委会知识");
                intent.putExtra("mode",1);
                // The {id} placeholder takes the entry id; for example, id 42 gives apiBase
                // followed by /xilin/ownersCommittee/knowledge/42/detail/.
                intent.putExtra("url",ServerConfig.apiBase + "/xilin/ownersCommittee/knowledge/{id}/detail/".replace("{id}",""+owner.messages.get(position).getId()));
                owner.startActivity(intent);
                break;
            case 10:
                intent = new Intent(owner, YeweihuiInfomationActivity.class);
                owner.startActivity(intent);
                break;
            case 12:
                intent = new Intent(owner, YeweihuiNotFoundActivity.class);
                owner.startActivity(intent);
                break;
            case 27:
                intent = new Intent(owner, YeweihuiNotificationDetailActivity.class);
                intent.putExtra("id", owner.messages.get(position).getId());
                // This opens the same activity as type 4; the only difference is the extra type
                // value 27.
                intent.putExtra("type", 27);
                owner.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
