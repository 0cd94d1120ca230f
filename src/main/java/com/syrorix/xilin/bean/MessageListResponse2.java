/*
 * Parses a JSON reply listing information messages into a result code, a message and one
 * InformationMessage per element of the "messages" array, in array order. Each InformationMessage
 * copies scalar fields from its object and wraps the "operator" and "targetUser" objects in
 * UserProfile instances. All state is filled in by the constructors, and the getters only read it.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListResponse2 {
    String result;
    String message;
    /**
     * Package-private, so code in this package can reach it without the getter.
     */
    List<InformationMessage> messages = new ArrayList<>();

    /**
     * Throws JSONException when the text is not a JSON object; a missing "ret" or "msg" becomes an
     * empty string, and a missing "messages" array leaves the list empty.
     */
    public MessageListResponse2(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        result = jsonObject.optString("ret");
        message = jsonObject.optString("msg");
        JSONArray jsonArray = jsonObject.optJSONArray("messages");
        if (jsonArray != null) {
            int count = jsonArray.length();
            for (int i = 0; i < count; i++) {
                // Each element must be a JSON object: a non-object element arrives as null, and
                // the InformationMessage constructor dereferences it without a null check.
                messages.add(new InformationMessage(jsonArray.optJSONObject(i)));
            }
        }
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public List<InformationMessage> getMessages() {
        return messages;
    }

    public static class InformationMessage {
        private String content;
        private int id;
        private int informationId;
        private String informationImg;
        private String informationTitle;
        private int informationType;
        private String operateTime;
        private UserProfile operator;
        private int sourceId;
        private int sourceType;
        private UserProfile targetUser;
        private int type;

        /**
         * Missing keys fall back to optInt's 0 and optString's empty string.
         */
        public InformationMessage(JSONObject jsonObject) {
            informationType = jsonObject.optInt("informationType");
            content = jsonObject.optString("content");
            id = jsonObject.optInt("id");
            informationImg = jsonObject.optString("informationImg");
            informationTitle = jsonObject.optString("informationTitle");
            // The UserProfile is built even when "operator" is absent, in which case it receives
            // null; the same holds for "targetUser".
            operator = new UserProfile(jsonObject.optJSONObject("operator"));
            sourceId = jsonObject.optInt("sourceId");
            operateTime = jsonObject.optString("operateTime");
            informationId = jsonObject.optInt("informationId");
            type = jsonObject.optInt("type");
            targetUser = new UserProfile(jsonObject.optJSONObject("targetUser"));
            sourceType = jsonObject.optInt("sourceType");
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getInformationId() {
            return informationId;
        }

        public String getInformationImg() {
            return informationImg;
        }

        public String getInformationTitle() {
            return informationTitle;
        }

        public int getInformationType() {
            return informationType;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public UserProfile getOperator() {
            return operator;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public UserProfile getTargetUser() {
            return targetUser;
        }

        public int getType() {
            return type;
        }
    }
}
