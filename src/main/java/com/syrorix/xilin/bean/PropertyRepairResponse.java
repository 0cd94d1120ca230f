/*
 * Parses a reply that describes one repair order into "ret", "msg" and a nested "propertyRepair"
 * object. When that object is present, PropertyRepair reads its text fields and builds its user,
 * charge and deal info, even for missing keys. It then reads the images and the comment list.
 * Several values are exposed twice, under different getter names that return the same field.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyRepairResponse {
    private String ret;
    private String msg;
    private PropertyRepair propertyRepair;


    public PropertyRepairResponse(String info) throws JSONException {
        JSONObject jsonObject = new JSONObject(info);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");
        // Always constructs the order, even when the key is absent, so getPropertyRepair never
        // returns null. In that case its fields are null or zero and its deal info is the empty
        // one.
        propertyRepair = new PropertyRepair(jsonObject.optJSONObject("propertyRepair"));
    }

    public String getMsg() {
        return msg;
    }

    public PropertyRepair getPropertyRepair() {
        return propertyRepair;
    }

    public String getRet() {
        return ret;
    }

    public static class PropertyRepair {
        private String title;
        private int state;
        private String content;
        private String createTime;
        private int replyNum;
        private int id;
        private String categoryName;
        private String orderNumber;
        private UserProfile user;

        /**
         * The fee attached to the order, read from "charge".
         */
        public static class Charge {
            private int id;
            private String detail;
            /**
             * The fee is kept as the string the reply sends, not parsed into a number.
             */
            private String totalFee;
            private int state;
            private String subjectName;

            /**
             * A null object leaves all fields null or 0.
             */
            public Charge(JSONObject jsonObject) {
                if (jsonObject != null) {
                    id = jsonObject.optInt("id");
                    detail = jsonObject.optString("detail");
                    totalFee = jsonObject.optString("totalFee");
                    state = jsonObject.optInt("state");
                    subjectName = jsonObject.optString("subjectName");
                }
            }

            public String getDetail() {
                return detail;
            }

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getTotalFee() {
                return totalFee;
            }
        }

        private Charge charge;
        private List<ImageInfo> images = new ArrayList<>();
        /**
         * Each element becomes a comment object in array order. getReplies and getComments return
         * this same list.
         */
        private List<ForumData.KnowledgeData.Comment> replies = new ArrayList<>();

        /**
         * A null object leaves every field at its default: strings null, numbers 0, user and
         * charge null, and dealInfo the empty one from its initializer. For a present object the
         * scalar fields are read first, then the nested objects, then the "imgs" and "replies"
         * arrays.
         */
        public PropertyRepair(JSONObject jsonObject) {
            if (jsonObject != null) {
                title = jsonObject.optString("title");
                state = jsonObject.optInt("state");
                content = jsonObject.optString("content");
                createTime = jsonObject.optString("createTime");
                replyNum = jsonObject.optInt("replyNum");
                id = jsonObject.optInt("id");
                categoryName = jsonObject.optString("categoryName");
                orderNumber = jsonObject.optString("orderNumber");
                address = jsonObject.optString("address");
                // The display text comes from "stateName", while the numeric state comes from
                // "state".
                statusText = jsonObject.optString("stateName");
                dealInfo = new DealInfo(jsonObject.optJSONObject("dealInfo"));
                user = new UserProfile(jsonObject.optJSONObject("user"));
                charge = new Charge(jsonObject.optJSONObject("charge"));
                JSONArray jsonArray = jsonObject.optJSONArray("imgs");

                if (jsonArray != null) {
                    for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                        images.add(new ImageInfo(jsonArray.optJSONObject(i)));
                    }
                }

                jsonArray = jsonObject.optJSONArray("replies");

                if (jsonArray != null) {
                    for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                        replies.add(new ForumData.KnowledgeData.Comment(jsonArray.optJSONObject(i)));
                    }
                }
            }
        }

        public String getCategoryName() {
            return categoryName;
        }

        public Charge getCharge() {
            return charge;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public List<ForumData.KnowledgeData.Comment> getReplies() {
            return replies;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public UserProfile getUser() {
            return user;
        }

        /**
         * How property management handles the order: who deals with it, in which state, its type
         * and priority. Built from "dealInfo"; a missing key gives zeros and null names.
         */
        public static class DealInfo {
            private int dealerId;
            private int dealState;
            private String typeName;
            private String priorityName;

            public DealInfo(JSONObject jsonObject) {
                if (jsonObject != null) {
                    dealerId = jsonObject.optInt("dealerId");
                    dealState = jsonObject.optInt("dealState");
                    typeName = jsonObject.optString("typeName");
                    priorityName = jsonObject.optString("priorityName");
                }
            }

            public int getDealerId() {
                return dealerId;
            }

            public int getDealState() {
                return dealState;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getPriorityName() {
                return priorityName;
            }
        }

        private String address;
        private String statusText;
        /**
         * Field initializers run before the constructor body even though these lines come after
         * it. So dealInfo starts as an empty DealInfo, and only a present order object replaces
         * it.
         */
        private DealInfo dealInfo = new DealInfo(null);

        /** The comments on the order, each with its replies (the "replies" key). */
        public List<ForumData.KnowledgeData.Comment> getComments() {
            return replies;
        }

        /**
         * Same as getState. getOrderNo and getPublisher likewise return orderNumber and user.
         */
        public int getStatus() {
            return state;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getOrderNo() {
            return orderNumber;
        }

        public String getAddress() {
            return address;
        }

        public UserProfile getPublisher() {
            return user;
        }

        public DealInfo getDealInfo() {
            return dealInfo;
        }
    }
}
