package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of one of the user's help requests: {"ret","msg","seekHelpMessage":{…}}.
 */
public class SeekHelpDetailBean {
    private String ret, msg;
    private SeekHelpDetail data;

    public SeekHelpDetailBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        data = new SeekHelpDetail(json.optJSONObject("seekHelpMessage"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public SeekHelpDetail getData() {
        return data;
    }

    /**
     * One of the user's help requests with the answers it got: {id,title,content,type,state,reward,serviceTime,createTime,imgs[],user,responses[]}.
     */
    public static class SeekHelpDetail implements Serializable {
        private int id;
        private String title;
        private String content;
        private String type;
        private String state;
        private String reward;
        private String serviceTime;
        private String createTime;
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;
        private List<ResponseUserBean> responses = new ArrayList<>();

        public SeekHelpDetail() {
        }

        public SeekHelpDetail(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            content = json.optString("content");
            type = json.optString("type");
            state = json.optString("state");
            reward = json.optString("reward");
            serviceTime = json.optString("serviceTime");
            createTime = json.optString("createTime");
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            user = new UserProfile(json.optJSONObject("user"));
            array = json.optJSONArray("responses");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    responses.add(new ResponseUserBean(array.optJSONObject(i)));
                }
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

        public String getType() {
            return type;
        }

        public String getState() {
            return state;
        }

        public String getReward() {
            return reward;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public UserProfile getUser() {
            return user;
        }

        public List<ResponseUserBean> getResponses() {
            return responses;
        }

        /**
         * One answer to a help request: {id,remarks,reward,address,createTime,state,user}.
         */
        public static class ResponseUserBean implements Serializable {
            private int id;
            private String content;
            private String reward;
            private String address;
            private String responseTime;
            private String state;
            private UserProfile user;

            public ResponseUserBean() {
            }

            public ResponseUserBean(JSONObject json) {
                if (json == null) {
                    return;
                }
                id = json.optInt("id");
                content = json.optString("remarks");
                reward = json.optString("reward");
                address = json.optString("address");
                responseTime = json.optString("createTime");
                state = json.optString("state");
                user = new UserProfile(json.optJSONObject("user"));
            }

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getReward() {
                return reward;
            }

            public String getAddress() {
                return address;
            }

            public String getResponseTime() {
                return responseTime;
            }

            public String getState() {
                return state;
            }

            public UserProfile getUser() {
                return user;
            }
        }
    }
}
