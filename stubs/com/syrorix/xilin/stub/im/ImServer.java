// Stand-in for the IM server that the app's IM library (com.syrorix.im) talks to, which can't be had:
// the TLS XML socket (login, chat relay with offline store, history, receipts, withdrawals,
// discussions, config), the plain-TCP file server (upload/dl_from) and the IM web API (ImWeb), all
// on 127.0.0.1. State is in memory and computed from what the clients sent.
package com.syrorix.xilin.stub.im;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.ElementHandler;
import org.dom4j.ElementPath;
import org.dom4j.io.SAXReader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public class ImServer {

    /** The app id that the app configures; ids without "@appId" get it appended. */
    static volatile String appId = "YOUR_APP_ID";
    private static ImServer current;

    final Map<String, String> passwords = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> online = new ConcurrentHashMap<>();
    private final List<Stored> messages = new ArrayList<>();
    private final Map<String, Discuss> discusses = new LinkedHashMap<>();
    /** message uuid -> reader IM id -> status (2 = read) */
    final Map<String, Map<String, Integer>> receipts = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> silences = new ConcurrentHashMap<>();
    private long lastTs = System.currentTimeMillis() * 1000;
    private int discussIds;

    private ServerSocket imSocket, fileSocket;
    private ImWeb web;

    /**
     * Starts the IM socket and file server on free ports and the IM web API on webPort (0 = free);
     * the web API tells clients the other two ports.
     */
    public static synchronized ImServer start(int webPort) throws Exception {
        stop();
        AndroidOpenSslProvider.install();
        ImServer server = new ImServer();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("xilin.imKeystore", "stubs/certs/server.p12"))) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "AndroidOpenSSL");
        tls.init(kmf.getKeyManagers(), null, null);
        InetAddress local = InetAddress.getByName("127.0.0.1");
        server.imSocket = tls.getServerSocketFactory().createServerSocket(0, 50, local);
        ((SSLServerSocket) server.imSocket).setEnabledProtocols(new String[]{"TLSv1.2"});
        server.fileSocket = new ServerSocket(0, 50, local);
        server.web = new ImWeb(server, webPort);
        accept(server.imSocket, server::serveIm);
        accept(server.fileSocket, server::serveFile);
        current = server;
        log("IM socket " + server.imPort() + ", files " + server.filePort() + ", web http://127.0.0.1:" + server.web.port() + "/im/");
        return server;
    }

    public static synchronized void stop() {
        ImServer server = current;
        current = null;
        if (server == null) {
            return;
        }
        server.web.stop();
        close(server.imSocket);
        close(server.fileSocket);
        for (Session session : server.online.values()) {
            close(session.socket);
        }
    }

    public static ImServer current() {
        return current;
    }

    public int imPort() {
        return imSocket.getLocalPort();
    }

    public int filePort() {
        return fileSocket.getLocalPort();
    }

    public int webPort() {
        return web.port();
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8084);
    }

    /**
     * Creates or updates a discussion (group chat) with these members, as the app's backend does
     * when a group is made or joined; members that are new get a discuss_add notice.
     */
    public void putDiscuss(String id, String name, String creator, Collection<String> members) {
        Discuss d;
        Set<String> added = new LinkedHashSet<>();
        synchronized (this) {
            d = discusses.get(id);
            if (d == null) {
                d = new Discuss(id, name, imId(creator));
                discusses.put(id, d);
            }
            d.name = name;
            d.version++;
            for (String member : members) {
                if (d.members.putIfAbsent(imId(member), d.creator) == null) {
                    added.add(imId(member));
                }
            }
        }
        noticeMembers(d, added, "add");
    }

    // ---- IM socket ----

    private void serveIm(Socket socket) throws Exception {
        Session session = new Session(socket);
        SAXReader reader = new SAXReader();
        reader.setDefaultHandler(new ElementHandler() {
            @Override
            public void onStart(ElementPath path) {
            }

            @Override
            public void onEnd(ElementPath path) {
                Element element = path.getCurrent();
                if (path.size() != 2) {
                    return;
                }
                element.detach();
                try {
                    if ("hb".equals(element.getName())) {
                        session.send("<hbres/>");
                    } else if ("message".equals(element.getName()) && "request".equals(element.attributeValue("type"))) {
                        onRequest(session, element);
                    }
                } catch (Exception e) {
                    log("request failed: " + e);
                }
            }
        });
        InputStream in = new SequenceInputStream(new ByteArrayInputStream("<session>".getBytes(StandardCharsets.UTF_8)), socket.getInputStream());
        try {
            reader.read(in);
        } catch (Exception e) {
            log("session " + session.imId + " ended: " + e);
        } finally {
            if (session.imId != null) {
                online.remove(session.imId, session);
            }
            close(socket);
        }
    }

    private void onRequest(Session s, Element request) throws IOException {
        String seq = request.attributeValue("seq");
        if (request.elements().isEmpty()) {
            return;
        }
        Element body = (Element) request.elements().get(0);
        String name = body.getName();
        String type = body.attributeValue("type");
        if ("login".equals(name)) {
            login(s, seq, body);
            return;
        }
        if (s.imId == null) {
            s.respond(seq, error(name, "401", "not logged in"));
            return;
        }
        switch (name) {
            case "message":
                chat(s, seq, body);
                break;
            case "withdraw":
                withdraw(s, seq, body);
                break;
            case "msgstatus":
                receipt(s, seq, body);
                break;
            case "msg":
                if ("offline".equals(type)) {
                    s.respond(seq, offline(s.imId, body.attributeValue("ts"), body.attributeValue("ts2")));
                } else if ("history".equals(type)) {
                    s.respond(seq, history(s.imId, body));
                } else if ("report".equals(type)) {
                    report(s.imId, ts(body.attributeValue("ts")));
                    s.respond(seq, DocumentHelper.createElement("msg").addAttribute("type", "report"));
                }
                break;
            case "discuss":
                discuss(s, seq, body, type);
                break;
            case "config":
                config(s, seq, body, type);
                break;
            case "silence":
                silences.computeIfAbsent(s.imId, k -> new LinkedHashMap<>())
                        .put(body.attributeValue("type") + ":" + body.attributeValue("to"), body.attributeValue("value"));
                s.respond(seq, DocumentHelper.createElement("silence"));
                break;
            case "push_set":
                s.respond(seq, DocumentHelper.createElement("push_set"));
                break;
            default:
                // online reports (and anything unknown) get no answer
        }
    }

    private void login(Session s, String seq, Element body) throws IOException {
        String id = body.attributeValue("id");
        String password = body.attributeValue("passwd");
        if (id == null || password == null) {
            s.respond(seq, error("login", "400", "id and password required"));
            return;
        }
        id = imId(id);
        if (!checkPassword(id, password)) {
            s.respond(seq, error("login", "401", "wrong password"));
            return;
        }
        s.imId = id;
        s.resource = body.attributeValue("resource") == null ? "phone" : body.attributeValue("resource");
        Session old = online.put(id, s);
        if (old != null && old != s) {
            old.sendNotification("base", DocumentHelper.createElement("kick").addAttribute("content", "logged in elsewhere"));
            close(old.socket);
        }
        Element login = DocumentHelper.createElement("login");
        String gateway = "127.0.0.1:" + imPort();
        login.addElement("sgs").addElement("sg").addAttribute("id", gateway + "/" + gateway).addAttribute("main", "");
        Element modules = login.addElement("modules");
        for (String module : new String[]{"MID_IM", "MID_MSG", "MID_DISCUSS", "MID_CONF", "MID_OFFLINEPUSH"}) {
            modules.addElement("module").addAttribute("id", module);
        }
        s.respond(seq, login);
        log(id + " logged in");
    }

    /** The first password given for an id becomes its password; later logins must match it. */
    boolean checkPassword(String imId, String password) {
        String known = passwords.putIfAbsent(imId, password);
        return known == null || known.equals(password);
    }

    private void chat(Session s, String seq, Element body) throws IOException {
        Element m = body.createCopy();
        String chatType = m.attributeValue("type");
        String target;
        List<String> recipients = new ArrayList<>();
        Stored stored;
        synchronized (this) {
            if ("chat".equals(chatType)) {
                target = imId(m.attributeValue("to"));
                recipients.add(target);
            } else {
                target = m.attributeValue("discuss".equals(chatType) ? "id" : "group");
                Discuss d = discusses.get(target);
                if (d == null || !d.members.containsKey(s.imId)) {
                    s.respond(seq, error("msg", "404", "not a member of " + target));
                    return;
                }
                recipients.addAll(d.members.keySet());
                recipients.remove(s.imId);
            }
            long ts = ++lastTs;
            m.addAttribute("from", s.imId + "/" + s.resource);
            m.addAttribute("fromclient", s.resource);
            m.addAttribute("ts", String.valueOf(ts));
            stored = new Stored(ts, m, "chat".equals(chatType) ? "user" : chatType, s.imId, target, recipients);
            messages.add(stored);
        }
        for (String recipient : recipients) {
            if (!notifyUser(recipient, "MID_IM", m)) {
                stored.pending.add(recipient);
            }
        }
        s.respond(seq, DocumentHelper.createElement("msg").addAttribute("timestamp", String.valueOf(stored.ts)).addAttribute("seq", seq));
    }

    private void withdraw(Session s, String seq, Element body) throws IOException {
        long ts = ts(body.attributeValue("timestamp"));
        Stored found = null;
        Element w = body.createCopy();
        synchronized (this) {
            for (Stored stored : messages) {
                if (stored.ts == ts && stored.sender.equals(s.imId)) {
                    found = stored;
                }
            }
            if (found == null) {
                s.respond(seq, error("withdraw", "404", "no such message"));
                return;
            }
            messages.remove(found);
            w.addAttribute("id", String.valueOf(++lastTs));
        }
        for (String recipient : found.recipients) {
            notifyUser(recipient, "MID_IM", w);
        }
        s.respond(seq, w);
    }

    private void receipt(Session s, String seq, Element body) throws IOException {
        String uuid = body.attributeValue("messageid");
        int status = (int) ts(body.attributeValue("status"));
        receipts.computeIfAbsent(uuid, k -> new ConcurrentHashMap<>()).put(s.imId, status);
        notifyUser(imId(body.attributeValue("to")), "MID_IM", DocumentHelper.createElement("msgstatus")
                .addAttribute("messageid", uuid).addAttribute("from", s.imId + "/" + s.resource)
                .addAttribute("status", String.valueOf(status)));
        s.respond(seq, DocumentHelper.createElement("msgstatus").addAttribute("messageid", uuid));
    }

    /** The recipients of a stored message with this uuid and their receipt status (1 unread, 2 read). */
    synchronized Map<String, Integer> receiptStatus(String uuid) {
        Map<String, Integer> status = new LinkedHashMap<>();
        Map<String, Integer> read = receipts.getOrDefault(uuid, new ConcurrentHashMap<>());
        for (Stored stored : messages) {
            if (uuid.equals(stored.message.attributeValue("uuid"))) {
                for (String recipient : stored.recipients) {
                    status.put(recipient, read.getOrDefault(recipient, 1));
                }
            }
        }
        return status;
    }

    /**
     * Without ts2: the messages kept for the user while offline, one item a conversation. With ts2:
     * the user's messages in [ts, ts2).
     */
    private synchronized Element offline(String me, String from, String to) {
        List<Stored> found = new ArrayList<>();
        for (Stored stored : messages) {
            if (to == null ? stored.pending.contains(me)
                    : stored.involves(me) && stored.ts >= ts(from) && stored.ts < ts(to)) {
                found.add(stored);
            }
        }
        Element msg = DocumentHelper.createElement("msg").addAttribute("type", "offline")
                .addAttribute("tsnow", String.valueOf(lastTs));
        if (!found.isEmpty()) {
            msg.addAttribute("ts", String.valueOf(found.get(0).ts));
            msg.addAttribute("ts2", String.valueOf(found.get(found.size() - 1).ts));
        }
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (Stored stored : found) {
            counts.computeIfAbsent(stored.ftype + " " + stored.peer(me), k -> new int[1])[0]++;
        }
        for (Map.Entry<String, int[]> entry : counts.entrySet()) {
            String[] key = entry.getKey().split(" ", 2);
            msg.addElement("item").addAttribute("ftype", key[0]).addAttribute("from", key[1])
                    .addAttribute("count", String.valueOf(entry.getValue()[0]));
        }
        return msg;
    }

    /** Up to number messages of one conversation before (backward) or from (forward) ts, oldest first. */
    private synchronized Element history(String me, Element body) {
        String ftype = "chat".equals(body.attributeValue("ftype")) ? "user" : body.attributeValue("ftype");
        String from = "user".equals(ftype) ? imId(body.attributeValue("from")) : body.attributeValue("from");
        String tsAttr = body.attributeValue("ts");
        boolean forward = "forward".equals(body.attributeValue("sd"));
        int number = (int) ts(body.attributeValue("number"));
        List<Stored> found = new ArrayList<>();
        for (Stored stored : messages) {
            if (stored.ftype.equals(ftype) && stored.involves(me) && from.equals(stored.peer(me))
                    && (tsAttr == null || (forward ? stored.ts >= ts(tsAttr) : stored.ts <= ts(tsAttr)))) {
                found.add(stored);
            }
        }
        if (found.size() > number) {
            found = forward ? found.subList(0, number) : found.subList(found.size() - number, found.size());
        }
        Element msg = DocumentHelper.createElement("msg").addAttribute("type", "history");
        for (Stored stored : found) {
            msg.add(stored.message.createCopy());
        }
        return msg;
    }

    /** The client has everything up to ts: nothing older is kept for it as offline. */
    private synchronized void report(String me, long ts) {
        for (Stored stored : messages) {
            if (stored.ts <= ts) {
                stored.pending.remove(me);
            }
        }
    }

    private void discuss(Session s, String seq, Element body, String type) throws IOException {
        String id = body.attributeValue("id");
        Discuss d;
        Set<String> changed = new LinkedHashSet<>();
        synchronized (this) {
            if ("list".equals(type)) {
                Element list = DocumentHelper.createElement("discuss").addAttribute("type", "list");
                for (Discuss each : discusses.values()) {
                    if (each.members.containsKey(s.imId)) {
                        list.add(each.toElement(false));
                    }
                }
                s.respond(seq, list);
                return;
            }
            if ("create".equals(type)) {
                id = "d" + (++discussIds) + "_" + (lastTs % 100000);
                d = new Discuss(id, body.attributeValue("name"), s.imId);
                d.members.put(s.imId, s.imId);
                discusses.put(id, d);
                s.respond(seq, DocumentHelper.createElement("discuss").addAttribute("id", id));
                return;
            }
            d = discusses.get(id);
            if (d == null || !d.members.containsKey(s.imId)) {
                s.respond(seq, error("discuss", "404", "no discussion " + id));
                return;
            }
            if ("get".equals(type)) {
                s.respond(seq, d.toElement(true));
                return;
            }
            List<Element> items = body.elements("item");
            if ("add".equals(type)) {
                for (Element item : items) {
                    if (d.members.putIfAbsent(imId(item.attributeValue("id")), s.imId) == null) {
                        changed.add(imId(item.attributeValue("id")));
                    }
                }
            } else if ("quit".equals(type)) {
                if (items.isEmpty()) {
                    changed.add(s.imId);
                }
                for (Element item : items) {
                    changed.add(imId(item.attributeValue("id")));
                }
                d.members.keySet().removeAll(changed);
            }
            d.version++;
        }
        s.respond(seq, DocumentHelper.createElement("discuss").addAttribute("id", id));
        if ("quit".equals(type)) {
            for (String removed : changed) {
                notifyUser(removed, "MID_DISCUSS", DocumentHelper.createElement("discuss").addAttribute("type", "quit").addAttribute("id", id));
            }
        }
        noticeMembers(d, "add".equals(type) ? changed : new LinkedHashSet<>(), "add".equals(type) ? "add" : "change");
    }

    /** New members get discuss_add; the others a discuss_change with the action. */
    private void noticeMembers(Discuss d, Set<String> added, String action) {
        String id64 = Base64.getEncoder().encodeToString(d.id.getBytes(StandardCharsets.UTF_8));
        for (String member : new ArrayList<>(d.members.keySet())) {
            boolean isNew = added.contains(member);
            Element notice = DocumentHelper.createElement("notice").addAttribute("event", isNew ? "discuss_add" : "discuss_change");
            notice.addElement("undefined").setText(isNew ? id64 : id64 + ":" + action);
            notifyUser(member, "MID_DISCUSS", notice);
        }
    }

    private void config(Session s, String seq, Element body, String type) throws IOException {
        Map<String, String> silence = silences.computeIfAbsent(s.imId, k -> new LinkedHashMap<>());
        Element conf3 = body.element("conf3");
        if ("set".equals(type) && conf3 != null && conf3.element("silence") != null) {
            silence.clear();
            for (String entry : conf3.elementText("silence").split(";")) {
                int last = entry.lastIndexOf(':');
                if (last > 0) {
                    silence.put(entry.substring(0, last), entry.substring(last + 1));
                }
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : silence.entrySet()) {
            text.append(entry.getKey()).append(':').append(entry.getValue()).append(';');
        }
        Element config = DocumentHelper.createElement("config").addAttribute("type", type);
        config.addElement("conf3").addElement("silence").setText(text.toString());
        s.respond(seq, config);
    }

    private boolean notifyUser(String imId, String module, Element body) {
        Session session = online.get(imId);
        if (session == null) {
            return false;
        }
        try {
            session.sendNotification(module, body);
            return true;
        } catch (IOException e) {
            online.remove(imId, session);
            return false;
        }
    }

    // ---- file server: "upload" name/length/data/"end" -> "ok"; "dl_from" uid/name/offset -> size, data, "end" ----

    private void serveFile(Socket socket) throws IOException {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            byte[] flag = new byte[6];
            in.readFully(flag);
            if ("upload".equals(new String(flag, StandardCharsets.US_ASCII))) {
                String name = readString(in);
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                in.readFully(new byte[3]);
                files.put(name, data);
                out.write("ok".getBytes(StandardCharsets.US_ASCII));
            } else if ("dl_fro".equals(new String(flag, StandardCharsets.US_ASCII)) && in.read() == 'm') {
                readString(in);
                byte[] data = files.get(readString(in));
                int offset = in.readInt();
                if (data == null || offset > data.length) {
                    out.writeInt(0);
                } else {
                    byte[] answer = new byte[4 + data.length - offset + 3];
                    java.nio.ByteBuffer.wrap(answer).putInt(data.length).put(data, offset, data.length - offset)
                            .put("end".getBytes(StandardCharsets.US_ASCII));
                    out.write(answer);
                }
            }
            out.flush();
            // the client closes the connection once it has read the answer
            socket.getInputStream().read();
        } finally {
            close(socket);
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    static String imId(String id) {
        if (id == null) {
            return null;
        }
        int slash = id.indexOf('/');
        String bare = slash >= 0 ? id.substring(0, slash) : id;
        return bare.contains("@") ? bare : bare + "@" + appId;
    }

    private static long ts(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Element error(String name, String code, String message) {
        return DocumentHelper.createElement(name).addAttribute("errcode", code).addAttribute("errmsg", message);
    }

    private interface Serve {
        void serve(Socket socket) throws Exception;
    }

    private static void accept(ServerSocket server, Serve serve) {
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread worker = new Thread(() -> {
                        try {
                            serve.serve(socket);
                        } catch (Exception e) {
                            log("connection ended: " + e);
                        }
                    }, "im-stub-conn");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "im-stub-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // already closed
        }
    }

    static void log(String text) {
        System.out.println("[im-stub] " + text);
    }

    private static class Session {
        final Socket socket;
        volatile String imId;
        volatile String resource = "phone";

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(String xml) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(xml.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        void respond(String seq, Element child) throws IOException {
            Element message = DocumentHelper.createElement("message").addAttribute("type", "response").addAttribute("seq", seq);
            message.add(child);
            send(message.asXML());
        }

        void sendNotification(String module, Element body) throws IOException {
            Element message = DocumentHelper.createElement("message").addAttribute("type", "notification").addAttribute("module", module);
            message.add(body.createCopy());
            send(message.asXML());
        }
    }

    private static class Stored {
        final long ts;
        final Element message;
        final String ftype, sender, target;
        final List<String> recipients;
        final Set<String> pending = ConcurrentHashMap.newKeySet();

        Stored(long ts, Element message, String ftype, String sender, String target, List<String> recipients) {
            this.ts = ts;
            this.message = message;
            this.ftype = ftype;
            this.sender = sender;
            this.target = target;
            this.recipients = recipients;
        }

        boolean involves(String imId) {
            return sender.equals(imId) || recipients.contains(imId);
        }

        /** The conversation as the user sees it: the other user, or the discussion id. */
        String peer(String imId) {
            return !"user".equals(ftype) ? target : sender.equals(imId) ? target : sender;
        }
    }

    private static class Discuss {
        final String id, creator;
        final String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        String name;
        int version;
        /** member IM id -> IM id of who added it */
        final Map<String, String> members = new LinkedHashMap<>();

        Discuss(String id, String name, String creator) {
            this.id = id;
            this.name = name;
            this.creator = creator;
        }

        Element toElement(boolean withMembers) {
            Element e = DocumentHelper.createElement("discuss").addAttribute("id", id).addAttribute("name", name)
                    .addAttribute("creator", creator).addAttribute("time", time).addAttribute("version", String.valueOf(version));
            if (withMembers) {
                for (Map.Entry<String, String> member : members.entrySet()) {
                    e.addElement("item").addAttribute("id", member.getKey()).addAttribute("name", member.getKey().split("@")[0])
                            .addAttribute("time", time).addAttribute("added", member.getValue());
                }
            }
            return e;
        }
    }
}
