/*
 * Parses a message-statistics reply into "ret", "msg" and the "messageStatistics" array. Each
 * element becomes a MessageItem built with isInit false, so every item carries the reply's unread
 * count and latest message.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageStatisticsResponse {
    public MessageStatisticsResponse(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");

        JSONArray messageStatistics = jsonObject.optJSONArray("messageStatistics");
        if(messageStatistics!=null){
            for(int i = 0,size = messageStatistics.length();i<size;++i){
                statistics.add(new MessageItem(messageStatistics.optJSONObject(i),false));
            }
        }

    }

    private String ret,msg;
    /**
     * Initialized before the constructor body runs, even though it is declared below it, so the
     * constructor can add to it.
     */
    private List<MessageItem> statistics = new ArrayList<>();

    public List<MessageItem> getStatistics() {
        return statistics;
    }

    public String getRet() {
        return ret;
    }
}
