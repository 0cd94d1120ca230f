/*
 * Plain mutable pair of a stream name and a uid, both null until set; PublisherRoomEvent carries a
 * list of these.
 */
package cn.com.syrorix.rtmp.publisher.entity;

public class PublisherRoomInfoEntity {
    private String stream;
    private String uid;

    public String getStream() {
        return stream;
    }

    public String getUid() {
        return uid;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
