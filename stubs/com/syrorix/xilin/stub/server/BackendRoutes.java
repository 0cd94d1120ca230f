// Stand-in for the app's backend HTTP API: the routes and the in-memory data of StubBackend.
package com.syrorix.xilin.stub.server;

import com.syrorix.xilin.stub.server.StubBackend.Raw;
import com.syrorix.xilin.stub.server.StubBackend.Req;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes by path only (the host is ignored, /app/X is /xilin/X). A generic store serves list,
 * detail, publish, delete, reply and like; the routes that need it have their own logic.
 * Replies are flat: {"ret":"200","msg":"操作成功", payload keys...}.
 */
class BackendRoutes {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String regex, boolean open, Handler handler) {
            this.pattern = Pattern.compile(regex);
            this.open = open;
            this.handler = handler;
        }
    }

    private final List<Route> table = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1;

    /** Every stored item, by collection name. */
    final Map<String, List<JSONObject>> data = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<String, Integer> openIds = new HashMap<>();
    /** One-shot WeChat sign-in codes, by the WeChat user (openid) they were issued for. */
    private final Map<String, String> wxCodes = new HashMap<>();
    /** Users who liked / echoed / evaluated an item, by "collection:id". */
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Long> qrCodes = new HashMap<>();
    private static final int PRIVACY_VERSION = 1;

    /** Generic collections: path prefix -> {collection, list key, detail key, reply parent key}. */
    private static final Map<String, String[]> RES = new LinkedHashMap<>();

    static {
        RES.put("sharedMessage", new String[]{"sharedMessage", "sharedMessages", "sharedMessage", "sharedMessageId"});
        RES.put("p2p/message", new String[]{"p2pMessage", "messageList", "message", "messageId"});
        RES.put("p2p/callThePolice", new String[]{"callThePolice", "callThePolices", "callThePolice", "messageId"});
        RES.put("complaintsAndSuggestions", new String[]{"complaint", "messageList", "complaintsAndSuggestions", "messageId"});
        RES.put("notices", new String[]{"notice", "notices", "notice", "messageId"});
        RES.put("knowledge", new String[]{"knowledge", "knowledge", "knowledge", "messageId"});
        RES.put("minutes", new String[]{"minutes", "minutes", "minutes", "messageId"});
        RES.put("property/repair", new String[]{"repair", "propertyRepairs", "propertyRepair", "messageId"});
        RES.put("seekHelpMessage", new String[]{"seekHelp", "seekHelpMessages", "seekHelpMessage", "seekHelpMessageId"});
        RES.put("mutualHelpMessage", new String[]{"mutualHelp", "mutualHelpMessages", "mutualHelpMessage", "messageId"});
        RES.put("recommendation/contactInfo", new String[]{"contactInfo", "contactInfos", "contactInfo", "contactInfoId"});
        RES.put("expenditure/records", new String[]{"expenditure", "records", "record", "messageId"});
        RES.put("ownersCommittee/sealManage", new String[]{"seal", "data", "data", "messageId"});
        RES.put("ownersCommittee/attachment", new String[]{"attachment", "attachments", "attachment", "messageId"});
        RES.put("ownersCommittee/knowledge", new String[]{"committeeKnowledge", "knowledge", "knowledge", "messageId"});
        RES.put("feedback/advice", new String[]{"advice", "advices", "advice", "messageId"});
        RES.put("property/info", new String[]{"propertyReport", "reports", "report", "messageId"});
        RES.put("user/pet", new String[]{"pet", "pets", "pet", "messageId"});
        RES.put("user/vehicle", new String[]{"vehicle", "vehicles", "vehicle", "messageId"});
        RES.put("visitor", new String[]{"visitor", "visitors", "visitor", "messageId"});
        RES.put("vote", new String[]{"vote", "data", "data", "messageId"});
    }

    /** The id key that a create route's caller reads, by collection. */
    private static final Map<String, String> CREATE_KEY = new HashMap<>();

    static {
        CREATE_KEY.put("seekHelp", "seekHelpMessageId");
        CREATE_KEY.put("mutualHelp", "mutualHelpMessageId");
        CREATE_KEY.put("contactInfo", "contactInfoId");
    }

    BackendRoutes() {
        authRoutes();
        communityRoutes();
        specialRoutes();
        genericRoutes();
    }

    // ------------------------------------------------------------------ plumbing

    private void on(String regex, Handler h) {
        table.add(new Route(regex, false, h));
    }

    private void open(String regex, Handler h) {
        table.add(new Route(regex, true, h));
    }

    Object dispatch(Req r, String token) throws Exception {
        String path = r.path.replaceAll("/+$", "");
        if (path.startsWith("/app/")) {
            path = "/xilin/" + path.substring(5);
        }
        path = path.startsWith("/xilin/") ? path.substring(7) : path.replaceFirst("^/", "");
        r.uid = token == null ? null : tokens.get(token);
        for (Route route : table) {
            Matcher m = route.pattern.matcher(path);
            if (m.matches()) {
                if (!route.open && r.uid == null) {
                    return new Raw(401, "text/plain", "unknown token".getBytes(StandardCharsets.UTF_8));
                }
                r.m = m;
                Object reply = route.handler.handle(r);
                inform(path, r, reply);
                StubBackend.log(r.method + " " + r.path + " " + r.p + (r.array != null ? " " + r.array : "")
                        + " -> " + (reply instanceof Raw ? ((Raw) reply).status + "" : reply.toString()));
                return reply;
            }
        }
        StubBackend.log(r.method + " " + r.path + " -> 404");
        return new Raw(404, "text/plain", "no route".getBytes(StandardCharsets.UTF_8));
    }

    static JSONObject ok() {
        return err("200", "操作成功");
    }

    static JSONObject err(String ret, String msg) {
        JSONObject o = new JSONObject();
        try {
            o.put("ret", ret);
            o.put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    static JSONObject ok(Object... kv) throws JSONException {
        JSONObject o = ok();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private int nextId() {
        return seq++;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    List<JSONObject> coll(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JSONObject find(String name, int id) {
        for (JSONObject o : coll(name)) {
            if (o.optInt("id") == id && !o.optBoolean("deleted")) {
                return o;
            }
        }
        return null;
    }

    private static JSONObject copy(JSONObject o) throws JSONException {
        return new JSONObject(o.toString());
    }

    private Set<Integer> likeSet(String key) {
        return likes.computeIfAbsent(key, k -> new HashSet<>());
    }

    // ------------------------------------------------------------------ users

    JSONObject user(int uid) {
        return find("user", uid);
    }

    /** The user summary (UserProfile / InviterBean keys) that items carry. */
    JSONObject profile(int uid) throws JSONException {
        JSONObject u = user(uid);
        JSONObject p = new JSONObject();
        if (u == null) {
            return p;
        }
        for (String k : new String[]{"name", "avator", "phoneNumber", "reliability", "hxUsername", "realname", "face", "idnumber", "address", "sex"}) {
            p.put(k, u.opt(k) == null ? "" : u.opt(k));
        }
        p.put("id", uid);
        p.put("userId", uid);
        JSONObject uc = membership(uid, currentCommunity(uid));
        if (uc != null) {
            p.put("identity", uc.optInt("identity"));
            p.put("address", uc.optString("buildingNo") + uc.optString("houseNo"));
            p.put("remarks", uc.optString("remarks"));
        }
        return p;
    }

    private JSONObject petNames(JSONObject pet) throws JSONException {
        JSONObject species = find("dict:petSpecies", pet.optInt("speciesId"));
        JSONObject breed = find("dict:petBreed", pet.optInt("breedId"));
        pet.put("species", new JSONObject().put("id", pet.optInt("speciesId")).put("des", species == null ? "" : species.optString("des")));
        pet.put("breed", new JSONObject().put("id", pet.optInt("breedId")).put("des", breed == null ? "" : breed.optString("des")));
        return pet;
    }

    int currentCommunity(int uid) {
        JSONObject u = user(uid);
        return u == null ? 0 : u.optInt("currentCommunityId", 0);
    }

    JSONObject membership(int uid, int communityId) {
        for (JSONObject uc : coll("userCommunity")) {
            if (uc.optInt("userId") == uid && uc.optInt("communityId") == communityId && !uc.optBoolean("deleted")) {
                return uc;
            }
        }
        return null;
    }

    private boolean isAdmin(int uid, int communityId) {
        JSONObject uc = membership(uid, communityId);
        return uc != null && uc.optBoolean("admin");
    }

    /** The full user object of LoginResponse (User.parseUser keys). */
    JSONObject fullUser(int uid) throws JSONException {
        JSONObject u = copy(user(uid));
        JSONArray communities = new JSONArray();
        for (JSONObject uc : coll("userCommunity")) {
            if (uc.optInt("userId") != uid || uc.optBoolean("deleted")) {
                continue;
            }
            JSONObject c = find("community", uc.optInt("communityId"));
            if (c == null) {
                continue;
            }
            JSONObject cb = copy(c);
            cb.put("communityAddress", c.optString("address"));
            for (String k : new String[]{"state", "identity", "buildingNo", "buildingNoId", "houseNo", "houseNoId", "isPublic", "admin", "confinement", "notpassReason"}) {
                if (uc.has(k)) {
                    cb.put(k, uc.get(k));
                }
            }
            cb.put("userCommunityId", uc.optInt("id"));
            cb.put("hxUsername", "u" + uid);
            cb.put("hxPassword", "p" + uid);
            cb.put("buildings", countIn("building", "communityId", c.optInt("id")));
            cb.put("ownersCommitteeMembers", committeeMembers(c.optInt("id")));
            communities.put(cb);
        }
        u.put("communities", communities);
        u.put("currentCommunityId", String.valueOf(u.optInt("currentCommunityId", 0)));
        JSONArray roles = new JSONArray();
        JSONObject cur = membership(uid, currentCommunity(uid));
        if (cur != null && cur.optBoolean("admin")) {
            roles.put(new JSONObject().put("code", "ADMIN").put("name", "管理员"));
        }
        // a passed committee membership (or sponsorship) of the current community gives its role
        for (JSONObject m : coll("committeeMember")) {
            if (!m.optBoolean("deleted") && m.optInt("userId") == uid && m.optInt("communityId") == currentCommunity(uid)
                    && "1".equals(m.optString("state"))) {
                roles.put(new JSONObject().put("code", committeeRole(m)).put("name", "2".equals(m.optString("type"))
                        ? "筹备发起人" : positionName(m.optInt("positionId"))));
            }
        }
        u.put("roles", roles);
        u.put("allPrivileges", new JSONArray());
        u.put("pets", mine("pet", uid));
        u.put("vehicles", mine("vehicle", uid));
        u.put("groups", groupsOf(uid));
        // the door screen reads 1 as a face waiting for the property's review, 3 as refused and 4 as
        // expired; a face counts once uploaded here and the ID number is the app's own prompt, so 2
        u.put("QRCodeState", new JSONObject().put("state", 2).put("msg", ""));
        JSONObject info = personnelOf(uid);
        if (info != null) {
            u.put("ownerInformation", info);
        }
        if (!u.has("skills")) {
            u.put("skills", new JSONArray());
        }
        if (!u.has("interests")) {
            u.put("interests", new JSONArray());
        }
        u.put("inviter", new JSONObject());
        int people = 0;
        if (cur != null && cur.optInt("houseNoId") != 0) {
            for (JSONObject uc : coll("userCommunity")) {
                if (!uc.optBoolean("deleted") && uc.optInt("houseNoId") == cur.optInt("houseNoId")) {
                    people++;
                }
            }
        }
        u.put("peopleInHouseNum", people);
        return u;
    }

    private JSONArray mine(String coll, int uid) {
        JSONArray a = new JSONArray();
        for (JSONObject o : coll(coll)) {
            if (o.optInt("userId") == uid && !o.optBoolean("deleted")) {
                a.put(o);
            }
        }
        return a;
    }

    private int countIn(String coll, String key, int value) {
        int n = 0;
        for (JSONObject o : coll(coll)) {
            if (!o.optBoolean("deleted") && o.optInt(key) == value) {
                n++;
            }
        }
        return n;
    }

    private JSONObject loginReply(int uid, String token) throws JSONException {
        JSONObject o = ok("user", fullUser(uid), "personnelInformationList", personnelList(uid));
        o.put("token", token == null ? tokenOf(uid) : token);
        return o;
    }

    private String tokenOf(int uid) {
        for (Map.Entry<String, Integer> e : tokens.entrySet()) {
            if (e.getValue() == uid) {
                return e.getKey();
            }
        }
        return newToken(uid);
    }

    private String newToken(int uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        return t;
    }

    private Integer userByPhone(String phone) {
        for (JSONObject u : coll("user")) {
            if (phone.equals(u.optString("phoneNumber"))) {
                return u.optInt("id");
            }
        }
        return null;
    }

    private int newUser(String phone, String name, String avator) throws JSONException {
        JSONObject u = new JSONObject();
        int id = nextId();
        u.put("id", id).put("phoneNumber", phone).put("name", name).put("avator", avator)
                .put("state", "1").put("sex", "").put("reliability", 0).put("hxUsername", "u" + id)
                .put("phoneNumberPublic", "1").put("currentCommunityId", 0).put("firstModifyName", 0)
                .put("createTime", now());
        coll("user").add(u);
        return id;
    }

    private JSONObject personnelOf(int uid) {
        JSONObject u = user(uid);
        for (JSONObject o : coll("personnel")) {
            if (!o.optBoolean("deleted") && (o.optInt("userId") == uid
                    || (u != null && !u.optString("phoneNumber").isEmpty() && u.optString("phoneNumber").equals(o.optString("phoneNumber"))))) {
                return o;
            }
        }
        return null;
    }

    private JSONArray personnelList(int uid) throws JSONException {
        JSONArray a = new JSONArray();
        JSONObject u = user(uid);
        for (JSONObject o : coll("personnel")) {
            if (!o.optBoolean("deleted") && u != null && u.optString("phoneNumber").equals(o.optString("phoneNumber"))) {
                JSONObject c = find("community", o.optInt("communityId"));
                a.put(new JSONObject().put("id", o.optInt("id")).put("name", o.optString("name"))
                        .put("communityName", c == null ? "" : c.optString("name"))
                        .put("face", o.optString("face")).put("identity", o.optInt("identity")));
            }
        }
        return a;
    }

    private String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        StubBackend.log("verification code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the code sent to this phone. */
    private boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    // ------------------------------------------------------------------ auth

    private void authRoutes() {
        Handler sendCode = r -> {
            String phone = r.s("phoneNumber");
            if (phone.isEmpty() && r.uid != null) {
                phone = user(r.uid).optString("phoneNumber");
            }
            if (phone.isEmpty()) {
                return err("100001", "请输入手机号");
            }
            boolean registered = userByPhone(phone) != null;
            if (r.m.group(0).startsWith("register") && registered) {
                return err("100003", "该手机号已注册");
            }
            if (r.m.group(0).startsWith("resetPassword") && !registered) {
                return err("100004", "该手机号未注册");
            }
            newCode(phone);
            return ok("id", 0);
        };
        open("(register|resetPassword|bindPhone)/verificationCode", sendCode);
        on("user/validate/owner/sendMessage", sendCode);
        // test call: the code last sent to a phone
        open("stub/code", r -> ok("code", codes.containsKey(r.s("phoneNumber")) ? codes.get(r.s("phoneNumber")) : ""));

        open("register", r -> {
            String info = StubBackend.decrypt(r.s("registerInfo"));
            if (info == null) {
                return err("100005", "注册信息无效");
            }
            List<String> parts = StubBackend.split(info);
            String phone = parts.get(0);
            String password = parts.size() > 1 ? parts.get(1) : "";
            if (userByPhone(phone) != null) {
                return err("100003", "该手机号已注册");
            }
            if (!useCode(phone, r.s("verificationCode"))) {
                return err("100006", "验证码错误");
            }
            int uid = newUser(phone, "", "");
            passwords.put(uid, password);
            return ok("token", newToken(uid), "personnelInformationList", personnelList(uid));
        });

        open("login", r -> {
            String plain = StubBackend.decrypt(r.s("password"));
            if (plain == null) {
                return err("100007", "登录信息无效");
            }
            List<String> parts = StubBackend.split(plain);
            Integer uid = userByPhone(parts.get(0));
            if (uid == null) {
                return err("100004", "该手机号未注册");
            }
            if (parts.size() < 2 || !parts.get(1).equals(passwords.get(uid))) {
                return err("100008", "密码错误");
            }
            return loginReply(uid, newToken(uid));
        });

        open("thirdPartyLogin", r -> {
            String openId = r.s("openId");
            if (openId.isEmpty()) {
                return err("100009", "授权信息无效");
            }
            Integer uid = openIds.get(openId);
            if (uid == null) {
                uid = newUser("", r.s("name"), r.s("avator"));
                openIds.put(openId, uid);
            }
            return loginReply(uid, newToken(uid));
        });

        // stands in for WeChat's sign-in server: the code WeChat hands the app for this WeChat user
        open("stub/wx/code", r -> {
            String code = "wxc" + nextId();
            wxCodes.put(code, r.s("openId"));
            return ok("code", code);
        });
        open("wxThirdPartyLogin/([^/]+)", r -> {
            if (!wxCodes.containsKey(r.m.group(1))) {
                return err("100009", "授权信息无效");
            }
            String openId = "wx:" + wxCodes.remove(r.m.group(1));
            Integer uid = openIds.get(openId);
            if (uid == null) {
                uid = newUser("", "", "");
                openIds.put(openId, uid);
            }
            return loginReply(uid, newToken(uid));
        });

        on("user/bindPhone", r -> {
            String info = StubBackend.decrypt(r.s("registerInfo"));
            if (info == null) {
                return err("100005", "注册信息无效");
            }
            List<String> parts = StubBackend.split(info);
            String phone = parts.get(0);
            Integer other = userByPhone(phone);
            if (other != null && other.intValue() != r.uid) {
                return err("100003", "该手机号已绑定其他账号");
            }
            if (!useCode(phone, r.s("verificationCode"))) {
                return err("100006", "验证码错误");
            }
            user(r.uid).put("phoneNumber", phone);
            if (parts.size() > 1) {
                passwords.put(r.uid, parts.get(1));
            }
            return ok("token", tokenOf(r.uid), "personnelInformationList", personnelList(r.uid));
        });

        open("user/password/reset", r -> {
            String plain = StubBackend.decrypt(r.s("password"));
            if (plain == null) {
                return err("100005", "密码信息无效");
            }
            List<String> parts = StubBackend.split(plain);
            Integer uid = userByPhone(parts.get(0));
            if (uid == null) {
                return err("100004", "该手机号未注册");
            }
            if (!useCode(parts.get(0), r.s("verificationCode"))) {
                return err("100006", "验证码错误");
            }
            passwords.put(uid, parts.size() > 1 ? parts.get(1) : "");
            return ok("id", uid);
        });

        on("user/password/modify", r -> {
            String plain = StubBackend.decrypt(r.s("password"));
            if (plain == null) {
                return err("100005", "密码信息无效");
            }
            List<String> parts = StubBackend.split(plain);
            if (!parts.get(0).equals(passwords.get(r.uid))) {
                return err("100008", "原密码错误");
            }
            passwords.put(r.uid, parts.size() > 1 ? parts.get(1) : "");
            return ok("id", r.uid);
        });

        on("user/detail", r -> loginReply(r.uid, null));
        on("user/(\\d+)/detail", r -> {
            JSONObject other = user(r.g(1));
            if (other == null) {
                return err("121014", "该用户不存在");
            }
            int community = currentCommunity(r.uid);
            JSONObject uc = membership(r.g(1), community);
            if (uc == null && r.g(1) != r.uid) {
                return err("220003", "该邻居已搬离小区");
            }
            JSONObject u = fullUser(r.g(1));
            if (uc != null) {
                JSONObject cb = copy(uc);
                cb.put("userCommunityId", uc.optInt("id"));
                cb.put("id", community);
                u.put("currentUserCommunity", cb);
            }
            return ok("user", u);
        });
        on("user/update", r -> {
            JSONObject u = user(r.uid);
            for (String k : new String[]{"avator", "name", "sex"}) {
                if (r.p.has(k)) {
                    u.put(k, r.p.get(k));
                }
            }
            if (r.p.has("skills")) {
                u.put("skills", skillsOf(r.p.opt("skills"), "skill"));
            }
            return loginReply(r.uid, null);
        });
        on("user/modify", r -> {
            JSONObject u = user(r.uid);
            for (String k : new String[]{"avator", "name", "sex"}) {
                if (r.p.has(k)) {
                    u.put(k, r.p.get(k));
                }
            }
            if (r.p.has("name")) {
                // the user has chosen a name: the app stops asking to replace the default one
                u.put("firstModifyName", 1);
            }
            return ok("id", r.uid);
        });
        on("user/skillsAndInterests/modify", r -> {
            // The profile screen sends skills and interests in separate requests.
            if (r.p.has("skills")) {
                user(r.uid).put("skills", skillsOf(r.p.opt("skills"), "skill"));
            }
            if (r.p.has("interests")) {
                user(r.uid).put("interests", skillsOf(r.p.opt("interests"), "interest"));
            }
            return ok("id", r.uid);
        });
        // My vehicles / my pets: the add screens read the stored object back ("vehicle", "pet");
        // a pet carries its species and breed as {id, des} from the dictionaries.
        on("user/vehicle/add", r -> ok("vehicle", create("vehicle", r)));
        on("user/pet/add", r -> ok("pet", petNames(create("pet", r))));
        on("user/pet/(\\d+)/modify", r -> {
            JSONObject o = find("pet", r.g(1));
            if (o == null) {
                return err("121014", "内容已删除");
            }
            for (Iterator<String> it = r.p.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!k.equals("id")) {
                    o.put(k, r.p.get(k));
                }
            }
            petNames(o);
            return ok("id", r.g(1));
        });
        on("user/privacy/setting", r -> {
            user(r.uid).put("phoneNumberPublic", r.s("phoneNumberPublic"));
            return ok("id", r.uid);
        });
        on("user/realnameAuthentication", r -> {
            user(r.uid).put("realname", r.s("realname")).put("idnumber", r.s("idnumber"));
            return ok("id", r.uid);
        });
        on("user/information/checkPhoneNumber", r -> ok("registered", userByPhone(r.s("phoneNumber")) != null));
        on("user/([^/]+)/upload", r -> ok("id", r.uid));
    }

    /** Skill/interest ids (array or comma list) to {id,des} from the dictionary. */
    private JSONArray skillsOf(Object ids, String dict) throws JSONException {
        JSONArray out = new JSONArray();
        List<String> list = new ArrayList<>();
        if (ids instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) ids).length(); i++) {
                Object v = ((JSONArray) ids).get(i);
                list.add(v instanceof JSONObject ? ((JSONObject) v).optString("id") : String.valueOf(v));
            }
        } else if (ids != null) {
            for (String s : String.valueOf(ids).split(",")) {
                list.add(s.trim());
            }
        }
        for (String id : list) {
            try {
                JSONObject d = find("dict:" + dict, Integer.parseInt(id));
                if (d != null) {
                    out.put(new JSONObject().put("id", d.optInt("id")).put("des", d.optString("des")));
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ communities

    /** Membership state, as the app reads it: "0" verified, "1" joined (not verified), "2" under review, "3" refused. */
    private JSONObject addMembership(int uid, int communityId, String state) throws JSONException {
        JSONObject uc = membership(uid, communityId);
        if (uc == null) {
            uc = new JSONObject();
            boolean first = countIn("userCommunity", "communityId", communityId) == 0;
            uc.put("id", nextId()).put("userId", uid).put("communityId", communityId)
                    .put("state", first ? "0" : state).put("identity", "1").put("isPublic", "1")
                    .put("admin", first).put("confinement", false).put("createTime", now());
            coll("userCommunity").add(uc);
        }
        user(uid).put("currentCommunityId", communityId);
        return uc;
    }

    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JSONObject communityOut(JSONObject c) throws JSONException {
        JSONObject o = copy(c);
        o.put("buildings", countIn("building", "communityId", c.optInt("id")));
        return o;
    }

    private JSONObject userCommunityOut(JSONObject uc) throws JSONException {
        JSONObject o = copy(uc);
        o.put("userCommunityId", uc.optInt("id"));
        o.put("user", profile(uc.optInt("userId")));
        if (uc.has("operatorId")) {
            o.put("operator", profile(uc.optInt("operatorId")));
        }
        if (!o.has("materials")) {
            o.put("materials", new JSONArray());
        }
        return o;
    }

    private void communityRoutes() {
        on("community/report", r -> {
            JSONObject c = new JSONObject();
            int id = nextId();
            c.put("id", id).put("name", r.s("name")).put("address", r.s("address")).put("cityId", r.s("cityId"))
                    .put("lon", r.p.optDouble("lon", 0)).put("lat", r.p.optDouble("lat", 0))
                    .put("code", String.format("%08d", id)).put("reporterId", r.uid).put("createTime", now());
            coll("community").add(c);
            return ok("id", id);
        });
        Handler nearby = r -> {
            double lon = r.p.optDouble("lon", 0);
            double lat = r.p.optDouble("lat", 0);
            List<JSONObject> list = new ArrayList<>(coll("community"));
            list.sort(Comparator.comparingDouble(c -> distance(lon, lat, c.optDouble("lon", 0), c.optDouble("lat", 0))));
            JSONArray a = new JSONArray();
            for (JSONObject c : list) {
                a.put(communityOut(c));
            }
            return ok("communities", a);
        };
        on("user/location/verify", nearby);
        on("dict/community/query", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : coll("community")) {
                if (c.optString("name").contains(r.s("name")) && (r.s("cityId").isEmpty() || r.s("cityId").equals(c.optString("cityId")))) {
                    a.put(communityOut(c));
                }
            }
            return ok("communities", a);
        });
        on("invitation/detail", r -> {
            for (JSONObject c : coll("community")) {
                if (c.optString("code").equals(r.s("code"))) {
                    return ok("community", communityOut(c));
                }
            }
            return err("100010", "邀请码无效");
        });
        on("location/authenticate", r -> {
            for (JSONObject c : coll("community")) {
                if (c.optString("code").equals(r.s("code"))) {
                    addMembership(r.uid, c.optInt("id"), "1");
                    return loginReply(r.uid, null);
                }
            }
            return err("100010", "邀请码无效");
        });
        on("user/location/authenticate", r -> {
            JSONObject c = find("community", r.i("communityId"));
            if (c == null) {
                return err("100011", "小区不存在");
            }
            JSONObject uc = membership(r.uid, c.optInt("id"));
            if (uc != null && "3".equals(uc.optString("state"))) {
                return err("220004", uc.optString("notpassReason", "加入申请未通过"));
            }
            addMembership(r.uid, c.optInt("id"), "1");
            return loginReply(r.uid, null);
        });
        Handler authenticate = r -> {
            int ucId = r.m.groupCount() >= 1 ? r.g(1) : r.i("userCommunityId");
            JSONObject uc = ucId != 0 ? find("userCommunity", ucId) : membership(r.uid, r.i("communityId") != 0 ? r.i("communityId") : currentCommunity(r.uid));
            if (uc == null || uc.optInt("userId") != r.uid) {
                return err("100012", "未加入该小区");
            }
            for (String k : new String[]{"buildingNoId", "buildingNo", "houseNo", "houseNoId", "identity", "materials"}) {
                if (r.p.has(k)) {
                    uc.put(k, r.p.get(k));
                }
            }
            if (!"0".equals(uc.optString("state")) || !r.m.group(0).endsWith("modify")) {
                uc.put("state", uc.optBoolean("admin") ? "0" : "2");
            }
            uc.put("authenticateTime", now());
            return loginReply(r.uid, null);
        };
        on("user/authenticate", authenticate);
        on("user/community/(\\d+)/(authenticate|modify)", authenticate);
        on("user/community/authenticateByPersonnelInformation", r -> {
            JSONObject info = find("personnel", r.i("id"));
            if (info == null) {
                return err("100013", "登记信息不存在");
            }
            JSONObject uc = addMembership(r.uid, info.optInt("communityId"), "1");
            for (String k : new String[]{"buildingNoId", "buildingNo", "houseNo", "houseNoId", "identity"}) {
                uc.put(k, info.opt(k) == null ? "" : info.opt(k));
            }
            uc.put("state", "0");
            info.put("userId", r.uid);
            return loginReply(r.uid, null);
        });
        Handler pass = r -> {
            JSONObject uc = find("userCommunity", r.g(1));
            if (uc == null || !isAdmin(r.uid, uc.optInt("communityId"))) {
                return err("100014", "无权审核");
            }
            if (r.p.has("buildingNoId")) {
                uc.put("buildingNoId", r.p.get("buildingNoId"));
            }
            if (r.p.has("houseNoId")) {
                uc.put("houseNoId", r.p.get("houseNoId"));
            }
            uc.put("state", "0").put("operatorId", r.uid);
            return ok("id", uc.optInt("id"));
        };
        Handler notpass = r -> {
            JSONObject uc = find("userCommunity", r.g(1));
            if (uc == null || !isAdmin(r.uid, uc.optInt("communityId"))) {
                return err("100014", "无权审核");
            }
            uc.put("state", "3").put("notpassReason", r.s("notpassReason")).put("operatorId", r.uid);
            return ok("id", uc.optInt("id"));
        };
        on("user/community(?:Auth)?/(\\d+)/pass", pass);
        on("user/community(?:Auth)?/(\\d+)/notpass", notpass);
        on("user/community/(needVerify|verified)/list", r -> {
            int community = currentCommunity(r.uid);
            boolean pending = r.m.group(1).equals("needVerify");
            JSONArray a = new JSONArray();
            for (JSONObject uc : page(coll("userCommunity"), r)) {
                if (uc.optInt("communityId") == community && !uc.optBoolean("deleted")
                        && (pending ? "2".equals(uc.optString("state"))
                        : "0".equals(uc.optString("state")) || "3".equals(uc.optString("state")))) {
                    a.put(userCommunityOut(uc));
                }
            }
            return ok("userCommunities", a);
        });
        on("manage/verify/count", r -> {
            int community = currentCommunity(r.uid);
            int n = 0;
            if (isAdmin(r.uid, community)) {
                for (JSONObject uc : coll("userCommunity")) {
                    if (uc.optInt("communityId") == community && !uc.optBoolean("deleted") && "2".equals(uc.optString("state"))) {
                        n++;
                    }
                }
            }
            return ok("count", n);
        });
        on("user/community/(\\d+)/switch", r -> {
            JSONObject uc = find("userCommunity", r.g(1));
            if (uc == null || uc.optInt("userId") != r.uid) {
                return err("100012", "未加入该小区");
            }
            user(r.uid).put("currentCommunityId", uc.optInt("communityId"));
            return loginReply(r.uid, null);
        });
        on("user/community/(\\d+)/exit", r -> {
            JSONObject uc = find("userCommunity", r.g(1));
            if (uc == null || uc.optInt("userId") != r.uid) {
                return err("100012", "未加入该小区");
            }
            uc.put("deleted", true);
            JSONObject u = user(r.uid);
            if (u.optInt("currentCommunityId") == uc.optInt("communityId")) {
                u.put("currentCommunityId", 0);
                for (JSONObject other : coll("userCommunity")) {
                    if (other.optInt("userId") == r.uid && !other.optBoolean("deleted")) {
                        u.put("currentCommunityId", other.optInt("communityId"));
                    }
                }
            }
            return loginReply(r.uid, null);
        });
        on("user/community/(\\d+)/privacy/setting", r -> {
            JSONObject uc = find("userCommunity", r.g(1));
            if (uc != null && uc.optInt("userId") == r.uid) {
                uc.put("isPublic", r.s("isPublic"));
            }
            return ok("id", r.g(1));
        });
        on("user/community/(\\d+)/material/list", r -> {
            JSONObject uc = find("userCommunity", r.g(1));
            return ok("materials", uc == null || !uc.has("materials") ? new JSONArray() : uc.get("materials"));
        });
        on("user/community/up2PropertyOwner", r -> {
            JSONObject uc = membership(r.uid, currentCommunity(r.uid));
            if (uc != null) {
                uc.put("materials", r.p.optJSONArray("imgs") == null ? new JSONArray() : r.p.get("imgs"));
                uc.put("identity", "1").put("state", uc.optBoolean("admin") ? "0" : "2");
            }
            return loginReply(r.uid, null);
        });

        // the community's page template (2: the problem board is the third tab), set by its administrator
        on("dict/community/(\\d+)/template", r -> {
            JSONObject c = find("community", r.g(1));
            if (c == null || !isAdmin(r.uid, c.optInt("id"))) {
                return err("100014", "无权操作");
            }
            c.put("template", r.i("template"));
            return ok("id", c.optInt("id"));
        });

        // buildings and houses of the current community
        on("dict/community/buildings/add", r -> {
            JSONObject b = new JSONObject().put("id", nextId()).put("buildingNo", r.s("buildingNo"))
                    .put("name", r.s("buildingNo")).put("communityId", currentCommunity(r.uid)).put("createTime", now());
            coll("building").add(b);
            return ok("id", b.optInt("id"));
        });
        on("dict/community/buildings/(\\d+)/delete", r -> {
            JSONObject b = find("building", r.g(1));
            if (b != null) {
                b.put("deleted", true);
            }
            return ok("id", r.g(1));
        });
        on("dict/community/building/(\\d+)/house/add", r -> {
            JSONObject h = new JSONObject().put("id", nextId()).put("houseNo", r.s("houseNo")).put("name", r.s("houseNo"))
                    .put("buildingNoId", r.g(1)).put("communityId", currentCommunity(r.uid));
            coll("house").add(h);
            return ok("id", h.optInt("id"));
        });
        on("dict/community/building/house/(\\d+)/delete", r -> {
            JSONObject h = find("house", r.g(1));
            if (h != null) {
                h.put("deleted", true);
            }
            return ok("id", r.g(1));
        });
        on("dict/community/building/(\\d+)/houses/list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject h : coll("house")) {
                if (!h.optBoolean("deleted") && h.optInt("buildingNoId") == r.g(1) && h.optString("houseNo").contains(r.s("name"))) {
                    a.put(h);
                }
            }
            return ok("houses", a);
        });
        on("user/community/buildings/list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject b : coll("building")) {
                if (!b.optBoolean("deleted") && b.optInt("communityId") == currentCommunity(r.uid)
                        && b.optString("buildingNo").contains(r.s("buildingNo"))) {
                    JSONObject o = copy(b);
                    o.put("buildingNoId", b.optInt("id"));
                    o.put("userNum", countIn("userCommunity", "buildingNoId", b.optInt("id")));
                    a.put(o);
                }
            }
            return ok("buildings", a);
        });
        on("dict/community/(\\d+)/units/list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject b : coll("building")) {
                if (!b.optBoolean("deleted") && b.optInt("communityId") == r.g(1)) {
                    a.put(new JSONObject().put("id", b.optInt("id")).put("type", 1).put("name", b.optString("buildingNo"))
                            .put("address", "").put("confirm", true).put("communityId", r.g(1)).put("userId", 0).put("isSystem", true));
                }
            }
            return ok("units", a);
        });
        on("user/home/people/list", r -> {
            JSONObject mine = membership(r.uid, currentCommunity(r.uid));
            JSONArray passUsers = new JSONArray();
            JSONArray waiting = new JSONArray();
            if (mine != null && mine.optInt("houseNoId") != 0) {
                for (JSONObject uc : coll("userCommunity")) {
                    if (uc.optBoolean("deleted") || uc.optInt("houseNoId") != mine.optInt("houseNoId") || uc.optInt("userId") == r.uid) {
                        continue;
                    }
                    if ("0".equals(uc.optString("state"))) {
                        passUsers.put(profile(uc.optInt("userId")));
                    } else if ("2".equals(uc.optString("state"))) {
                        waiting.put(userCommunityOut(uc));
                    }
                }
            }
            JSONArray registered = new JSONArray();
            for (JSONObject o : coll("personnel")) {
                if (!o.optBoolean("deleted") && mine != null && o.optInt("houseNoId") == mine.optInt("houseNoId") && o.optInt("houseNoId") != 0) {
                    registered.put(o);
                }
            }
            return ok("passUsers", passUsers, "needVerifyUserCommunities", waiting, "propertyRegisterList", registered);
        });
        Handler neighbors = r -> {
            int community = currentCommunity(r.uid);
            String cond = r.s("condition");
            JSONArray a = new JSONArray();
            for (JSONObject uc : coll("userCommunity")) {
                if (uc.optBoolean("deleted") || uc.optInt("communityId") != community || uc.optInt("userId") == r.uid) {
                    continue;
                }
                if (r.i("buildingNoId") != 0 && uc.optInt("buildingNoId") != r.i("buildingNoId")) {
                    continue;
                }
                JSONObject p = profile(uc.optInt("userId"));
                p.put("buildingNo", uc.optString("buildingNo")).put("houseNo", uc.optString("houseNo"))
                        .put("description", uc.optString("buildingNo") + uc.optString("houseNo"));
                JSONArray skills = user(uc.optInt("userId")).optJSONArray("skills");
                boolean bySkill = r.m.group(0).contains("Skill");
                boolean skillMatch = false;
                for (int i = 0; skills != null && i < skills.length(); i++) {
                    skillMatch |= skills.optJSONObject(i) != null && skills.optJSONObject(i).optString("des").contains(cond);
                }
                // every list shows each neighbour with their skills (Community.Neighbor reads them)
                p.put("skills", skills == null ? new JSONArray() : skills);
                if (bySkill) {
                    p.put("confirmState", uc.optString("state"));
                }
                if (cond.isEmpty() || (bySkill ? skillMatch : p.optString("name").contains(cond) || p.optString("phoneNumber").contains(cond))) {
                    a.put(p);
                }
            }
            return ok("users", a);
        };
        on("user/neighbor/list", neighbors);
        on("user/neighbor/queryBySkill", neighbors);
        on("user/admin/list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject uc : coll("userCommunity")) {
                if (!uc.optBoolean("deleted") && uc.optBoolean("admin") && uc.optInt("communityId") == currentCommunity(r.uid)) {
                    a.put(profile(uc.optInt("userId")));
                }
            }
            return ok("users", a);
        });
        on("user/(\\d+)/kickout", r -> {
            int community = currentCommunity(r.uid);
            if (!isAdmin(r.uid, community)) {
                return err("100014", "无权操作");
            }
            JSONObject uc = membership(r.g(1), community);
            if (uc != null) {
                uc.put("deleted", true);
            }
            return ok("id", r.g(1));
        });
        on("user/invite", r -> {
            JSONObject inv = new JSONObject().put("id", nextId()).put("phoneNumber", r.s("inviteePhonenumber"))
                    .put("communityId", currentCommunity(r.uid)).put("userId", r.uid);
            coll("invitation").add(inv);
            return ok("id", inv.optInt("id"));
        });
        on("user/identity/query", r -> ok("identities", new JSONArray()
                .put(new JSONObject().put("id", 1).put("des", "业主"))
                .put(new JSONObject().put("id", 2).put("des", "租户"))));
    }

    // ------------------------------------------------------------------ committee members

    /** Committee positions as the app's pickers number them: 5 director, 6 deputy, 7 member, 8 owners' representative. */
    /** The four preparation steps: name and what is done in it. */
    private static final String[][] PREPARE_STEPS = {
            {"成立筹备组", "向街道办事处申请成立业主大会筹备组，公示筹备组成员"},
            {"制定规则", "拟定管理规约、业主大会议事规则草案并征求业主意见"},
            {"推选候选人", "公示业主委员会委员候选人名单"},
            {"召开业主大会", "召开首次业主大会会议，选举产生业主委员会"}};

    private static final String[] POSITION_NAMES = {"业委会主任", "业委会副主任", "业委会成员", "业主代表"};

    private String positionName(int positionId) {
        JSONObject pos = find("dict:committeePosition", positionId);
        if (pos != null) {
            return pos.optString("des");
        }
        return positionId >= 5 && positionId <= 8 ? POSITION_NAMES[positionId - 5] : POSITION_NAMES[2];
    }

    /** The role code (AppUtils, PermissionChecker) that a passed membership gives. */
    private static String committeeRole(JSONObject m) {
        if ("2".equals(m.optString("type"))) {
            return "OWNERS_COMMITTEE_SPONSOR";
        }
        switch (m.optInt("positionId")) {
            case 5:
                return "OWNERS_COMMITTEE_DIRECTOR";
            case 6:
                return "OWNERS_COMMITTEE_DEPUTYDIRECTOR";
            case 8:
                return "OWNERS_COMMITTEE_REPRESENTATIVE";
            default:
                return "OWNERS_COMMITTEE_MEMBER";
        }
    }

    /** A founder of the committee becomes its director, unless already a passed member. */
    private void makeFounder(int uid, int communityId) throws JSONException {
        for (JSONObject m : coll("committeeMember")) {
            if (!m.optBoolean("deleted") && m.optInt("userId") == uid && m.optInt("communityId") == communityId
                    && "1".equals(m.optString("state")) && !"2".equals(m.optString("type"))) {
                return;
            }
        }
        coll("committeeMember").add(new JSONObject().put("id", nextId()).put("userId", uid).put("communityId", communityId)
                .put("type", "1").put("positionId", 5).put("position", positionName(5)).put("state", "1")
                .put("createTime", now()).put("verifyTime", now()));
    }

    /** The community's committee: its opened one (state 1) where one is, else its newest record; null when none. */
    private JSONObject communityCommittee(Req r) {
        List<JSONObject> list = listOf("committee", r, false);
        for (JSONObject c : list) {
            if (c.optInt("state") == 1) {
                return c;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    private JSONArray committeeMembers(int communityId) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject m : coll("committeeMember")) {
            if (!m.optBoolean("deleted") && m.optInt("communityId") == communityId && "1".equals(m.optString("state"))) {
                a.put(m);
            }
        }
        return a;
    }

    // ------------------------------------------------------------------ notifications (message tab)

    /** Category names of the message tab, by category number (as the app shows them). */
    private static final String[] MESSAGE_TYPE_NAMES = {"", "赞和评论", "回复和评论", "售出订单", "买入订单", "我的求助",
            "我的响应", "业委会通知", "", "系统通知", "", "物业答复", "民警答复", "", "", "报修通知"};

    /** Modules whose likes and replies notify: path prefix -> collection, information type. */
    private static final String[][] INFORM_MODULES = {{"sharedMessage", "sharedMessage", "0"},
            {"recommendation/contactInfo", "contactInfo", "2"}, {"seekHelpMessage", "seekHelp", "3"},
            {"notices", "notice", "4"}, {"minutes", "minutes", "5"}, {"complaintsAndSuggestions", "complaint", "6"},
            {"property/repair", "repair", "15"}, {"p2p/message", "p2pMessage", "12"}};

    /**
     * Stores one notification for user to. category is the message tab entry, layout the row kind
     * the app draws (1 like, 2 reply, 3-6 order, 9 system, 11/12 answer).
     */
    private void notifyUser(int to, int actor, int category, int layout, int infoType, JSONObject item, int sourceId,
                            String content, int targetUserId) throws JSONException {
        if (to == 0 || to == actor) {
            return;
        }
        JSONArray imgs = item == null ? null : item.optJSONArray("imgs");
        JSONObject n = new JSONObject().put("id", nextId()).put("userId", to).put("category", category).put("type", layout)
                .put("informationType", infoType).put("informationId", item == null ? 0 : item.optInt("id"))
                .put("informationTitle", item == null ? "" : item.optString("title", item.optString("content")))
                .put("informationImg", imgs != null && imgs.length() > 0 && imgs.opt(0) instanceof String ? imgs.optString(0) : "")
                .put("sourceId", sourceId).put("sourceType", infoType).put("operatorId", actor).put("targetUserId", targetUserId)
                .put("content", content).put("operateTime", now()).put("communityId", String.valueOf(currentCommunity(to)))
                .put("read", false);
        coll("inform").add(n);
    }

    /** Turns a request that succeeded into the notifications it causes for other users. */
    private void inform(String path, Req r, Object reply) {
        if (!(reply instanceof JSONObject) || !"200".equals(((JSONObject) reply).optString("ret")) || r.uid == null) {
            return;
        }
        JSONObject out = (JSONObject) reply;
        int actor = r.uid;
        try {
            for (String[] mod : INFORM_MODULES) {
                int infoType = Integer.parseInt(mod[2]);
                if (path.equals(mod[0] + "/reply/publish")) {
                    JSONObject rep = null;
                    for (JSONObject x : coll("reply:" + mod[1])) {
                        rep = x.optInt("id") == out.optInt("id") ? x : rep;
                    }
                    JSONObject item = rep == null ? null : find(mod[1], rep.optInt("parentId"));
                    if (item == null) {
                        return;
                    }
                    if (mod[1].equals("p2pMessage")) {
                        notifyUser(item.optInt("userId"), actor, 12, 12, item.optInt("type"), item, item.optInt("id"), rep.optString("content"), 0);
                        return;
                    }
                    int toUser = r.i("toUserId");
                    notifyUser(item.optInt("userId"), actor, 1, 2, infoType, item, rep.optInt("id"), rep.optString("content"), toUser);
                    if (toUser != item.optInt("userId")) {
                        notifyUser(toUser, actor, 2, 2, infoType, item, rep.optInt("id"), rep.optString("content"), toUser);
                    }
                    return;
                }
                Matcher like = Pattern.compile(Pattern.quote(mod[0]) + "/(\\d+)/evaluate(?:/add|/publish)?").matcher(path);
                if (like.matches()) {
                    JSONObject item = find(mod[1], Integer.parseInt(like.group(1)));
                    if (item != null) {
                        notifyUser(item.optInt("userId"), actor, 1, 1, infoType, item, item.optInt("id"), "", item.optInt("userId"));
                    }
                    return;
                }
            }
            Matcher m;
            if (path.equals("notices/publish") && out.has("id")) {
                JSONObject notice = find("notice", out.optInt("id"));
                for (JSONObject uc : coll("userCommunity")) {
                    if (notice != null && !uc.optBoolean("deleted") && uc.optInt("communityId") == notice.optInt("communityId")) {
                        notifyUser(uc.optInt("userId"), actor, 7, 9, 4, notice, notice.optInt("id"), notice.optString("content"), 0);
                    }
                }
            } else if ((m = Pattern.compile("complaintsAndSuggestions/(\\d+)/treated").matcher(path)).matches()) {
                JSONObject c = find("complaint", Integer.parseInt(m.group(1)));
                if (c != null) {
                    notifyUser(c.optInt("userId"), actor, 11, 11, 6, c, c.optInt("id"), r.s("userExplain"), c.optInt("userId"));
                }
            } else if (path.equals("orderMutualHelp/add") || (m = Pattern.compile("orderMutualHelp/(\\d+)/(\\w+)").matcher(path)).matches()
                    && ORDER_STEP_TITLES.containsKey(m.group(2))) {
                JSONObject order = find("order", path.equals("orderMutualHelp/add") ? out.optInt("id") : Integer.parseInt(m.group(1)));
                if (order == null) {
                    return;
                }
                JSONObject help = find("mutualHelp", order.optInt("mutualHelpId"));
                String what = path.equals("orderMutualHelp/add") ? "买家预约了服务" : "订单" + ORDER_STEP_TITLES.get(m.group(2));
                boolean byVender = order.optInt("venderId") == actor;
                notifyUser(byVender ? order.optInt("vendeeId") : order.optInt("venderId"), actor, byVender ? 4 : 3, byVender ? 4 : 3,
                        3, help, order.optInt("id"), what, 0);
            } else if (path.equals("responseSeekHelp/ordering")) {
                JSONObject help = find("seekHelp", r.i("helpId"));
                if (help != null) {
                    notifyUser(help.optInt("userId"), actor, 5, 5, 3, help, out.optInt("id"), "有邻居响应了您的求助", 0);
                }
            } else if ((m = Pattern.compile("responseSeekHelp/(\\d+)/(\\w+)").matcher(path)).matches()) {
                JSONObject resp = find("response", Integer.parseInt(m.group(1)));
                JSONObject help = resp == null ? null : find("seekHelp", resp.optInt("helpId"));
                if (help != null && help.optInt("userId") == actor) {
                    notifyUser(resp.optInt("userId"), actor, 6, 6, 3, help, resp.optInt("id"), "求助者更新了您的响应", 0);
                } else if (help != null) {
                    notifyUser(help.optInt("userId"), actor, 5, 5, 3, help, resp.optInt("id"), "响应者更新了您的求助", 0);
                }
            } else if ((m = Pattern.compile("user/community(?:Auth)?/(\\d+)/(pass|notpass)").matcher(path)).matches()) {
                JSONObject uc = find("userCommunity", Integer.parseInt(m.group(1)));
                if (uc != null) {
                    boolean pass = m.group(2).equals("pass");
                    JSONObject item = new JSONObject().put("id", uc.optInt("id")).put("title", pass ? "您的小区认证已通过" : "您的小区认证未通过");
                    notifyUser(uc.optInt("userId"), actor, 9, 9, 16, item, uc.optInt("id"), pass ? "" : r.s("notpassReason"), 0);
                }
            }
        } catch (JSONException | RuntimeException e) {
            StubBackend.log("inform " + path + ": " + e);
        }
    }

    /** The user's groups ("join" true) and the owners' group of the current community, joined or not. */
    private JSONArray groupsOf(int uid) throws JSONException {
        int community = currentCommunity(uid);
        communityGroup(community);
        JSONArray a = new JSONArray();
        for (JSONObject g : coll("group")) {
            JSONArray ids = g.optJSONArray("userIds");
            if (g.optBoolean("deleted") || ids == null) {
                continue;
            }
            boolean in = false;
            for (int i = 0; i < ids.length(); i++) {
                in |= ids.optInt(i) == uid;
            }
            if (in || ("1".equals(g.optString("type")) && g.optInt("communityId") == community && community != 0)) {
                a.put(groupOut(g, uid).put("join", in));
            }
        }
        return a;
    }

    /** Each community has one owners' group (type "1"), made the first time it is asked for. */
    private void communityGroup(int communityId) throws JSONException {
        JSONObject c = find("community", communityId);
        if (c == null) {
            return;
        }
        for (JSONObject g : coll("group")) {
            if (("community:" + communityId).equals(g.optString("source")) && !g.optBoolean("deleted")) {
                return;
            }
        }
        int id = nextId();
        JSONObject g = new JSONObject().put("id", id).put("source", "community:" + communityId).put("groupId", "g" + id)
                .put("groupname", c.optString("name") + "业主群").put("type", "1").put("maxusers", 500)
                .put("communityId", communityId).put("userId", c.optInt("reporterId")).put("createTime", now())
                .put("userIds", new JSONArray()).put("avatars", new JSONArray()).put("notice", "");
        coll("group").add(g);
        imDiscuss(g);
    }

    /** Registers a group's discussion (id "g" + group id, members "u" + user id) with the IM stand-in, when it runs. */
    private void imDiscuss(JSONObject g) {
        com.syrorix.xilin.stub.im.ImServer im = com.syrorix.xilin.stub.im.ImServer.current();
        if (im == null) {
            return;
        }
        List<String> members = new ArrayList<>();
        JSONArray ids = g.optJSONArray("userIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            members.add("u" + ids.optInt(i));
        }
        im.putDiscuss(g.optString("groupId"), g.optString("groupname"), "u" + g.optInt("userId"), members);
    }

    // ------------------------------------------------------------------ generic store

    /** Keyset paging: id==0 gives the newest pageSize items, otherwise those with a smaller id. */
    private List<JSONObject> page(List<JSONObject> items, Req r) {
        int last = r.i("id");
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 30;
        List<JSONObject> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> b.optInt("id") - a.optInt("id"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : sorted) {
            if (last > 0 && o.optInt("id") >= last) {
                continue;
            }
            out.add(o);
            if (out.size() >= size) {
                break;
            }
        }
        return out;
    }

    private static boolean noFilter(String v) {
        return v.isEmpty() || v.equals("0") || v.equals("-1");
    }

    /** The caller's items of a collection after the common filters, newest first, paged. */
    private List<JSONObject> listOf(String coll, Req r, boolean paged) {
        int community = currentCommunity(r.uid);
        List<JSONObject> match = new ArrayList<>();
        for (JSONObject o : coll(coll)) {
            if (o.optBoolean("deleted") || (o.has("communityId") && o.optInt("communityId") != community)) {
                continue;
            }
            if ("true".equals(r.s("mine")) && o.optInt("userId") != r.uid) {
                continue;
            }
            if (!noFilter(r.s("userId")) && !r.s("userId").equals(o.optString("userId"))) {
                continue;
            }
            boolean skip = false;
            for (String k : new String[]{"categoryId", "type", "recordType", "expenditureType", "isFinished", "speciesId", "brandId", "buildingNoId"}) {
                if (!noFilter(r.s(k)) && o.has(k) && !r.s(k).equals(o.optString(k))) {
                    skip = true;
                }
            }
            String cond = !r.s("condition").isEmpty() ? r.s("condition") : r.s("name");
            if (!cond.isEmpty() && !(o.optString("title") + o.optString("content") + o.optString("name")
                    + o.optString("vehicleNumber")).contains(cond)) {
                skip = true;
            }
            if (!noFilter(r.s("vehicleNumber")) && !o.optString("vehicleNumber").contains(r.s("vehicleNumber"))) {
                skip = true;
            }
            if (!skip) {
                match.add(o);
            }
        }
        if (!paged) {
            match.sort((a, b) -> b.optInt("id") - a.optInt("id"));
            return match;
        }
        return page(match, r);
    }

    /** A stored item as lists and details show it: counters, the caller's flags, nested replies. */
    private JSONObject itemOut(String coll, JSONObject o, Integer uid, boolean withReplies) throws JSONException {
        JSONObject out = copy(o);
        out.put("user", profile(o.optInt("userId")));
        Set<Integer> liked = likeSet(coll + ":" + o.optInt("id"));
        out.put("evaluated", uid != null && liked.contains(uid));
        out.put("evaluateNum", liked.size());
        out.put("voted", uid != null && likeSet(coll + ":" + o.optInt("id") + ":vote").contains(uid));
        out.put("complained", uid != null && likeSet(coll + ":" + o.optInt("id") + ":echo").contains(uid));
        out.put("complainNum", likeSet(coll + ":" + o.optInt("id") + ":echo").size());
        out.put("callsNum", likeSet(coll + ":" + o.optInt("id") + ":calls").size() + o.optInt("callsCount"));
        out.put("reliableEvaluateUsers", users(liked));
        JSONArray imgs = o.optJSONArray("imgs");
        if (imgs == null) {
            out.put("imgs", new JSONArray());
        } else if (imgs.length() > 0 && !o.has("img")) {
            out.put("img", imgs.optJSONObject(0) == null ? "" : imgs.optJSONObject(0).optString("smallPath"));
        }
        if (!out.has("attachments")) {
            out.put("attachments", new JSONArray());
        }
        out.put("replyNum", repliesOf(coll, o.optInt("id"), 0).length());
        if (coll.equals("p2pMessage")) {
            // the police lists read the question's public flag under this key
            out.put("publicX", o.optBoolean("public", true));
            if (o.optBoolean("isAnonymous") && (uid == null || uid != o.optInt("userId"))) {
                // an anonymous question names nobody to others (the screens skip publisher id 0)
                out.put("user", new JSONObject());
            }
        }
        if (coll.equals("mutualHelp")) {
            // the names of its category and unit, and how far its community lies from the caller's
            JSONObject category = find("dict:mutualHelpCategory", o.optInt("categoryId"));
            JSONObject unit = find("dict:mutualHelpUnit", o.optInt("unitId"));
            out.put("categoryDes", category == null ? "" : category.optString("des")).put("unitDes", unit == null ? "" : unit.optString("des"));
            JSONObject there = find("community", o.optInt("communityId"));
            JSONObject here = uid == null ? null : find("community", currentCommunity(uid));
            if (there != null && here != null) {
                double m = distance(here.optDouble("lon", 0), here.optDouble("lat", 0), there.optDouble("lon", 0), there.optDouble("lat", 0));
                out.put("distance", m < 1000 ? Math.round(m) + "m" : String.format(Locale.US, "%.1fkm", m / 1000));
            }
        }
        if (coll.equals("seekHelp")) {
            int responseNum = 0;
            boolean responded = false;
            for (JSONObject resp : coll("response")) {
                if (resp.optInt("helpId") == o.optInt("id") && !resp.optBoolean("deleted")) {
                    responseNum++;
                    responded |= uid != null && resp.optInt("userId") == uid;
                }
            }
            out.put("responseNum", responseNum).put("responsived", responded);
            JSONObject accepted = find("response", o.optInt("acceptedResponseId"));
            if (accepted != null && !out.has("serviceResponse")) {
                out.put("serviceResponse", copy(accepted).put("user", profile(accepted.optInt("userId"))));
            }
        }
        if (withReplies) {
            out.put("replies", markReplyLikes(coll, repliesOf(coll, o.optInt("id"), 0), uid));
        }
        return out;
    }

    private JSONArray users(Set<Integer> ids) throws JSONException {
        JSONArray a = new JSONArray();
        for (Integer id : ids) {
            a.put(profile(id));
        }
        return a;
    }

    /** Each reply's likes (liked through .../{replyId}/reply/evaluate/) and whether the caller liked it. */
    private JSONArray markReplyLikes(String coll, JSONArray replies, Integer uid) throws JSONException {
        for (int i = 0; i < replies.length(); i++) {
            JSONObject rep = replies.getJSONObject(i);
            Set<Integer> liked = likeSet(coll + ":" + rep.optInt("id") + ":reply");
            rep.put("evaluated", uid != null && liked.contains(uid)).put("evaluateNum", liked.size());
            markReplyLikes(coll, rep.optJSONArray("replies") == null ? new JSONArray() : rep.getJSONArray("replies"), uid);
        }
        return replies;
    }

    private JSONArray repliesOf(String coll, int parentId, int replyId) throws JSONException {
        JSONArray a = new JSONArray();
        for (JSONObject rep : coll("reply:" + coll)) {
            if (rep.optInt("parentId") == parentId && rep.optInt("replyId") == replyId && !rep.optBoolean("deleted")) {
                JSONObject o = copy(rep);
                o.put("replies", repliesOf(coll, parentId, rep.optInt("id")));
                a.put(o);
            }
        }
        return a;
    }

    JSONObject create(String coll, Req r) throws JSONException {
        JSONObject o = copy(r.p);
        int id = nextId();
        o.put("id", id).put("createTime", now()).put("userId", r.uid).put("communityId", currentCommunity(r.uid));
        if (!o.has("realTime")) {
            o.put("realTime", now());
        }
        if (!o.has("state")) {
            o.put("state", "1");
        }
        o.put("browseNum", 0);
        JSONObject u = user(r.uid);
        o.put("publisherName", u == null ? "" : u.optString("name"));
        coll(coll).add(o);
        return o;
    }

    private JSONObject createReply(String coll, Req r, String parentKey) throws JSONException {
        int parentId = r.i(parentKey) != 0 ? r.i(parentKey) : r.i("messageId");
        if (find(coll, parentId) == null) {
            return err("121014", "内容已删除");
        }
        // the screens show two levels: a reply to a reply joins the comment that one hangs under
        JSONObject target = find("reply:" + coll, r.i("replyId"));
        int replyId = target != null && target.optInt("replyId") != 0 ? target.optInt("replyId") : r.i("replyId");
        JSONObject rep = new JSONObject();
        rep.put("id", nextId()).put("parentId", parentId).put("content", r.s("content")).put("createTime", now())
                .put("replyId", replyId).put("fromUser", profile(r.uid))
                .put("toUser", r.i("toUserId") == 0 ? new JSONObject() : profile(r.i("toUserId")))
                .put("imgs", r.p.optJSONArray("imgs") == null ? new JSONArray() : r.p.get("imgs"));
        coll("reply:" + coll).add(rep);
        find(coll, parentId).put("lastReplyId", rep.optInt("id"));
        return ok("id", rep.optInt("id"));
    }

    private void genericRoutes() {
        for (Map.Entry<String, String[]> e : RES.entrySet()) {
            String prefix = Pattern.quote(e.getKey());
            String coll = e.getValue()[0];
            String listKey = e.getValue()[1];
            String detailKey = e.getValue()[2];
            String parentKey = e.getValue()[3];
            on(prefix + "/(?:\\w+/)?(?:list|\\w+List)", r -> {
                JSONArray a = new JSONArray();
                boolean my = r.m.group(0).contains("/my");
                for (JSONObject o : listOf(coll, r, true)) {
                    if (my && o.optInt("userId") != r.uid) {
                        continue;
                    }
                    a.put(itemOut(coll, o, r.uid, false));
                }
                return ok(listKey, a);
            });
            on(prefix + "/(publish|add|apply|submit|report)", r -> {
                JSONObject o = create(coll, r);
                JSONObject reply = ok("id", o.optInt("id"), "complainNum", 0);
                if (CREATE_KEY.containsKey(coll)) {
                    reply.put(CREATE_KEY.get(coll), o.optInt("id"));
                }
                return reply;
            });
            on(prefix + "/reply/publish", r -> createReply(coll, r, parentKey));
            on(prefix + "/(\\d+)/detail", r -> {
                JSONObject o = find(coll, r.g(1));
                if (o == null) {
                    return err("121014", "内容已删除");
                }
                o.put("browseNum", o.optInt("browseNum") + 1);
                return ok(detailKey, itemOut(coll, o, r.uid, true));
            });
            on(prefix + "/(\\d+)/delete", r -> {
                JSONObject o = find(coll, r.g(1));
                if (o == null) {
                    return err("121014", "内容已删除");
                }
                if (o.optInt("userId") != r.uid && !isAdmin(r.uid, o.optInt("communityId"))) {
                    return err("100014", "无权删除");
                }
                o.put("deleted", true);
                return ok("id", r.g(1));
            });
            on(prefix + "/(\\d+)/modify", r -> {
                JSONObject o = find(coll, r.g(1));
                if (o == null) {
                    return err("121014", "内容已删除");
                }
                for (Iterator<String> it = r.p.keys(); it.hasNext(); ) {
                    String k = it.next();
                    if (!k.equals("id")) {
                        o.put(k, r.p.get(k));
                    }
                }
                return ok("id", r.g(1));
            });
            on(prefix + "/(\\d+)/reply/evaluate(?:/add|/publish)?", r -> like(coll, r.g(1), ":reply", r.uid, true));
            on(prefix + "/(\\d+)/reply/evaluate/cancel", r -> like(coll, r.g(1), ":reply", r.uid, false));
            on(prefix + "/(\\d+)/(?:reply/)?evaluate(?:/add|/publish)?", r -> like(coll, r.g(1), "", r.uid, true));
            on(prefix + "/(\\d+)/(?:reply/)?evaluate/cancel", r -> like(coll, r.g(1), "", r.uid, false));
            on(prefix + "/(?:(\\d+)/)?evaluate/(?:users|list)(?:/(\\d+))?", r -> {
                int id = r.m.group(1) != null ? r.g(1) : r.g(2);
                return ok("users", users(likeSet(coll + ":" + id)));
            });
            on(prefix + "/(\\d+)/echo", r -> like(coll, r.g(1), ":echo", r.uid, true));
            on(prefix + "/(\\d+)/echo/users", r -> ok("users", users(likeSet(coll + ":" + r.g(1) + ":echo"))));
            on(prefix + "/(\\d+)/callsNum/increase", r -> {
                JSONObject o = find(coll, r.g(1));
                if (o != null) {
                    o.put("callsCount", o.optInt("callsCount") + 1);
                }
                return ok("id", r.g(1));
            });
        }

        // dictionaries: written through the seed route, read by the app's dictionary routes
        open("stub/dict/(\\w+)", r -> {
            JSONArray items = r.array != null ? r.array : new JSONArray().put(copy(r.p));
            JSONArray ids = new JSONArray();
            for (int i = 0; i < items.length(); i++) {
                JSONObject d = items.get(i) instanceof JSONObject ? copy(items.getJSONObject(i))
                        : new JSONObject().put("des", String.valueOf(items.get(i)));
                d.put("id", nextId());
                if (!d.has("name")) {
                    d.put("name", d.optString("des"));
                }
                coll("dict:" + r.m.group(1)).add(d);
                ids.put(d.optInt("id"));
            }
            return ok("ids", ids);
        });
        dict("dict/complaintCategory/list", "complaintCategory", "categories");
        dict("dict/interest/list", "interest", "interest");
        dict("dict/mutualHelpCategory/list", "mutualHelpCategory", "categories");
        dict("dict/mutualHelpUnit/list", "mutualHelpUnit", "units");
        dict("dict/pet/breed/list", "petBreed", "breeds");
        dict("dict/pet/species/list", "petSpecies", "specieses");
        dict("dict/recommendation/category/list", "recommendationCategory", "categories");
        dict("dict/seekHelpCategory/list", "seekHelpCategory", "categories");
        dict("dict/skill/list", "skill", "skills");
        dict("dict/vehicle/brand/list", "vehicleBrand", "brands");
        dict("dict/vehicle/type/list", "vehicleType", "vehicleTypes");
        on("dict/repair/category/list", r -> {
            JSONArray a = dictList("repairCategory", r);
            JSONArray nodes = new JSONArray();
            for (int i = 0; i < a.length(); i++) {
                JSONObject d = a.getJSONObject(i);
                if (d.optInt("parentId") == 0) {
                    nodes.put(node("repairCategory", d));
                }
            }
            return ok("categories", a, "nodes", nodes);
        });
    }

    private JSONObject node(String dict, JSONObject d) throws JSONException {
        JSONArray children = new JSONArray();
        for (JSONObject c : coll("dict:" + dict)) {
            if (c.optInt("parentId") == d.optInt("id")) {
                children.put(node(dict, c));
            }
        }
        return new JSONObject().put("id", d.optInt("id")).put("name", d.optString("name")).put("nodes", children);
    }

    private JSONArray dictList(String dict, Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject d : coll("dict:" + dict)) {
            boolean skip = false;
            for (String k : new String[]{"speciesId", "brandId"}) {
                if (!noFilter(r.s(k)) && !r.s(k).equals(d.optString(k))) {
                    skip = true;
                }
            }
            if (!skip) {
                a.put(d);
            }
        }
        return a;
    }

    private void dict(String path, String dict, String key) {
        on(path, r -> ok(key, dictList(dict, r)));
    }

    private JSONObject like(String coll, int id, String kind, int uid, boolean add) throws JSONException {
        JSONObject o = kind.equals(":reply") ? find("reply:" + coll, id) : find(coll, id);
        if (o == null) {
            return err("121014", "内容已删除");
        }
        Set<Integer> set = likeSet(coll + ":" + id + kind);
        if (add) {
            set.add(uid);
        } else {
            set.remove(uid);
        }
        return ok("id", id, "complainNum", set.size(), "evaluateNum", set.size());
    }

    // ------------------------------------------------------------------ routes with their own logic

    void markPaid(int billId) throws JSONException {
        JSONObject bill = find("bill", billId);
        if (bill != null) {
            bill.put("state", 2);
            bill.put("stateName", "已缴费");
            bill.put("payTime", now());
            bill.put("actualPay", bill.optString("totalFee"));
            bill.put("transactionId", "T" + billId + System.currentTimeMillis());
            bill.put("payType", 1).put("payTypeName", "微信支付");
        }
    }

    private static final String[] REPAIR_STATES = {"待处理", "已派单", "已处理", "已回访", "不处理"};

    private JSONObject repairOut(JSONObject o, Integer uid, boolean withReplies) throws JSONException {
        JSONObject out = itemOut("repair", o, uid, withReplies);
        JSONObject cat = find("dict:repairCategory", o.optInt("categoryId"));
        int state = o.optInt("state");
        out.put("categoryName", cat == null ? "" : cat.optString("name"))
                .put("stateName", state >= 1 && state <= REPAIR_STATES.length ? REPAIR_STATES[state - 1] : "");
        if (!out.has("orderNumber")) {
            out.put("orderNumber", String.format("R%08d", o.optInt("id")));
        }
        return out;
    }

    /** A visit as the lists show it: the saved visitor's details and the visited resident's. */
    private JSONObject visitOf(JSONObject visit, JSONObject visitor, int host, int communityId) throws JSONException {
        JSONObject c = find("community", communityId);
        JSONObject uc = membership(host, communityId);
        JSONObject h = user(host);
        visit.put("visitorId", visitor.optInt("id")).put("name", visitor.optString("name"))
                .put("phoneNumber", visitor.optString("phoneNumber")).put("vehicleNumber", visitor.optString("vehicleNumber"))
                .put("face", visitor.optString("face")).put("idnumber", visitor.optString("idnumber"))
                .put("intervieweeId", host).put("communityId", communityId).put("multipleTimes", false)
                .put("propertyOwnerName", h == null ? "" : h.optString("name"))
                .put("address", (c == null ? "" : c.optString("name"))
                        + (uc == null ? "" : uc.optString("buildingNo") + uc.optString("houseNo")));
        return visit;
    }

    private static String newVisitKey() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }

    private void specialRoutes() {
        // files
        Handler upload = r -> {
            byte[] bytes = r.files.isEmpty() ? new byte[0] : r.files.values().iterator().next();
            String name = r.fileNames.isEmpty() ? "file" : r.fileNames.values().iterator().next();
            if (name.isEmpty() || name.equals("nofilename")) {
                name = "file";
            }
            String path = "/files/" + nextId() + "/" + name.replaceAll("[^\\w.-]", "_");
            files.put(path, bytes);
            String url = StubBackend.baseUrl + path;
            int[] size = imageSize(bytes);
            return ok("bigPath", url, "smallPath", url, "downloadPath", url, "width", size[0], "height", size[1],
                    "fileName", name, "type", r.s("type"), "face", url, "md5", Integer.toHexString(java.util.Arrays.hashCode(bytes)));
        };
        on("upload(?:Img|File)Materials", upload);
        on("uploadPersonnelFace", upload);
        open("files/.+", r -> {
            byte[] b = files.get(r.path);
            return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "application/octet-stream", b);
        });

        // version
        open("version/(privacy|\\w+)", r -> {
            boolean privacy = r.m.group(1).equals("privacy");
            JSONObject v = new JSONObject().put("versionCode", r.s("versionCode").isEmpty() ? "1" : r.s("versionCode"))
                    .put("privacyVersion", String.valueOf(PRIVACY_VERSION)).put("forceUpdate", false)
                    .put("url", StubBackend.baseUrl + "/xilin/privacy_agreement.html").put("size", 0)
                    .put("message", privacy ? "隐私政策" : "").put("name", "").put("md5Print", "").put("packageInfo", "");
            JSONObject o = ok("version", v);
            o.put("msg", "200");
            return o;
        });

        // web pages
        open("privacy_agreement\\.html|illustration/.+|docs/.+|property/registerPage", r ->
                html("<h1>" + r.path + "</h1>"));
        open("complainPage", r -> html("<form><p>举报 " + r.s("moduleType") + " #" + r.s("moduleId")
                + "</p><textarea name='content'></textarea></form>"));
        open("ownersCommittee/knowledge/(\\d+)/detail", r -> {
            JSONObject k = find("committeeKnowledge", r.g(1));
            return k == null ? html("<p>内容已删除</p>") : html("<h1>" + k.optString("title") + "</h1><div>" + k.optString("content") + "</div>");
        });

        // door QR
        on("visitor/refreshEWM", r -> {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            long now = System.currentTimeMillis();
            qrCodes.entrySet().removeIf(e -> e.getValue() < now);
            qrCodes.put(uuid, now + 5 * 60 * 1000);
            return ok("uuid", uuid);
        });
        // visitors: a saved visitor belongs to the user who saved it ("ownerId"); "userId" marks
        // the one that is that user himself
        on("visitor/add", r -> {
            JSONObject v = r.i("id") != 0 ? find("visitor", r.i("id")) : null;
            if (v != null && v.optInt("ownerId") != r.uid) {
                return err("100014", "无权修改");
            }
            if (v == null) {
                v = create("visitor", r);
                v.put("ownerId", r.uid).put("userId", r.i("userId"));
            } else {
                for (Iterator<String> it = r.p.keys(); it.hasNext(); ) {
                    String k = it.next();
                    if (!k.equals("id") && !k.equals("ownerId")) {
                        v.put(k, r.p.get(k));
                    }
                }
            }
            return ok("id", v.optInt("id"));
        });
        on("visitor/list", r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject v : coll("visitor")) {
                if (v.optBoolean("deleted") || v.optInt("ownerId") != r.uid
                        || (!noFilter(r.s("userId")) && !r.s("userId").equals(v.optString("userId")))) {
                    continue;
                }
                mine.add(v);
            }
            mine.sort((a, b) -> b.optInt("id") - a.optInt("id"));
            return ok("visitors", new JSONArray(mine));
        });
        on("visitor/(\\d+)/delete", r -> {
            JSONObject v = find("visitor", r.g(1));
            if (v == null) {
                return err("121014", "访客不存在");
            }
            if (v.optInt("ownerId") != r.uid) {
                return err("100014", "无权删除");
            }
            v.put("deleted", true);
            return ok("id", r.g(1));
        });
        // visits: "userId" is the visitor's side (who booked), "intervieweeId" the resident
        // visited, who agrees (state 2, the pass gets its key) or refuses (3); 4 is cancelled
        on("visitor/invite", r -> {
            JSONObject v = find("visitor", r.i("visitorId"));
            if (v == null) {
                return err("121014", "访客不存在");
            }
            JSONObject visit = visitOf(create("visit", r), v, r.uid, currentCommunity(r.uid));
            visit.put("type", 1).put("state", 2).put("key", newVisitKey());
            return ok("id", visit.optInt("id"));
        });
        on("visitor/visit", r -> {
            JSONObject v = find("visitor", r.i("visitorId"));
            if (v == null) {
                return err("121014", "访客不存在");
            }
            Integer host = null;
            if (r.i("intervieweeType") == 2) {
                for (JSONObject o : coll("personnel")) {
                    if (!o.optBoolean("deleted") && !r.s("idnumber").isEmpty() && r.s("idnumber").equals(o.optString("idnumber"))) {
                        host = o.optInt("userId") != 0 ? o.optInt("userId") : userByPhone(o.optString("phoneNumber"));
                    }
                }
            } else {
                host = userByPhone(r.s("number"));
            }
            if (host == null || host == 0 || membership(host, r.i("communityId")) == null) {
                return err("100040", "被访人不是该小区的住户");
            }
            JSONObject visit = visitOf(create("visit", r), v, host, r.i("communityId"));
            visit.put("type", 2).put("state", 1);
            return ok("id", visit.optInt("id"));
        });
        on("visitor/visit/verify", r -> {
            JSONObject visit = find("visit", r.i("id"));
            if (visit == null) {
                return err("121014", "记录不存在");
            }
            if (visit.optInt("intervieweeId") != r.uid) {
                return err("100014", "无权操作");
            }
            if (visit.optInt("state") != 1 || (r.i("state") != 2 && r.i("state") != 3)) {
                return err("100042", "状态已变化");
            }
            visit.put("state", r.i("state"));
            if (r.i("state") == 2) {
                visit.put("key", newVisitKey());
            }
            return ok("id", r.i("id"));
        });
        on("visitor/visitInfo/list", r -> {
            // type 1: the visits to me (and the ones I invited); type 2: the visits I booked
            boolean toMe = "1".equals(r.s("type"));
            String minute = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            List<JSONObject> match = new ArrayList<>();
            for (JSONObject v : coll("visit")) {
                boolean mine = toMe ? v.optInt("intervieweeId") == r.uid
                        : v.optInt("userId") == r.uid && v.optInt("intervieweeId") != r.uid;
                if (!v.optBoolean("deleted") && mine) {
                    boolean over = !v.optString("endTime").isEmpty() && v.optString("endTime").compareTo(minute) < 0;
                    match.add(copy(v).put("effective", v.optInt("state") != 4 && !over).put("visited", false));
                }
            }
            match.sort((a, b) -> b.optInt("id") - a.optInt("id"));
            return ok("visitInfoList", new JSONArray(match));
        });
        on("visitor/visitInfo/(\\d+)/cancel", r -> {
            JSONObject v = find("visit", r.g(1));
            if (v == null) {
                return err("121014", "记录不存在");
            }
            if (v.optInt("userId") != r.uid && v.optInt("intervieweeId") != r.uid) {
                return err("100014", "无权操作");
            }
            v.put("state", 4);
            return ok("id", r.g(1));
        });

        // property repairs: the list keeps one state (0: all) and, with "mine", the caller's own;
        // list and detail name the category and the state
        on("property/repair/list", r -> {
            List<JSONObject> match = new ArrayList<>();
            for (JSONObject o : listOf("repair", r, false)) {
                if (noFilter(r.s("state")) || r.s("state").equals(o.optString("state"))) {
                    match.add(o);
                }
            }
            JSONArray a = new JSONArray();
            for (JSONObject o : page(match, r)) {
                a.put(repairOut(o, r.uid, false));
            }
            return ok("propertyRepairs", a);
        });
        on("property/repair/(\\d+)/detail", r -> {
            JSONObject o = find("repair", r.g(1));
            if (o == null) {
                return err("121014", "内容已删除");
            }
            o.put("browseNum", o.optInt("browseNum") + 1);
            return ok("propertyRepair", repairOut(o, r.uid, true));
        });

        // pay: bills are written through the seed route; they stay unpaid until markPaid
        open("stub/bill", r -> {
            JSONObject b = copy(r.p);
            b.put("id", nextId()).put("state", 1).put("stateName", "待缴费").put("createTime", now());
            coll("bill").add(b);
            return ok("id", b.optInt("id"));
        });
        open("stub/pay", r -> {
            markPaid(r.i("id"));
            return ok("id", r.i("id"));
        });
        on("property/charge/list", r -> {
            JSONArray a = new JSONArray();
            int community = currentCommunity(r.uid);
            for (JSONObject b : coll("bill")) {
                if (b.optInt("communityId", community) != community) {
                    continue;
                }
                if (!noFilter(r.s("chargeType")) && !r.s("chargeType").equals(b.optString("chargeType"))) {
                    continue;
                }
                if (!noFilter(r.s("state")) && !r.s("state").equals(b.optString("state"))) {
                    continue;
                }
                a.put(b);
            }
            JSONObject c = find("community", community);
            return ok("merchantInfo", new JSONObject().put("subjectName", c == null ? "" : c.optString("name") + "物业"), "orderList", a);
        });
        on("pay/order/add", r -> {
            JSONObject bill = find("bill", r.i("id"));
            if (bill == null) {
                JSONObject o = ok();
                o.put("returnCode", "404").put("returnMsg", "账单不存在");
                return o;
            }
            String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            JSONObject o = ok("returnCode", "200", "returnMsg", "OK", "appId", "stub", "partnerId", "stub",
                    "prepayId", "prepay" + bill.optInt("id"), "packageValue", "Sign=WXPay", "nonceStr", nonce,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("sign", Integer.toHexString((bill.optInt("id") + nonce).hashCode()));
            return o;
        });
        on("pay/result", r -> {
            JSONObject bill = find("bill", r.i("id"));
            boolean paid = bill != null && bill.optInt("state") == 2;
            return ok("payResult", new JSONObject().put("result", paid).put("transactionId", paid ? bill.optString("transactionId") : ""));
        });
        on("pay/card/add", r -> {
            if (!useCode(r.s("phoneNumber"), r.s("verificationCode"))) {
                return err("100006", "验证码错误");
            }
            create("card", r);
            return ok("token", tokenOf(r.uid), "personnelInformationList", personnelList(r.uid));
        });
        on("pay/card/list", r -> ok("cards", new JSONArray(listOf("card", r, false))));

        financeRoutes();
        voteRoutes();
        orderRoutes();
        seekHelpRoutes();
        personnelRoutes();
        groupRoutes();
        miscRoutes();
    }

    private static Raw html(String body) {
        return new Raw(200, "text/html; charset=utf-8",
                ("<html><head><meta charset='utf-8'></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** Width and height of a PNG or JPEG, else 0,0. */
    private static int[] imageSize(byte[] b) {
        try {
            if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
                return new int[]{be(b, 16), be(b, 20)};
            }
            if (b.length > 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
                int i = 2;
                while (i + 9 < b.length) {
                    int marker = b[i + 1] & 0xff;
                    int len = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
                    if (marker >= 0xC0 && marker <= 0xC3) {
                        return new int[]{((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff), ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff)};
                    }
                    i += 2 + len;
                }
            }
        } catch (RuntimeException ignored) {
            // not an image
        }
        return new int[]{0, 0};
    }

    private static int be(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    // finance statistics by year and quarter, summed from the expenditure records
    private void financeRoutes() {
        on("expenditure/statistics/home", r -> {
            double owner = 0;
            double property = 0;
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int quarter = now.get(Calendar.MONTH) / 3 + 1;
            double[] months = new double[3];
            double quarterBalance = 0;
            double income = 0;
            double expense = 0;
            Set<Integer> years = new HashSet<>();
            for (JSONObject rec : listOf("expenditure", r, false)) {
                double sign = rec.optInt("recordType") == 2 ? 1 : -1;
                if (sign > 0) {
                    income += rec.optDouble("amount", 0);
                } else {
                    expense += rec.optDouble("amount", 0);
                }
                owner += sign * rec.optDouble("ownerAmount", rec.optDouble("amount", 0));
                property += sign * rec.optDouble("propertyAmount", 0);
                int[] ym = yearMonth(rec.optString("realTime"));
                years.add(ym[0]);
                if (ym[0] == year && ym[1] / 3 + 1 == quarter) {
                    months[ym[1] % 3] += sign * rec.optDouble("amount", 0);
                    quarterBalance += sign * rec.optDouble("amount", 0);
                }
            }
            JSONArray detail = new JSONArray();
            for (int i = 0; i < 3; i++) {
                detail.put(new JSONObject().put("dateRange", year + "-" + String.format("%02d", (quarter - 1) * 3 + i + 1)).put("revenue", months[i]));
            }
            JSONArray yearList = new JSONArray();
            List<Integer> sortedYears = new ArrayList<>(years);
            sortedYears.sort(Comparator.reverseOrder());
            for (Integer y : sortedYears) {
                yearList.put(y.intValue());
            }
            return ok("overview", new JSONObject().put("totalBalance", owner + property).put("ownerBalance", owner).put("propertyBalance", property)
                            .put("income", income).put("expense", expense),
                    "quarterStatistics", new JSONObject().put("balance", quarterBalance).put("detail", detail), "years", yearList);
        });
        // the records of one quarter of a year (the quarter list's rows), with the type filters
        on("expenditure/records/list", r -> {
            List<JSONObject> match = new ArrayList<>();
            for (JSONObject rec : listOf("expenditure", r, false)) {
                int[] ym = yearMonth(rec.optString("realTime"));
                if ((r.i("year") == 0 || ym[0] == r.i("year")) && (r.i("quarter") == 0 || ym[1] / 3 + 1 == r.i("quarter"))) {
                    match.add(rec);
                }
            }
            JSONArray a = new JSONArray();
            for (JSONObject rec : page(match, r)) {
                a.put(itemOut("expenditure", rec, r.uid, false));
            }
            return ok("records", a);
        });
        // each quarter of a year as three records: the totals (tax apart), the owners' share, the property's share
        on("expenditure/statistics/(\\d+)", r -> {
            int year = r.g(1);
            double[][] sums = new double[4][7]; // revenue, payment, tax, owners' revenue, owners' payment, property revenue, property payment
            for (JSONObject rec : listOf("expenditure", r, false)) {
                int[] ym = yearMonth(rec.optString("realTime"));
                if (ym[0] != year) {
                    continue;
                }
                int q = ym[1] / 3;
                int income = rec.optInt("recordType") == 2 ? 0 : 1;
                sums[q][income] += rec.optDouble("amount", 0);
                sums[q][2] += rec.optDouble("taxAmount", 0);
                sums[q][3 + income] += rec.optDouble("ownerAmount", rec.optDouble("amount", 0));
                sums[q][5 + income] += rec.optDouble("propertyAmount", 0);
            }
            JSONArray quarters = new JSONArray();
            for (int q = 0; q < 4; q++) {
                double[] v = sums[q];
                quarters.put(new JSONArray()
                        .put(quarterRecord(year + "年第" + (q + 1) + "季度", q + 1, v[0], v[1], v[2], v[0] - v[2] - v[1]))
                        .put(quarterRecord("业主分成", q + 1, v[3], v[4], 0, v[3] - v[4]))
                        .put(quarterRecord("物业分成", q + 1, v[5], v[6], 0, v[5] - v[6])));
            }
            return ok("yearStatistics", quarters);
        });
        // an expense is paid wholly from the share it names (expenditureType 2 the property's, else the owners'), untaxed
        on("expenditure/records/publish", r -> {
            JSONObject o = create("expenditure", r);
            if (o.optInt("recordType") == 1) {
                boolean property = o.optInt("expenditureType") == 2;
                double amount = o.optDouble("amount", 0);
                o.put("taxRate", 0).put("taxAmount", 0).put("ownerRate", property ? 0 : 100).put("propertyRate", property ? 100 : 0)
                        .put("ownerAmount", property ? 0 : amount).put("propertyAmount", property ? amount : 0);
            }
            return ok("id", o.optInt("id"), "complainNum", 0);
        });
    }

    private static JSONObject quarterRecord(String title, int quarter, double revenue, double payment, double tax, double balance)
            throws JSONException {
        return new JSONObject().put("title", title).put("quarter", quarter).put("revenue", revenue).put("payment", payment)
                .put("taxAmount", tax).put("balance", balance);
    }

    /** {year, month 0-11} of a "yyyy-MM-dd..." time. */
    private static int[] yearMonth(String time) {
        try {
            return new int[]{Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(5, 7)) - 1};
        } catch (RuntimeException e) {
            Calendar c = Calendar.getInstance();
            return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH)};
        }
    }

    // votes: options with ids, one vote per user, single or multiple choice, deadline
    private void voteRoutes() {
        Handler publish = r -> {
            JSONObject v = create("vote", r);
            JSONArray options = new JSONArray();
            JSONArray given = r.p.optJSONArray("options");
            for (int i = 0; given != null && i < given.length(); i++) {
                Object opt = given.get(i);
                JSONObject o = opt instanceof JSONObject ? copy((JSONObject) opt) : new JSONObject().put("text", String.valueOf(opt));
                o.put("id", nextId()).put("voteNum", 0);
                options.put(o);
            }
            v.put("options", options).put("status", 1).put("sponsor", profile(r.uid).optString("name"));
            return ok("id", v.optInt("id"));
        };
        on("vote/publish", publish);
        on("vote/list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject v : listOf("vote", r, true)) {
                a.put(voteOut(v, r.uid));
            }
            return ok("data", a);
        });
        on("vote/ownersCommittee/prepare/(\\d+)/publish", r -> {
            JSONObject out = (JSONObject) publish.handle(r);
            JSONObject v = find("vote", out.optInt("id"));
            if (v != null) {
                v.put("prepareStep", r.g(1));
            }
            return out;
        });
        on("vote/(\\d+)/detail", r -> {
            JSONObject v = find("vote", r.g(1));
            return v == null ? err("121014", "投票已删除") : ok("data", voteOut(v, r.uid));
        });
        on("vote/(\\d+)/vote", r -> {
            JSONObject v = find("vote", r.g(1));
            if (v == null) {
                return err("121014", "投票已删除");
            }
            JSONObject out = voteOut(v, r.uid);
            if (out.optInt("status") != 1) {
                return err("100020", "投票已结束");
            }
            if (out.optBoolean("voted")) {
                return err("100021", "您已投过票");
            }
            if (!out.optBoolean("canVote")) {
                return err("100022", "您不在投票范围内");
            }
            JSONArray chosen = r.array != null ? r.array : new JSONArray();
            if (chosen.length() == 0 || (!"2".equals(v.optString("voteType")) && chosen.length() > 1)) {
                return err("100023", "选项数量不符");
            }
            JSONArray options = v.getJSONArray("options");
            for (int i = 0; i < chosen.length(); i++) {
                boolean found = false;
                for (int j = 0; j < options.length(); j++) {
                    if (options.getJSONObject(j).optInt("id") == chosen.optInt(i)) {
                        found = true;
                    }
                }
                if (!found) {
                    return err("100024", "选项不存在");
                }
            }
            for (int i = 0; i < chosen.length(); i++) {
                likeSet("voteOption:" + chosen.optInt(i)).add(r.uid);
            }
            likeSet("vote:" + v.optInt("id") + ":vote").add(r.uid);
            return ok("data", voteOut(v, r.uid));
        });
        on("vote/(\\d+)/voteUser/list", r -> {
            JSONObject v = find("vote", r.g(1));
            boolean anonymous = v == null || "true".equals(v.optString("isAnonymous")) || "1".equals(v.optString("isAnonymous"));
            return ok("voteUsers", anonymous ? new JSONArray() : users(likeSet("vote:" + r.g(1) + ":vote")));
        });
        on("vote/option/(\\d+)/voteUser/list", r -> {
            for (JSONObject v : coll("vote")) {
                JSONArray options = v.optJSONArray("options");
                for (int j = 0; options != null && j < options.length(); j++) {
                    if (options.getJSONObject(j).optInt("id") == r.g(1)) {
                        boolean anonymous = "true".equals(v.optString("isAnonymous")) || "1".equals(v.optString("isAnonymous"));
                        return ok("voteUsers", anonymous ? new JSONArray() : users(likeSet("voteOption:" + r.g(1))));
                    }
                }
            }
            return ok("voteUsers", new JSONArray());
        });
        // seal applications: agree or disagree once per committee member
        Handler sealVote = r -> {
            JSONObject s = find("seal", r.g(1));
            if (s == null) {
                return err("121014", "申请已删除");
            }
            if (likeSet("seal:" + r.g(1) + ":agree").contains(r.uid) || likeSet("seal:" + r.g(1) + ":disagree").contains(r.uid)) {
                return err("100021", "您已表决");
            }
            if (!isCommitteeMember(r.uid, s.optInt("communityId"))) {
                return err("100022", "仅业委会成员可以表决");
            }
            if (sealState(s) != 1) {
                return err("100020", "表决已结束");
            }
            likeSet("seal:" + r.g(1) + ":" + r.m.group(2)).add(r.uid);
            return ok("id", r.g(1));
        };
        on("ownersCommittee/sealManage/(\\d+)/(agree|disagree)", sealVote);
        on("ownersCommittee/sealManage/(\\d+)/detail", r -> {
            JSONObject s = find("seal", r.g(1));
            if (s == null) {
                return err("121014", "申请已删除");
            }
            JSONObject out = itemOut("seal", s, r.uid, false);
            int agree = likeSet("seal:" + r.g(1) + ":agree").size();
            int disagree = likeSet("seal:" + r.g(1) + ":disagree").size();
            out.put("agreeNumber", agree).put("disagreeNumber", disagree).put("voteNumber", agree + disagree)
                    .put("membersNumber", committeeMembers(s.optInt("communityId")).length())
                    .put("voted", likeSet("seal:" + r.g(1) + ":agree").contains(r.uid) || likeSet("seal:" + r.g(1) + ":disagree").contains(r.uid))
                    .put("sponsor", profile(s.optInt("userId")).optString("name"))
                    .put("state", sealState(s)).put("voteType", 1);
            return ok("data", out);
        });
        // the committee's public documents: the files attached to its notices (4) and minutes (5)
        on("ownersCommittee/attachment/list", r -> {
            List<JSONObject> docs = new ArrayList<>();
            String[][] kinds = {{"notice", "4"}, {"minutes", "5"}};
            for (String[] kind : kinds) {
                for (JSONObject o : listOf(kind[0], r, false)) {
                    JSONArray files = o.optJSONArray("attachments");
                    for (int i = 0; files != null && i < files.length(); i++) {
                        JSONObject f = files.optJSONObject(i);
                        if (f == null) {
                            continue;
                        }
                        if (!f.has("id")) {
                            f.put("id", nextId());
                        }
                        docs.add(copy(f).put("message", new JSONObject().put("title", o.optString("title"))
                                .put("type", Integer.parseInt(kind[1])).put("createTime", o.optString("createTime"))));
                    }
                }
            }
            return ok("attachments", new JSONArray(page(docs, r)));
        });
        // state 1: applications still being decided; any other state: the decided ones
        on("ownersCommittee/sealManage/list", r -> {
            List<JSONObject> match = new ArrayList<>();
            for (JSONObject s : listOf("seal", r, false)) {
                if ((r.i("state") == 1) == (sealState(s) == 1)) {
                    match.add(s);
                }
            }
            JSONArray a = new JSONArray();
            for (JSONObject s : page(match, r)) {
                a.put(itemOut("seal", s, r.uid, false).put("state", sealState(s))
                        .put("sponsor", profile(s.optInt("userId")).optString("name")));
            }
            return ok("data", a);
        });
    }

    private boolean isCommitteeMember(int uid, int communityId) throws JSONException {
        JSONArray members = committeeMembers(communityId);
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).optInt("userId") == uid) {
                return true;
            }
        }
        return false;
    }

    /** 1 while undecided; 2 passed once more than half the committee agreed; 3 failed once that can no longer happen. */
    private int sealState(JSONObject s) throws JSONException {
        int members = committeeMembers(s.optInt("communityId")).length();
        int agree = likeSet("seal:" + s.optInt("id") + ":agree").size();
        int disagree = likeSet("seal:" + s.optInt("id") + ":disagree").size();
        if (members > 0 && agree * 2 > members) {
            return 2;
        }
        if (members > 0 && (members - disagree) * 2 <= members) {
            return 3;
        }
        return 1;
    }

    private JSONObject voteOut(JSONObject v, int uid) throws JSONException {
        JSONObject out = itemOut("vote", v, uid, false);
        JSONArray options = new JSONArray();
        JSONArray stored = v.optJSONArray("options");
        for (int i = 0; stored != null && i < stored.length(); i++) {
            JSONObject o = copy(stored.getJSONObject(i));
            Set<Integer> voters = likeSet("voteOption:" + o.optInt("id"));
            o.put("voteNum", voters.size()).put("voted", voters.contains(uid));
            options.put(o);
        }
        out.put("options", options);
        int voters = likeSet("vote:" + v.optInt("id") + ":vote").size();
        out.put("voterCount", voters).put("voteNum", voters);
        boolean hidden = "true".equals(v.optString("isAnonymous")) || "1".equals(v.optString("isAnonymous"));
        out.put("voters", hidden ? new JSONArray() : users(likeSet("vote:" + v.optInt("id") + ":vote")));
        String deadline = v.optString("deadline");
        boolean ended = !deadline.isEmpty() && deadline.compareTo(now().substring(0, Math.min(deadline.length(), 19))) < 0;
        out.put("status", ended ? 2 : 1).put("state", ended ? 2 : 1);
        boolean canVote = true;
        JSONArray userIds = v.optJSONArray("userIds");
        if (userIds != null && userIds.length() > 0) {
            canVote = false;
            for (int i = 0; i < userIds.length(); i++) {
                if (userIds.optInt(i) == uid) {
                    canVote = true;
                }
            }
        }
        JSONArray buildings = v.optJSONArray("buildingNos");
        if (buildings != null && buildings.length() > 0) {
            JSONObject uc = membership(uid, v.optInt("communityId"));
            boolean in = false;
            for (int i = 0; uc != null && i < buildings.length(); i++) {
                Object b = buildings.get(i);
                String id = b instanceof JSONObject ? ((JSONObject) b).optString("id") : String.valueOf(b);
                if (id.equals(uc.optString("buildingNoId"))) {
                    in = true;
                }
            }
            canVote = canVote && in;
        }
        if ("2".equals(v.optString("limitStrategyId"))) {
            JSONObject uc = membership(uid, v.optInt("communityId"));
            canVote = canVote && uc != null && "1".equals(uc.optString("identity"));
        }
        out.put("canVote", canVote && !out.optBoolean("voted") && !ended);
        return out;
    }

    // mutual-help orders
    private static final Map<String, String[]> ORDER_STEPS = new HashMap<>();

    static {
        // action -> {from state, to state, actor: vender|vendee}
        ORDER_STEPS.put("accept", new String[]{"1", "2", "vender"});
        ORDER_STEPS.put("refuse", new String[]{"1", "3", "vender"});
        ORDER_STEPS.put("cancel", new String[]{"1", "7", "vendee"});
        ORDER_STEPS.put("service", new String[]{"2", "4", "vender"});
        ORDER_STEPS.put("chargeback", new String[]{"2", "6", "vendee"});
        ORDER_STEPS.put("acceptChargeback", new String[]{"6", "8", "vender"});
        ORDER_STEPS.put("refuseChargeback", new String[]{"6", "2", "vender"});
        ORDER_STEPS.put("confirm", new String[]{"4", "5", "vendee"});
    }

    private static final Map<String, String> ORDER_STEP_TITLES = new HashMap<>();

    static {
        ORDER_STEP_TITLES.put("accept", "已接单");
        ORDER_STEP_TITLES.put("refuse", "已拒绝");
        ORDER_STEP_TITLES.put("cancel", "已取消");
        ORDER_STEP_TITLES.put("service", "已服务");
        ORDER_STEP_TITLES.put("chargeback", "申请退单");
        ORDER_STEP_TITLES.put("acceptChargeback", "已退单");
        ORDER_STEP_TITLES.put("refuseChargeback", "拒绝退单");
        ORDER_STEP_TITLES.put("confirm", "已确认");
    }

    /** Appends one step to an order's history ({state,detail,time}), which its detail lists. */
    private void orderStep(JSONObject o, String title, String detail) throws JSONException {
        JSONArray records = o.optJSONArray("processRecords");
        if (records == null) {
            records = new JSONArray();
            o.put("processRecords", records);
        }
        records.put(new JSONObject().put("state", title).put("detail", detail).put("time", now()));
    }

    private JSONObject orderOut(JSONObject o) throws JSONException {
        JSONObject out = copy(o);
        JSONObject help = find("mutualHelp", o.optInt("mutualHelpId"));
        JSONObject h = help == null ? new JSONObject() : copy(help);
        h.put("user", profile(o.optInt("venderId")));
        out.put("mutualHelp", h).put("vender", profile(o.optInt("venderId"))).put("vendee", profile(o.optInt("vendeeId")))
                .put("status", o.optString("state")).put("user", profile(o.optInt("vendeeId")));
        return out;
    }

    private void orderRoutes() {
        // a new service is online ("0"; "1" is offline) and lists its small cover as "cover"
        on("mutualHelpMessage/publish", r -> {
            JSONObject h = create("mutualHelp", r);
            h.put("state", "0").put("cover", r.s("coverSmallPath"));
            return ok("id", h.optInt("id"), "mutualHelpMessageId", h.optInt("id"));
        });
        on("orderMutualHelp/add", r -> {
            int helpId = r.i("mutualHelpId") != 0 ? r.i("mutualHelpId") : r.i("id");
            JSONObject help = find("mutualHelp", helpId);
            if (help == null) {
                return err("121014", "服务已删除");
            }
            if (help.optInt("userId") == r.uid) {
                return err("100030", "不能预约自己的服务");
            }
            JSONObject o = create("order", r);
            // the count booked comes as "dealNumber" (or "number"); "number" is the order number
            int number = Math.max(1, r.i("dealNumber") != 0 ? r.i("dealNumber") : r.i("number"));
            o.put("mutualHelpId", helpId).put("venderId", help.optInt("userId")).put("vendeeId", r.uid)
                    .put("state", "1").put("dealNumber", number).put("price", help.optDouble("price", 0))
                    .put("total", help.optDouble("price", 0) * number).put("unitId", help.optInt("unitId"))
                    .put("number", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.optInt("id"));
            orderStep(o, "提交订单", "买家预约了服务");
            help.put("orderNum", help.optInt("orderNum") + 1);
            return ok("orderId", o.optInt("id"), "id", o.optInt("id"));
        });
        on("orderMutualHelp/(myList|othersList)", r -> {
            boolean mine = r.m.group(1).equals("myList");
            JSONArray states = r.p.optJSONArray("states");
            JSONArray a = new JSONArray();
            for (JSONObject o : coll("order")) {
                if (o.optInt(mine ? "vendeeId" : "venderId") != r.uid || o.optBoolean("deleted")) {
                    continue;
                }
                boolean in = states == null || states.length() == 0;
                for (int i = 0; states != null && i < states.length(); i++) {
                    if (states.optString(i).equals(o.optString("state"))) {
                        in = true;
                    }
                }
                if (in) {
                    a.put(orderOut(o));
                }
            }
            return ok("orders", a);
        });
        on("orderMutualHelp/(\\d+)/(vender|vendee)/detail", r -> {
            JSONObject o = find("order", r.g(1));
            return o == null ? err("121014", "订单不存在") : ok("order", orderOut(o));
        });
        on("orderMutualHelp/(\\d+)/vender/remarks", r -> {
            JSONObject o = find("order", r.g(1));
            if (o == null || o.optInt("venderId") != r.uid) {
                return err("100031", "无权操作");
            }
            o.put("providerRemarks", r.s("providerRemarks"));
            return ok("id", r.g(1));
        });
        on("orderMutualHelp/(\\d+)/(accept|refuse|cancel|service|chargeback|acceptChargeback|refuseChargeback|confirm)", r -> {
            JSONObject o = find("order", r.g(1));
            if (o == null) {
                return err("121014", "订单不存在");
            }
            String[] step = ORDER_STEPS.get(r.m.group(2));
            if (o.optInt(step[2] + "Id") != r.uid) {
                return err("100031", "无权操作");
            }
            if (!step[0].equals(o.optString("state"))) {
                return err("100032", "订单状态已变化");
            }
            o.put("state", step[1]);
            if (step[1].equals("2")) {
                o.put("serviceTime", now());
            }
            orderStep(o, ORDER_STEP_TITLES.get(r.m.group(2)), step[2].equals("vender") ? "卖家操作" : "买家操作");
            return ok("id", r.g(1));
        });
        on("orderMutualHelp/evaluate", r -> {
            JSONObject o = find("order", r.i("orderId"));
            if (o == null) {
                return err("121014", "订单不存在");
            }
            if (o.optInt("vendeeId") != r.uid || !"5".equals(o.optString("state"))) {
                return err("100032", "订单状态已变化");
            }
            o.put("state", "9");
            orderStep(o, "已评价", "买家评价了服务");
            JSONObject help = find("mutualHelp", o.optInt("mutualHelpId"));
            if (help != null) {
                JSONArray ev = help.optJSONArray("evaluations");
                if (ev == null) {
                    ev = new JSONArray();
                    help.put("evaluations", ev);
                }
                ev.put(new JSONObject().put("content", r.s("content")).put("reliable", r.i("reliable"))
                        .put("createTime", now()).put("fromUser", profile(r.uid)));
                help.put("evaluationNum", ev.length());
                // the screen sends reliable "0" for a like
                if ("0".equals(r.s("reliable"))) {
                    likeSet("mutualHelp:" + help.optInt("id")).add(r.uid);
                    JSONObject vender = user(o.optInt("venderId"));
                    vender.put("reliability", vender.optInt("reliability") + 1);
                }
            }
            return ok("id", o.optInt("id"));
        });
        on("mutualHelpMessage/(enjoyServiceList|myMutualHelpList)", r -> {
            JSONArray a = new JSONArray();
            if (r.m.group(1).equals("myMutualHelpList")) {
                for (JSONObject h : coll("mutualHelp")) {
                    if (h.optInt("userId") == r.uid && !h.optBoolean("deleted")) {
                        a.put(itemOut("mutualHelp", h, r.uid, false));
                    }
                }
            } else {
                Map<Integer, Integer> times = new LinkedHashMap<>();
                for (JSONObject o : coll("order")) {
                    if (o.optInt("vendeeId") == r.uid) {
                        times.merge(o.optInt("mutualHelpId"), 1, Integer::sum);
                    }
                }
                for (Map.Entry<Integer, Integer> e : times.entrySet()) {
                    JSONObject h = find("mutualHelp", e.getKey());
                    if (h != null) {
                        a.put(itemOut("mutualHelp", h, r.uid, false).put("serviceTimes", e.getValue()));
                    }
                }
            }
            return ok("mutualHelpMessages", a);
        });
        on("mutualHelpMessage/info/update", r -> {
            JSONObject h = find("mutualHelp", r.i("id"));
            if (h == null || h.optInt("userId") != r.uid) {
                return err("100031", "无权操作");
            }
            for (Iterator<String> it = r.p.keys(); it.hasNext(); ) {
                String k = it.next();
                h.put(k, r.p.get(k));
            }
            if (r.p.has("coverSmallPath")) {
                h.put("cover", r.s("coverSmallPath"));
            }
            return ok("id", h.optInt("id"), "mutualHelpMessageId", h.optInt("id"));
        });
        on("mutualHelpMessage/state/update", r -> {
            JSONObject h = find("mutualHelp", r.i("id"));
            if (h == null || h.optInt("userId") != r.uid) {
                return err("100031", "无权操作");
            }
            h.put("state", r.s("state"));
            return ok("id", h.optInt("id"));
        });
    }

    // seek help and its responses
    private void seekHelpRoutes() {
        on("responseSeekHelp/ordering", r -> {
            JSONObject help = find("seekHelp", r.i("helpId"));
            if (help == null) {
                return err("121014", "求助已删除");
            }
            if (help.optInt("userId") == r.uid) {
                return err("100040", "不能响应自己的求助");
            }
            for (JSONObject resp : coll("response")) {
                if (resp.optInt("helpId") == help.optInt("id") && resp.optInt("userId") == r.uid && !resp.optBoolean("deleted")) {
                    return err("100041", "您已响应过");
                }
            }
            JSONObject resp = create("response", r);
            resp.put("helpId", help.optInt("id")).put("state", "1");
            orderStep(resp, "已响应", "响应者提交了响应");
            return ok("responseId", resp.optInt("id"), "id", resp.optInt("id"));
        });
        on("responseSeekHelp/myList", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject resp : coll("response")) {
                if (resp.optInt("userId") != r.uid || (resp.optBoolean("deleted") && !resp.optBoolean("cancelled"))) {
                    continue;
                }
                JSONObject out = responseOut(resp, r.uid);
                // the tabs send 1 待接受 (waiting), 3 进行中 (accepted, the help going on) and 4 未接受 (another helper was)
                String tab = r.s("state"), shown = out.optString("state"), helpState = out.getJSONObject("seekHelpMessage").optString("state");
                if (noFilter(tab) || tab.equals("1") && shown.equals("1") && !helpState.equals("6")
                        || tab.equals("3") && shown.equals("2") && helpGoingOn(helpState) || tab.equals("4") && shown.equals("3")) {
                    a.put(out);
                }
            }
            return ok("orders", a);
        });
        on("responseSeekHelp/(\\d+)/detail", r -> {
            // a cancelled response stays readable for its helper
            JSONObject resp = null;
            for (JSONObject o : coll("response")) {
                if (o.optInt("id") == r.g(1) && (!o.optBoolean("deleted") || o.optBoolean("cancelled"))) {
                    resp = o;
                }
            }
            return resp == null ? err("121014", "响应已取消") : ok("responseSeekHelp", responseOut(resp, r.uid));
        });
        on("responseSeekHelp/(\\d+)/(accept|service|evaluate|acceptCancel|refuseCancel|cancel)", r -> {
            JSONObject resp = find("response", r.g(1));
            if (resp == null) {
                return err("121014", "响应已取消");
            }
            JSONObject help = find("seekHelp", resp.optInt("helpId"));
            if (help == null) {
                return err("121014", "求助已删除");
            }
            boolean seeker = help.optInt("userId") == r.uid;
            boolean helper = resp.optInt("userId") == r.uid;
            String state = resp.optString("state");
            String action = r.m.group(2);
            String to;
            if (action.equals("accept") && seeker && state.equals("1") && !"2".equals(help.optString("state"))) {
                to = "2";
                help.put("state", "2").put("acceptedResponseId", resp.optInt("id"));
                orderStep(resp, "已接受", "求助者接受了响应");
            } else if (action.equals("service") && helper && state.equals("2")) {
                to = "3";
                help.put("state", "3");
                orderStep(resp, "已完成", "响应者完成了帮忙");
            } else if (action.equals("evaluate") && seeker && state.equals("4")) {
                to = "7";
                resp.put("evaluation", new JSONObject().put("reliable", r.s("reliable")).put("content", r.s("content")));
                // the screen sends reliable "0" for a like
                if ("0".equals(r.s("reliable"))) {
                    JSONObject u = user(resp.optInt("userId"));
                    u.put("reliability", u.optInt("reliability") + 1);
                }
                help.put("state", "7");
                orderStep(resp, "已评价", "求助者评价了帮忙");
            } else if (action.equals("acceptCancel") && helper && state.equals("5")) {
                to = "6";
                help.put("state", "6");
                orderStep(resp, "已放弃", "响应者同意放弃");
            } else if (action.equals("refuseCancel") && helper && state.equals("5")) {
                to = "2";
                help.put("state", "2");
                orderStep(resp, "拒绝放弃", "响应者拒绝放弃");
            } else if (action.equals("cancel") && helper && (state.equals("1") || state.equals("2"))) {
                // gone for the seeker; the helper still sees it, as cancelled
                resp.put("deleted", true).put("cancelled", true);
                orderStep(resp, "已取消", "响应者取消了响应");
                if (state.equals("2")) {
                    help.remove("acceptedResponseId");
                    help.put("state", "1");
                }
                return ok("id", r.g(1));
            } else {
                return err("100042", "状态已变化");
            }
            resp.put("state", to);
            return ok("id", r.g(1));
        });
        on("seekHelpMessage/(\\d+)/(confirm|cancel)", r -> {
            JSONObject help = find("seekHelp", r.g(1));
            if (help == null) {
                return err("121014", "求助已删除");
            }
            if (help.optInt("userId") != r.uid) {
                return err("100031", "无权操作");
            }
            JSONObject accepted = find("response", help.optInt("acceptedResponseId"));
            if (r.m.group(2).equals("confirm")) {
                if (accepted == null || !"3".equals(accepted.optString("state"))) {
                    return err("100042", "状态已变化");
                }
                accepted.put("state", "4");
                help.put("state", "4");
                orderStep(accepted, "已确认", "求助者确认帮忙完成");
            } else if (accepted == null || !"2".equals(accepted.optString("state"))) {
                help.put("state", "6");
            } else {
                accepted.put("state", "5");
                help.put("state", "5");
                orderStep(accepted, "申请放弃", "求助者申请放弃求助");
            }
            return ok("id", r.g(1));
        });
        on("seekHelpMessage/(\\d+)/responseUsers", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject resp : coll("response")) {
                if (resp.optInt("helpId") == r.g(1) && !resp.optBoolean("deleted")) {
                    a.put(profile(resp.optInt("userId")).put("responseId", resp.optInt("id")).put("state", resp.optString("state"))
                            .put("reward", resp.optString("reward")).put("remarks", resp.optString("remarks")));
                }
            }
            return ok("users", a);
        });
        on("seekHelpMessage/(\\d+)/seekDetail", r -> {
            JSONObject help = find("seekHelp", r.g(1));
            if (help == null) {
                return err("121014", "求助已删除");
            }
            JSONObject out = itemOut("seekHelp", help, r.uid, true);
            JSONObject accepted = find("response", help.optInt("acceptedResponseId"));
            out.put("serviceResponse", accepted == null ? new JSONObject() : responseOut(accepted, r.uid));
            // "1": no response accepted yet, so the screen offers the responders to pick from
            out.put("type", accepted == null ? "1" : "0");
            JSONArray responses = new JSONArray();
            for (JSONObject resp : coll("response")) {
                if (resp.optInt("helpId") == help.optInt("id") && !resp.optBoolean("deleted")) {
                    responses.put(copy(resp).put("user", profile(resp.optInt("userId"))));
                }
            }
            out.put("responses", responses);
            return ok("seekHelpMessage", out);
        });
        on("seekHelpMessage/(recommendList|myList)", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject h : listOf("seekHelp", r, !r.m.group(1).equals("myList"))) {
                // the tabs send 1 待接受 and 2 进行中 (accepted, help going on)
                if (r.m.group(1).equals("myList") && (h.optInt("userId") != r.uid || (!noFilter(r.s("state"))
                        && !(r.s("state").equals("1") ? h.optString("state").equals("1") : helpGoingOn(h.optString("state")))))) {
                    continue;
                }
                a.put(itemOut("seekHelp", h, r.uid, false));
            }
            return ok("seekHelpMessages", a);
        });
    }

    /** A request's state is 待服务, 待确认 or 申请放弃: accepted, neither done nor given up. */
    private static boolean helpGoingOn(String state) {
        return state.equals("2") || state.equals("3") || state.equals("5");
    }

    private JSONObject responseOut(JSONObject resp, int uid) throws JSONException {
        JSONObject out = copy(resp);
        out.put("user", profile(resp.optInt("userId")));
        JSONObject help = find("seekHelp", resp.optInt("helpId"));
        out.put("seekHelpMessage", help == null ? new JSONObject() : itemOut("seekHelp", help, uid, false));
        // the helper's screens read a response as "1" waiting, "2" accepted (how far the help has
        // gone is the request's own state), "3" not accepted (another helper was) or "4" cancelled
        if (resp.optBoolean("cancelled")) {
            out.put("state", "4");
        } else if (!resp.optString("state").equals("1")) {
            out.put("state", "2");
        } else if (help != null && help.has("acceptedResponseId")) {
            out.put("state", "3");
        }
        return out;
    }

    // personnel registry (owner information)
    private void personnelRoutes() {
        on("personnelInformation/add", r -> {
            JSONObject o = r.i("id") != 0 ? find("personnel", r.i("id")) : null;
            if (o == null) {
                o = create("personnel", r);
                Integer owner = userByPhone(r.s("phoneNumber"));
                o.put("userId", owner == null ? 0 : owner).put("registrantId", r.uid);
            } else {
                for (Iterator<String> it = r.p.keys(); it.hasNext(); ) {
                    String k = it.next();
                    o.put(k, r.p.get(k));
                }
            }
            JSONObject uc = membership(r.uid, currentCommunity(r.uid));
            if (uc != null && o.optInt("houseNoId") == 0) {
                o.put("houseNoId", uc.optInt("houseNoId")).put("buildingNoId", uc.optInt("buildingNoId"));
            }
            o.put("state", 1).put("imgState", 1);
            return ok("id", o.optInt("id"));
        });
        on("personnelInformation/addFace", r -> {
            JSONObject info = personnelOf(r.uid);
            if (info == null) {
                info = create("personnel", r);
            }
            info.put("face", r.s("face"));
            user(r.uid).put("face", r.s("face"));
            return loginReply(r.uid, null);
        });
        on("personnelInformation/addVehicle", r -> {
            JSONObject info = personnelOf(r.uid);
            if (info == null) {
                info = create("personnel", r);
            }
            JSONArray vehicles = r.array == null ? new JSONArray() : r.array;
            for (int i = 0; i < vehicles.length(); i++) {
                JSONObject v = vehicles.getJSONObject(i);
                v.put("id", nextId()).put("personnelInformationId", info.optInt("id"));
            }
            info.put("vehicles", vehicles);
            return ok();
        });
        on("personnelInformation/checkIdnumber", r -> {
            for (JSONObject o : coll("personnel")) {
                if (!o.optBoolean("deleted") && r.s("idnumber").equals(o.optString("idnumber"))) {
                    return ok("exist", true, "newResident", false, "information", o);
                }
            }
            return ok("exist", false, "newResident", true, "information", new JSONObject());
        });
        on("personnelInformation/detail", r -> {
            JSONObject info = personnelOf(r.uid);
            JSONObject out = info == null ? new JSONObject() : copy(info);
            if (!out.has("vehicles")) {
                out.put("vehicles", new JSONArray());
            }
            return ok("ownerInformation", out);
        });
        on("personnelInformation/(\\d+)/kickout", r -> {
            JSONObject o = find("personnel", r.g(1));
            if (o != null) {
                o.put("deleted", true);
            }
            return ok("id", r.g(1));
        });
        on("user/complete/information", r -> {
            JSONObject info = personnelOf(r.uid);
            if (info == null) {
                info = create("personnel", r);
            } else {
                for (Iterator<String> it = r.p.keys(); it.hasNext(); ) {
                    String k = it.next();
                    info.put(k, r.p.get(k));
                }
            }
            info.put("userId", r.uid);
            user(r.uid).put("realname", r.s("name")).put("idnumber", r.s("idnumber"));
            return loginReply(r.uid, null).put("id", info.optInt("id"));
        });
        on("user/current/detail", r -> {
            JSONObject info = personnelOf(r.uid);
            JSONObject out = info == null ? new JSONObject() : copy(info);
            if (!out.has("materials")) {
                out.put("materials", new JSONArray());
            }
            if (!out.has("vehicles")) {
                out.put("vehicles", new JSONArray());
            }
            return ok("information", out, "id", out.optInt("id"));
        });
        on("user/query/msgByIdNumber", r -> {
            for (JSONObject o : coll("personnel")) {
                if (!o.optBoolean("deleted") && r.s("idnumber").equals(o.optString("idnumber"))) {
                    return ok("information", o);
                }
            }
            return ok("information", new JSONObject());
        });
        on("user/validate/ownerCode", r -> {
            JSONObject info = personnelOf(r.uid);
            JSONObject u = user(r.uid);
            if (info == null || !useCode(u.optString("phoneNumber"), r.s("validateCode"))) {
                return err("100006", "验证码错误");
            }
            info.put("userId", r.uid);
            return ok("information", info);
        });
        on("user/copy/(\\d+)/information", r -> {
            JSONObject from = find("personnel", r.g(1));
            if (from == null) {
                return err("121014", "登记信息不存在");
            }
            JSONObject o = copy(from);
            o.put("id", nextId()).put("userId", r.uid).put("communityId", currentCommunity(r.uid));
            coll("personnel").add(o);
            return loginReply(r.uid, null);
        });
        on("user/community/register/query", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject o : coll("personnel")) {
                if (!o.optBoolean("deleted") && o.optInt("communityId") == currentCommunity(r.uid)) {
                    a.put(o);
                }
            }
            return ok("registers", a);
        });
    }

    // IM groups
    private JSONObject groupOut(JSONObject g, int uid) throws JSONException {
        JSONObject out = copy(g);
        JSONArray ids = g.optJSONArray("userIds");
        out.put("memberNum", ids == null ? 0 : ids.length());
        out.put("disturb", likeSet("group:" + g.optInt("id") + ":disturb").contains(uid));
        return out;
    }

    private void groupRoutes() {
        on("group/add", r -> {
            JSONObject g = create("group", r);
            JSONArray ids = r.p.optJSONArray("userIds") == null ? new JSONArray() : r.p.getJSONArray("userIds");
            ids.put(r.uid);
            g.put("userIds", ids).put("groupId", "g" + g.optInt("id")).put("maxusers", 500).put("type", "1")
                    .put("approval", false).put("public", true).put("avatars", new JSONArray());
            imDiscuss(g);
            return ok("group", groupOut(g, r.uid));
        });
        on("group/(\\d+)/info", r -> {
            JSONObject g = find("group", r.g(1));
            return g == null ? err("121014", "群组已解散") : ok("group", groupOut(g, r.uid));
        });
        on("group/(\\d+)/update", r -> {
            JSONObject g = find("group", r.g(1));
            if (g == null || g.optInt("userId") != r.uid) {
                return err("100031", "无权操作");
            }
            for (String k : new String[]{"groupname", "allowType", "notice"}) {
                if (r.p.has(k)) {
                    g.put(k, r.p.get(k));
                }
            }
            imDiscuss(g);
            return ok();
        });
        on("group/(\\d+)/doNotDisturb", r -> {
            Set<Integer> s = likeSet("group:" + r.g(1) + ":disturb");
            // the screen sends the switch's new state; without it the setting flips
            boolean on = r.p.has("disturb") ? r.p.optBoolean("disturb") : !s.contains(r.uid);
            if (on) {
                s.add(r.uid);
            } else {
                s.remove(r.uid);
            }
            return ok("id", r.g(1));
        });
        Handler members = r -> {
            JSONObject g = find("group", r.g(1));
            if (g == null) {
                return err("121014", "群组已解散");
            }
            String action = r.m.group(2);
            JSONArray ids = g.getJSONArray("userIds");
            JSONArray given = r.p.optJSONArray("userIds");
            Set<Integer> set = new java.util.LinkedHashSet<>();
            for (int i = 0; i < ids.length(); i++) {
                set.add(ids.optInt(i));
            }
            if (action.equals("member/join")) {
                set.add(r.uid);
            } else if (action.equals("exit")) {
                set.remove(r.uid);
            } else {
                if (action.equals("member/kickout") && g.optInt("userId") != r.uid) {
                    return err("100031", "无权操作");
                }
                for (int i = 0; given != null && i < given.length(); i++) {
                    if (action.equals("member/add")) {
                        set.add(given.optInt(i));
                    } else {
                        set.remove(given.optInt(i));
                    }
                }
            }
            g.put("userIds", new JSONArray(set));
            imDiscuss(g);
            return ok("group", groupOut(g, r.uid), "id", g.optInt("id"));
        };
        on("group/(\\d+)/(member/add|member/kickout|member/join|exit)", members);
        on("group/(\\d+)/member/list", r -> {
            JSONObject g = find("group", r.g(1));
            JSONArray a = new JSONArray();
            JSONArray ids = g == null ? new JSONArray() : g.getJSONArray("userIds");
            for (int i = 0; i < ids.length(); i++) {
                a.put(profile(ids.optInt(i)));
            }
            return ok("members", a);
        });
        on("user/group/list", r -> ok("groups", groupsOf(r.uid)));
        Handler complaintGroup = r -> {
            boolean category = r.m.group(0).startsWith("complaintsAndSuggestions/category");
            String key = (category ? "category:" : "complaint:") + r.g(1);
            JSONObject g = null;
            for (JSONObject x : coll("group")) {
                if (key.equals(x.optString("source")) && !x.optBoolean("deleted")) {
                    g = x;
                }
            }
            if (g == null) {
                if (r.m.group(2).equals("joinGroup") && !category) {
                    return err("121014", "群组不存在");
                }
                g = create("group", r);
                g.put("source", key).put("userIds", new JSONArray()).put("groupId", "g" + g.optInt("id"))
                        .put("maxusers", 500).put("type", "2").put("avatars", new JSONArray());
                if (!g.has("groupname")) {
                    g.put("groupname", key);
                }
                if (!category) {
                    JSONObject c = find("complaint", r.g(1));
                    if (c != null) {
                        c.put("groupId", g.optInt("id"));
                    }
                }
            }
            JSONArray ids = g.getJSONArray("userIds");
            boolean in = false;
            for (int i = 0; i < ids.length(); i++) {
                in |= ids.optInt(i) == r.uid;
            }
            if (!in) {
                ids.put(r.uid);
            }
            imDiscuss(g);
            return ok("group", groupOut(g, r.uid));
        };
        on("complaintsAndSuggestions/(?:category/)?(\\d+)/(createGroup|joinGroup)", complaintGroup);
    }

    /**
     * The community's public police questions after the request's cursor: newest first by "id", or
     * (byReply) those with replies, latest reply first by "lastReplyId".
     */
    private JSONArray p2pPage(Req r, boolean byReply) throws JSONException {
        int community = currentCommunity(r.uid);
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject m : coll("p2pMessage")) {
            if (!m.optBoolean("deleted") && m.optInt("communityId") == community && m.optBoolean("public", true)
                    && (!byReply || m.optInt("lastReplyId") > 0)) {
                items.add(m);
            }
        }
        String key = byReply ? "lastReplyId" : "id";
        items.sort((a, b) -> b.optInt(key) - a.optInt(key));
        int last = r.i(key);
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 30;
        JSONArray out = new JSONArray();
        for (JSONObject m : items) {
            if (out.length() < size && (last <= 0 || m.optInt(key) < last)) {
                out.put(itemOut("p2pMessage", m, r.uid, false));
            }
        }
        return out;
    }

    // what is left: complaints, messages, home, committee and property
    private void miscRoutes() {
        on("complaintsAndSuggestions/(\\d+)/attitude/publish", r -> {
            JSONObject c = find("complaint", r.g(1));
            if (c == null) {
                return err("121014", "内容已删除");
            }
            // the app's attitude codes: 1 dissatisfied, 2 neutral, 3 satisfied; the same one again withdraws it
            String att = r.s("attitude");
            String kind = att.equals("3") ? "support" : att.equals("1") ? "opposition" : "neutral";
            boolean again = likeSet("complaint:" + r.g(1) + ":" + kind).contains(r.uid);
            for (String k : new String[]{"support", "opposition", "neutral"}) {
                likeSet("complaint:" + r.g(1) + ":" + k).remove(r.uid);
            }
            if (!again) {
                likeSet("complaint:" + r.g(1) + ":" + kind).add(r.uid);
            }
            return ok("id", r.g(1));
        });
        on("complaintsAndSuggestions/(\\d+)/treated", r -> {
            JSONObject c = find("complaint", r.g(1));
            if (c == null) {
                return err("121014", "内容已删除");
            }
            // resultId 4..9: the handling options of TousuProcessNewActivity, in its order
            String[] results = {"物业协助解决", "开发商协助解决", "业委会协助解决", "邻居协助解决", "自行解决", "无需处理"};
            int result = r.i("resultId") - 4;
            c.put("state", "2").put("treatResult", new JSONObject()
                    .put("resultDes", result >= 0 && result < results.length ? results[result] : r.s("resultId"))
                    .put("treatTime", now()).put("treatUser", profile(r.uid).optString("name"))
                    .put("userExplain", r.s("userExplain")).put("imgs", r.p.optJSONArray("imgs") == null ? new JSONArray() : r.p.get("imgs")));
            return ok("id", r.g(1));
        });
        on("complaintsAndSuggestions/(\\d+)/detail", r -> {
            JSONObject c = find("complaint", r.g(1));
            if (c == null) {
                return err("121014", "内容已删除");
            }
            c.put("browseNum", c.optInt("browseNum") + 1);
            JSONObject out = itemOut("complaint", c, r.uid, true);
            int attitude = 0;
            String[] kinds = {"opposition", "neutral", "support"};
            for (int i = 0; i < 3; i++) {
                Set<Integer> s = likeSet("complaint:" + r.g(1) + ":" + kinds[i]);
                out.put(kinds[i], s.size());
                if (s.contains(r.uid)) {
                    attitude = i + 1;
                }
            }
            // the community's (first) administrator handles problems
            for (JSONObject uc : coll("userCommunity")) {
                if (!out.has("processor") && !uc.optBoolean("deleted") && uc.optBoolean("admin")
                        && uc.optInt("communityId") == c.optInt("communityId")) {
                    out.put("processor", profile(uc.optInt("userId")));
                }
            }
            out.put("attitude", attitude).put("discussNum", out.optInt("replyNum"))
                    .put("complainUsers", users(likeSet("complaint:" + r.g(1) + ":echo")))
                    .put("propertyReplies", new JSONArray());
            JSONObject g = find("group", c.optInt("groupId"));
            if (g != null) {
                out.put("group", groupOut(g, r.uid));
            }
            return ok("complaintsAndSuggestions", out);
        });
        on("complaintsAndSuggestions/list", r -> {
            if (r.p.has("lastReplyId")) {
                // the police screen's tabs page on here: type 1 latest replies, 2 newest
                return ok("messageList", p2pPage(r, r.i("type") == 1));
            }
            JSONArray page = new JSONArray();
            JSONArray completed = new JSONArray();
            JSONArray replied = new JSONArray();
            List<JSONObject> all = listOf("complaint", r, false);
            for (JSONObject c : page(all, r)) {
                JSONObject out = itemOut("complaint", c, r.uid, false);
                JSONObject cat = find("dict:complaintCategory", c.optInt("categoryId"));
                out.put("categoryName", cat == null ? "" : cat.optString("des")).put("discussNum", out.optInt("replyNum"));
                page.put(out);
                if ("2".equals(c.optString("state"))) {
                    completed.put(out);
                }
                if (out.optInt("replyNum") > 0) {
                    replied.put(out);
                }
            }
            List<JSONObject> hot = new ArrayList<>(all);
            hot.sort((a, b) -> likeSet("complaint:" + b.optInt("id") + ":echo").size() - likeSet("complaint:" + a.optInt("id") + ":echo").size());
            JSONArray hotList = new JSONArray();
            // the next page (direction 2) goes on after the item of its id in the hot order
            int from = 0;
            for (int i = 0; "2".equals(r.s("direction")) && i < hot.size(); i++) {
                if (hot.get(i).optInt("id") == r.i("id")) {
                    from = i + 1;
                }
            }
            for (int i = from; i < Math.min(5, hot.size()); i++) {
                JSONObject out = itemOut("complaint", hot.get(i), r.uid, false);
                JSONObject cat = find("dict:complaintCategory", hot.get(i).optInt("categoryId"));
                hotList.put(out.put("categoryName", cat == null ? "" : cat.optString("des")).put("discussNum", out.optInt("replyNum")));
            }
            JSONArray categories = new JSONArray();
            for (JSONObject cat : coll("dict:complaintCategory")) {
                int complainNum = 0;
                int discussNum = 0;
                for (JSONObject c : all) {
                    if (c.optInt("categoryId") == cat.optInt("id")) {
                        complainNum += 1;
                        discussNum += repliesOf("complaint", c.optInt("id"), 0).length();
                    }
                }
                categories.put(copy(cat).put("complainNum", complainNum).put("discussNum", discussNum)
                        .put("complainUsers", users(likeSet("category:" + cat.optInt("id")))));
            }
            return ok("messageList", page, "newList", page, "completedList", completed, "repliedList", replied,
                    "hotList", hotList, "categoryList", categories);
        });
        on("complaintsAndSuggestions/category/(\\d+)/complainUsers", r -> {
            Set<Integer> ids = new HashSet<>();
            for (JSONObject c : listOf("complaint", r, false)) {
                if (c.optInt("categoryId") == r.g(1)) {
                    ids.add(c.optInt("userId"));
                    ids.addAll(likeSet("complaint:" + c.optInt("id") + ":echo"));
                }
            }
            return ok("users", users(ids));
        });
        on("p2p/message/homeList", r -> {
            // the community's police contacts are seeded through stub/dict/police
            return ok("policeList", dictList("police", r), "lastReplyList", p2pPage(r, true), "newList", p2pPage(r, false));
        });
        // the police alerts list is the caller's own
        on("p2p/callThePolice/list", r -> {
            JSONArray a = new JSONArray();
            r.p.put("mine", "true");
            for (JSONObject o : listOf("callThePolice", r, true)) {
                a.put(itemOut("callThePolice", o, r.uid, false));
            }
            return ok("callThePolices", a);
        });
        // police questions, clues and alerts are deleted through the complaint route too
        on("complaintsAndSuggestions/(\\d+)/delete", r -> {
            for (String coll : new String[]{"complaint", "p2pMessage", "callThePolice"}) {
                JSONObject o = find(coll, r.g(1));
                if (o != null) {
                    if (o.optInt("userId") != r.uid && !isAdmin(r.uid, o.optInt("communityId"))) {
                        return err("100014", "无权删除");
                    }
                    o.put("deleted", true);
                    return ok("id", r.g(1));
                }
            }
            return err("121014", "内容已删除");
        });
        on("home/message/list1", r -> {
            JSONArray home = new JSONArray();
            List<JSONObject> items = new ArrayList<>();
            // The feed's type codes as the home list reads them: 0 share, 2 recommendation, 3 help
            // request, 4 notice, 5 minutes, 6 complaint, 9 knowledge, 13 vote, 14 service.
            String[][] sources = {{"notice", "4"}, {"complaint", "6"}, {"sharedMessage", "0"}, {"seekHelp", "3"}, {"mutualHelp", "14"},
                    {"vote", "13"}, {"minutes", "5"}, {"knowledge", "9"}, {"contactInfo", "2"}};
            Map<JSONObject, String[]> kind = new HashMap<>();
            for (String[] src : sources) {
                for (JSONObject o : listOf(src[0], r, false)) {
                    items.add(o);
                    kind.put(o, src);
                }
            }
            items.sort((a, b) -> b.optInt("id") - a.optInt("id"));
            for (JSONObject o : page(items, r)) {
                JSONObject out = itemOut(kind.get(o)[0], o, r.uid, false);
                out.put("type", Integer.parseInt(kind.get(o)[1])).put("detailId", o.optInt("id"))
                        .put("reliability", out.optInt("evaluateNum"));
                if (kind.get(o)[0].equals("contactInfo")) {
                    // the home row shows a recommendation by its title only: the name it recommends
                    out.put("title", o.optString("name"));
                }
                home.put(out);
            }
            JSONArray notices = new JSONArray();
            for (JSONObject n : listOf("notice", r, false)) {
                if (notices.length() < 5) {
                    notices.put(itemOut("notice", n, r.uid, false).put("detailId", n.optInt("id")));
                }
            }
            return ok("homeMessages", home, "notices", notices, "banners", new JSONArray(),
                    "hotCategories", new JSONArray(), "hotComplaints", new JSONArray());
        });
        // the message tab: one entry per category that the user has notifications in (see inform)
        on("message/count/list", r -> {
            Map<Integer, List<JSONObject>> byType = new java.util.TreeMap<>();
            for (JSONObject n : coll("inform")) {
                if (n.optInt("userId") == r.uid) {
                    byType.computeIfAbsent(n.optInt("category"), k -> new ArrayList<>()).add(n);
                }
            }
            JSONArray a = new JSONArray();
            for (Map.Entry<Integer, List<JSONObject>> e : byType.entrySet()) {
                List<JSONObject> list = e.getValue();
                JSONObject latest = list.get(list.size() - 1);
                int unread = 0;
                for (JSONObject n : list) {
                    unread += n.optBoolean("read") ? 0 : 1;
                }
                String name = e.getKey() < MESSAGE_TYPE_NAMES.length ? MESSAGE_TYPE_NAMES[e.getKey()] : "";
                String text = latest.optString("content").isEmpty() ? latest.optString("informationTitle") : latest.optString("content");
                a.put(new JSONObject().put("type", e.getKey()).put("title", name).put("simpleTitle", name)
                        .put("content", text).put("simpleContent", text)
                        .put("unreadCount", unread).put("latestMessage", latest.optString("operateTime"))
                        .put("communityId", latest.optString("communityId")));
            }
            return ok("messageStatistics", a);
        });
        // the notifications of one category, newest first; id/direction page like the home feed
        on("message/(\\d+)/list", r -> {
            int type = r.g(1);
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject n : coll("inform")) {
                int c = n.optInt("category");
                // likes/comments (1) and replies (2) are one entry on the tab, so either list shows both
                if (n.optInt("userId") == r.uid && (c == type || (type <= 2 && c <= 2 && c >= 1))) {
                    mine.add(n);
                }
            }
            mine.sort((x, y) -> y.optInt("id") - x.optInt("id"));
            int size = r.i("pageSize") > 0 ? r.i("pageSize") : 30;
            JSONArray a = new JSONArray();
            for (JSONObject n : mine) {
                if (a.length() >= size) {
                    break;
                }
                if (r.i("id") != 0 && "1".equals(r.s("direction")) && n.optInt("id") >= r.i("id")) {
                    continue;
                }
                n.put("read", true);
                JSONObject out = copy(n);
                out.put("operator", n.optInt("operatorId") == 0 ? new JSONObject() : profile(n.optInt("operatorId")));
                out.put("targetUser", n.optInt("targetUserId") == 0 ? new JSONObject() : profile(n.optInt("targetUserId")));
                a.put(out);
            }
            return ok("messages", a);
        });
        on("property/info/detail", r -> {
            JSONObject report = null;
            for (JSONObject o : listOf("propertyReport", r, false)) {
                report = report == null ? o : report;
            }
            JSONArray members = new JSONArray();
            for (JSONObject uc : coll("userCommunity")) {
                if (!uc.optBoolean("deleted") && uc.optBoolean("admin") && uc.optInt("communityId") == currentCommunity(r.uid)) {
                    JSONObject p = profile(uc.optInt("userId"));
                    members.put(new JSONObject().put("name", p.optString("name")).put("identity", "管理员").put("avator", p.optString("avator")));
                }
            }
            JSONObject info = new JSONObject().put("name", report == null ? "" : report.optString("name"))
                    .put("address", report == null ? "" : report.optString("address"))
                    .put("phoneNumber", report == null ? "" : report.optString("phoneNumber")).put("members", members);
            return ok("propertyInfo", info);
        });
        on("property/evaluate", r -> {
            JSONObject e = create("propertyEvaluate", r);
            return ok("data", evaluation(r), "id", e.optInt("id"));
        });
        on("property/evaluate/detail", r -> ok("data", evaluation(r)));

        // owners' committee: members and preparation
        on("ownersCommittee/members/join", r -> {
            JSONObject m = create("committeeMember", r);
            m.put("state", "2").put("type", "1").put("position", positionName(r.i("positionId")));
            return ok("seekHelpMessageId", m.optInt("id"), "id", m.optInt("id"));
        });
        on("ownersCommittee/members/(\\d+)/invite", r -> {
            JSONObject m = new JSONObject().put("id", nextId()).put("userId", r.g(1)).put("communityId", currentCommunity(r.uid))
                    .put("positionId", r.i("positionId")).put("state", "2").put("invited", true).put("createTime", now())
                    .put("type", "1").put("position", positionName(r.i("positionId")));
            coll("committeeMember").add(m);
            return ok("id", m.optInt("id"));
        });
        Handler decide = r -> {
            JSONObject m = find("committeeMember", r.g(1));
            if (m == null) {
                return err("121014", "申请不存在");
            }
            boolean pass = r.m.group(0).endsWith("/pass");
            m.put("state", pass ? "1" : "3").put("notpassReason", r.s("notpassReason"))
                    .put("verifierId", r.uid).put("verifyTime", now());
            return ok("id", r.g(1));
        };
        on("ownersCommittee/members/(?:sponsor/)?(\\d+)/(?:pass|notpass)", decide);
        on("ownersCommittee/members/(\\d+)/position/modify", r -> {
            JSONObject m = find("committeeMember", r.g(1));
            if (m != null) {
                m.put("positionId", r.i("positionId")).put("position", positionName(r.i("positionId")));
            }
            return ok("id", r.g(1));
        });
        on("ownersCommittee/members/remarks/modify", r -> {
            JSONObject m = find("committeeMember", r.i("id"));
            for (JSONObject o : coll("committeeMember")) {
                if (m == null && !o.optBoolean("deleted") && o.optInt("userId") == r.uid
                        && o.optInt("communityId") == currentCommunity(r.uid) && "1".equals(o.optString("state"))) {
                    m = o;
                }
            }
            if (m != null) {
                m.put("remarks", r.s("remarks"));
            }
            return ok();
        });
        on("ownersCommittee/members/exit", r -> {
            for (JSONObject m : coll("committeeMember")) {
                if (m.optInt("userId") == r.uid && m.optInt("communityId") == currentCommunity(r.uid)) {
                    m.put("deleted", true);
                }
            }
            return loginReply(r.uid, null).put("id", r.uid);
        });
        Handler memberList = r -> {
            String which = r.m.group(1);
            JSONArray a = new JSONArray();
            for (JSONObject m : coll("committeeMember")) {
                if (m.optBoolean("deleted") || m.optInt("communityId") != currentCommunity(r.uid)) {
                    continue;
                }
                boolean want;
                if (which.equals("list")) {
                    // type 1: the committee; type 2: the owners' representatives (position 8)
                    boolean representative = m.optInt("positionId") == 8;
                    want = "1".equals(m.optString("state")) && !"2".equals(m.optString("type"))
                            && representative == "2".equals(r.s("type"));
                } else {
                    // applications waiting for review: type 1 joins, type 2 preparation sponsors
                    String type = which.startsWith("sponsor") ? "2" : r.s("type").isEmpty() ? "1" : r.s("type");
                    want = "2".equals(m.optString("state")) && type.equals(m.optString("type", "1"));
                }
                if (want) {
                    JSONObject out = copy(m);
                    out.put("user", profile(m.optInt("userId")));
                    out.put("idnumber", out.optJSONObject("user").optString("idnumber"));
                    if (m.has("verifierId")) {
                        out.put("verifier", profile(m.optInt("verifierId")));
                    }
                    a.put(out);
                }
            }
            return ok("members", a, "applies", a);
        };
        on("ownersCommittee/members/(list|verify/list|sponsor/needVerify/list)", memberList);
        on("ownersCommittee/prepare", r -> {
            JSONObject p = create("committeePrepare", r);
            p.put("step", 1).put("steps", new JSONArray());
            // the applicant is a preparation sponsor (type 2) waiting for the administrator's review
            create("committeeMember", r).put("type", "2").put("state", "2").put("position", "筹备发起人");
            return ok("seekHelpMessageId", p.optInt("id"), "id", p.optInt("id"));
        });
        on("ownersCommittee/prepare/detail", r -> {
            List<JSONObject> list = listOf("committeePrepare", r, false);
            JSONObject p = list.isEmpty() ? null : list.get(0);
            // the four steps (ChoubeiFlow): state 2 once completed or skipped, else 1; items are the
            // notices (type 0) and votes (type 1) published for the step, newest first
            JSONArray steps = new JSONArray();
            for (int i = 1; i <= PREPARE_STEPS.length; i++) {
                boolean done = false;
                JSONArray doneSteps = p == null ? new JSONArray() : p.optJSONArray("steps");
                for (int k = 0; doneSteps != null && k < doneSteps.length(); k++) {
                    done |= doneSteps.getJSONObject(k).optInt("step") == i;
                }
                List<JSONObject> items = new ArrayList<>();
                for (String[] src : new String[][]{{"notice", "0"}, {"vote", "1"}}) {
                    for (JSONObject o : listOf(src[0], r, false)) {
                        if (o.optInt("prepareStep") == i) {
                            JSONArray imgs = o.optJSONArray("imgs");
                            items.add(new JSONObject().put("id", o.optInt("id")).put("type", Integer.parseInt(src[1]))
                                    .put("title", o.optString("title")).put("createTime", o.optString("createTime"))
                                    .put("img", imgs != null && imgs.length() > 0 ? imgs.optJSONObject(0).optString("smallPath") : ""));
                        }
                    }
                }
                items.sort((a, b) -> b.optInt("id") - a.optInt("id"));
                steps.put(new JSONObject().put("id", i).put("name", PREPARE_STEPS[i - 1][0])
                        .put("description", PREPARE_STEPS[i - 1][1]).put("state", done ? 2 : 1).put("notices", new JSONArray(items)));
            }
            JSONObject detail = new JSONObject();
            if (p != null) {
                detail.put("userId", p.optInt("userId")).put("content", p.optString("applyReason"))
                        .put("user", profile(p.optInt("userId")));
            }
            return ok("prepare", p == null ? new JSONObject() : p, "steps", steps, "detail", detail);
        });
        on("ownersCommittee/prepare/(\\d+)/(complete|skip)", r -> {
            List<JSONObject> list = listOf("committeePrepare", r, false);
            if (list.isEmpty()) {
                return err("121014", "尚未申请筹备");
            }
            JSONObject p = list.get(0);
            p.getJSONArray("steps").put(new JSONObject().put("step", r.g(1)).put("result", r.m.group(2)));
            p.put("step", r.g(1) + 1);
            return ok("id", p.optInt("id"));
        });
        Handler committee = r -> {
            List<JSONObject> list = listOf("committee", r, false);
            JSONObject c = list.isEmpty() ? create("committee", r) : list.get(0);
            for (String k : new String[]{"officeAddress", "members", "state", "createTime", "imgs"}) {
                if (r.p.has(k)) {
                    c.put(k, r.p.get(k));
                }
            }
            // whoever reported (founded) the committee is its director
            makeFounder(c.optInt("userId"), c.optInt("communityId"));
            return ok("seekHelpMessageId", c.optInt("id"), "id", c.optInt("id"));
        };
        on("ownersCommittee/prepare/complete", committee);
        on("ownersCommittee/report", r -> {
            if (isAdmin(r.uid, currentCommunity(r.uid))) {
                return committee.handle(r);
            }
            // a resident's report waits for the administrator's review (report state 1); until then
            // the committee is not open (state 0)
            JSONObject c = create("committee", r).put("state", 0).put("reportState", 1);
            c.put("createTime", r.p.optString("createTime", c.optString("createTime")));
            return ok("seekHelpMessageId", c.optInt("id"), "id", c.optInt("id"));
        });
        on("ownersCommittee/(\\d+)/modify", committee);
        on("ownersCommittee/report/list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : listOf("committee", r, true)) {
                if (c.has("reportState")) {
                    a.put(copy(c).put("state", c.optInt("reportState")).put("user", profile(c.optInt("userId"))));
                }
            }
            return ok("reports", a);
        });
        on("ownersCommittee/report/(\\d+)/verify", r -> {
            JSONObject c = find("committee", r.g(1));
            if (c == null || !isAdmin(r.uid, c.optInt("communityId"))) {
                return err("100014", "无权审核");
            }
            for (String k : new String[]{"officeAddress", "members", "createTime", "imgs"}) {
                if (r.p.has(k)) {
                    c.put(k, r.p.get(k));
                }
            }
            // review state 2 passes the report: the committee opens with its reporter as director
            c.put("reportState", r.i("state"));
            if (r.i("state") == 2) {
                c.put("state", 1);
                makeFounder(c.optInt("userId"), c.optInt("communityId"));
            }
            return ok("seekHelpMessageId", c.optInt("id"), "id", c.optInt("id"));
        });
        on("ownersCommittee/query", r -> {
            JSONObject open = communityCommittee(r);
            JSONObject c = open == null ? new JSONObject().put("state", 0).put("isPrepared", !listOf("committeePrepare", r, false).isEmpty())
                    : copy(open).put("isPrepared", true);
            if (!c.has("imgs")) {
                c.put("imgs", new JSONArray());
            }
            return ok("ownersCommittee", c);
        });
        on("ownersCommittee/message/list", r -> {
            // the committee feed: notices (type 4), minutes (5) and finance records (7), newest first
            List<JSONObject> feed = new ArrayList<>();
            Map<JSONObject, Integer> types = new HashMap<>();
            String[][] kinds = {{"notice", "4"}, {"minutes", "5"}, {"expenditure", "7"}};
            for (String[] kind : kinds) {
                for (JSONObject o : listOf(kind[0], r, false)) {
                    feed.add(o);
                    types.put(o, Integer.parseInt(kind[1]));
                }
            }
            JSONArray messages = new JSONArray();
            for (JSONObject o : page(feed, r)) {
                String coll = kinds[types.get(o) == 4 ? 0 : types.get(o) == 5 ? 1 : 2][0];
                messages.put(itemOut(coll, o, r.uid, false).put("type", types.get(o)).put("detailId", o.optInt("id")));
            }
            return ok("messages", messages).putOpt("ownersCommittee", communityCommittee(r));
        });
        on("notices/ownersCommittee/prepare/(\\d+)/publish", r -> ok("id", create("notice", r).put("prepareStep", r.g(1)).optInt("id")));
        on("user/admin/application", r -> {
            JSONObject a = create("adminApplication", r);
            return ok("seekHelpMessageId", a.optInt("id"), "id", a.optInt("id"));
        });
    }

    private JSONObject evaluation(Req r) throws JSONException {
        JSONArray evaluates = new JSONArray();
        for (JSONObject item : coll("dict:propertyEvaluateItem")) {
            double sum = 0;
            int n = 0;
            for (JSONObject e : listOf("propertyEvaluate", r, false)) {
                JSONArray scores = e.optJSONArray("evaluates");
                for (int i = 0; scores != null && i < scores.length(); i++) {
                    JSONObject s = scores.optJSONObject(i);
                    if (s != null && s.optInt("id") == item.optInt("id")) {
                        sum += s.optDouble("score", 0);
                        n++;
                    }
                }
            }
            evaluates.put(copy(item).put("score", n == 0 ? 0 : (int) Math.round(sum / n)));
        }
        boolean evaluated = false;
        for (JSONObject e : listOf("propertyEvaluate", r, false)) {
            evaluated |= e.optInt("userId") == r.uid;
        }
        JSONObject c = find("community", currentCommunity(r.uid));
        return new JSONObject().put("propertyName", c == null ? "" : c.optString("name") + "物业")
                .put("evaluated", evaluated).put("evaluates", evaluates);
    }
}
