/*
 * Maps the six entries of the service menu on MyServiceActivity to their screens by list position.
 * Positions 0 and 1 both open ServiceOrderActivity, with a title and a flag that select sold (0)
 * or bought (1) orders. Positions 2–5 open their own activities with no extras.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ServiceMenuClickListener implements ItemClickListener {
    final MyServiceActivity activity;

    ServiceMenuClickListener(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent;

        switch (position) {
            case 0:

                intent = new Intent(activity, ServiceOrderActivity.class);
                // "售出订单" means sold orders.
                intent.putExtra("title", "售出订单");
                intent.putExtra("flag", 0);
                activity.startActivity(intent);
                break;
            case 1:
                intent = new Intent(activity, ServiceOrderActivity.class);
                // "买入订单" means bought orders.
                intent.putExtra("title", "买入订单");
                intent.putExtra("flag", 1);
                activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent(activity, EnjoyServiceActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
                intent = new Intent(activity, MyServiceProviderActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                intent = new Intent(activity, MyResponseOrderActivity.class);
                activity.startActivity(intent);
                break;
            case 5:
                intent = new Intent(activity, SeekHelpOrderActivity.class);
                activity.startActivity(intent);
                break;
            // Positions outside 0–5 start nothing.
            default:
                break;
        }
    }
}
