/*
 * Parses a reply that holds one property finance record into "ret", "msg" and a nested "record"
 * object read into PropertyRecord. The record is always created, so getRecord never returns null.
 * PropertyRecord keeps amounts, rates, category codes, dates, the publishing user and attached
 * images. Several values are exposed under two getter names that return the same field.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyRecordResponse {
    private String ret;
    private String msg;

    public static class PropertyRecord {
        /**
         * Doubles stay 0.0 when the object is null, but when the object is present and a key is
         * missing, optDouble gives NaN. So an absent amount reads as 0.0 or as NaN depending on
         * whether the record object itself was there.
         */
        private double amount;
        private double propertyRate;
        private double ownerRate;
        private double ownerAmount;
        private double propertyAmount;
        private String title;
        private int recordType;
        private int expenditurePurposes;
        private int category;
        private String realTime;
        private String createTime;
        private String des;
        private int expenditureType;
        private double taxRate;
        private double taxAmount;
        private UserProfile user;
        private int shareType;
        private String account;
        private String voucherNo;

        /**
         * Holds one ImageInfo per "imgs" element, in order. getImages and getPhotos return this
         * same list.
         */
        private List<ImageInfo> images = new ArrayList<>();

        /**
         * A null object leaves all fields at their defaults, including a null user. For a present
         * object, user is built even when "user" is missing.
         */
        public PropertyRecord(JSONObject jsonObject) {
            if (jsonObject != null) {
                amount = jsonObject.optDouble("amount");
                title = jsonObject.optString("title");
                recordType = jsonObject.optInt("recordType");
                expenditurePurposes = jsonObject.optInt("expenditurePurposes");
                category = jsonObject.optInt("category");
                realTime = jsonObject.optString("realTime");
                createTime = jsonObject.optString("createTime");
                des = jsonObject.optString("des");
                expenditureType = jsonObject.optInt("expenditureType");
                taxRate = jsonObject.optDouble("taxRate");
                taxAmount = jsonObject.optDouble("taxAmount");
                propertyRate = jsonObject.optDouble("propertyRate");
                ownerRate = jsonObject.optDouble("ownerRate");
                ownerAmount = jsonObject.optDouble("ownerAmount");
                propertyAmount = jsonObject.optDouble("propertyAmount");
                user = new UserProfile(jsonObject.optJSONObject("user"));
                shareType = jsonObject.optInt("shareType");
                account = jsonObject.optString("account");
                voucherNo = jsonObject.optString("voucherNo");

                JSONArray jsonArray = jsonObject.optJSONArray("imgs");
                if (jsonArray != null) {
                    for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                        images.add(new ImageInfo(jsonArray.optJSONObject(i)));
                    }
                }
            }
        }

        public double getAmount() {
            return amount;
        }

        /** 1 expense, 2 income (the record's "recordType"). */
        public int getType() {
            return recordType;
        }

        /**
         * Same value as getPropertyRate, and getOwnerRatio likewise mirrors getOwnerRate.
         */
        public double getPropertyRatio() {
            return propertyRate;
        }

        public double getOwnerRatio() {
            return ownerRate;
        }

        /** An income record's type (index into the income type names), sent as "category". */
        public int getFeeType() {
            return category;
        }

        public int getShareType() {
            return shareType;
        }

        public String getAccount() {
            return account;
        }

        /**
         * Same as getTitle, and getDate is likewise getRealTime.
         */
        public String getSubject() {
            return title;
        }

        public String getDate() {
            return realTime;
        }

        public List<ImageInfo> getPhotos() {
            return images;
        }

        /** The member who published the record. */
        public UserProfile getOperator() {
            return user;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        /**
         * Returns the same "category" value as getFeeType.
         */
        public int getCategory() {
            return category;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDes() {
            return des;
        }

        public int getExpenditurePurposes() {
            return expenditurePurposes;
        }

        public int getExpenditureType() {
            return expenditureType;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        /**
         * Taken as sent. This class derives none of the amounts from amount and the rates.
         */
        public double getOwnerAmount() {
            return ownerAmount;
        }

        public double getOwnerRate() {
            return ownerRate;
        }

        public double getPropertyAmount() {
            return propertyAmount;
        }

        public double getPropertyRate() {
            return propertyRate;
        }

        public String getRealTime() {
            return realTime;
        }

        public int getRecordType() {
            return recordType;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public String getTitle() {
            return title;
        }

        public UserProfile getUser() {
            return user;
        }
    }

    private PropertyRecord record;


    /**
     * Throws JSONException when info is not JSON object text.
     */
    public PropertyRecordResponse(String info) throws JSONException {

        JSONObject jsonObject = new JSONObject(info);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");
        // optJSONObject gives null when "record" is missing or not an object, which yields a
        // record whose strings are null and whose numbers are zero.
        record = new PropertyRecord(jsonObject.optJSONObject("record"));
    }

    public String getMsg() {
        return msg;
    }

    public PropertyRecord getRecord() {
        return record;
    }

    public String getRet() {
        return ret;
    }
}
