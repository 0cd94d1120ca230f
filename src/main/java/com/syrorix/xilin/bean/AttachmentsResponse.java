/*
 * Parses a JSON reply into its "ret" and "msg" strings and a list of post attachments, reusing the
 * attachment type from the post detail reply. The constructor does all the work once, and the
 * getters hand back what it stored.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttachmentsResponse {
    private String ret;
    private String msg;
    List<PostDetailResponse.PostAttachment> attachments=new ArrayList<>();

    public AttachmentsResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // A missing or non-array "attachments" value leaves the list empty rather than null. Each
        // element is read through optJSONObject, so a non-object entry reaches the attachment
        // constructor as null.
        JSONArray attachments=jsonObject.optJSONArray("attachments");
        if(attachments!=null){
            for(int i=0;i<attachments.length();i++){
                this.attachments.add(new PostDetailResponse.PostAttachment(attachments.optJSONObject(i)));
            }
        }
    }

    public List<PostDetailResponse.PostAttachment> getAttachments() {
        return attachments;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

}
