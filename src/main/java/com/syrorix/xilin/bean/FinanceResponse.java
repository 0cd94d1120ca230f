/*
 * Parses a finance JSON reply into a result code, a message, a balance overview, quarter
 * statistics and a list of years. The constructor reads the top-level object once and hands the
 * nested "overview" and "quarterStatistics" objects to the nested classes. QuarterStatistics in
 * turn builds one QuarterDetail per "detail" entry. Every field is set during construction and
 * only read afterwards through getters.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinanceResponse {
    private String result;
    private String message;
    private BalanceOverview overview;
    private QuarterStatistics quarterStatistics;
    private List<Integer> years = new ArrayList<>();

    /**
     * Throws JSONException only when the text is not a JSON object; a missing "ret" or "msg"
     * becomes an empty string.
     */
    public FinanceResponse(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        result = jsonObject.optString("ret");
        message = jsonObject.optString("msg");
        // The nested objects may be null here, and both constructors then leave every number at
        // 0.0, so getOverview and getQuarterStatistics never return null.
        overview = new BalanceOverview(jsonObject.optJSONObject("overview"));
        quarterStatistics = new QuarterStatistics(jsonObject.optJSONObject("quarterStatistics"));

        JSONArray yearsArray = jsonObject.optJSONArray("years");
        if (yearsArray != null) {
            int count = yearsArray.length();
            for (int i = 0; i < count; i++) {
                // Array elements that are not numbers become 0, and the list stays empty when
                // "years" is absent.
                years.add(yearsArray.optInt(i));
            }
        }
    }

    public BalanceOverview getOverview() {
        return overview;
    }

    public QuarterStatistics getQuarterStatistics() {
        return quarterStatistics;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public List<Integer> getYears() {
        return years;
    }

    public static class BalanceOverview {
        private double totalBalance;
        private double ownerBalance;
        private double propertyBalance;
        private double income;
        private double expense;

        public BalanceOverview(JSONObject jsonObject) {
            if (jsonObject != null) {
                // Without a fallback, optDouble yields NaN for a missing key, whereas income and
                // expense below fall back to 0. So an object lacking "totalBalance" gives NaN, but
                // no object at all gives 0.0.
                totalBalance = jsonObject.optDouble("totalBalance");
                ownerBalance = jsonObject.optDouble("ownerBalance");
                propertyBalance = jsonObject.optDouble("propertyBalance");
                income = jsonObject.optDouble("income", 0);
                expense = jsonObject.optDouble("expense", 0);
            }
        }

        public double getOwnerBalance() {
            return ownerBalance;
        }

        public double getPropertyBalance() {
            return propertyBalance;
        }

        public double getTotalBalance() {
            return totalBalance;
        }

        /**
         * Returns the same value as getTotalBalance.
         */
        public double getTotal() {
            return totalBalance;
        }

        /** All income recorded so far. */
        public double getIncome() {
            return income;
        }

        /** All spending recorded so far. */
        public double getExpense() {
            return expense;
        }
    }

    public static class QuarterStatistics {
        private double balance;
        private List<QuarterDetail> details = new ArrayList<>();

        public QuarterStatistics(JSONObject jsonObject) {
            if (jsonObject != null) {
                // An absent "balance" gives NaN, as in BalanceOverview.
                balance = jsonObject.optDouble("balance");
                JSONArray jsonArray = jsonObject.optJSONArray("detail");
                if (jsonArray != null) {
                    int count = jsonArray.length();
                    for (int i = 0; i < count; i++) {
                        // A non-object element reaches QuarterDetail as null, leaving dateRange
                        // null and revenue 0.0, while a present object lacking "dateRange" yields
                        // an empty string.
                        details.add(new QuarterDetail(jsonArray.optJSONObject(i)));
                    }
                }
            }
        }

        public double getBalance() {
            return balance;
        }

        public List<QuarterDetail> getDetails() {
            return details;
        }

        public static class QuarterDetail {
            private String dateRange;
            private double revenue;

            public QuarterDetail(JSONObject jsonObject) {
                if (jsonObject != null) {
                    dateRange = jsonObject.optString("dateRange");
                    revenue = jsonObject.optDouble("revenue");
                }
            }

            public String getDateRange() {
                return dateRange;
            }

            public double getRevenue() {
                return revenue;
            }
        }
    }
}
