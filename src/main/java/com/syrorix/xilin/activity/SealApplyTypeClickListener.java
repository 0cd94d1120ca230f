/*
 * Selects the outer seal application type: it marks the outer option selected and the inner one
 * not, sets the activity's default seal type to 2 and sets the decider label text.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SealApplyTypeClickListener implements View.OnClickListener {
    final PublishSealApplyActivity activity;
    SealApplyTypeClickListener(PublishSealApplyActivity activity)
    {
        this.activity=activity;
    }
    public void onClick(View v) {
        activity.outerApplySeal.setSelected(true);
        activity.innerApplySeal.setSelected(false);
        activity.defaultSealType = 2;
        activity.decidePerson.setText("业委会成员");
    }
}
