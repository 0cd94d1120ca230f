/*
 * Parses a personnel search reply into "ret", "msg" and a list of PersonnelListResponse.Personnel
 * from the same "personnelInformationList" key the list reply uses. Unlike that reply, it reads no
 * token.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelSearchResponse {
    private String ret;
    private String msg;
    private ArrayList<PersonnelListResponse.Personnel> personnelList = new ArrayList<>();

    public PersonnelSearchResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // A missing or non-array value leaves the list empty.
        JSONArray array = object.optJSONArray("personnelInformationList");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                personnelList.add(new PersonnelListResponse.Personnel(array.optJSONObject(i)));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<PersonnelListResponse.Personnel> getPersonnelList() {
        return personnelList;
    }

    public String getRet() {
        return ret;
    }
}
