/*
 * Holds a list of ICE server entries, each with a list of URLs plus a username and credential. The
 * getters return the stored lists directly, and these stay null until a setter or a deserialiser
 * fills them.
 */
package cn.com.syrorix.rtmp.publisher.rtc;

import java.util.List;

public class IceEntity {

    private List<IceServersBean> iceServers;

    public List<IceServersBean> getIceServers() {
        return iceServers;
    }

    public void setIceServers(List<IceServersBean> iceServers) {
        this.iceServers = iceServers;
    }

    public static class IceServersBean {

        private String credential;
        /**
         * One entry can list several URLs that share the same username and credential.
         */
        private List<String> urls;
        private String username;


        public String getCredential() {
            return credential;
        }

        public List<String> getUrls() {
            return urls;
        }

        public String getUsername() {
            return username;
        }

        public void setCredential(String credential) {
            this.credential = credential;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
