/*
 * Parses a property query reply into a PropertyInfo holding a name, address, phone number and a
 * list of OwnerInfo members, each with a name, identity and avatar. Two constructors parse, one
 * from raw text and one from an already parsed JSONObject, and they differ when propertyInfo is
 * missing. Each class also has a no-argument constructor that leaves it empty.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询物业接口
 */
public class PropertyResponse implements Serializable {

    public static class PropertyInfo implements Serializable {

        private String name,address,phoneNumber;
        private List<OwnerInfo> members=new ArrayList<>();

        public PropertyInfo(JSONObject j) {
            if(j!=null){
                name=j.optString("name");
                address=j.optString("address");
                phoneNumber=j.optString("phoneNumber");
                JSONArray array=j.optJSONArray("members");
                if(array!=null){
                    int length=array.length();
                    for(int i=0;i<length;++i){
                        members.add(new OwnerInfo(array.optJSONObject(i)));
                    }
                }
            }
        }

        public PropertyInfo() {
        }

        public String getAddress() {
            return address;
        }

        public List<OwnerInfo> getMembers() {
            return members;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    public static class OwnerInfo implements Serializable {
        private String name,identity,avatar;

        public OwnerInfo() {
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdentity() {
            return identity;
        }

        public String getName() {
            return name;
        }

        public OwnerInfo(JSONObject j) {
            if(j!=null){
                name=j.optString("name");
                identity=j.optString("identity");
                // The avatar is read from the key "avator", so a reply that sends "avatar" instead
                // leaves it as an empty string.
                avatar=j.optString("avator");
            }
        }
    }

    private String ret,msg;
    private PropertyInfo propertyInfo;
    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public String getRet() {
        return ret;
    }

    public PropertyResponse(JSONObject j) {
        if(j!=null){
            ret=j.optString("ret");
            msg=j.optString("msg");
            // This path always builds a PropertyInfo, empty if the key is missing, so
            // getPropertyInfo is non-null whenever j was non-null.
            propertyInfo=new PropertyInfo(j.optJSONObject("propertyInfo"));
        }
    }

    public PropertyResponse() {
    }

    public PropertyResponse(String response) throws JSONException {
        JSONObject jobj=new JSONObject(response);
        ret=jobj.optString("ret");
        msg=jobj.optString("msg");
        // Unlike the JSONObject constructor, this one leaves propertyInfo null when the key is
        // missing, so callers must check for null.
        if(jobj.optJSONObject("propertyInfo")!=null) {
            propertyInfo = new PropertyInfo(jobj.optJSONObject("propertyInfo"));
        }
    }


}
