/*
 * Item-click handler for CitySelectActivity's list. It reads the tapped entry from the activity's
 * cityList by position and acts only on type 2 entries. For those it returns the city's name and
 * code plus the activity's location as a RESULT_OK result, then closes the screen. Type 1 and
 * every other type leave the screen open.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class CitySelectItemClickListener implements ItemClickListener {
    final CitySelectActivity activity;

    CitySelectItemClickListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (activity.cityList.get(position).getType()) {
            case 1:
                break;
            case 2:
                Intent intent = new Intent();

                intent.putExtra("cityname", activity.cityList.get(position).getName());
                intent.putExtra("citycode", activity.cityList.get(position).getCode());
                intent.putExtra("location", activity.location);

                // The result must be set before finish() so that the caller receives these extras
                // when this activity closes.
                activity.setResult(Activity.RESULT_OK, intent);

                activity.finish();
                break;
            default:
                break;
        }
    }
}
