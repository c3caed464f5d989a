// Stand-in for the app's backend: the endpoints of api-spec.md, computed from the in-memory data that
// starts as standin/seed.json (read through the class loader). Each endpoint is one method, listed in
// the constructor under "mod/ctr" with its access (LOGIN ones answer "未登录" without a logged-in session).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Backend {

    /** An error reply: code 1 with this text as error_info (which the app shows or reacts to). */
    static class Fail extends RuntimeException {
        Fail(String errorInfo) {
            super(errorInfo);
        }
    }

    /** One request: its parameters, its session (null for plain calls) and the session's user. */
    static class Call {
        final JSONObject params;
        final StandInServer.Session session;
        final JSONObject user;

        Call(JSONObject params, StandInServer.Session session, JSONObject user) {
            this.params = params;
            this.session = session;
            this.user = user;
        }

        /** A parameter as a string ("" when absent): the app sends the same value as number or text. */
        String str(String name) {
            Object value = params.get(name);
            return value == null ? "" : String.valueOf(value);
        }
    }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** Verification codes per phone number (app_send_ide), until a login uses them. */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private static final Pattern NOW = Pattern.compile("now([+-]\\d+)?");

    final JSONObject data;
    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();

    /** PLAIN: plain query, no session; OPEN: encrypted, no login needed; LOGIN: encrypted, logged in. */
    private enum Access { PLAIN, OPEN, LOGIN }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Access> access = new HashMap<>();

    Backend(StandInServer server) {
        this.server = server;
        this.data = load();
        on("res/get_para", Access.PLAIN, this::getPara);
        on("res/get_ads", Access.OPEN, this::getAds);
        on("user/app_send_ide", Access.OPEN, this::sendIde);
        on("user/app_regisiter_login", Access.OPEN, this::registerLogin);
        on("user/app_auto_login", Access.OPEN, this::autoLogin);
        on("user/get_user_info", Access.LOGIN, this::getUserInfo);
    }

    private void on(String modCtr, Access level, Handler handler) {
        routes.put(modCtr, handler);
        access.put(modCtr, level);
    }

    Object call(JSONObject params, StandInServer.Session session, boolean isPlain) {
        String route = params.getString("mod") + "/" + params.getString("ctr");
        Handler handler = routes.get(route);
        if (handler == null) {
            throw new Fail("未知接口 " + route);
        }
        if (isPlain != (access.get(route) == Access.PLAIN)) {
            throw new Fail(isPlain ? "参数须加密" : "参数不加密");
        }
        JSONObject user = session == null || session.uid == null ? null : find("users", "id", session.uid);
        if (user == null && access.get(route) == Access.LOGIN) {
            throw new Fail("未登录");
        }
        try {
            return handler.handle(new Call(params, session, user));
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- endpoints ----

    /** §5.2: a new session with its own RSA-2048 key pair; image host = this server. */
    private Object getPara(Call call) throws NoSuchAlgorithmException {
        StandInServer.Session session = server.newSession();
        JSONObject msg = new JSONObject(true);
        msg.putAll(data.getJSONObject("resource"));
        msg.put("session_id", session.id);
        msg.put("ser_pub_key", StandInServer.publicKey(session));
        msg.put("img", server.url() + "img/");
        msg.put("video", server.url() + "img/");
        return msg;
    }

    /** §14.5: the ad images, served by this server under /img/. */
    private Object getAds(Call call) {
        JSONArray list = new JSONArray();
        for (Object path : data.getJSONArray("ads")) {
            list.add("img/" + path);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("domain", server.hostPort());
        msg.put("list", list);
        return msg;
    }

    /** §5.3: a new 6-digit code for the phone, kept until a login uses it. */
    private Object sendIde(Call call) {
        String tel = call.str("tel");
        if (tel.isEmpty()) {
            throw new Fail("请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        CODES.put(tel, code);
        System.out.println("[stand-in server] verification code for " + tel + ": " + code);
        return "";
    }

    /** §5.4: login by code (registers an unknown number), with a fresh auth code. */
    private Object registerLogin(Call call) {
        String tel = call.str("tel");
        String code = CODES.get(tel);
        if (code == null || !code.equals(call.str("ide"))) {
            throw new Fail("验证码错误");
        }
        int type = loginType(call);
        CODES.remove(tel);
        JSONObject user = find("users", "tel", tel);
        if (user == null) {
            user = copy(data.getJSONObject("user_defaults"));
            user.put("id", nextId("users"));
            user.put("reg_time", String.valueOf(System.currentTimeMillis() / 1000));
            user.put("user_num", "U" + user.getString("id"));
            user.put("tel", tel);
            data.getJSONArray("users").add(user);
        }
        user.put("auth_code", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        return bind(call, user, type);
    }

    /** §5.5: login by a stored auth code; an unknown one gets "鉴权码失效" (the app logs out). */
    private Object autoLogin(Call call) {
        String authCode = call.str("auth_code");
        JSONObject user = authCode.isEmpty() ? null : find("users", "auth_code", authCode);
        if (user == null) {
            throw new Fail("鉴权码失效");
        }
        return bind(call, user, loginType(call));
    }

    /** §5.6: the session's user for the session's role. */
    private Object getUserInfo(Call call) {
        return userView(call.user, call.session.type);
    }

    // ---- shared parts ----

    private int loginType(Call call) {
        String type = call.str("type");
        if (!type.equals("2") && !type.equals("3")) {
            throw new Fail("登录类型错误");
        }
        return Integer.parseInt(type);
    }

    private Object bind(Call call, JSONObject user, int type) {
        call.session.uid = user.getString("id");
        call.session.type = type;
        return userView(user, type);
    }

    /**
     * The user object of api-spec §5.1: the stored fields without the server's own (pay_pwd,
     * check_states); check_state of the role, has_pay_pwd 1/2, cargo_balance = balance.
     */
    JSONObject userView(JSONObject user, int type) {
        JSONObject view = new JSONObject(true);
        view.putAll(user);
        view.remove("pay_pwd");
        view.remove("check_states");
        view.put("check_state", user.getJSONObject("check_states").getString(String.valueOf(type)));
        view.put("has_pay_pwd", user.getString("pay_pwd").isEmpty() ? 2 : 1);
        view.put("cargo_balance", user.getString("balance"));
        return view;
    }

    /** The first element of a top-level list whose field (compared as text) equals the value. */
    JSONObject find(String list, String field, String value) {
        for (Object o : data.getJSONArray(list)) {
            JSONObject item = (JSONObject) o;
            if (value != null && value.equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    /** One more than the largest numeric id in the list. */
    String nextId(String list) {
        long max = 0;
        for (Object o : data.getJSONArray(list)) {
            max = Math.max(max, Long.parseLong(((JSONObject) o).getString("id")));
        }
        return String.valueOf(max + 1);
    }

    // ---- seed ----

    /**
     * Reads seed.json; every text "now", "now+N", "now-N" becomes epoch seconds (N seconds from now),
     * and each user / order is user_defaults / order_defaults overlaid with its own fields.
     */
    private static JSONObject load() {
        try (InputStream in = Backend.class.getResourceAsStream("/standin/seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONObject seed = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField);
            resolveTimes(seed, System.currentTimeMillis() / 1000);
            overlay(seed, "users", "user_defaults");
            overlay(seed, "orders", "order_defaults");
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException("standin/seed.json not readable", e);
        }
    }

    private static void overlay(JSONObject seed, String list, String defaults) {
        JSONArray items = seed.getJSONArray(list);
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = copy(seed.getJSONObject(defaults));
            item.putAll(items.getJSONObject(i));
            items.set(i, item);
        }
    }

    /** A deep copy that keeps the key order. */
    static JSONObject copy(JSONObject object) {
        return (JSONObject) JSON.parse(object.toJSONString(), Feature.OrderedField);
    }

    private static void resolveTimes(Object node, long now) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) node).entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    Matcher m = NOW.matcher((String) value);
                    if (m.matches()) {
                        entry.setValue(String.valueOf(now + (m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", "")))));
                    }
                } else {
                    resolveTimes(value, now);
                }
            }
        } else if (node instanceof JSONArray) {
            for (Object item : (JSONArray) node) {
                resolveTimes(item, now);
            }
        }
    }
}
