/*
 * Parses a bank-card list response string into ret, msg and a list of BankCard objects, all in the
 * constructor. JSONException is thrown only when the whole string is not a JSON object. A missing
 * key falls back to org.json defaults: an empty string for ret or msg, and an empty card list when
 * "cards" is absent or not an array.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's bank cards: {"ret","msg","cards":[…]}.
 */
public class BankCardData {
    private String ret, msg;
    private List<BankCard> cardList = new ArrayList<>();

    public BankCardData(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("cards");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and
                // BankCard(null) then keeps every field at its default. Such an entry still adds a
                // blank card (id 0, null strings) instead of being skipped.
                cardList.add(new BankCard(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<BankCard> getCardList() {
        return cardList;
    }

    /**
     * A bank card: {id,cardNumber,bankName,name,phoneNumber}.
     */
    public static class BankCard implements Serializable {
        private int id;
        private String cardNumber;
        private String bankName;
        private String name;
        private String phoneNumber;
        /**
         * Never read from JSON. This is selection state that starts false and changes only through
         * setSelected.
         */
        private boolean selected;

        /**
         * Leaves every field at its default: id 0, null strings, not selected.
         */
        public BankCard() {
        }

        public BankCard(JSONObject json) {
            if (json == null) {
                return;
            }
            // optInt gives 0 when "id" is missing or not numeric, and optString gives an empty
            // string for a missing key.
            id = json.optInt("id");
            cardNumber = json.optString("cardNumber");
            bankName = json.optString("bankName");
            name = json.optString("name");
            phoneNumber = json.optString("phoneNumber");
        }

        public int getId() {
            return id;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
