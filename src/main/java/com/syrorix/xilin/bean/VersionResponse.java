/*
 * Parses an update-check reply into status strings and a VersionInfo holding the version code,
 * name, size, message, url, digest, package string, force flag and a privacy version. Several
 * getters are aliases: getVersion and getPrivacyProtocol return the same VersionInfo, and
 * VersionInfo pairs getMd5 with getMd5Print, getApkUrl with getUrl, getDescription with
 * getMessage, and getFileSize with getSize.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新
 */
public class VersionResponse {
    private String ret,msg;

    private VersionInfo version;

    public VersionResponse(String response) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);
        // The fields are filled crosswise, msg from "ret" and ret from "msg", and the getters swap
        // back, so getMsg yields the reply's "msg" and getRet its "ret".
        this.msg=jsonObject.optString("ret");
        this.ret=jsonObject.optString("msg");
        this.version=new VersionInfo(jsonObject.optJSONObject("version"));
    }

    public String getMsg() {
        return ret;
    }

    public String getRet() {
        return msg;
    }

    public VersionInfo getVersion() {
        return version;
    }

    /** The privacy protocol's version travels in the version object ("privacyVersion"). */
    public VersionInfo getPrivacyProtocol() {
        return version;
    }

    public static class VersionInfo{

        private String versionCode;
        private String message;
        private int size;
        private String url,md5Print,packageInfo;
        /**
         * Starts true, but a present version object overwrites it with optBoolean, which gives
         * false when forceUpdate is absent; only a missing version object keeps it true.
         */
        private boolean forceUpdate=true;

        public VersionInfo(JSONObject j) {
            if(j!=null){
                versionCode=j.optString("versionCode");
               name=j.optString("name");
                size=j.optInt("size");
                message=j.optString("message");
                url=j.optString("url");
                md5Print=j.optString("md5Print");
                packageInfo=j.optString("packageInfo");
                forceUpdate=j.optBoolean("forceUpdate");
                privacyVersion=j.optString("privacyVersion", "0");
            }
        }

        private String name;
        /**
         * Field initializers run before the constructor body, so this "0" is in place first and
         * does not undo the parsed value; a version object without privacyVersion also yields "0"
         * through the fallback.
         */
        private String privacyVersion = "0";

        public String getPrivacyVersion() {
            return privacyVersion;
        }

        /** The privacy protocol's version, as read through getPrivacyProtocol(). */
        public String getVersion() {
            return privacyVersion;
        }

        public int getFileSize() {
            return size;
        }

        public String getMd5() {
            return md5Print;
        }

        public String getApkUrl() {
            return url;
        }

        public String getDescription() {
            return message;
        }

        public String getMd5Print() {
            return md5Print;
        }

        public String getMessage() {
            return message;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
