/*
 * Parses a message list reply, turning each entry of messageList into a
 * PoliceListResponse.PostItem, or builds an empty instance that a caller fills through
 * setMessageList.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表解析
 */
public class MessageListResponse {
    private String ret,msg;
    private List<PoliceListResponse.PostItem> messageList=new ArrayList<>();

    /**
     * Leaves ret and msg null and the list empty until setMessageList replaces it.
     */
    public MessageListResponse() {
    }

    public List<PoliceListResponse.PostItem> getMessageList() {
        return messageList;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    /**
     * Stores the given list object itself, so later changes the caller makes to it show through
     * getMessageList.
     */
    public void setMessageList(List<PoliceListResponse.PostItem> messageList) {
        this.messageList = messageList;
    }

    public MessageListResponse(String response) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");

        JSONArray array=jsonObject.optJSONArray("messageList");
        if(array!=null){
            int length=array.length();
            for(int i=0;i<length;++i){
                messageList.add(new PoliceListResponse.PostItem(array.optJSONObject(i)));
            }
        }
    }

}
