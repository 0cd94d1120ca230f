/*
 * Holds the state of one room: a list of PublisherCall members kept free of duplicates, a map from
 * IP string to PeerConnectionClient, a PublisherRoomState and a stream name.
 */
package cn.com.syrorix.rtmp.publisher.entity;

import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import com.syrorix.im.component.webrtc.PeerConnectionClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.VideoCapturer;

public class PublisherRoom {
    private List<PublisherCall> members;
    private Map<String,PeerConnectionClient> clientMap;
    private PublisherRoomState state;
    private String stream;
    private VideoCapturer mVideoCapturer;
    /**
     * A new room starts in CALLING with an empty member list and client map, so getMembers returns
     * a list rather than null until setMembers is given null.
     */
    public PublisherRoom() {
        this.state = PublisherRoomState.CALLING;
        this.members = new ArrayList<>();
        this.clientMap = new HashMap<>();
    }
    /**
     * Keyed by IP: adding a second client for the same IP replaces the first in the map.
     */
    public void addPeerConnection(String ip,PeerConnectionClient peerConnectionClient){
        clientMap.put(ip,peerConnectionClient);
    }
    public void addPeople(PublisherCall call){
        // List.contains compares with equals in a linear scan, so adding an equal call twice keeps
        // one entry; after setMembers the check runs against the new list.
        if (members.contains(call))
            return;
        members.add(call);
    }
    /**
     * Returns null when no client was added for that IP or when it has been removed.
     */
    public PeerConnectionClient getClient(String ip){
        return clientMap.get(ip);
    }

    public List<PublisherCall> getMembers() {
        return members;
    }

    public PublisherRoomState getState() {
        return state;
    }

    public String getStream() {
        return stream;
    }


    public void removePeerConnection(String ip){
        clientMap.remove(ip);
    }
    public void setMembers(List<PublisherCall> members) {
        this.members = members;
    }

    public void setState(PublisherRoomState state) {
        this.state = state;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

}
