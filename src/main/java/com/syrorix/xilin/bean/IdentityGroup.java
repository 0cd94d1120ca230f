/*
 * Parses one identity into its id, its name from "des", one CourtUnit per element of "units" and
 * one ResultStatus per element of "relations"; both lists keep array order.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An identity the user can register as: {id,des,units[]{id,des},relations[]}.
 */
public class IdentityGroup implements Serializable {
    private int id;
    private String name;
    private List<CourtUnit> units = new ArrayList<>();
    private List<ResultStatus> relations = new ArrayList<>();

    public IdentityGroup() {
    }

    public IdentityGroup(JSONObject json) {
        if (json == null) {
            // A null object leaves id 0, name null and both lists empty, the same state the
            // no-argument constructor gives.
            return;
        }
        JSONArray array;
        id = json.optInt("id");
        name = json.optString("des");
        array = json.optJSONArray("units");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Non-object elements reach CourtUnit as null and become units with id 0 rather
                // than being dropped.
                units.add(new CourtUnit(array.optJSONObject(i)));
            }
        }
        array = json.optJSONArray("relations");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                relations.add(new ResultStatus(array.optJSONObject(i)));
            }
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CourtUnit> getUnits() {
        return units;
    }

    public List<ResultStatus> getRelations() {
        return relations;
    }
}
