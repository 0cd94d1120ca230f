/*
 * Handles the server reply to a vehicle registration sent from CarListCheckActivity. onStart shows
 * a progress indicator and onFinish dismisses it. On a result of "200", the activity's
 * pendingVehicles become the vehicle list of the shared User owner information. A local broadcast
 * then announces the change, the opened-car list screen starts with flag 1, and the checking
 * activity closes. Any other result shows the server message, and a parse error or network failure
 * shows a generic toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BaseResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class CarRegisterCallback extends TextHttpResponseHandler {
    final CarListCheckActivity activity;
    CarRegisterCallback(CarListCheckActivity a) {
        activity=a;
    }
    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t){
        Toast.makeText(activity, activity.getResources().getString(R.string.网络异常), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFinish(){
        super.onFinish();
        // onFinish runs after both success and failure, so the progress indicator is always
        // removed however the request ends.
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // The progress shown here is dismissed in onFinish().
        activity.showProgress("正在登记");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String res){
        Log.d("nfnf","regist add:"+res);
        try {

            BaseResponse response=new BaseResponse(res);
            if(!TextUtils.equals("200",response.getResult())){
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else{

                // With no owner information yet, a new one is created from pendingVehicles;
                // otherwise the vehicle list the User already holds is refilled.
                if(User.getInstance().getOwnerInformation()==null){
                    User.OwnerInformation ownerInformation=new User.OwnerInformation();
                    ownerInformation.setVehicles(activity.pendingVehicles);
                    User.getInstance().setOwnerInformation(ownerInformation);
                }
                else{
                    // Clearing before addAll makes the stored list match pendingVehicles exactly,
                    // instead of adding to the vehicles of an earlier registration.
                    User.getInstance().getOwnerInformation().getVehicles().clear();
                    User.getInstance().getOwnerInformation().getVehicles().addAll(activity.pendingVehicles);

                }
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // there for this action are told.
                Intent intent=new Intent("android.intent.action.CONFIRM_INFORMATION_CHANGE");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                Intent openCarsActivityIntent=new Intent(activity,OpenedCarListActivity.class);
                openCarsActivityIntent.putExtra("flag",1);
                activity.startActivity(openCarsActivityIntent);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.获取失败), Toast.LENGTH_SHORT).show();
        }
    }
}
