/*
 * Parses the detail of one mutual-help service. It reads the status, the message and the
 * "mutualHelpMessage" object, which MutualHelpDetail expands into scalar fields, the poster, an
 * image list, evaluations and the users who marked the service reliable. Many getters are second
 * names for the same fields, and the lists are returned directly, so a change made through one
 * getter shows through all its aliases. getCost is the only derived value: it formats price and
 * unit for display. setState and setStatus both overwrite the single state field.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MutualHelpResponse {
    public static class MutualHelpDetail {

        /**
         * One evaluation of the service, holding its text, an int reliable flag, its time and the
         * evaluating user. The UserProfile is built even when "fromUser" is missing.
         */
        public static class MutualHelpEvaluation {
            private String content;
            private String createTime;
            private UserProfile fromUser;
            private int reliable;

            public MutualHelpEvaluation(JSONObject json) {
                if (json != null) {
                    content = json.optString("content");
                    reliable = json.optInt("reliable");
                    createTime = json.optString("createTime");
                    fromUser = new UserProfile(json.optJSONObject("fromUser"));
                }
            }

            public String getContent() {
                return this.content;
            }

            public String getCreateTime() {
                return this.createTime;
            }

            public UserProfile getFromUser() {
                return this.fromUser;
            }
        }

        private String categoryDes;
        private int categoryId;
        private String content;
        private String cover;
        private String coverBigPath;
        private String coverBigPathAlt;
        private String createTime;
        private List<MutualHelpEvaluation> evaluations = new ArrayList<>();
        private int evaluationNum;
        private int id;
        private ArrayList<ImageInfo> images = new ArrayList<>();
        private int orderNum;
        private double price;
        private int reliability;
        private List<UserProfile> reliableUsers = new ArrayList<>();
        private String reward;
        private String state;
        private String title;
        private int totalOrderNum;
        private String unitDes;
        private int unitId;
        private UserProfile user;
        private String isFree;
        private String distance;

        /**
         * A null object, as when the reply has no "mutualHelpMessage", leaves all fields at their
         * defaults. Strings and user are null, numbers are 0, price is 0.0 and the three lists are
         * empty. getCost then returns "免费", because price is 0.
         */
        public MutualHelpDetail(JSONObject json) {
            if (json != null) {
                id = json.optInt("id");
                title = json.optString("title");
                categoryDes = json.optString("categoryDes");
                content = json.optString("content");
                state = json.optString("state");
                categoryId = json.optInt("categoryId");
                coverBigPath = json.optString("coverBigPath");
                coverBigPathAlt = json.optString("coverBigPath");
                unitId = json.optInt("unitId");
                unitDes = json.optString("unitDes");
                cover = json.optString("cover");
                createTime = json.optString("createTime");
                orderNum = json.optInt("orderNum");
                reliability = json.optInt("reliability");
                reward = json.optString("reward");
                // optDouble gives NaN when "price" is missing or not numeric. getCost treats NaN
                // as free.
                price = json.optDouble("price");
                totalOrderNum = json.optInt("totalOrderNum");
                user = new UserProfile(json.optJSONObject("user"));
                evaluationNum = json.optInt("evaluationNum");
                isFree = json.optString("isFree");
                distance = json.optString("distance");

                // Each of the three arrays is optional. A missing one leaves its list empty, and
                // the elements that are present keep the server's order.
                JSONArray imagesArray = json.optJSONArray("imgs");
                if (imagesArray != null) {
                    int length = imagesArray.length();
                    for (int i = 0; i < length; i++) {
                        ImageInfo image = new ImageInfo(imagesArray.optJSONObject(i));
                        images.add(image);
                    }
                }

                JSONArray evaluationsArray = json.optJSONArray("evaluations");
                if (evaluationsArray != null) {
                    int length = evaluationsArray.length();
                    for (int i = 0; i < length; i++) {
                        MutualHelpEvaluation evaluation = new MutualHelpEvaluation(evaluationsArray.optJSONObject(i));
                        evaluations.add(evaluation);
                    }
                }

                // These users feed both getReliableUsers and getLikers. getLikeCount is their
                // number, not the server's evaluationNum field.
                JSONArray reliableUsersArray = json.optJSONArray("reliableEvaluateUsers");
                if (reliableUsersArray != null) {
                    int length = reliableUsersArray.length();
                    for (int i = 0; i < length; i++) {
                        UserProfile user = new UserProfile(reliableUsersArray.optJSONObject(i));
                        reliableUsers.add(user);
                    }
                }
            }
        }

        public String getCategoryDes() {
            return this.categoryDes;
        }

        public int getCategoryId() {
            return this.categoryId;
        }

        public String getContent() {
            return this.content;
        }

        public String getCover() {
            return this.cover;
        }

        public String getCoverBigPath() {
            return this.coverBigPath;
        }

        public String getCoverBigPathAlt() {
            return this.coverBigPathAlt;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public int getEvaluationNum() {
            return this.evaluationNum;
        }

        public List<MutualHelpEvaluation> getEvaluations() {
            return this.evaluations;
        }

        public int getId() {
            return this.id;
        }

        public ArrayList<ImageInfo> getImages() {
            return this.images;
        }

        public int getOrderNum() {
            return this.orderNum;
        }

        public double getPrice() {
            return this.price;
        }

        public int getReliability() {
            return this.reliability;
        }

        public List<UserProfile> getReliableUsers() {
            return this.reliableUsers;
        }

        public String getReward() {
            return this.reward;
        }

        public String getState() {
            return this.state;
        }

        public String getTitle() {
            return this.title;
        }

        public int getTotalOrderNum() {
            return this.totalOrderNum;
        }

        public String getUnitDes() {
            return this.unitDes;
        }

        public int getUnitId() {
            return this.unitId;
        }

        public UserProfile getUser() {
            return this.user;
        }

        /**
         * The only field with a setter, so state can change after parsing.
         */
        // The names the detail, edit and booking screens read these values by.
        public String getCoverBigImg() {
            return this.coverBigPath;
        }

        public String getCoverSmallImg() {
            return this.cover;
        }

        public String getCoverImg() {
            return this.cover;
        }

        public String getCoverUrl() {
            return this.coverBigPath;
        }

        public int getCatId() {
            return this.categoryId;
        }

        public ArrayList<ImageInfo> getImgs() {
            return this.images;
        }

        public UserProfile getPublisher() {
            return this.user;
        }

        public UserProfile getContact() {
            return this.user;
        }

        public String getPublishTime() {
            return this.createTime;
        }

        public int getBookingCount() {
            return this.orderNum;
        }

        public List<UserProfile> getLikers() {
            return this.reliableUsers;
        }

        /**
         * Counts the parsed reliable users, so it is 0 whenever "reliableEvaluateUsers" is absent,
         * whatever else the reply says.
         */
        public int getLikeCount() {
            return this.reliableUsers.size();
        }

        public String getDistance() {
            return this.distance;
        }

        /** "免费" for a free service ("isFree" "0" or no price), else the price per unit. */
        public String getCost() {
            // The NaN test must run before the BigDecimal step, because new BigDecimal(NaN) throws
            // NumberFormatException. A price of exactly 0 also shows as free whatever isFree
            // holds.
            if ("0".equals(isFree) || Double.isNaN(price) || price == 0) {
                return "免费";
            }
            // Rounds to two places, half up, and appends "/unit" only when unitDes is non-empty.
            // For example, price 12.5 with unitDes "次" gives "12.50元/次", and 8 with an empty unit
            // gives "8.00元". The BigDecimal takes the exact binary value of the double before
            // rounding.
            return new java.math.BigDecimal(price).setScale(2, java.math.BigDecimal.ROUND_HALF_UP) + "元" + (unitDes == null || unitDes.isEmpty() ? "" : "/" + unitDes);
        }

        public String getCosts() {
            return getCost();
        }

        public String getStatus() {
            return this.state;
        }

        /**
         * Writes the same field as setState, so calling either one changes what both getState and
         * getStatus return.
         */
        public void setStatus(String state) {
            this.state = state;
        }

        public List<MutualHelpEvaluation> getDetailItems() {
            return this.evaluations;
        }

        public UserProfile getUserSchema() {
            return this.user;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    private String message;
    private MutualHelpDetail mutualHelp;
    private String status;

    /**
     * Throws JSONException only for unparseable text. A missing detail object still yields a
     * non-null MutualHelpDetail filled with defaults.
     */
    public MutualHelpResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        mutualHelp = new MutualHelpDetail(json.optJSONObject("mutualHelpMessage"));
    }

    public String getMessage() {
        return this.message;
    }

    public MutualHelpDetail getMutualHelp() {
        return this.mutualHelp;
    }

    /** The service again, as the chat item of the detail screen reads it. */
    public MutualHelpDetail getBusinessSchema() {
        return this.mutualHelp;
    }


    public String getStatus() {
        return this.status;
    }
}
