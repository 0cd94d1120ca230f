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

    public ChoubeiFlow(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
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

    /**
     * One step of setting up a committee: {id,name,state,notices[]}.
     */
    public static class ChoubeiFlowStep implements Serializable {
        private int id;
        private String name;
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
            state = json.optInt("state");
            array = json.optJSONArray("notices");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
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
        }
    }
}
