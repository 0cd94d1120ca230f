/*
 * Holds a code and a description read from a JSON object, and getName returns the same description
 * as getDes. A null object or the no-argument constructor gives code 0 and a null description.
 */
package com.syrorix.xilin.bean;

import org.json.JSONObject;

public class ResultStatus {
    private int code;
    private String des;

    public ResultStatus(JSONObject object) {
        if (object != null) {
            code =object.optInt("code");
            des = object.optString("des");
        }
    }

    public int getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    /** The description, under the name the pickers list it by. */
    public String getName() {
        return des;
    }

    public ResultStatus() {
    }
}
