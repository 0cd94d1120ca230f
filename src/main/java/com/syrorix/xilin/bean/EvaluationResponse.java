/*
 * Parses an evaluation reply into nested Serializable objects. The response holds one
 * EvaluationData, which holds a property name, an evaluated flag and a list of EvaluationItem
 * entries, each with an id, name, score and two image strings. All parsing runs top-down in the
 * constructors. The nested constructors accept null and then leave their fields at defaults.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * evaluation的评价
 */
public class EvaluationResponse implements Serializable {
    private String ret,msg;
    public static class EvaluationData implements Serializable {


        public static class EvaluationItem implements Serializable {
            private int id;
            private float score;
            private String name,greyImg,lightImg;

            public EvaluationItem(JSONObject j) {
                if(j!=null){
                    id=j.optInt("id");
                    name=j.optString("name");
                    // optDouble gives NaN for a missing or unreadable score and the cast keeps it,
                    // so such an item reports Float.NaN rather than 0.
                    score= (float) j.optDouble("score");
                    greyImg=j.optString("greyImg");
                    lightImg=j.optString("lightImg");
                }
            }

            /**
             * setScore is the only mutator in the whole tree; everything else is fixed once
             * parsing ends.
             */
            public void setScore(float score) {
                this.score = score;
            }

            public int getId() {
                return id;
            }

            public String getLightImg() {
                return lightImg;
            }

            public String getName() {
                return name;
            }

            public float getScore() {
                return score;
            }

            public String getGreyImg() {
                return greyImg;
            }
        }

        private String propertyName;
        private boolean evaluated;
        private List<EvaluationItem> evaluates=new ArrayList<>();

        public EvaluationData(JSONObject j) {
            if(j!=null){
                propertyName=j.optString("propertyName");
                evaluated=j.optBoolean("evaluated");
                JSONArray array=j.optJSONArray("evaluates");
                if(array!=null){
                    int length=array.length();
                    for(int i=0;i<length;++i){
                        evaluates.add(new EvaluationItem(array.optJSONObject(i)));
                    }
                }
            }
        }

        public List<EvaluationItem> getEvaluates() {
            return evaluates;
        }

        public boolean isEvaluated() {
            return evaluated;
        }
    }

    public EvaluationResponse(String response) throws JSONException {
        JSONObject j=new JSONObject(response);
        ret=j.optString("ret");
        msg=j.optString("msg");
        // EvaluationData is built even when "data" is absent, so getData never returns null; in
        // that case it holds an empty list and evaluated is false.
        data=new EvaluationData(j.optJSONObject("data"));
    }

    public EvaluationData getData() {
        return data;
    }

    private EvaluationData data;


    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }
}
