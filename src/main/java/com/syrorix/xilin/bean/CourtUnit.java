/*
 * Reads an {id,des} object into an id and a name, and returns the same two values from the
 * inherited getCode and getDes, so a unit works wherever its parent type is expected.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * A unit of an identity: {id,des}; listed in the same dialogs as a relation (ResultStatus).
 */
public class CourtUnit extends ResultStatus implements Serializable {
    private int id;
    private String name;

    public CourtUnit() {
    }

    public CourtUnit(JSONObject json) {
        // A null object leaves id at 0 and name null.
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

    /** A unit picked in a relation dialog hands on its id as the code and its name as the description. */
    @Override
    public int getCode() {
        return id;
    }

    @Override
    public String getDes() {
        return name;
    }
}
