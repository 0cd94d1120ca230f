/*
 * Handles the button on the function-entry page in three steps. It saves the app's version code
 * under "versioncode" in shared preferences. It opens the screen chosen by the host activity's
 * integer extra "stepflag". Then it finishes the host. The values 1 to 6 each pick one screen; a
 * missing or other value opens nothing but still closes the host.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.CompleteInfoActivity;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.NewConfirmActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.NewRegistActivity;
import com.syrorix.xilin.activity.PositionActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

class StepClickListener implements View.OnClickListener {
  final FunctionEntryFragment fragment;
  
  StepClickListener(FunctionEntryFragment paramFunctionEntryFragment) {
    this.fragment = paramFunctionEntryFragment;
  }
  
  @Override
  public void onClick(View paramView) {
    // This is saved on every tap, before any branch runs.
    SpUtil.putString(this.fragment.getActivity(), "versioncode", AppUtils.getVersionCode(this.fragment.getActivity()));
    Intent intent;
    switch (this.fragment.getActivity().getIntent().getIntExtra("stepflag", 0)) {
      case 1:
        // Example: stepflag 1 with regist true opens NewRegistActivity; with regist false or
        // absent it opens NewLoginActivity, just as stepflag 2 does.
        if (this.fragment.getActivity().getIntent().getBooleanExtra("regist", false)) {
          intent = new Intent(this.fragment.getActivity(), NewRegistActivity.class);
          this.fragment.startActivity(intent);
          break;
        } 
        intent = new Intent(this.fragment.getActivity(), NewLoginActivity.class);
        this.fragment.startActivity(intent);
        break;
      case 2:
        intent = new Intent(this.fragment.getActivity(), NewLoginActivity.class);
        this.fragment.startActivity(intent);
        break;
      case 3:
        intent = new Intent(this.fragment.getActivity(), PositionActivity.class);
        this.fragment.startActivity(intent);
        break;
      case 4:
        intent = new Intent(this.fragment.getActivity(), NewConfirmActivity.class);
        // Only step 4 adds an extra, and only step 4 starts through the activity instead of the
        // fragment.
        intent.putExtra("channelflag", 2);
        this.fragment.getActivity().startActivity(intent);
        break;
      case 5:
        intent = new Intent(this.fragment.getActivity(), CompleteInfoActivity.class);
        this.fragment.startActivity(intent);
        break;
      case 6:
        intent = new Intent(this.fragment.getActivity(), MainActivity.class);
        this.fragment.startActivity(intent);
        break;
    } 
    // This runs after every case, the default included.
    this.fragment.getActivity().finish();
  }
}
