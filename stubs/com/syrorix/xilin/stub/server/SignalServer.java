// Stand-in for the video-call signalling server (socket.io 2, which the publisher part reaches at
// ServerConfig.signalUrl), which can't be had: netty-socketio on 127.0.0.1, plain http. It logs users
// in, keeps uid -> socket, relays call / deliver (accept, reject, bye, text) by uid or socket, relays
// offer / answer / icecandidate / leave between the sockets of one sid (regroom + checkin), sends
// online / offline, answers clients and rtmp_streams, and serves GET /iceconfig.
package com.syrorix.xilin.stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class SignalServer {

    /** ICE servers that GET /iceconfig hands out, as JSON array text (none: peers on this machine). */
    public static String iceServers = System.getProperty("xilin.iceServers", "[]");

    private static SocketIOServer server;
    private static final Map<String, SocketIOClient> users = new ConcurrentHashMap<>();
    private static final Map<UUID, String> uids = new ConcurrentHashMap<>();
    /** sid -> the sockets that registered it (regroom) or joined it (checkin). */
    private static final Map<String, Set<UUID>> rooms = new ConcurrentHashMap<>();
    /** sid -> {stream, uid} of calls placed with a stream. */
    private static final Map<String, Map<String, Object>> streams = new ConcurrentHashMap<>();

    /** Starts the server on 127.0.0.1:port; stops any earlier one first. */
    public static synchronized void start(int port) {
        stop();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addAfter(HTTP_ENCODER, "iceconfig", new IceConfigHandler());
            }
        });
        server.addDisconnectListener(client -> {
            String uid = uids.remove(client.getSessionId());
            for (Set<UUID> members : rooms.values()) members.remove(client.getSessionId());
            if (uid != null && users.remove(uid, client)) server.getBroadcastOperations().sendEvent("offline", uid);
        });
        server.addEventListener("login", Map.class, (client, data, ack) -> login(client, data));
        server.addEventListener("clients", String.class, (client, data, ack) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String uid : users.keySet()) list.add(map("uid", uid));
            client.sendEvent("clients:res", list);
        });
        server.addEventListener("rtmp_streams", String.class,
                (client, data, ack) -> client.sendEvent("rtmp_streams:res", new ArrayList<>(streams.values())));
        server.addEventListener("regroom", String.class, (client, sid, ack) -> join(client, sid));
        server.addEventListener("checkin", String.class, (client, sid, ack) -> join(client, sid));
        server.addEventListener("call", Map.class, (client, data, ack) -> call(client, data));
        server.addEventListener("deliver", Map.class, (client, data, ack) -> deliver(client, data));
        for (String event : new String[]{"offer", "answer", "icecandidate", "leave"}) {
            server.addEventListener(event, Map.class, new SidRelay(event));
        }
        server.start();
        log("signalling listening on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void stop() {
        if (server != null) server.stop();
        server = null;
        users.clear();
        uids.clear();
        rooms.clear();
        streams.clear();
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
    }

    private static void login(SocketIOClient client, Map<String, Object> data) {
        String uid = str(data.get("uid"));
        if (uid.isEmpty() || str(data.get("passwd")).isEmpty()) {
            client.sendEvent("login:res", map("err", "uid and passwd required"));
            return;
        }
        users.put(uid, client);
        uids.put(client.getSessionId(), uid);
        client.sendEvent("login:res", map("uid", uid));
        for (SocketIOClient other : users.values()) {
            if (other != client) other.sendEvent("online", uid);
        }
    }

    private static void join(SocketIOClient client, String sid) {
        if (uids.containsKey(client.getSessionId())) {
            rooms.computeIfAbsent(sid, k -> new CopyOnWriteArraySet<>()).add(client.getSessionId());
        }
    }

    /** A call goes to the socket of data.uid, marked with the caller's uid and socket. */
    private static void call(SocketIOClient client, Map<String, Object> data) {
        String from = uids.get(client.getSessionId());
        SocketIOClient to = users.get(str(data.get("uid")));
        if (from == null || to == null) return;
        if (data.get("stream") != null) streams.put(str(data.get("sid")), map("stream", data.get("stream"), "uid", from));
        Map<String, Object> out = new LinkedHashMap<>(data);
        out.put("fromUid", from);
        out.put("fromName", from);
        out.put("fromSocket", client.getSessionId().toString());
        to.sendEvent("call", out);
    }

    /**
     * Delivers to toSocket, else to toUid, marked with the sender. An accept joins the sender to the
     * sid (as checkin does) before the caller can answer with an offer; a bye or reject ends it.
     */
    private static void deliver(SocketIOClient client, Map<String, Object> data) {
        String from = uids.get(client.getSessionId());
        if (from == null) return;
        SocketIOClient to = null;
        if (data.get("toSocket") != null) {
            try {
                to = server.getClient(UUID.fromString(str(data.get("toSocket"))));
            } catch (IllegalArgumentException ignored) {
                // not a socket id: no receiver
            }
        } else {
            to = users.get(str(data.get("toUid")));
        }
        String action = str(data.get("action"));
        if ("accept".equals(action)) join(client, str(data.get("sid")));
        if ("reject".equals(action) || "bye".equals(action)) streams.remove(str(data.get("sid")));
        if (to == null) return;
        Map<String, Object> out = new LinkedHashMap<>(data);
        out.put("fromUid", from);
        out.put("fromSocket", client.getSessionId().toString());
        to.sendEvent("deliver", out);
    }

    /** Passes an event on to the other sockets of its sid; leave also takes the sender out. */
    private static class SidRelay implements DataListener<Map> {
        private final String event;

        SidRelay(String event) {
            this.event = event;
        }

        @Override
        public void onData(SocketIOClient client, Map data, com.corundumstudio.socketio.AckRequest ack) {
            String sid = str(data.get("sid"));
            Set<UUID> members = rooms.get(sid);
            if (members == null || !members.contains(client.getSessionId())) return;
            for (UUID id : members) {
                SocketIOClient other = server.getClient(id);
                if (!id.equals(client.getSessionId()) && other != null) other.sendEvent(event, data);
            }
            if ("leave".equals(event)) {
                members.remove(client.getSessionId());
                if (members.isEmpty()) {
                    rooms.remove(sid);
                    streams.remove(sid);
                }
            }
        }
    }

    /** Answers GET /iceconfig (any query) with {"iceServers": [...]}; other requests go on. */
    private static class IceConfigHandler extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest) || !((FullHttpRequest) msg).uri().startsWith("/iceconfig")) {
                ctx.fireChannelRead(msg);
                return;
            }
            ReferenceCountUtil.release(msg);
            byte[] body = ("{\"iceServers\":" + iceServers + "}").getBytes(StandardCharsets.UTF_8);
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK,
                    Unpooled.wrappedBuffer(body));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json");
            response.headers().set(HttpHeaderNames.CONTENT_LENGTH, body.length);
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static void log(String s) {
        System.out.println("[signal] " + s);
    }
}
