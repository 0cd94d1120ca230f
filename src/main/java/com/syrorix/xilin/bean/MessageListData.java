/*
 * Parses a help-request list response into status strings and QiuzhuListItem rows built from
 * "seekHelpMessages". Each item reads its scalar fields leniently, collects images from "imgs" and
 * always builds a UserProfile for the poster. It keeps an accepted response only when
 * "serviceResponse" is present with a non-zero id. The two-argument constructor parses exactly as
 * the one-argument one does, and getCode and getRet return the same value.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Help requests of the community (also the recommended ones): {"ret","msg","seekHelpMessages":[…]}.
 */
public class MessageListData {
    private String ret, msg;
    private List<QiuzhuListItem> list = new ArrayList<>();

    public MessageListData(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        // An absent array means an empty list. Elements that are not objects still add an item
        // whose fields stay at their defaults.
        array = json.optJSONArray("seekHelpMessages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new QiuzhuListItem(array.optJSONObject(i)));
            }
        }
    }

    /** The recommended help requests ("recommend") come in the same shape. */
    public MessageListData(String response, String kind) throws JSONException {
        // kind is never read, so the recommended and ordinary lists produce identical objects from
        // the same response text.
        this(response);
    }

    public String getCode() {
        return ret;
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<QiuzhuListItem> getList() {
        return list;
    }

    /**
     * One help request in the list: {id,title,content,isFree,reward,serviceTime,timeLimit,state,createTime,orderNum,replyNum,imgs[],user}.
     */
    public static class QiuzhuListItem implements Serializable {
        private int id;
        private String title;
        private String content;
        /**
         * Kept as the raw string from "isFree". getAward and getFeeType return this value, not
         * reward.
         */
        private String isFree;
        private String reward;
        private String serviceTime;
        private String timeLimit;
        private String state;
        private String createTime;
        private int orderNum;
        private int replyNum;
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;
        /**
         * Read from "responseNum", separately from replyNum; getResponseCount returns it.
         */
        private int responseNum;
        private SeekHelpDetailBean.SeekHelpDetail.AcceptedUser response;

        // The names the help lists read these values by.
        public String getAward() {
            return isFree;
        }

        public String getFeeType() {
            return isFree;
        }

        public String getTimeType() {
            // Returns timeLimit; serviceTime is a separate field with its own getter.
            return timeLimit;
        }

        public int getResponseCount() {
            return responseNum;
        }

        /** The accepted response, or null while none is accepted. */
        public SeekHelpDetailBean.SeekHelpDetail.AcceptedUser getResponse() {
            return response;
        }

        public QiuzhuListItem() {
        }

        public QiuzhuListItem(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            content = json.optString("content");
            isFree = json.optString("isFree");
            reward = json.optString("reward");
            serviceTime = json.optString("serviceTime");
            timeLimit = json.optString("timeLimit");
            state = json.optString("state");
            createTime = json.optString("createTime");
            orderNum = json.optInt("orderNum");
            replyNum = json.optInt("replyNum");
            // A missing "imgs" array leaves images empty, not null.
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            // Built even when "user" is absent, with null passed in, so user is non-null for any
            // item parsed from an object.
            user = new UserProfile(json.optJSONObject("user"));
            responseNum = json.optInt("responseNum");
            // optJSONObject yields null when the key is missing or is not an object, and both
            // cases leave response null.
            JSONObject accepted = json.optJSONObject("serviceResponse");
            // An object whose id reads 0, such as an empty {}, counts as no accepted response. So
            // {"serviceResponse":{}} leaves response null, while {"serviceResponse":{"id":5}} sets
            // it.
            if (accepted != null && accepted.optInt("id") != 0) {
                response = new SeekHelpDetailBean.SeekHelpDetail.AcceptedUser(accepted);
            }
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getReward() {
            return reward;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public String getState() {
            return state;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public UserProfile getUser() {
            return user;
        }
    }
}
