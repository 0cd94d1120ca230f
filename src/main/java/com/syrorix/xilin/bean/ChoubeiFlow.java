/*
 * Parses the committee preparation reply into the sponsor application and an ordered list of
 * steps, each step holding its notices. The response constructor reads ret and msg, always builds
 * a Sponsor from "detail" even when that key is absent, and then builds one ChoubeiFlowStep per
 * element of "steps", which in turn builds one NoticeItem per element of "notices". Several
 * getters return the same field under a second name (getDetail and getData, getNotices and
 * getItems, getName and getTitle, getState and getStatus) so screens can read it by either name.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Steps of setting up the owners' committee: {"ret","msg","steps":[…]}.
 */
public class ChoubeiFlow {
    private String ret, msg;
    private List<ChoubeiFlowStep> steps = new ArrayList<>();
    /**
     * Never null after parsing, since the Sponsor constructor accepts a null object and keeps its
     * defaults.
     */
    private Sponsor detail;

    public ChoubeiFlow(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // optJSONObject gives null when "detail" is missing or not an object; Sponsor then keeps
        // userId 0, content null and the empty default profile.
        detail = new Sponsor(json.optJSONObject("detail"));
        JSONArray array;
        array = json.optJSONArray("steps");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                steps.add(new ChoubeiFlowStep(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<ChoubeiFlowStep> getSteps() {
        return steps;
    }

    /** The preparation application and its sponsor ("detail"). */
    public Sponsor getDetail() {
        return detail;
    }

    public Sponsor getData() {
        return detail;
    }

    /**
     * The application that started the preparation: {userId,content,user{...}}.
     */
    public static class Sponsor implements Serializable {
        private int userId;
        private String content;
        /**
         * Starts as an empty profile so getAvatar and getUserName have an object to call when no
         * JSON object was given.
         */
        private UserProfile user = new UserProfile();

        public Sponsor(JSONObject json) {
            if (json == null) {
                return;
            }
            userId = json.optInt("userId");
            content = json.optString("content");
            // Replaces the default profile whenever the sponsor object exists, passing whatever
            // optJSONObject returns for "user", which may be null.
            user = new UserProfile(json.optJSONObject("user"));
        }

        public int getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return user.getAvatar();
        }

        public String getUserName() {
            return user.getName();
        }
    }

    /**
     * One step of setting up a committee: {id,name,state,notices[]}.
     */
    public static class ChoubeiFlowStep implements Serializable {
        private int id;
        private String name;
        /**
         * Empty when the step has no "description" key, because optString never returns null for a
         * missing key.
         */
        private String description;
        /**
         * Holds the raw "state" number that both getState and getStatus return.
         */
        private int state;
        private List<NoticeItem> notices = new ArrayList<>();

        public ChoubeiFlowStep() {
        }

        public ChoubeiFlowStep(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            name = json.optString("name");
            description = json.optString("description");
            // Kept as the raw number; setState lets callers change it locally without parsing the
            // reply again.
            state = json.optInt("state");
            array = json.optJSONArray("notices");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // A non-object element still adds a NoticeItem, left with id 0 and null
                    // strings by its early return.
                    notices.add(new NoticeItem(array.optJSONObject(i)));
                }
            }
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<NoticeItem> getNotices() {
            return notices;
        }

        /** The step's notices and votes, under the name the step screen reads them by. */
        public List<NoticeItem> getItems() {
            return notices;
        }

        public String getTitle() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /** 1 open, 2 completed (or skipped). */
        public int getStatus() {
            return state;
        }

        /**
         * A notice attached to a step: {id,type,title,createTime,img}.
         */
        public static class NoticeItem implements Serializable {
            private int id;
            private int type;
            private String title;
            private String date;
            private String imageUrl;

            public NoticeItem() {
            }

            public NoticeItem(JSONObject json) {
                if (json == null) {
                    return;
                }
                id = json.optInt("id");
                type = json.optInt("type");
                title = json.optString("title");
                // Kept as the server's createTime text; nothing here parses or formats it.
                date = json.optString("createTime");
                imageUrl = json.optString("img");
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            /**
             * Same effect as setImageUrl, under the name of the JSON key "img".
             */
            public void setImg(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
