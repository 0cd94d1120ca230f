/*
 * Parses a repair list reply: each entry of the propertyRepairs array becomes a RepairItem, which
 * in turn builds its own UserProfile and RepairCharge from nested objects. Parsing runs top-down
 * in the constructors and nothing is fetched later. RepairCharge accepts null and stays empty,
 * while RepairItem builds user and charge only when its own object is present.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairListResponse {

    public static class RepairItem{

        /*
        id	int	自提报修id
        state	String	报修状态
        createTime	String	创建时间
        img	String	附加图片
        title	String	报修标题
        content	String	报修内容
        repairType	int	报修类型
        isPublic	boolean	是否公共区域
        categoryId	int	分类ID
 	    orderNumber	String	订单编号
 	    categoryName	String	分类名称
 	    charge	RepairCharge	RepairCharge对象
 	    user	UserBriefInfo
*/

        public static class RepairCharge{
            /*id	int	缴费条目id
            detail	String	详情
            totalFee	String	缴费金额
            state	int	状态
            */

            private int id,state;
            private String totalFee,detail;

            public RepairCharge(JSONObject j) {
                if(j!=null){
                    id=j.optInt("id");
                    detail=j.optString("detail");
                    totalFee=j.optString("totalFee");
                    state=j.optInt("state");
                    // chargeType falls back to 0 through optInt when absent; the type's name comes
                    // from the charge's "subjectName" key.
                    chargeType=j.optInt("chargeType");
                    chargeTypeName=j.optString("subjectName");
                }
            }

            /** 0 when the repair is free of charge; the fee's subject names its type. */
            private int chargeType;
            private String chargeTypeName;

            public int getChargeType() {
                return chargeType;
            }

            public String getChargeTypeName() {
                return chargeTypeName;
            }

            /**
             * getAmount and getTotalFee both return the same totalFee string exactly as the server
             * sent it.
             */
            public String getAmount() {
                return totalFee;
            }

            public String getDetail() {
                return detail;
            }

            public int getId() {
                return id;
            }

            public String getTotalFee() {
                return totalFee;
            }
        }

        private int id;
        /**
         * The repair's state is kept as text, while RepairCharge.state is an int; the two are read
         * from separate objects.
         */
        private String createTime,state;
        private UserProfile user;
        private String img,title,content;
        private int repairType;
        private boolean isPublic;
        private int categoryId;
        private String orderNumber,categoryName;
        private RepairCharge charge;

        public String getCategoryName() {
            return categoryName;
        }

        public RepairCharge getCharge() {
            return charge;
        }

        /**
         * A null entry leaves every field at its default, including user and charge, so getUser
         * and getCharge return null for such items; a present entry always gets both objects, even
         * when those keys are missing.
         */
        public RepairItem(JSONObject j) {
            if(j!=null){
                id=j.optInt("id");
                state=j.optString("state");
                createTime=j.optString("createTime");
                img=j.optString("img");
                title=j.optString("title");
                content=j.optString("content");
                repairType=j.optInt("repairType");
                isPublic=j.optBoolean("isPublic");
                categoryId=j.optInt("categoryId");
                orderNumber=j.optString("orderNumber");
                categoryName=j.optString("categoryName");
                user=new UserProfile(j.optJSONObject("user"));
                // Built from optJSONObject, so a repair with no charge object still gets a
                // RepairCharge with id 0, null strings and chargeType 0.
                charge=new RepairCharge(j.optJSONObject("charge"));
            }
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns createTime unchanged, as the server's string.
         */
        public String getCreateTimeOf() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public UserProfile getUser() {
            return user;
        }
    }

    private String ret,msg;

    private List<RepairItem> repairs=new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public List<RepairItem> getRepairs() {
        return repairs;
    }

    public String getRet() {
        return ret;
    }

    public RepairListResponse(String response) throws JSONException {
        JSONObject j=new JSONObject(response);
        ret=j.optString("ret");
        msg=j.optString("msg");
        // A missing propertyRepairs key leaves the list empty, so getRepairs never returns null.
        JSONArray array=j.optJSONArray("propertyRepairs");
        if(array!=null){
            int length=array.length();
            for(int i=0;i<length;++i){
                repairs.add(new RepairItem(array.optJSONObject(i)));
            }
        }
    }
}
