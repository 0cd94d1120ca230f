package com.syrorix.xilin.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * A unit of an identity: {id,des}.
 */
public class CourtUnit implements Serializable {
    private int id;
    private String name;

    public CourtUnit() {
    }

    public CourtUnit(JSONObject json) {
        if (json == null) {
            return;
        }
        id = json.optInt("id");
        name = json.optString("des");
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
