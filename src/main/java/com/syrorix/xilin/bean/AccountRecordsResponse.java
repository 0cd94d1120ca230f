/*
 * Parses an account-records reply into the top-level "ret" and "msg" strings and a "records"
 * array, turning each element into an AccountRecord in array order. Everything is read once in the
 * constructors, and the getters only hand the values out.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountRecordsResponse {
    private String ret, msg;
    /**
     * Starts empty and stays empty when the reply has no "records" array. getRecords returns this
     * same list, not a copy.
     */
    private List<AccountRecord> records = new ArrayList<>();

    public static class AccountRecord {
        private int id;
        private double amount;
        private String realTime;
        private int recordType;
        private String title;
        private int expenditureType;

        /**
         * The object must be non-null. Missing keys give 0 for the ints and an empty string for
         * the strings. A missing amount gives NaN, because optDouble has no numeric fallback.
         */
        public AccountRecord(JSONObject jsonObject) {
            id = jsonObject.optInt("id");
            amount = jsonObject.optDouble("amount");
            realTime = jsonObject.optString("realTime");
            recordType = jsonObject.optInt("recordType");
            title = jsonObject.optString("title");
            expenditureType = jsonObject.optInt("expenditureType");
        }

        public double getAmount() {
            return amount;
        }

        public int getExpenditureType() {
            return expenditureType;
        }

        public int getId() {
            return id;
        }

        public String getRealTime() {
            return realTime;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Throws JSONException when data is not JSON object text. A missing "ret" or "msg" becomes an
     * empty string.
     */
    public AccountRecordsResponse(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");

        JSONArray jsonArray = jsonObject.optJSONArray("records");
        if (jsonArray != null) {
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                records.add(new AccountRecord(jsonArray.optJSONObject(i)));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public List<AccountRecord> getRecords() {
        return records;
    }

    public String getRet() {
        return ret;
    }
}
