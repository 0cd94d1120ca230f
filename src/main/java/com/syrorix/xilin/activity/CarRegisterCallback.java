package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BaseResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;

import b.m.a.b_2;
import f.n.a.a.z;
import g.a.a.a.e_2;

/**
 * Handles the reply to registering pendingVehicles. On success it replaces the user's stored
 * vehicle list, then opens the opened-car list screen.
 */
class CarRegisterCallback extends z {
    final CarListCheckActivity activity;
    CarRegisterCallback(CarListCheckActivity a) {
        activity=a;
    }
    @Override
    public void a(int statusCode, e_2[] headers, String res, Throwable t){
        Toast.makeText(activity, activity.getResources().getString(R.string.网络异常), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void i(){
        super.i();
        activity.dismissProgress();
    }

    @Override
    public void j() {
        // The progress shown here is dismissed in i().
        activity.showProgress("正在登记");
        super.j();
    }

    @Override
    public void a(int statusCode, e_2[] headers, String res){
        Log.d("nfnf","regist add:"+res);
        try {

            BaseResponse response=new BaseResponse(res);
            if(!TextUtils.equals("200",response.getResult())){
                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else{

                // Without owner information, a new one is built around the pending list itself.
                // Otherwise the existing vehicle list is emptied and refilled, so anything holding
                // that list sees the new vehicles.
                if(User.getInstance().getOwnerInformation()==null){
                    User.OwnerInformation ownerInformation=new User.OwnerInformation();
                    ownerInformation.setVehicles(activity.pendingVehicles);
                    User.getInstance().setOwnerInformation(ownerInformation);
                }
                else{
                    User.getInstance().getOwnerInformation().getVehicles().clear();
                    User.getInstance().getOwnerInformation().getVehicles().addAll(activity.pendingVehicles);

                }
                // The change is announced with this action before the screen finishes, so
                // listeners hear of it first.
                Intent intent=new Intent("android.intent.action.CONFIRM_INFORMATION_CHANGE");
                b_2.a(activity).a(intent);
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
