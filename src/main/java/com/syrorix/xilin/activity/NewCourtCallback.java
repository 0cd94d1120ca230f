/*
 * HTTP response handler for NewCourtConfirmActivity that fetches a PersonInfo and offers choices
 * from it in a MaterialDialog. The fromClick flag set at construction decides which dialog
 * appears. When it is false, the user picks from all identity groups through
 * CourtMemberSelectCallback. When it is true, the units of the group whose id equals the
 * activity's identityId are listed through UnitSelectCallback. The parsed PersonInfo and its
 * identity groups are stored on the activity for those callbacks to use.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.PersonInfo;
import com.syrorix.xilin.bean.CourtUnit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class NewCourtCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final NewCourtConfirmActivity activity;
    final boolean fromClick;

    NewCourtCallback(NewCourtConfirmActivity activity, boolean fromClick){
        super();
        this.activity = activity;
        this.fromClick = fromClick;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The toast appends the raw status code and response body to the message, so a null body
        // shows as "null".
        Toast.makeText(activity, activity.getResources().getString(R.string.tipNoConnection) + statusCode + responseString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {//请求结束
        super.onFinish();
        activity.dismissProgress();
    }

    /**
     * Progress is shown before super.onStart().
     */
    @Override
    public void onStart() {
        activity.showProgress("正在获取...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try{
            activity.personInfo = new PersonInfo(responseString);
            if(!TextUtils.equals("200", activity.personInfo.getRet())){
                Toast.makeText(activity, activity.personInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }else{
                activity.identityGroups = activity.personInfo.getIdentities();
                if(fromClick){
                    List<CourtUnit> unitList = null;
                    int size = activity.identityGroups.size();
                    for(int i=0;i<size;i++){
                        // The loop does not stop at a match, so if several groups share the id,
                        // the last matching group's units win.
                        if(activity.identityGroups.get(i).getId() == activity.identityId) {
                            unitList = activity.identityGroups.get(i).getUnits();
                        }
                    }
                    // No matching group, or a group with no units, sets unitId to 0 and shows no
                    // dialog.
                    if(unitList != null && unitList.size() > 0) {
                        List<String> stringUnits = new ArrayList<>();
                        size = unitList.size();
                        for (int i = 0; i < size; i++) {
                            stringUnits.add(unitList.get(i).getName());
                        }
                        MaterialDialog.Builder materialBuilder = new MaterialDialog.Builder(activity);
                        materialBuilder.items(stringUnits);
                        // The unit list goes to the callback alongside names built in the same
                        // order, so a picked position indexes the matching unit.
                        materialBuilder.itemsCallback(new UnitSelectCallback(this, unitList));
                        materialBuilder.itemsColor(activity.getResources().getColor(R.color.red));
                        materialBuilder.show();
                    }else{
                        activity.unitId = 0;
                    }
                }else {
                    // Dialog entries follow identityGroups order, one name per group.
                    List<String> stringIdentity = new ArrayList<>();
                    int size = activity.identityGroups.size();
                    for (int i = 0; i < size; i++) {
                        stringIdentity.add(activity.identityGroups.get(i).getName());
                    }
                    MaterialDialog.Builder materialBuilder = new MaterialDialog.Builder(activity);
                    materialBuilder.items(stringIdentity);
                    materialBuilder.itemsCallback(new CourtMemberSelectCallback(this));
                    materialBuilder.itemsColor(activity.getResources().getColor(R.color.red));
                    materialBuilder.show();
                }
            }
        }catch(JSONException e){
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.strangeError), Toast.LENGTH_SHORT).show();
        }
    }
}
