/*
 * Third step of the user-information flow, where the user edits a vehicle list and then submits
 * everything collected so far. Each row is a PageInfo reused as a record: pageIndex 1 marks a
 * vehicle, with keyword holding the plate, sortField the parking space and pageSize the type, and
 * pageIndex 2 marks the single add entry. onCreate fills the list from the personal detail passed
 * in the intent. onActivityResult appends vehicles returned for request 111. submitInformation
 * merges the vehicles with the earlier steps' data into one JSON post.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CarListAdapter;
import com.syrorix.xilin.bean.InformationResponse;
import com.syrorix.xilin.bean.PageInfo;
import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.syrorix.xilin.utils.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfomationCollectionThirdStepActivity extends BaseTitleActivity {
    NewTitleCustTitle title;
    XRecyclerView recgnizedUserList;
    /**
     * Invariant: the last element is the add entry, so vehicles are inserted at size - 1 and loops
     * over vehicles stop one short of the end.
     */
    List<PageInfo> cars = new ArrayList<PageInfo>();
    CarListAdapter carListAdapter;
    InformationResponse personalDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uiccant);
        ButterKnife.bind(this);
        personalDetail = (InformationResponse) getIntent().getSerializableExtra("personaldetail");
        title.setLeftImage(R.mipmap.nav_back);
        title.setCenterText("车辆");
        title.setOnClickLeftListener(new UserInfoCollectionCancelListener(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recgnizedUserList.setLayoutManager(mLayoutManager);
        recgnizedUserList.setLoadingMoreEnabled(false);
        recgnizedUserList.setPullRefreshEnabled(true);
        // The later call wins, so pull-to-refresh ends up disabled.
        recgnizedUserList.setPullRefreshEnabled(false);
        recgnizedUserList.setLoadingListener(new ThirdStepRefreshListener(this));
        // placeholder entry that always stays at the end of the list
        PageInfo addMember = new PageInfo();
        addMember.setPageIndex(2);
        cars.add(addMember);
        personalDetail = (InformationResponse) getIntent().getSerializableExtra("personaldetail");
        // With no detail, or a detail without information, the list holds only the add entry.
        if(personalDetail!=null && personalDetail.getInformation()!=null){
            for(int i=0;i<personalDetail.getInformation().getVehicles().size();i++){
                PageInfo newmember = new PageInfo();
                newmember.setPageIndex(1);
                newmember.setKeyword(personalDetail.getInformation().getVehicles().get(i).getVehicleNumber());
                newmember.setSortField(personalDetail.getInformation().getVehicles().get(i).getParkingSpace());
                newmember.setPageSize(personalDetail.getInformation().getVehicles().get(i).getType());
                // Inserting at size - 1 keeps the add entry last and the vehicles in server order.
                // Example: [add] becomes [A, add], then [A, B, add].
                cars.add(cars.size() - 1, newmember);
            }
        }
        // The adapter is given the same cars list, so later inserts appear once
        // notifyDataSetChanged runs.
        carListAdapter = new CarListAdapter(cars, new UserInfoItemClickListener(this), new CarAddItemClickListener(this),new UserInfoThirdStepItemClickListener(this),new UserInfoCollectionItemClickListener(this));
        recgnizedUserList.setAdapter(carListAdapter);
        recgnizedUserList.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request 111 with RESULT_OK carries the carnum, parkingSpace and cartype
        // extras.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                // Duplicates are matched on the exact plate against vehicle rows only; the
                // pageIndex check skips the add entry. A repeated plate shows a toast and nothing
                // is added.
                for (int i = 0; i < cars.size(); i++) {
                    if(cars.get(i).getPageIndex() == 1 && TextUtils.equals(data.getStringExtra("carnum"),cars.get(i).getKeyword())){
                        Toast.makeText(this, "请勿添加重复的车辆！",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                PageInfo newmember = new PageInfo();
                newmember.setPageIndex(1);
                newmember.setKeyword(data.getStringExtra("carnum"));
                newmember.setSortField(data.getStringExtra("parkingSpace"));
                // The cartype defaults to 1 when the extra is missing.
                newmember.setPageSize(data.getIntExtra("cartype",1));
                cars.add(cars.size() - 1, newmember);
                carListAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    View[] stepViews = new View[3];
    public void submitInformation(int nextstep){
        JSONObject submitjson = new JSONObject();
        try {
            JSONArray vehiclesjson = new JSONArray();
            // The size - 1 bound leaves out the trailing add entry. Example: [A, B, add] sends two
            // vehicles.
            for(int i=0;i<cars.size()-1;i++){
                JSONObject vehiclejson = new JSONObject();
                vehiclejson.put("type",cars.get(i).getPageSize());
                vehiclejson.put("vehicleNumber",cars.get(i).getKeyword());
                vehiclejson.put("parkingSpace",cars.get(i).getSortField());
                vehiclesjson.put(vehiclejson);
            }
            JSONArray materialjson = new JSONArray();
            // Materials and all person and house fields are copied unchanged from the intent's
            // detail, so this step changes only the vehicles. This requires personalDetail and its
            // information to be non-null.
            for(int i=0;i<personalDetail.getInformation().getMaterials().length;i++){
                JSONObject materio = new JSONObject();
                materio.put("bigPath",personalDetail.getInformation().getMaterials()[i].getBigPath());
                materio.put("smallPath",personalDetail.getInformation().getMaterials()[i].getSmallPath());
                materialjson.put(materio);
            }
            submitjson.put("name",personalDetail.getInformation().getName());
            submitjson.put("idnumber",personalDetail.getInformation().getIdNumber());
            submitjson.put("idnumberType",personalDetail.getInformation().getIdNumberType());
            submitjson.put("phoneNumber",personalDetail.getInformation().getPhoneNumber());
            submitjson.put("telephone",personalDetail.getInformation().getTelephone());
            submitjson.put("identity",personalDetail.getInformation().getIdentity());
            submitjson.put("subIdentity",personalDetail.getInformation().getSubIdentity());
            submitjson.put("buildingNoId",personalDetail.getInformation().getBuildingNoId());
            submitjson.put("houseNoId",personalDetail.getInformation().getHouseNoId());
            submitjson.put("houseNo",personalDetail.getInformation().getHouseNo());
            submitjson.put("buildingNo",personalDetail.getInformation().getBuildingNo());
            submitjson.put("face",personalDetail.getInformation().getFace());
            submitjson.put("vehicles",vehiclesjson);
            submitjson.put("materials",materialjson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The post runs even after a JSONException, with whatever fields were put before the
        // error; UserInfoSubmitResponseHandler receives the reply.
        new ApiClient().postJson(this, "/xilin/user/complete/information/", submitjson, new UserInfoSubmitResponseHandler(this));
    }
}
