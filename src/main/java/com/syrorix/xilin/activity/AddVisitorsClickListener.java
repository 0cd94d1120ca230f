/*
 * Handles the add-visitor button of VisitorRegistActivity using the loading state that the
 * activity keeps in loadFinished and visitorResponse. Depending on that state it asks the user to
 * wait, reloads, opens the first step of adding information, or fills the name, phone, car number
 * and avatar fields of the form.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;

class AddVisitorsClickListener implements View.OnClickListener {
    final VisitorRegistActivity activity;

    AddVisitorsClickListener(VisitorRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p) {
        // Clicks made before the visitor list has loaded only show a wait toast.
        if (activity.loadFinished) {
            // Loading has finished with no response kept, so the list is requested again.
            if (activity.visitorResponse == null) {
                activity.loadVisitors(true);
            } else if (activity.visitorResponse.getVisitors().size() == 0) {
                // When the list loaded but is empty, a new entry is started instead. The extra
                // isMySelf is true, and the result returns to the activity's onActivityResult with
                // request code Dictionaries.statusCodeTwo.
                Intent intent = new Intent(activity, AddInformationFirstStepActivity.class);
                intent.putExtra("isMySelf", true);
                activity.startActivityForResult(intent, Dictionaries.statusCodeTwo);
            } else {
                // Otherwise the form is filled from the first visitor.
                VisitorListResponse2.VisitorInfo info = activity.visitorResponse.getVisitors().get(0);
                ImageLoader2.loadPlaceholderUrl(activity, info.getAvatar(), activity.userHeader);
                activity.name.setText(info.getName());
                activity.phoneNum.setText(info.getPhoneNumber());
                activity.carNum.setText(info.getCarNumber());
            }
        } else {
            Toast.makeText(activity, "访客信息获取中请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
