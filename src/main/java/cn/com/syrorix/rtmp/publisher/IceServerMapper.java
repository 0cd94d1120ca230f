/*
 * An RxJava Function used as a pass-through map step. apply casts its input and delegates to
 * addIceServers. As a side effect it rebuilds publisherManager.iceServers from the entity, and it
 * returns the same IceEntity unchanged.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.syrorix.rtmp.publisher.rtc.IceEntity;

import io.reactivex.functions.Function;

import java.util.List;

import org.webrtc.PeerConnection;

class IceServerMapper implements Function {

    final PublisherManager publisherManager;

    IceServerMapper(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    public IceEntity addIceServers(IceEntity iceEntity) throws Exception {
        if (iceEntity != null) {
            List<IceEntity.IceServersBean> servers = iceEntity.getIceServers();
            // The old list is cleared only when the new data has at least one server. A null
            // entity, null list or empty list leaves the previous servers in place.
            if (servers != null && !servers.isEmpty()) {
                publisherManager.iceServers.clear();
                PeerConnection.IceServer iceServer;
                for (IceEntity.IceServersBean bean : servers) {
                    // One IceServer is added per URL. For example, a bean with two urls and a
                    // single username/credential pair adds two entries that share those
                    // credentials.
                    for (String url : bean.getUrls()) {
                        iceServer = new PeerConnection.IceServer(url, bean.getUsername(), bean.getCredential());
                        publisherManager.iceServers.add(iceServer);
                    }
                }
            }
        }
        return iceEntity;
    }

    @Override
    public Object apply(Object object) throws Exception {
        IceEntity iceEntity = (IceEntity) object;
        addIceServers(iceEntity);
        return iceEntity;
    }
}
