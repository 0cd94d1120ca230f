/*
 * Logs in to the web API and, when the reply carries a key, turns its app id and security key into
 * signed request headers for later web calls. The password is sent as a hex MD5 hash together with
 * the username and device IMEI. The headers are stored in LTHttpManager, whose OkHttp interceptor
 * adds them to each following request.
 */
package com.syrorix.im.logic;

import com.syrorix.im.net.LTApiTransformer;
import com.syrorix.im.net.model.LTApiKey;
import com.syrorix.im.net.model.LTOptinal;
import com.syrorix.im.util.Base64;
import com.syrorix.im.util.LTHexUtils;
import com.syrorix.im.util.LTMD5;
import com.syrorix.im.util.LTUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

class LTApiKeyManager {
    private static LTApiKeyManager manager = null;

    /**
     * Creates the shared instance on first call, taking the class lock only while the field is
     * still null.
     */
    static LTApiKeyManager getManager() {
        if (manager == null) {
            synchronized (LTApiKeyManager.class) {
                if (manager == null) {
                    manager = new LTApiKeyManager();
                }
            }
        }
        return manager;
    }

    public Observable<LTOptinal<LTApiKey>> loginToWeb(String username, String password) {
        String md5Password = LTHexUtils.encodeHexStr(LTMD5.md5(password));
        String imei = LTUtil.getIMEI(LTRef.getContext());
        // The reply is first composed with LTApiTransformer.handleResult(270004). The map step
        // then sets headers as a side effect and passes the same optional on unchanged.
        return LTHttpManager.getApi().loginToWeb(md5Password, username, "id", imei)
                .compose(LTApiTransformer.<LTApiKey>handleResult(270004))
                .map(new Function<LTOptinal<LTApiKey>, LTOptinal<LTApiKey>>() {
                    @Override
                    public LTOptinal<LTApiKey> apply(LTOptinal<LTApiKey> ltOptinal) throws Exception {
                        LTApiKey apiKey = ltOptinal.getIncludeNull();
                        // With no key in the reply no headers are set, so any header map set
                        // earlier stays in effect.
                        if (apiKey == null) {
                            return ltOptinal;
                        }
                        // Signed headers attached to every following web request
                        Map<String, String> headerMap = new HashMap<>();
                        String appId = apiKey.getAppId();
                        String key = apiKey.getSecurityKey();
                        long time = System.currentTimeMillis();
                        headerMap.put("apiKey", appId);
                        String auth_userInfo = Base64.encodeBytes(LTUtil.convertToIMId(LTRef.getUid()).getBytes());
                        headerMap.put("uid", auth_userInfo);
                        headerMap.put("timestamp", String.valueOf(time));
                        // Concatenation order is app id, security key, millisecond timestamp, then
                        // the literal salt, e.g. "a", "k", 1000 gives "ak1000SIGNATURE_SALT". The
                        // signature therefore changes with the timestamp header.
                        String keys = appId + key + time + "SIGNATURE_SALT";
                        byte[] sign_byte = LTMD5.md5(keys);
                        String sign = LTHexUtils.encodeHexStr(sign_byte);
                        headerMap.put("signature", sign);
                        // Replaces the whole header map rather than merging into the previous one.
                        LTHttpManager.get().setHeaderMaps(headerMap);
                        return ltOptinal;
                    }
                });
    }

}
