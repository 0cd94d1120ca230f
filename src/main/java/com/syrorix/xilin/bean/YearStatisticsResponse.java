/*
 * Parses a JSON reply whose "yearStatistics" value is an array of arrays into a result code, a
 * message and a nested list of QuarterStatistic objects. The outer list keeps one inner list per
 * outer element, and both levels keep array order. Fields are set only in the constructors.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YearStatisticsResponse {
    private String result;
    private String message;
    /**
     * Indexed as yearlyStatistics.get(i).get(j) for element j of inner array i.
     */
    private List<List<QuarterStatistic>> yearlyStatistics = new ArrayList<>();

    public YearStatisticsResponse(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        result = jsonObject.optString("ret");
        message = jsonObject.optString("msg");
        JSONArray jsonArray = jsonObject.optJSONArray("yearStatistics");
        if (jsonArray != null) {
            int count = jsonArray.length();
            for (int i = 0; i < count; i++) {
                // Each outer element must itself be an array: optJSONArray returns null otherwise,
                // and length() is then called on that result.
                JSONArray array1 = jsonArray.optJSONArray(i);
                int count1 = array1.length();
                List<QuarterStatistic> list1 = new ArrayList<>();
                for (int j = 0; j < count1; j++) {
                    // Non-object inner elements become QuarterStatistic instances with a null
                    // title and zero numbers.
                    list1.add(new QuarterStatistic(array1.optJSONObject(j)));
                }
                yearlyStatistics.add(list1);
            }

        }
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public List<List<QuarterStatistic>> getYearlyStatistics() {
        return yearlyStatistics;
    }

    public static class QuarterStatistic {
        private double balance;
        private double payment;
        private double revenue;
        private double taxAmount;
        private String title;
        private int quarter;

        public QuarterStatistic(JSONObject jsonObject) {
            if (jsonObject != null) {
                title = jsonObject.optString("title");
                // Missing numeric keys give NaN for the four doubles but 0 for quarter, since
                // optInt falls back to 0.
                balance = jsonObject.optDouble("balance");
                revenue = jsonObject.optDouble("revenue");
                payment = jsonObject.optDouble("payment");
                taxAmount = jsonObject.optDouble("taxAmount");
                quarter = jsonObject.optInt("quarter");
            }
        }

        public double getBalance() {
            return balance;
        }

        public double getPayment() {
            return payment;
        }

        public int getQuarter() {
            return quarter;
        }

        public double getRevenue() {
            return revenue;
        }

        public double getTaxAmount() {
            return taxAmount;
        }

        public String getTitle() {
            return title;
        }
    }
}
