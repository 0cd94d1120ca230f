/*
 * Describes one call or session as a Parcelable value, so it can be passed between Android
 * components, for example in Intent extras. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order. Equality and hashing depend on sid alone.
 */
package cn.com.syrorix.rtmp.publisher.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PublisherCall implements Parcelable {

    private String uid;
    private String sid;
    private String platform;//平台
    private String name;
    private String fromUid;
    private String fromName;
    private String fromSocket;
    private String stream;
    private boolean isCreator;
    private boolean record;
    private long recordStartTs;


    public PublisherCall() {
    }

    protected PublisherCall(Parcel in) {
        uid = in.readString();
        sid = in.readString();
        platform = in.readString();
        name = in.readString();
        fromUid = in.readString();
        fromName = in.readString();
        fromSocket=in.readString();
        stream = in.readString();
        // Must mirror writeToParcel: first the eight strings, then the two flags as ints, then the
        // long. Reading in any other order shifts every later value; swapping uid and sid here,
        // for example, would give each one the other's text. Any int other than 1 reads back as
        // false.
        isCreator =  in.readInt()==1;
        record = in.readInt()==1;
        recordStartTs = in.readLong();
    }


    /**
     * Required by Parcelable; the system uses it to rebuild single instances and typed arrays,
     * whose slots start out null.
     */
    public static final Creator<PublisherCall> CREATOR = new Creator<PublisherCall>() {
        @Override
        public PublisherCall createFromParcel(Parcel in) {
            return new PublisherCall(in);
        }

        @Override
        public PublisherCall[] newArray(int size) {
            return new PublisherCall[size];
        }
    };

    /**
     * Two calls are equal when their sid strings match, whatever the other fields hold, and two
     * calls with a null sid are also equal. The getClass test stops a subclass instance from
     * matching.
     */
    @Override
    public boolean equals(Object obj) {
        if(this==obj) return true;
        if(obj!=null&& PublisherCall.class==obj.getClass()){
            PublisherCall that = (PublisherCall) obj;
            return TextUtils.equals(this.sid,that.sid);
        }
        return false;
    }

    /**
     * Matches equals: equal sids give equal hashes, and a null sid hashes to 0.
     */
    @Override
    public int hashCode() {
        return this.sid == null ? 0 : this.sid.hashCode();
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromSocket() {
        return fromSocket;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public long getRecordStartTs() {
        return recordStartTs;
    }

    public String getSid() {
        return sid;
    }

    public String getStream() {
        return stream;
    }

    public String getUid() {
        return uid;
    }

    public boolean isCreator() {
        return isCreator;
    }

    public boolean isRecord() {
        return record;
    }

    public void setCreator(boolean creator) {
        isCreator = creator;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromSocket(String fromSocket) {
        this.fromSocket = fromSocket;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setRecordStartTs(long recordStartTs) {
        this.recordStartTs = recordStartTs;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The order here is the layout that the Parcel constructor
     * reads back, with booleans written as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(sid);
        dest.writeString(platform);
        dest.writeString(name);
        dest.writeString(fromUid);
        dest.writeString(fromName);
        dest.writeString(fromSocket);
        dest.writeString(stream);
        dest.writeInt(isCreator?1:0);
        dest.writeInt(record?1:0);
        dest.writeLong(recordStartTs);
    }
}
