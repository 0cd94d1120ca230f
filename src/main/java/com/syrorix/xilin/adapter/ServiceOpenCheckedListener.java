/*
 * Handles the on/off switch of a service-provider row. Users without the mutual-help right see the
 * auth status dialog, and the switch is flipped back without firing this listener again. Users
 * with the right trigger a POST to the state-update endpoint with the provider id and the toggled
 * state. PublishServiceCallback receives this listener and the switch.
 */
package com.syrorix.xilin.adapter;

import android.widget.CompoundButton;

import com.syrorix.xilin.activity.AuthBaseActivity;
import com.syrorix.xilin.bean.MutualHelpListBean;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.common.HttpRequestClient;
import com.syrorix.xilin.util.PermissionChecker;

import org.json.JSONException;
import org.json.JSONObject;

class ServiceOpenCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MyServiceProviderAdapter adapter;
    final MyServiceProviderAdapter.MyServiceProviderViewHolder holder;
    final MutualHelpListBean.ServiceProviderBean info;
    final int position;

    ServiceOpenCheckedListener(MyServiceProviderAdapter adapter, MyServiceProviderAdapter.MyServiceProviderViewHolder holder, MutualHelpListBean.ServiceProviderBean info, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        if (PermissionChecker.getRight(PermissionChecker.MUTUAL_HELP_RIGHT) != RoleType.HAS_RIGHT) {
            ((AuthBaseActivity) holder.itemView.getContext()).showAuthStatusDialog(PermissionChecker.getRight(PermissionChecker.MUTUAL_HELP_RIGHT));
            // Revert the switch without triggering this listener again
            holder.serviceOpen.setCheckedImmediatelyNoEvent(!isChecked);
            // Returning here means no request is sent while the right is missing.
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", info.getId());
            // Sends the opposite of the stored state, so "0" becomes "1"; any other stored value,
            // including null, sends "0".
            object.put("state", "0".equals(info.getState()) ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new HttpRequestClient().postJson(buttonView.getContext(), "/xilin/mutualHelpMessage/state/update/", object, new PublishServiceCallback(this, buttonView));
    }
}
