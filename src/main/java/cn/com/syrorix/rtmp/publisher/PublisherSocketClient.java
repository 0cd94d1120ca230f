/*
 * Wraps a Socket.IO client for the publisher's signaling. connect builds a fresh socket on every
 * call and attaches each event listener from the supplied list; disconnect detaches them and
 * discards the socket, so reconnect can only restart a socket that still exists. emit sends string
 * payloads, parsing them into JSON unless told otherwise, and does nothing when there is no
 * socket.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.SslUtils;
import cn.com.syrorix.rtmp.publisher.entity.PublisherEmitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublisherSocketClient {
    private io.socket.client.Socket socket;

    /**
     * Event and listener pairs. The same list drives on in connect and off in disconnect, so
     * changing it between the two leaves listeners attached.
     */
    private List<PublisherEmitter> listeners = new ArrayList<>();
    private String url;

    public PublisherSocketClient(List<PublisherEmitter> listeners, String url) {
        this.listeners = listeners;
        this.url = url;
    }

    private void initSocket(){
        try {

            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            builder.sslSocketFactory(SslUtils.getSocketFactory(), new SocketTrustManager(this));
            okhttp3.OkHttpClient okHttpClient = builder.build();
            // Sets the process-wide default OkHttp factories that Socket.IO uses, so this affects
            // every socket created afterwards, not just this one.
            io.socket.client.IO.setDefaultOkHttpWebSocketFactory((okhttp3.WebSocket.Factory) okHttpClient);
            io.socket.client.IO.setDefaultOkHttpCallFactory((okhttp3.Call.Factory) okHttpClient);

            io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            // Automatic reconnection waits 20 s before the first retry, and backoff is capped at
            // 60 s.
            options.reconnection = true;
            options.reconnectionDelay = 20000L;
            options.reconnectionDelayMax = 60000L;

            // Tears down any previous socket and its listeners before replacing it.
            disconnect();
            socket = io.socket.client.IO.socket(url, options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public void connect(){
        initSocket();
        for (PublisherEmitter e : listeners) {
            socket.on(e.getEvent(), e.getListener());
        }
        socket.connect();
    }

    public void disconnect(){
        if (socket == null) {
            return;
        }
        for (PublisherEmitter e : listeners) {
            socket.off(e.getEvent(), e.getListener());
        }
        socket.disconnect();
        socket.close();
        socket = null;
    }

    public boolean isConnected() {
        return socket != null && socket.connected();
    }

    public void reconnect(){
        // Only retries an existing socket that is disconnected; after disconnect the socket is
        // null and connect must be used instead.
        if (socket != null && !socket.connected()){
            socket.connect();
        }
    }

    public void emit(String event, String data){
        emit(event, data, true);
    }

    public void emit(String event, String data, boolean isJson){
        try {
            timber.log.Timber.tag("PublisherSocketClient").d("event: %s, data: %s", event, data);
            // Logged before the null check, so events sent without a socket still appear in the
            // log.
            if (socket == null) {
                return;
            }
            Object object = data;
            if (isJson){
                // With isJson set, data must be JSON object text; a parse failure is printed and
                // nothing is emitted.
                object = new JSONObject(data);
            }
            socket.emit(event, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
