/*
 * Login request body. Gson writes uid under its own name, pwd under the key passwd, and clientType
 * under clientType. Renaming the pwd field leaves the JSON unchanged, but changing its annotation
 * does not.
 */
package cn.com.syrorix.rtmp.publisher.net;

import com.google.gson.annotations.SerializedName;

public class PublisherLoginReq {
    private String uid;
    @SerializedName("passwd")
    private String pwd;
    @SerializedName("clientType")
    private String clientType;


    public String getClientType() {
        return clientType;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUid() {
        return uid;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
