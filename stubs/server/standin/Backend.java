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
        on("res/get_qiniu_upl_token_api", Access.LOGIN, this::qiniuToken);
        on("res/imgs", Access.PLAIN, this::agreementImages);
        on("order/driver_transport_ord_list_api", Access.LOGIN, this::driverOrderList);
        on("order/carrier_transport_ord_list_api", Access.LOGIN, this::carrierOrderList);
        on("order/transport_ord_info_api", Access.LOGIN, this::orderInfo);
        on("order/transport_ord_get_shipper_info", Access.LOGIN, this::shipperInfo);
        on("order/transport_ord_get_driver_info", Access.LOGIN, this::driverInfo);

        // account: settings, feedback (api-spec §5)
        on("sl/sl_feedback_do_add", Access.LOGIN, this::addFeedback);

        // find cargo (§8.0-8.5)

        // waybills of a driver (§8.6-8.21)

        // wallet, bank cards, pay password (§5.7-5.9, §6)
        on("user/app_user_set_pay_pwd", Access.LOGIN, this::setPayPwd);
        on("user/send_ide_for_reset_paypwd", Access.LOGIN, this::sendResetIde);
        on("user/reset_paypwd_by_end_ide", Access.LOGIN, this::resetPayPwd);
        on("bankcard/get_binded_bankcard_list", Access.LOGIN, this::bankCards);
        on("bankcard/bind_bankcard", Access.LOGIN, this::bindBankCard);
        on("bankcard/del_binded_bankcard", Access.LOGIN, this::unbindBankCard);
        on("user/open_wallet_get_data", Access.LOGIN, this::walletData);
        on("user/app_user_out_cash", Access.LOGIN, this::outCash);
        on("user/app_user_running_account_list", Access.LOGIN, this::fundRecords);
        on("user/app_user_recharge_by_alipay", Access.LOGIN, this::rechargeByAlipay);
        on("user/app_user_recharge_by_wxpay", Access.LOGIN, this::rechargeByWxpay);

        // driver profile: identity, qualification, payees, repair shops, invitations (§5.10-5.14, §7, §9.6, §14)
        on("user/is_real_do_check", Access.LOGIN, this::verifyIdentity);
        on("user/open_truck_add_view_get_data", Access.LOGIN, this::truckTypes);
        on("user/driver_set_company_info", Access.LOGIN, this::submitQualification);
        on("user/get_payee_info", Access.LOGIN, this::payeeInfo);
        on("user/driver_set_payee_info", Access.LOGIN, this::setPayee);
        on("user/driver_unset_payee", Access.LOGIN, this::unsetPayee);
        on("user/get_my_payee_list", Access.LOGIN, this::myPayeeList);
        on("user/driver_unset_other_payee", Access.LOGIN, this::unsetOtherPayee);
        on("res/get_maintenance_shop_nearby", Access.LOGIN, this::shopsNearby);
        on("user/app_get_recommended_user", Access.LOGIN, this::invitedUsers);
        on("res/generate_code", Access.LOGIN, this::inviteImage);

        // special lines, branches, company (§11-13)

        // orders of a special-line company (§9)

        // tender hall (§10)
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

    /** §14.3: an upload token for the Qiniu stand-in (which checks it) and a fresh object key. */
    private Object qiniuToken(Call call) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        server.uploadTokens.add(token);
        JSONObject msg = new JSONObject(true);
        msg.put("token", token);
        msg.put("key", "upload/" + call.user.getString("id") + "-" + Long.toHexString(random.nextLong()) + ".jpg");
        return msg;
    }

    /** §14.2: an agreement's page images (full URLs on this server); an unknown title has none. */
    private Object agreementImages(Call call) {
        JSONArray list = new JSONArray();
        JSONArray pages = data.getJSONObject("agreements").getJSONArray(call.str("file"));
        for (Object page : pages == null ? new JSONArray() : pages) {
            list.add(server.url() + "img/" + page);
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** §8.6: my orders as driver by state (and is_driver_confirm when sent), newest first. */
    private Object driverOrderList(Call call) {
        JSONArray rows = new JSONArray();
        for (JSONObject order : newestFirst("orders")) {
            if (call.user.getString("id").equals(order.getString("driver_id"))
                    && call.str("state").equals(order.getString("state"))
                    && (call.str("is_driver_confirm").isEmpty() || call.str("is_driver_confirm").equals(order.getString("is_driver_confirm")))) {
                rows.add(orderView(order));
            }
        }
        return page(call, rows);
    }

    /**
     * §9.1: my orders as special-line company by is_carrier_confirm and state; driver_confirm_state
     * 1 = no driver yet, 2 = a driver who has not accepted, 3 = a driver who has.
     */
    private Object carrierOrderList(Call call) {
        JSONArray rows = new JSONArray();
        for (JSONObject order : newestFirst("orders")) {
            boolean hasDriver = !isNone(order.getString("driver_id"));
            String driverState = !hasDriver ? "1" : "1".equals(order.getString("is_driver_confirm")) ? "3" : "2";
            if (call.user.getString("id").equals(order.getString("carrier_id"))
                    && call.str("is_carrier_confirm").equals(order.getString("is_carrier_confirm"))
                    && call.str("state").equals(order.getString("state"))
                    && (call.str("driver_confirm_state").isEmpty() || call.str("driver_confirm_state").equals(driverState))) {
                rows.add(orderView(order));
            }
        }
        return page(call, rows);
    }

    /** §8.7: an order's detail by id or by ord_num, for its driver or its company. */
    private Object orderInfo(Call call) {
        JSONObject order = call.str("ord_num").isEmpty() ? order(call) : find("orders", "ord_num", call.str("ord_num"));
        String uid = call.user.getString("id");
        if (order == null || !uid.equals(order.getString("driver_id")) && !uid.equals(order.getString("carrier_id"))) {
            throw new Fail("运单不存在");
        }
        return orderView(order);
    }

    /** §8.4: a shipper's page; evaluate_info counts the seeded ratings plus the drivers' ones. */
    private Object shipperInfo(Call call) {
        JSONObject shipper = find("shippers", "id", call.str("shipper_id"));
        if (shipper == null) {
            throw new Fail("货主不存在");
        }
        JSONObject view = copy(shipper);
        view.put("evaluate_info", evaluation(shipper.getJSONObject("evaluate_info"), "shipper_id", shipper.getString("id"), "driver"));
        return view;
    }

    /** §9.6: a driver's card; ord_num is the number of completed orders, evaluations are the shippers'. */
    private Object driverInfo(Call call) {
        JSONObject driver = find("users", "id", call.str("driver_id"));
        if (driver == null) {
            throw new Fail("司机不存在");
        }
        JSONObject view = userView(driver, 3);
        view.remove("auth_code");
        int done = 0;
        for (Object o : data.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (driver.getString("id").equals(order.getString("driver_id")) && "3".equals(order.getString("state"))) {
                done++;
            }
        }
        view.put("ord_num", String.valueOf(done));
        view.put("evaluate_info", evaluation(null, "driver_id", driver.getString("id"), "shipper"));
        return view;
    }

    // ---- account: settings, feedback ----

    /** §11.13: the user's feedback text, kept with its author and time. */
    private Object addFeedback(Call call) {
        if (call.str("text").isEmpty()) {
            throw new Fail("请填写您的意见");
        }
        JSONObject feedback = new JSONObject(true);
        feedback.put("uid", call.user.getString("id"));
        feedback.put("text", call.str("text"));
        feedback.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        data.getJSONArray("feedbacks").add(feedback);
        return "";
    }

    // ---- find cargo ----

    // ---- waybills of a driver ----

    // ---- wallet, bank cards, pay password ----

    /** §5.7: sets the pay password; one already set must be given as old_pay_pwd. */
    private Object setPayPwd(Call call) {
        if (call.str("pay_pwd1").isEmpty() || !call.str("pay_pwd1").equals(call.str("pay_pwd2"))) {
            throw new Fail("两次密码不一致");
        }
        if (!call.user.getString("pay_pwd").isEmpty()) {
            checkPayPassword(call.user, call.str("old_pay_pwd"));
        }
        call.user.put("pay_pwd", call.str("pay_pwd1"));
        return "";
    }

    /** §5.8: a code (as app_send_ide makes one) to the user's own phone. */
    private Object sendResetIde(Call call) {
        JSONObject params = new JSONObject();
        params.put("tel", call.user.getString("tel"));
        return sendIde(new Call(params, call.session, call.user));
    }

    /** §5.9: a new pay password for the code sent to the user's phone. */
    private Object resetPayPwd(Call call) {
        String code = CODES.get(call.user.getString("tel"));
        if (code == null || !code.equals(call.str("ide"))) {
            throw new Fail("验证码错误");
        }
        if (call.str("pay_pwd").isEmpty()) {
            throw new Fail("请输入新密码");
        }
        CODES.remove(call.user.getString("tel"));
        call.user.put("pay_pwd", call.str("pay_pwd"));
        return "";
    }

    /** §6.1: the user's bound cards, in the order bound. */
    private Object bankCards(Call call) {
        JSONArray list = new JSONArray();
        for (Object card : data.getJSONArray("bank_cards")) {
            if (call.user.getString("id").equals(((JSONObject) card).getString("uid"))) {
                list.add(card);
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** §6.2: binds a card number; its bank (name, colour) is the one whose bin starts it. */
    private Object bindBankCard(Call call) {
        String cardNum = call.str("card_num");
        JSONObject bank = null;
        for (Object o : data.getJSONArray("banks")) {
            if (cardNum.startsWith(((JSONObject) o).getString("bin"))) {
                bank = (JSONObject) o;
            }
        }
        if (bank == null || !cardNum.matches("\\d{16,19}")) {
            throw new Fail("无法识别的银行卡号");
        }
        if (findCard(call, "card_num", cardNum) != null) {
            throw new Fail("该银行卡已绑定");
        }
        JSONObject card = new JSONObject(true);
        card.put("id", nextId("bank_cards"));
        card.put("uid", call.user.getString("id"));
        card.put("card_num", cardNum);
        card.put("bank_cname", bank.getString("bank_cname"));
        card.put("color", bank.getString("color"));
        card.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        data.getJSONArray("bank_cards").add(card);
        return "";
    }

    /** §6.3: unbinds one of the user's cards. */
    private Object unbindBankCard(Call call) {
        JSONObject card = findCard(call, "id", call.str("id"));
        if (card == null) {
            throw new Fail("银行卡不存在");
        }
        data.getJSONArray("bank_cards").remove(card);
        return "";
    }

    /** §6.4: what the user withdrew this month from each balance (from the fund records). */
    private Object walletData(Call call) {
        long monthStart = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        java.math.BigDecimal[] outed = {java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO};
        for (Object o : data.getJSONArray("fund_records")) {
            JSONObject entry = (JSONObject) o;
            if (call.user.getString("id").equals(entry.getString("uid")) && "提现".equals(entry.getString("act_type"))
                    && entry.getLongValue("time") >= monthStart) {
                int type = entry.getIntValue("balance_type") - 1;
                outed[type] = outed[type].add(entry.getBigDecimal("much"));
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("balance_outed_of_this_month", outed[0].intValue());
        msg.put("payee_balance_outed_of_this_month", outed[1].intValue());
        return msg;
    }

    /** §6.5: withdraws from a balance to one of the user's cards (at least 100). */
    private Object outCash(Call call) {
        java.math.BigDecimal much = much(call);
        checkPayPassword(call.user, call.str("pay_pwd"));
        if (findCard(call, "card_num", call.str("card_num")) == null) {
            throw new Fail("请选择或绑定银行卡");
        }
        if (much.compareTo(java.math.BigDecimal.valueOf(100)) < 0) {
            throw new Fail("提现金额不能小于100元");
        }
        moveMoney(call.user, call.str("balance_type"), 2, call.str("much"), "提现");
        return "";
    }

    /** §6.6: the user's fund records of one balance type, newest first. */
    private Object fundRecords(Call call) {
        JSONArray rows = new JSONArray();
        for (JSONObject entry : newestFirst("fund_records")) {
            if (call.user.getString("id").equals(entry.getString("uid")) && call.str("balance_type").equals(entry.getString("balance_type"))) {
                rows.add(entry);
            }
        }
        return page(call, rows);
    }

    /** §6.7: an unpaid recharge and its Alipay order string (the Alipay stand-in never pays it). */
    private Object rechargeByAlipay(Call call) {
        JSONObject recharge = recharge(call, "alipay");
        JSONObject msg = new JSONObject(true);
        msg.put("token", "out_trade_no=" + recharge.getString("ord_num") + "&total_amount=" + recharge.getString("much") + "&subject=余额充值");
        return msg;
    }

    /** §6.8: an unpaid recharge and the WeChat prepay parameters for it. */
    private Object rechargeByWxpay(Call call) {
        JSONObject recharge = recharge(call, "wxpay");
        JSONObject msg = new JSONObject(true);
        msg.putAll(data.getJSONObject("wxpay"));
        msg.put("prepayid", "wx" + recharge.getString("ord_num"));
        msg.put("noncestr", Long.toHexString(random.nextLong()));
        msg.put("timestamp", recharge.getLongValue("time"));
        msg.put("sign", Long.toHexString(random.nextLong()).toUpperCase());
        return msg;
    }

    /** A recharge of "much" by a pay type, kept unpaid until the payment service confirms it. */
    private JSONObject recharge(Call call, String payType) {
        JSONObject recharge = new JSONObject(true);
        recharge.put("id", nextId("recharges"));
        recharge.put("ord_num", "R" + System.currentTimeMillis() + recharge.getString("id"));
        recharge.put("uid", call.user.getString("id"));
        recharge.put("pay_type", payType);
        recharge.put("much", much(call).setScale(2).toPlainString());
        recharge.put("state", "1");
        recharge.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        data.getJSONArray("recharges").add(recharge);
        return recharge;
    }

    /** The amount "much" (a positive number). */
    private java.math.BigDecimal much(Call call) {
        if (!call.str("much").matches("\\d+(\\.\\d{1,2})?") || new java.math.BigDecimal(call.str("much")).signum() <= 0) {
            throw new Fail("请输入金额");
        }
        return new java.math.BigDecimal(call.str("much"));
    }

    /** The user's bound card whose field has this value, or null. */
    private JSONObject findCard(Call call, String field, String value) {
        for (Object o : data.getJSONArray("bank_cards")) {
            JSONObject card = (JSONObject) o;
            if (call.user.getString("id").equals(card.getString("uid")) && value.equals(card.getString(field))) {
                return card;
            }
        }
        return null;
    }

    // ---- driver profile ----

    /** §5.10: real-name verification: the user is verified with these photos, name and ID number. */
    private Object verifyIdentity(Call call) {
        String[] fields = {"headimg", "id_card_img1", "id_card_img2", "name", "id_card_num"};
        for (String field : fields) {
            if (call.str(field).isEmpty()) {
                throw new Fail("认证资料不全");
            }
        }
        for (String field : fields) {
            call.user.put(field, call.str(field));
        }
        call.user.put("is_real", "1");
        return "";
    }

    /** §5.12: the truck type catalogue. */
    private Object truckTypes(Call call) {
        JSONObject msg = new JSONObject(true);
        msg.put("truck_type", data.getJSONArray("truck_types"));
        return msg;
    }

    /** §5.11: the driver's licences and truck as sent, and the driver qualification under review. */
    private Object submitQualification(Call call) {
        if (call.str("dl_img").isEmpty() || call.str("truck_dl_img").isEmpty()) {
            throw new Fail("请上传驾驶证和行驶证");
        }
        for (String field : new String[]{"dl_img", "truck_type_name", "truck_type2_name", "truck_weight", "truck_volume",
                "truck_length", "truck_width", "truck_height", "truck_other_para", "truck_plate_num", "truck_dl_type",
                "truck_dl_img", "qua_cert_img", "tranport_license_img", "truck_code"}) {
            call.user.put(field, call.str(field));
        }
        call.user.getJSONObject("check_states").put("3", "2");
        return "";
    }

    /** §7.1: the verified user with this phone number, as a payee card. */
    private Object payeeInfo(Call call) {
        JSONObject payee = find("users", "tel", call.str("payee_tel"));
        if (payee == null) {
            throw new Fail("该用户不存在");
        }
        if (!"1".equals(payee.getString("is_real"))) {
            throw new Fail("该用户未实名认证");
        }
        return payeeCard(payee);
    }

    /** §7.2: names the user payee_id as my payee, with the relation and its proof, after the pay password. */
    private Object setPayee(Call call) {
        checkPayPassword(call.user, call.str("pay_pwd"));
        JSONObject payee = find("users", "id", call.str("payee_id"));
        if (payee == null || payee == call.user) {
            throw new Fail("请选择代收人");
        }
        for (String field : new String[]{"name", "tel", "headimg", "id_card_num"}) {
            call.user.put("payee_" + field, payee.getString(field));
        }
        call.user.put("payee_id", payee.getString("id"));
        call.user.put("payee_relation", call.str("payee_relation"));
        call.user.put("payee_relation_proof", call.str("payee_relation_proof"));
        call.user.put("payee_set_time", String.valueOf(System.currentTimeMillis() / 1000));
        return "";
    }

    /** §7.3: drops my payee after the pay password. */
    private Object unsetPayee(Call call) {
        checkPayPassword(call.user, call.str("pay_pwd"));
        clearPayee(call.user);
        return "";
    }

    /** §7.4: the users who named me as their payee. */
    private Object myPayeeList(Call call) {
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("users")) {
            if (call.user.getString("id").equals(((JSONObject) o).getString("payee_id"))) {
                list.add(payeeCard((JSONObject) o));
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** §7.5: after the pay password, user uid no longer has me as payee. */
    private Object unsetOtherPayee(Call call) {
        checkPayPassword(call.user, call.str("pay_pwd"));
        JSONObject other = find("users", "id", call.str("uid"));
        if (other == null || !call.user.getString("id").equals(other.getString("payee_id"))) {
            throw new Fail("代收关系不存在");
        }
        clearPayee(other);
        return "";
    }

    /** §14.4: the repair shops, nearest to lat/lng first, in pages. */
    private Object shopsNearby(Call call) {
        double lat = Double.parseDouble(call.str("lat"));
        double lng = Double.parseDouble(call.str("lng"));
        java.util.List<JSONObject> shops = data.getJSONArray("repair_shops").toJavaList(JSONObject.class);
        shops.sort(java.util.Comparator.comparingDouble(shop -> Math.hypot(shop.getDoubleValue("lat") - lat,
                (shop.getDoubleValue("lon") - lng) * Math.cos(Math.toRadians(lat)))));
        return page(call, new JSONArray(new java.util.ArrayList<>(shops)));
    }

    /** §5.13: the users I invited (agent_id = my id), with the time they registered. */
    private Object invitedUsers(Call call) {
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (call.user.getString("id").equals(user.getString("agent_id"))) {
                JSONObject row = new JSONObject(true);
                for (String field : new String[]{"headimg", "name", "member_name"}) {
                    row.put(field, user.getString(field));
                }
                row.put("time", user.getString("reg_time"));
                list.add(row);
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** §5.14: the invite image for drivers (user_type 3) or shippers (1) of agent_id, as a data URI. */
    private Object inviteImage(Call call) throws IOException {
        if (!call.str("user_type").matches("[13]") || find("users", "id", call.str("agent_id")) == null) {
            throw new Fail("邀请码参数错误");
        }
        byte[] png = StandInServer.png("invite/" + call.str("user_type") + "/" + call.str("agent_id"));
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png);
    }

    private static JSONObject payeeCard(JSONObject user) {
        JSONObject card = new JSONObject(true);
        for (String field : new String[]{"id", "name", "tel", "headimg"}) {
            card.put(field, user.getString(field));
        }
        return card;
    }

    private static void clearPayee(JSONObject user) {
        for (String field : new String[]{"id", "name", "tel", "headimg", "id_card_num", "relation", "relation_proof", "set_time"}) {
            user.put("payee_" + field, "");
        }
    }

    // ---- special lines, branches, company ----

    // ---- orders of a special-line company ----

    // ---- tender hall ----

    // ---- shared parts ----

    /** One page of rows (params p, 1-based, and num) as the app's list payload {max, list}. */
    JSONObject page(Call call, JSONArray rows) {
        int num = call.str("num").isEmpty() ? 10 : Integer.parseInt(call.str("num"));
        int p = call.str("p").isEmpty() ? 1 : Integer.parseInt(call.str("p"));
        JSONArray list = new JSONArray();
        for (int i = (p - 1) * num; i >= 0 && i < rows.size() && i < p * num; i++) {
            list.add(rows.get(i));
        }
        JSONObject msg = new JSONObject(true);
        msg.put("max", String.valueOf(rows.size()));
        msg.put("list", list);
        return msg;
    }

    /** The order by its id (param "oid", else "id"); an unknown one fails. */
    JSONObject order(Call call) {
        String id = call.str("oid").isEmpty() ? call.str("id") : call.str("oid");
        JSONObject order = find("orders", "id", id);
        if (order == null) {
            throw new Fail("运单不存在");
        }
        return order;
    }

    /**
     * An order as the app's order beans read it (api-spec §8.0): the stored fields without the
     * server's own (records, proofs), the shipper's, carrier's and driver's fields joined from
     * their records, and the first unloading place also as flat aim_* fields (the lists read those).
     */
    JSONObject orderView(JSONObject order) {
        JSONObject view = new JSONObject(true);
        view.putAll(order);
        view.remove("records");
        view.remove("proofs");
        view.putAll(order.getJSONArray("aim_list").getJSONObject(0));
        JSONObject shipper = find("shippers", "id", order.getString("shipper_id"));
        if (shipper != null) {
            for (String field : new String[]{"name", "tel", "headimg", "company_name", "company_addr", "added_ord_num", "ended_ord_num"}) {
                view.put("shipper_" + field, shipper.getString(field));
            }
            JSONObject eva = evaluation(shipper.getJSONObject("evaluate_info"), "shipper_id", shipper.getString("id"), "driver");
            for (int grade = 1; grade <= 3; grade++) {
                view.put("shipper_eva_grade" + grade + "_num", eva.getString("grade" + grade));
            }
        }
        JSONObject carrier = find("users", "id", order.getString("carrier_id"));
        if (carrier != null) {
            view.put("carrier_name", carrier.getString("name"));
            view.put("carrier_tel", carrier.getString("tel"));
            view.put("carrier_headimg", carrier.getString("headimg"));
            view.put("carrier_cpmpany_num", carrier.getString("company_num"));
            view.put("carrier_cpmpany_name", carrier.getString("company_name"));
            for (String field : new String[]{"prov_name", "city_name", "county_name"}) {
                view.put("carrier_cpmpany_addr_" + field, carrier.getString("company_" + field));
            }
            view.put("carrier_cpmpany_addr_info", carrier.getString("company_addr_info"));
        }
        JSONObject driver = find("users", "id", order.getString("driver_id"));
        if (driver != null) {
            view.put("driver_name", driver.getString("name"));
            view.put("driver_tel", driver.getString("tel"));
            view.put("driver_headimg", driver.getString("headimg"));
            view.put("truck_plate_num", driver.getString("truck_plate_num"));
        }
        return view;
    }

    /** "" and "0" stand for no party (driver_id, carrier_id). */
    static boolean isNone(String id) {
        return id == null || id.isEmpty() || "0".equals(id);
    }

    /** The elements of a top-level list, last added first. */
    java.util.List<JSONObject> newestFirst(String list) {
        java.util.List<JSONObject> items = data.getJSONArray(list).toJavaList(JSONObject.class);
        java.util.Collections.reverse(items);
        return items;
    }

    /**
     * Ratings {grade1..3, strs [{str, num}]} that a party received: the base counts (or none) plus
     * those given on its orders (party field = its id) by the other side (by "driver" or "shipper":
     * is_<by>_eva, <by>_eva_grade, <by>_eva_strs).
     */
    JSONObject evaluation(JSONObject base, String partyField, String partyId, String by) {
        int[] grades = new int[4];
        Map<String, Integer> strs = new java.util.LinkedHashMap<>();
        if (base != null) {
            for (int grade = 1; grade <= 3; grade++) {
                grades[grade] = base.getIntValue("grade" + grade);
            }
            for (Object o : base.getJSONArray("strs")) {
                strs.merge(((JSONObject) o).getString("str"), ((JSONObject) o).getIntValue("num"), Integer::sum);
            }
        }
        for (Object o : data.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (partyId.equals(order.getString(partyField)) && "1".equals(order.getString("is_" + by + "_eva"))) {
                grades[Integer.parseInt(order.getString(by + "_eva_grade"))]++;
                for (String str : order.getString(by + "_eva_strs").split(",")) {
                    if (!str.isEmpty()) {
                        strs.merge(str, 1, Integer::sum);
                    }
                }
            }
        }
        JSONObject eva = new JSONObject(true);
        JSONArray list = new JSONArray();
        for (int grade = 1; grade <= 3; grade++) {
            eva.put("grade" + grade, grades[grade]);
        }
        for (Map.Entry<String, Integer> entry : strs.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("str", entry.getKey());
            item.put("num", entry.getValue());
            list.add(item);
        }
        eva.put("strs", list);
        return eva;
    }

    /** Appends an entry to the order's record (get_transport_ord_record), stamped now. */
    void record(JSONObject order, String explain) {
        JSONArray records = order.getJSONArray("records");
        if (records == null) {
            order.put("records", records = new JSONArray());
        }
        JSONObject entry = new JSONObject(true);
        entry.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        entry.put("act_explain", explain);
        records.add(entry);
    }

    /** Fails unless the user has a pay password and this is it. */
    void checkPayPassword(JSONObject user, String payPwd) {
        if (user.getString("pay_pwd").isEmpty()) {
            throw new Fail("请先设置支付密码");
        }
        if (!user.getString("pay_pwd").equals(payPwd)) {
            throw new Fail("支付密码错误");
        }
    }

    /**
     * Moves an amount into (aos 1) or out of (aos 2) one of the user's balances (balance_type 1
     * "balance", 2 "payee_balance") and writes the fund record; a balance never goes below zero.
     */
    void moveMoney(JSONObject user, String balanceType, int aos, String much, String actType) {
        String field = "2".equals(balanceType) ? "payee_balance" : "balance";
        java.math.BigDecimal amount = new java.math.BigDecimal(much).setScale(2, java.math.RoundingMode.HALF_UP);
        java.math.BigDecimal after = aos == 1 ? user.getBigDecimal(field).add(amount) : user.getBigDecimal(field).subtract(amount);
        if (after.signum() < 0) {
            throw new Fail("余额不足");
        }
        user.put(field, after.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        JSONObject entry = new JSONObject(true);
        entry.put("id", nextId("fund_records"));
        entry.put("uid", user.getString("id"));
        entry.put("balance_type", "2".equals(balanceType) ? "2" : "1");
        entry.put("act_type", actType);
        entry.put("aos", String.valueOf(aos));
        entry.put("much", amount.toPlainString());
        entry.put("balance", user.getString("balance"));
        entry.put("payee_balance", user.getString("payee_balance"));
        entry.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        data.getJSONArray("fund_records").add(entry);
    }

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
