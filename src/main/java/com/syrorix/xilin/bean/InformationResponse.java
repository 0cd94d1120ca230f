/*
 * Parses a reply that holds one resident record (ResidentInfo), and also lets screens build or
 * edit such a record by hand. The record bundles id card and phone data, identity and sub-identity
 * codes with their names, building, house and unit, validity and approval times, proof photos as
 * ImageFile entries, and a list of Vehicle entries. Several getters are second names for one field
 * (getImages, getEmergencyPhone, getIdentityId, getIdentityType, getStatus, getRelationName), so a
 * change made through one name shows through the others. The reply, the record and its vehicles
 * are Serializable.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InformationResponse implements Serializable{
    private String ret;
    private String msg;
    private ResidentInfo information;

    public String getMsg() {
        return msg;
    }

    public ResidentInfo getInformation() {
        return information;
    }

    public String getRet() {
        return ret;
    }

    /**
     * An empty reply that a screen fills itself (a resident record handed on to the next screen).
     */
    public InformationResponse() {
    }

    /**
     * Reads the record from the "information" key. When that key is absent or not an object,
     * information stays null, so getInformation and getCurrentIdentity both return null.
     */
    public InformationResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // Without this check a missing record would become an empty ResidentInfo, because its
        // constructor returns early on null; with the check it stays null.
        if(jsonObject.optJSONObject("information")!=null) {
            this.information = new ResidentInfo(jsonObject.optJSONObject("information"));
        }
    }

    public void setInformation(ResidentInfo information) {
        this.information = information;
    }

    /** The record's current identity (with its relation), as the confirm screens read it. */
    public ResidentInfo getCurrentIdentity() {
        return information;
    }

    /**
     * Works like the one-argument constructor but reads the record from the caller's key; for
     * example, key "record" reads the object stored under "record".
     */
    public InformationResponse(String jsonStr, String key) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        if(jsonObject.optJSONObject(key)!=null) {
            this.information = new ResidentInfo(jsonObject.optJSONObject(key));
        }
    }

    /**
     * Parsed records hold "" for absent strings and 0 for absent numbers, while the no-argument
     * constructor and a null JSONObject leave strings null. Code that tests for a missing value
     * must allow for both.
     */
    public static class ResidentInfo implements Serializable{

        private int id;
        private String name;
        private int identity;
        private String des;
        private String subDes;
        private int subIdentity;
        private String idNumber;
        private int idNumberType;
        private String phoneNumber;
        private String telephone;
        private String createTime;
        private int communityId;
        private int buildingNoId;//楼号ID
        private String buildingNo;//楼号
        private int houseNoId;//房间号ID
        private String houseNo;//房间号
        private int state;
        private String startTime;//有效期开始时间
        private String endTime;//结束时间
        private int operatorId;//认证用户
        private String effectTime;//认证时间
        /**
         * materials stays null until the JSON has a "materials" array or a setter runs, so
         * getMaterials and getImages need a null check. vehicles, by contrast, starts as an empty
         * list.
         */
        ImageFile[] materials =null;
        private String face;//人脸图片
        private List<Vehicle> vehicles=new ArrayList<>();
        private int unitId;//单元id
        private HouseInfo unit;//单元信息

        /**
         * A null object returns at once and leaves the same state as the no-argument constructor.
         */
        public ResidentInfo(JSONObject jsonObject) {
            if(jsonObject==null){
                return;
            }
            this.id=jsonObject.optInt("id");
            this.name=jsonObject.optString("name");
            // The JSON keys "idnumber" and "idnumberType" are lower case, unlike the camel-case
            // field names.
            this.idNumber=jsonObject.optString("idnumber");
            this.phoneNumber=jsonObject.optString("phoneNumber");
            this.communityId=jsonObject.optInt("communityId");
            this.telephone=jsonObject.optString("telephone");
            this.identity=jsonObject.optInt("identity");
            this.des=jsonObject.optString("des");
            this.subDes=jsonObject.optString("subDes");
            this.subIdentity=jsonObject.optInt("subIdentity");
            this.effectTime=jsonObject.optString("effectTime");
            this.buildingNoId=jsonObject.optInt("buildingNoId");
            this.houseNoId=jsonObject.optInt("houseNoId");
            this.buildingNo=jsonObject.optString("buildingNo");
            this.houseNo=jsonObject.optString("houseNo");
            this.idNumberType=jsonObject.optInt("idnumberType");
            this.face=jsonObject.optString("face");
            this.startTime=jsonObject.optString("startTime");
            this.state=jsonObject.optInt("state");
            this.unitId=jsonObject.optInt("unitId");
            // unit is built on every parse, even when "unit" is absent and optJSONObject passes
            // null to HouseInfo. unitId is read separately, and nothing here ties the two
            // together.
            this.unit=new HouseInfo(jsonObject.optJSONObject("unit"));
            this.endTime=jsonObject.optString("endTime");
            this.operatorId=jsonObject.optInt("operatorId");
            this.createTime=jsonObject.optString("createTime");
            JSONArray materials=jsonObject.optJSONArray("materials");
            if(materials!=null) {
                // The array is sized to the JSON array, so an empty "materials" array gives a
                // zero-length array, not null.
                this.materials = new ImageFile[materials.length()];
                for(int i=0;i<materials.length();i++) {
                    this.materials[i]=new ImageFile(materials.optJSONObject(i));
                }
            }
            // Vehicles are appended to the list created at field initialisation, in JSON order. An
            // absent "vehicles" array leaves the list empty.
            JSONArray vehicles=jsonObject.optJSONArray("vehicles");
            if(vehicles!=null){
                for(int i=0;i<vehicles.length();i++){
                    this.vehicles.add(new Vehicle(vehicles.optJSONObject(i)));
                }
            }
        }

        /**
         * Replaces the array that setImages also writes and getImages returns. The caller's array
         * is stored by reference.
         */
        public void setMaterials(ImageFile[] materials) {
            this.materials = materials;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setIdNumberType(int idNumberType) {
            this.idNumberType = idNumberType;
        }

        public void setSubIdentity(int subIdentity) {
            this.subIdentity = subIdentity;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public int getHouseNoId() {
            return houseNoId;
        }

        public int getId() {
            return id;
        }

        public int getIdentity() {
            return identity;
        }

        public String getDes() {
            return des;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public int getIdNumberType() {
            return idNumberType;
        }

        public ImageFile[] getMaterials() {
            return materials;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public int getState() {
            return state;
        }

        public int getSubIdentity() {
            return subIdentity;
        }

        public String getSubDes() {
            return subDes;
        }

        public String getTelephone() {
            return telephone;
        }

        public HouseInfo getUnit() {
            return unit;
        }

        public List<Vehicle> getVehicles() {
            return vehicles;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public int getBuildingNoId() {
            return buildingNoId;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setBuildingNo(String buildingNo) {
            this.buildingNo = buildingNo;
        }

        public void setHouseNoId(int houseNoId) {
            this.houseNoId = houseNoId;
        }

        /**
         * Changes only the code, not the name held in des.
         */
        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFace() {
            return face;
        }

        public void setBuildingNoId(int buildingNoId) {
            this.buildingNoId = buildingNoId;
        }

        /** The proof photos: the "materials" of the record. */
        public ImageFile[] getImages() {
            return materials;
        }

        /**
         * Writes the same field as setMaterials.
         */
        public void setImages(ImageFile[] images) {
            this.materials = images;
        }

        /** The emergency contact phone is the record's "telephone". */
        public String getEmergencyPhone() {
            return telephone;
        }

        /**
         * Writes the same field as setTelephone, so getTelephone returns the new number too.
         */
        public void setEmergencyPhone(String emergencyPhone) {
            this.telephone = emergencyPhone;
        }

        /** The identity code (owner, tenant, ...); getDes() is its name. */
        public int getIdentityId() {
            return identity;
        }

        /**
         * Writes identity, so getIdentity, getIdentityId and getIdentityType all return the new
         * code. getDes is not updated with it.
         */
        public void setIdentityId(int identityId) {
            this.identity = identityId;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        /** The relation within the identity (e.g. to the tenant): the sub-identity's name. */
        public String getRelationName() {
            return subDes;
        }

        /**
         * Second name for getState.
         */
        public int getStatus() {
            return state;
        }

        /** The resident type of the record (1 to 3 are residents of the community). */
        public int getIdentityType() {
            return identity;
        }

        /**
         * Leaves strings and unit null, numbers 0, materials null and vehicles an empty list, for
         * screens that fill the record through setters.
         */
        public ResidentInfo() {
        }

        public static class Vehicle implements Serializable{
            private int id;
            private int personnelInformationId;
            private int type;
            private String vehicleNumber;
            private String parkingSpace;

            /**
             * Follows the same null rule as ResidentInfo: a null object leaves every field at its
             * default. Otherwise absent keys give 0 or "".
             */
            public Vehicle(JSONObject jsonObject) {
                if(jsonObject==null){
                    return;
                }
                this.id=jsonObject.optInt("id");
                this.personnelInformationId=jsonObject.optInt("personnelInformationId");
                this.type=jsonObject.optInt("type");
                this.vehicleNumber=jsonObject.optString("vehicleNumber");
                this.parkingSpace=jsonObject.optString("parkingSpace");
            }

            public String getParkingSpace() {
                return parkingSpace;
            }

            public int getType() {
                return type;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            /**
             * Leaves the strings null and the numbers 0.
             */
            public Vehicle() {
            }
        }
    }
}
