/*
 * Parses a visitor list reply: each entry of visitInfoList becomes a Serializable VisitorInfo
 * holding times, address, name, phone, face, vehicle, flags, state and key. All parsing happens in
 * the constructors. Afterwards only the state can change, through setState or setStatus, which
 * write the same field.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitorListResponse implements Serializable {

    private List<VisitorInfo> visitInfoList=new ArrayList<>();
    private String ret,msg;

    public VisitorListResponse(String response) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);
        ret=jsonObject.optString("ret");
        msg=jsonObject.optString("msg");
        // A missing visitInfoList leaves the list empty, so getVisitInfoList never returns null.
        JSONArray array=jsonObject.optJSONArray("visitInfoList");
        if(array!=null){
            int length=array.length();
            for(int i=0;i<length;++i){
                visitInfoList.add(new VisitorInfo(array.optJSONObject(i)));
            }

        }
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public List<VisitorInfo> getVisitInfoList() {
        return visitInfoList;
    }

    public static class VisitorInfo implements Serializable {
        /*
        * VisitInfo
        {
        address	String	访客地址
        idnumber	String	身份证号
        endTime	String	访问结束时间
        id	int	访客id
        startTime	String	访问开始时间
        type	int	分类
        name	String	访客姓名
        visitorId	int	模板id
        face	String	图像
        effective	boolean	是否有效
        state	int	状态
        phoneNumber	String	电话号码
        multipleTimes	boolean	是否多次
        propertyOwnerName	String	业主姓名
        vehicleNumber	String	车牌号
        visited	boolean	是否访问
        }
        * */

        private int id,state;
        /**
         * visited, multipleTimes and effective read as false when their keys are missing, so a
         * false flag cannot be told apart from an absent one.
         */
        private boolean visited,multipleTimes,effective;
        private String startTime,endTime,address,name,phoneNumber,face,idNumber,vehicleNumber,propertyOwnerName;
        private int visitorId,type;


        /**
         * A null entry, which optJSONObject returns for a non-object element, leaves all fields at
         * their defaults: 0, false and null strings. A present entry instead gets empty strings
         * for missing text keys.
         */
        public VisitorInfo(JSONObject j) {
            if(j!=null){

                id=j.optInt("id");
                state=j.optInt("state");
                visited=j.optBoolean("visited");
                startTime=j.optString("startTime");
                endTime=j.optString("endTime");
                address=j.optString("address");
                name=j.optString("name");
                multipleTimes=j.optBoolean("multipleTimes");
                effective=j.optBoolean("effective");
                phoneNumber=j.optString("phoneNumber");
                face=j.optString("face");
                // Read from the all-lowercase key "idnumber", so a reply that spells it "idNumber"
                // leaves the field empty.
                idNumber=j.optString("idnumber");
                visitorId=j.optInt("visitorId");
                type=j.optInt("type");
                propertyOwnerName=j.optString("propertyOwnerName");
                vehicleNumber=j.optString("vehicleNumber");
                // key is assigned here although it is declared further down; the declaration has
                // no initializer, so nothing resets it after this line.
                key=j.optString("key");


            }
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFace() {
            return face;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPropertyOwnerName() {
            return propertyOwnerName;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public int getVisitorId() {
            return visitorId;
        }

        public boolean isEffective() {
            return effective;
        }

        public boolean isMultipleTimes() {
            return multipleTimes;
        }

        public String getAddress() {
            return address;
        }

        /** The visit's pass key, the last part of the entry QR code once the visit is agreed to. */
        private String key;

        public String getKey() {
            return key;
        }

        /**
         * Writes the same field as setState, so calling setStatus(2) and then getState() returns
         * 2.
         */
        public void setStatus(int state) {
            this.state = state;
        }
    }
}
