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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
        on("order/find_transport_ord_list_api", Access.LOGIN, this::openOrderList);
        on("order/find_transport_ord_info_api", Access.LOGIN, this::openOrderInfo);
        on("order/find_transport_ord_teled_api", Access.LOGIN, this::teled);
        on("order/driver_occupy_order", Access.LOGIN, this::occupyOrder);
        on("order/carrier_occupy_order", Access.LOGIN, this::occupyOrder);

        // waybills of a driver (§8.6-8.21)
        on("order/transport_ord_driver_do_confirm", Access.LOGIN, this::driverConfirm);
        on("order/transport_ord_driver_do_refuse", Access.LOGIN, this::driverRefuse);
        on("order/transport_ord_driver_start", Access.LOGIN, this::driverStart);
        on("order/transport_ord_driver_arrived", Access.LOGIN, this::driverArrived);
        on("order/transport_ord_stop_deal_apply_by_driver", Access.LOGIN, this::driverApplyStop);
        on("order/driver_revoke_apply_of_ord_stop", Access.LOGIN, this::driverRevokeStop);
        on("order/driver_agree_stop_transport_deal", Access.LOGIN, this::driverAgreeStop);
        on("order/transport_ord_upl_ontheway_img", Access.LOGIN, this::uploadProof);
        on("order/get_transport_ord_ontheway_img", Access.LOGIN, this::proofs);
        on("order/get_transport_ord_record", Access.LOGIN, this::orderRecord);
        on("order/get_ord_location_list", Access.LOGIN, this::locations);
        on("evaluate/get_evaluate_str_list", Access.LOGIN, this::evaluateStrs);
        on("order/transport_ord_publish_eva", Access.LOGIN, this::publishEvaluation);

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
        on("sl/find_sl_list_api", Access.OPEN, this::findLines);
        on("sl/find_sl_info_api", Access.LOGIN, this::findLineInfo);
        on("sl/sl_list_of_self_api", Access.LOGIN, this::myLines);
        on("sl/sl_info_of_self_api", Access.LOGIN, this::myLineInfo);
        on("sl/sl_do_add_api", Access.LOGIN, this::addLine);
        on("sl/sl_do_edit_api", Access.LOGIN, this::editLine);
        on("sl/sl_price_do_edit_api", Access.LOGIN, this::editLinePrice);
        on("sl/sl_do_refresh_api", Access.LOGIN, this::refreshLine);
        on("sl/sl_do_del_api", Access.LOGIN, this::deleteLine);
        on("sl/get_sl_marks_api", Access.LOGIN, this::lineMarks);
        on("sl/get_sl_notice_list", Access.OPEN, this::lineNotices);
        on("sl/get_tpon_list_api", Access.LOGIN, this::branches);
        on("sl/tpon_do_add_api", Access.LOGIN, this::addBranch);
        on("sl/tpon_do_edit_api", Access.LOGIN, this::editBranch);
        on("sl/tpon_do_del_api", Access.LOGIN, this::deleteBranch);
        on("sl/get_pub_tpon_list_api", Access.LOGIN, this::publicBranches);
        on("user/carrier_set_company_info", Access.LOGIN, this::setCompanyInfo);
        on("user/get_company_info", Access.LOGIN, this::companyOnFile);
        on("sl/get_sl_company_info", Access.LOGIN, this::companyCard);

        // orders of a special-line company (§9)
        on("order/transport_ord_carrier_do_confirm", Access.LOGIN, this::carrierConfirm);
        on("order/transport_ord_carrier_do_refuse", Access.LOGIN, this::carrierRefuse);
        on("order/get_driver_info", Access.LOGIN, this::driverByTel);
        on("order/transport_ord_carrier_set_driver", Access.LOGIN, this::carrierSetDriver);
        on("user/app_user_payee_transfer", Access.LOGIN, this::payeeTransfer);

        // tender hall (§10)
        on("tender/get_tender_list_by_carrier_api", Access.LOGIN, this::tenderList);
        on("tender/get_tender_shipper_info_and_sub_times", Access.LOGIN, this::tenderShipperInfo);
        on("tender/tender_sub_by_carrier_api", Access.LOGIN, this::tenderSub);
        on("tender/occupy_order", Access.LOGIN, this::occupyTender);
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
            user.put("reg_time", now());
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
        feedback.put("time", now());
        data.getJSONArray("feedbacks").add(feedback);
        return "";
    }

    // ---- find cargo ----

    /**
     * §8.1: the open orders (state 1) from and to the regions sent ("" = all), of the rental mode and
     * is_incra_city when sent, newest first; with case_lat/case_lng nearest loading place first.
     */
    private Object openOrderList(Call call) {
        List<JSONObject> open = new ArrayList<>();
        for (JSONObject order : newestFirst("orders")) {
            JSONObject aim = order.getJSONArray("aim_list").getJSONObject(0);
            boolean match = "1".equals(order.getString("state"))
                    && (call.str("rental_mode").isEmpty() || call.str("rental_mode").equals(order.getString("rental_mode")))
                    && (call.str("is_incra_city").isEmpty() || call.str("is_incra_city").equals(order.getString("is_incra_city")));
            for (String field : new String[]{"prov_name", "city_name", "county_name"}) {
                match &= call.str("case_" + field).isEmpty() || call.str("case_" + field).equals(order.getString("case_" + field));
                match &= call.str("aim_" + field).isEmpty() || call.str("aim_" + field).equals(aim.getString("aim_" + field));
            }
            if (match) {
                open.add(order);
            }
        }
        if (!call.str("case_lat").isEmpty()) {
            double lat = Double.parseDouble(call.str("case_lat"));
            double lng = Double.parseDouble(call.str("case_lng"));
            open.sort(Comparator.comparingDouble(o -> km(lat, lng, o.getDoubleValue("case_lat"), o.getDoubleValue("case_lng"))));
        }
        JSONArray rows = new JSONArray();
        for (JSONObject order : open) {
            rows.add(orderView(order));
        }
        return page(call, rows);
    }

    /** §8.2: any order as the find-cargo detail shows it (a taken one with is_could_deal 2). */
    private Object openOrderInfo(Call call) {
        return orderView(order(call));
    }

    /** §8.3: one more call about the order. */
    private Object teled(Call call) {
        JSONObject order = order(call);
        order.put("teled_num", String.valueOf(order.getIntValue("teled_num") + 1));
        return "";
    }

    /**
     * §8.5: grabs an open order for the driver (driver_occupy_order) or the special-line company.
     * A deposit is paid from the balance (balance_type 1, with the pay password) before the order
     * is taken; by Alipay (5) or WeChat (6) an unpaid deposit payment is kept and its parameters
     * returned, and the order stays open until the payment service confirms it.
     */
    private Object occupyOrder(Call call) {
        JSONObject order = order(call);
        if (!"1".equals(order.getString("state")) || !"1".equals(order.getString("is_could_deal"))) {
            throw new Fail("该运单已被接走");
        }
        String deposit = order.getString("deal_money");
        boolean hasDeposit = !deposit.isEmpty() && new BigDecimal(deposit).signum() > 0;
        if (hasDeposit && !"1".equals(call.str("balance_type"))) {
            return depositPayment(call, order);
        }
        if (hasDeposit) {
            checkPayPassword(call.user, call.str("pay_pwd"));
            moveMoney(call.user, "1", 2, deposit, "定金");
        }
        String uid = call.user.getString("id");
        if ("driver_occupy_order".equals(call.str("ctr"))) {
            order.put("driver_id", uid);
            order.put("is_driver_confirm", "1");
            order.put("has_carrier", "2");
            order.put("start_state", "1");
            order.put("arrived_state", "1");
        } else {
            order.put("carrier_id", uid);
            order.put("is_carrier_confirm", "1");
            order.put("has_carrier", "1");
        }
        order.put("state", "2");
        order.put("is_could_deal", "2");
        order.put("deal_time", now());
        record(order, hasDeposit ? "支付定金" + deposit + "元，抢单成功" : "抢单成功");
        return "";
    }

    /** An unpaid deposit payment for the order by Alipay (5: its order string) or WeChat (6: prepay parameters). */
    private Object depositPayment(Call call, JSONObject order) {
        JSONObject payment = new JSONObject(true);
        payment.put("id", nextId("deposits"));
        payment.put("ord_num", "D" + System.currentTimeMillis() + payment.getString("id"));
        payment.put("uid", call.user.getString("id"));
        payment.put("oid", order.getString("id"));
        payment.put("ctr", call.str("ctr"));
        payment.put("pay_type", "5".equals(call.str("balance_type")) ? "alipay" : "wxpay");
        payment.put("much", order.getString("deal_money"));
        payment.put("state", "1");
        payment.put("time", now());
        data.getJSONArray("deposits").add(payment);
        JSONObject msg = new JSONObject(true);
        if ("alipay".equals(payment.getString("pay_type"))) {
            msg.put("token", "out_trade_no=" + payment.getString("ord_num") + "&total_amount=" + payment.getString("much") + "&subject=定金");
            return msg;
        }
        msg.putAll(data.getJSONObject("wxpay"));
        msg.put("prepayid", "wx" + payment.getString("ord_num"));
        msg.put("noncestr", Long.toHexString(random.nextLong()));
        msg.put("timestamp", payment.getLongValue("time"));
        msg.put("sign", Long.toHexString(random.nextLong()).toUpperCase());
        return msg;
    }

    // ---- waybills of a driver ----

    /** §8.8: I accept an order offered to me; a direct order with a deposit takes my pay password and the deposit. */
    private Object driverConfirm(Call call) {
        JSONObject order = driverOrder(call, "2", "2");
        if (!"1".equals(order.getString("has_carrier")) && !isNone(order.getString("deal_money"))) {
            checkPayPassword(call.user, call.str("pay_pwd"));
            moveMoney(call.user, "1", 2, order.getString("deal_money"), "支付定金");
        }
        order.put("is_driver_confirm", "1");
        order.put("deal_time", now());
        record(order, "司机确认接单");
        return "";
    }

    /** §8.9: I refuse an order offered to me: a company's order goes back to the company, a shipper's to the hall. */
    private Object driverRefuse(Call call) {
        JSONObject order = driverOrder(call, "2", "2");
        order.put("driver_id", "");
        if (!"1".equals(order.getString("has_carrier"))) {
            order.put("state", "1");
            order.put("is_could_deal", "1");
        }
        record(order, "司机拒绝接单");
        return "";
    }

    /** §8.10: departure of an accepted order (the position kept when sent). */
    private Object driverStart(Call call) {
        JSONObject order = driverOrder(call, "2", "1");
        if (!"1".equals(order.getString("start_state"))) {
            throw new Fail("已发车");
        }
        order.put("start_state", "3");
        order.put("start_time", now());
        order.put("start_lat", call.str("lat"));
        order.put("start_lng", call.str("lng"));
        record(order, "司机确认发车");
        return "";
    }

    /** §8.11: arrival of a departed order: it is done, a refundable deposit goes back to me. */
    private Object driverArrived(Call call) {
        JSONObject order = driverOrder(call, "2", "1");
        if (!"3".equals(order.getString("start_state")) || !"1".equals(order.getString("arrived_state"))) {
            throw new Fail("尚未发车");
        }
        order.put("arrived_state", "3");
        order.put("arrived_time", now());
        order.put("arrived_lat", call.str("lat"));
        order.put("arrived_lng", call.str("lng"));
        order.put("state", "3");
        record(order, "司机确认到货");
        if ("1".equals(order.getString("is_return_deal_money"))) {
            refundDeposit(call.user, order);
        }
        return "";
    }

    /** §8.13: I ask to stop an accepted order, with my reason; it goes to negotiation. */
    private Object driverApplyStop(Call call) {
        JSONObject order = driverOrder(call, "2", "1");
        if (call.str("reason_of_stop").isEmpty()) {
            throw new Fail("请填写取消原因");
        }
        order.put("state", "4");
        order.put("is_driver_stop_deal", "1");
        order.put("reason_of_stop", call.str("reason_of_stop"));
        order.put("stopdeal_time", now());
        record(order, "司机申请取消运单：" + call.str("reason_of_stop"));
        return "";
    }

    /** §8.14: I withdraw my stop request; the order is in transit again. */
    private Object driverRevokeStop(Call call) {
        JSONObject order = driverOrder(call, "4", "1");
        if (!"1".equals(order.getString("is_driver_stop_deal"))) {
            throw new Fail("没有可撤销的申请");
        }
        order.put("state", "2");
        order.put("is_driver_stop_deal", "2");
        record(order, "司机撤销取消申请");
        return "";
    }

    /** §8.15: I agree to the shipper's stop request: the order ends (state 5), a deposit I paid goes back to me. */
    private Object driverAgreeStop(Call call) {
        JSONObject order = driverOrder(call, "4", "1");
        if (!"1".equals(order.getString("is_shipper_stop_deal"))) {
            throw new Fail("货主未申请取消");
        }
        order.put("state", "5");
        record(order, "司机同意取消运单");
        refundDeposit(call.user, order);
        return "";
    }

    /** §8.16: a proof photo (an uploaded key) with its remarks, by me. */
    private Object uploadProof(Call call) {
        JSONObject order = driverOrder(call, null, "1");
        if (call.str("img_key").isEmpty()) {
            throw new Fail("请上传图片");
        }
        JSONArray proofs = order.getJSONArray("proofs");
        if (proofs == null) {
            order.put("proofs", proofs = new JSONArray());
        }
        JSONObject proof = new JSONObject(true);
        proof.put("img_key", call.str("img_key"));
        proof.put("time", now());
        proof.put("user_name", call.user.getString("name"));
        proof.put("mark", call.str("mark"));
        proofs.add(proof);
        record(order, "司机上传凭证");
        return "";
    }

    /** §8.17: the order's proof photos, oldest first. */
    private Object proofs(Call call) {
        JSONObject order = order(call);
        JSONObject msg = new JSONObject(true);
        msg.put("list", order.getJSONArray("proofs") == null ? new JSONArray() : order.getJSONArray("proofs"));
        return msg;
    }

    /** §8.18: the order's record by its number. */
    private Object orderRecord(Call call) {
        JSONObject order = find("orders", "ord_num", call.str("ord_num"));
        if (order == null) {
            throw new Fail("运单不存在");
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", order.getJSONArray("records") == null ? new JSONArray() : order.getJSONArray("records"));
        return msg;
    }

    /**
     * §8.19: the truck's known positions between start_time and end_time: where each order of its
     * driver departed and arrived (the position sent then, else the loading / unloading place).
     */
    private Object locations(Call call) {
        long from = Long.parseLong(call.str("start_time"));
        long to = Long.parseLong(call.str("end_time"));
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            JSONObject driver = find("users", "id", order.getString("driver_id"));
            if (driver == null || !call.str("plate_num").equals(driver.getString("truck_plate_num"))) {
                continue;
            }
            JSONObject aim = order.getJSONArray("aim_list").getJSONObject(0);
            addPoint(list, order.getString("start_time"), from, to, order.getString("start_lat"), order.getString("start_lng"),
                    order.getString("case_lat"), order.getString("case_lng"));
            addPoint(list, order.getString("arrived_time"), from, to, order.getString("arrived_lat"), order.getString("arrived_lng"),
                    aim.getString("aim_lat"), aim.getString("aim_lng"));
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    private static void addPoint(JSONArray list, String time, long from, long to, String lat, String lng, String placeLat, String placeLng) {
        if (time == null || time.isEmpty() || Long.parseLong(time) < from || Long.parseLong(time) > to) {
            return;
        }
        boolean sent = lat != null && !lat.isEmpty();
        JSONObject point = new JSONObject(true);
        point.put("lat", sent ? lat : placeLat);
        point.put("lon", sent ? lng : placeLng);
        list.add(point);
    }

    /** §8.20: the tags a driver can give per grade. */
    private Object evaluateStrs(Call call) {
        return data.getJSONObject("evaluate_strs");
    }

    /** §8.21: my evaluation of the shipper of a done, paid order (grade 1-3, tags as a JSON array text). */
    private Object publishEvaluation(Call call) {
        JSONObject order = driverOrder(call, "3", "1");
        if (!"1".equals(order.getString("is_payed_freight")) || "1".equals(order.getString("is_driver_eva"))) {
            throw new Fail("该运单不能评价");
        }
        if (!call.str("grade").matches("[123]")) {
            throw new Fail("请选择评价");
        }
        JSONArray strs = call.str("strs").isEmpty() ? new JSONArray() : JSON.parseArray(call.str("strs"));
        order.put("is_driver_eva", "1");
        order.put("driver_eva_grade", call.str("grade"));
        order.put("driver_eva_strs", String.join(",", strs.toJavaList(String.class)));
        record(order, "司机评价货主");
        return "";
    }

    /** My order (oid) in this state (null: any of 2, 3, 4) and is_driver_confirm; else it fails. */
    private JSONObject driverOrder(Call call, String state, String driverConfirm) {
        JSONObject order = order(call);
        if (!call.user.getString("id").equals(order.getString("driver_id"))) {
            throw new Fail("运单不存在");
        }
        if (!(state == null ? "234".contains(order.getString("state")) : state.equals(order.getString("state")))
                || !driverConfirm.equals(order.getString("is_driver_confirm"))) {
            throw new Fail("运单状态已变更");
        }
        return order;
    }

    /** A deposit I paid for a shipper's order back into my balance. */
    private void refundDeposit(JSONObject driver, JSONObject order) {
        if (!"1".equals(order.getString("has_carrier")) && !isNone(order.getString("deal_money"))) {
            moveMoney(driver, "1", 1, order.getString("deal_money"), "退还定金");
        }
    }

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
        card.put("time", now());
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
        long monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        BigDecimal[] outed = {BigDecimal.ZERO, BigDecimal.ZERO};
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
        BigDecimal much = much(call);
        checkPayPassword(call.user, call.str("pay_pwd"));
        if (findCard(call, "card_num", call.str("card_num")) == null) {
            throw new Fail("请选择或绑定银行卡");
        }
        if (much.compareTo(BigDecimal.valueOf(100)) < 0) {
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
        recharge.put("time", now());
        data.getJSONArray("recharges").add(recharge);
        return recharge;
    }

    /** The amount "much" (a positive number). */
    private BigDecimal much(Call call) {
        if (!call.str("much").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(call.str("much")).signum() <= 0) {
            throw new Fail("请输入金额");
        }
        return new BigDecimal(call.str("much"));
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
        call.user.put("payee_set_time", now());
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
        List<JSONObject> shops = data.getJSONArray("repair_shops").toJavaList(JSONObject.class);
        shops.sort(Comparator.comparingDouble(shop -> km(lat, lng, shop.getDoubleValue("lat"), shop.getDoubleValue("lon"))));
        return page(call, new JSONArray(new ArrayList<>(shops)));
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
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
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

    /**
     * §11.1: lines of one company (user_num), or the public search by start/arrival names ("" = any)
     * in two passes (user_is_real 1 verified owners, 2 the rest), newest refreshed first; with a
     * start_lat/lng each row gets its distance (km) from its first start branch, nearest first.
     */
    private Object findLines(Call call) {
        double lat = call.str("start_lat").isEmpty() ? 0 : Double.parseDouble(call.str("start_lat"));
        double lng = call.str("start_lng").isEmpty() ? 0 : Double.parseDouble(call.str("start_lng"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : data.getJSONArray("lines")) {
            JSONObject line = lineView((JSONObject) o, false);
            boolean match = call.str("user_num").isEmpty() || call.str("user_num").equals(line.getString("user_num"));
            for (String field : new String[]{"start_prov_name", "start_city_name", "start_county_name", "arrived_prov_name", "arrived_city_name", "arrived_county_name"}) {
                match &= call.str(field).isEmpty() || call.str(field).equals(line.getString(field));
            }
            if (!call.str("user_is_real").isEmpty()) {
                match &= "1".equals(call.str("user_is_real")) == "1".equals(line.getString("is_real"));
            }
            JSONArray start = line.getJSONArray("start_tpons");
            if (lat != 0 && !start.isEmpty()) {
                line.put("distance", String.format("%.1f", km(lat, lng, start.getJSONObject(0).getDoubleValue("addr_lat"), start.getJSONObject(0).getDoubleValue("addr_lng"))));
            }
            if (match) {
                rows.add(line);
            }
        }
        rows.sort(Comparator.comparing((JSONObject line) -> -line.getLongValue("refresh_time")));
        if (lat != 0) {
            rows.sort(Comparator.comparing((JSONObject line) -> line.getString("distance").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(line.getString("distance"))));
        }
        return page(call, new JSONArray(new ArrayList<>(rows)));
    }

    /** §11.2: a line's public detail; each look counts (browsed_num, sent as a number). */
    private Object findLineInfo(Call call) {
        JSONObject line = find("lines", "sl_num", call.str("sl_num"));
        if (line == null) {
            throw new Fail("专线不存在");
        }
        line.put("browsed_num", String.valueOf(line.getIntValue("browsed_num") + 1));
        JSONObject view = lineView(line, true);
        view.put("browsed_num", line.getIntValue("browsed_num"));
        return view;
    }

    /** §11.4: the user's own lines, last added first. */
    private Object myLines(Call call) {
        JSONArray rows = new JSONArray();
        for (JSONObject line : newestFirst("lines")) {
            if (call.user.getString("id").equals(line.getString("uid"))) {
                rows.add(lineView(line, false));
            }
        }
        return page(call, rows);
    }

    /** §11.5: one of the user's own lines in detail. */
    private Object myLineInfo(Call call) {
        return lineView(myLine(call), true);
    }

    /** §11.6: a new line of the user's company from the form (no price = negotiable "0.00"). */
    private Object addLine(Call call) {
        if (!"3".equals(call.user.getJSONObject("check_states").getString("2"))) {
            throw new Fail("请先完成专线入驻");
        }
        JSONObject line = new JSONObject(true);
        line.put("id", nextId("lines"));
        line.put("sl_num", "SL" + (1000 + Integer.parseInt(line.getString("id"))));
        line.put("uid", call.user.getString("id"));
        line.put("time", now());
        line.put("state", "1");
        line.put("refresh_time", line.getString("time"));
        line.put("browsed_num", "0");
        setLine(call, line);
        for (String price : new String[]{"price_of_ton", "price_of_cube"}) {
            line.put(price, call.str(price).isEmpty() ? "0.00" : new BigDecimal(call.str(price)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        data.getJSONArray("lines").add(line);
        return "";
    }

    /** §11.7: the form's values into one of the user's lines (prices stay). */
    private Object editLine(Call call) {
        setLine(call, myLine(call));
        return "";
    }

    /** §11.8: a line's ton and/or cube price, those that are sent. */
    private Object editLinePrice(Call call) {
        JSONObject line = myLine(call);
        for (String price : new String[]{"price_of_ton", "price_of_cube"}) {
            if (!call.str(price).isEmpty()) {
                line.put(price, new BigDecimal(call.str(price)).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
        }
        return "";
    }

    /** §11.9: the line counts as refreshed now (it ranks first in the search again). */
    private Object refreshLine(Call call) {
        myLine(call).put("refresh_time", now());
        return "";
    }

    /** §11.10: deletes one of the user's lines. */
    private Object deleteLine(Call call) {
        data.getJSONArray("lines").remove(myLine(call));
        return "";
    }

    /** §11.11: the labels a line may carry. */
    private Object lineMarks(Call call) {
        JSONObject msg = new JSONObject(true);
        msg.put("list", data.getJSONArray("sl_marks"));
        return msg;
    }

    /** §11.12: ticker lines, one per line refreshed in the last day, newest first. */
    private Object lineNotices(Call call) {
        List<JSONObject> lines = data.getJSONArray("lines").toJavaList(JSONObject.class);
        lines.sort(Comparator.comparing((JSONObject line) -> -line.getLongValue("refresh_time")));
        JSONArray list = new JSONArray();
        for (JSONObject line : lines) {
            if (line.getLongValue("refresh_time") > System.currentTimeMillis() / 1000 - 86400) {
                JSONObject view = lineView(line, false);
                list.add((view.getString("company_name").isEmpty() ? view.getString("name") : view.getString("company_name"))
                        + " 更新了 " + view.getString("start_city_name") + "→" + view.getString("arrived_city_name") + " 专线");
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("list", list);
        return msg;
    }

    /** §12.1: the user's branches with their contacts, filtered by region ("" = any). */
    private Object branches(Call call) {
        JSONArray list = new JSONArray();
        for (Object o : data.getJSONArray("tpons")) {
            JSONObject tpon = (JSONObject) o;
            boolean match = call.user.getString("id").equals(tpon.getString("uid"));
            for (String field : new String[]{"addr_prov_name", "addr_city_name", "addr_county_name"}) {
                match &= call.str(field).isEmpty() || call.str(field).equals(tpon.getString(field));
            }
            if (match) {
                list.add(branchView(tpon, "link_man_list"));
            }
        }
        JSONObject msg = new JSONObject(true);
        msg.put("max", String.valueOf(list.size()));
        msg.put("list", list);
        return msg;
    }

    /** §12.2: a new branch of the user with its contacts. */
    private Object addBranch(Call call) {
        JSONObject tpon = new JSONObject(true);
        tpon.put("id", nextId("tpons"));
        tpon.put("tpon_num", "TP" + (1000 + Integer.parseInt(tpon.getString("id"))));
        tpon.put("uid", call.user.getString("id"));
        tpon.put("time", now());
        setBranch(call, tpon);
        JSONArray contacts = new JSONArray();
        tpon.put("link_man_list", contacts);
        JSONArray given = call.params.getJSONArray("link_man_list");
        for (int i = 0; given != null && i < given.size(); i++) {
            contacts.add(contact(given.getJSONObject(i), contacts));
        }
        if (contacts.isEmpty()) {
            throw new Fail("请添加联系人");
        }
        data.getJSONArray("tpons").add(tpon);
        return "";
    }

    /** §12.3: a branch's name and address, and its contacts added, edited and removed by id. */
    private Object editBranch(Call call) {
        JSONObject tpon = myBranch(call);
        JSONObject changed = copy(tpon);
        setBranch(call, changed);
        JSONObject linkMans = call.params.getJSONObject("link_mans");
        JSONArray contacts = changed.getJSONArray("link_man_list");
        if (linkMans != null) {
            JSONArray del = linkMans.getJSONArray("del");
            contacts.removeIf(c -> del != null && del.contains(((JSONObject) c).getString("id")));
            JSONObject edit = linkMans.getJSONObject("edit");
            for (Object c : contacts) {
                JSONObject given = edit == null ? null : edit.getJSONObject(((JSONObject) c).getString("id"));
                if (given != null) {
                    ((JSONObject) c).put("link_man_name", given.getString("link_man_name"));
                    ((JSONObject) c).put("link_man_tel", given.getString("link_man_tel"));
                }
            }
            JSONArray add = linkMans.getJSONArray("add");
            for (int i = 0; add != null && i < add.size(); i++) {
                contacts.add(contact(add.getJSONObject(i), contacts));
            }
        }
        if (contacts.isEmpty()) {
            throw new Fail("请添加联系人");
        }
        tpon.putAll(changed);
        return "";
    }

    /** §12.4: deletes a branch of the user; the lines leaving from or arriving at it drop it. */
    private Object deleteBranch(Call call) {
        JSONObject tpon = myBranch(call);
        data.getJSONArray("tpons").remove(tpon);
        for (Object line : data.getJSONArray("lines")) {
            ((JSONObject) line).getJSONArray("start_tpons").remove(tpon.getString("tpon_num"));
            ((JSONObject) line).getJSONArray("arrived_tpons").remove(tpon.getString("tpon_num"));
        }
        return "";
    }

    /** §12.6: the platform's public branches, by region when given (add_* are the app's names). */
    private Object publicBranches(Call call) {
        JSONArray rows = new JSONArray();
        String[][] filters = {{"addr_prov_name", "addr_prov_name"}, {"add_city_name", "addr_city_name"}, {"add_county_name", "addr_county_name"}};
        for (Object o : data.getJSONArray("pub_tpons")) {
            boolean match = true;
            for (String[] filter : filters) {
                match &= call.str(filter[0]).isEmpty() || call.str(filter[0]).equals(((JSONObject) o).getString(filter[1]));
            }
            if (match) {
                rows.add(o);
            }
        }
        return page(call, rows);
    }

    /** §13.1: the company data for review (check_state 2 of the company role). */
    private Object setCompanyInfo(Call call) {
        if (call.str("company_name").isEmpty()) {
            throw new Fail("请输入公司名称");
        }
        JSONObject user = call.user;
        user.put("company_name", call.str("company_name"));
        for (String field : new String[]{"prov_name", "city_name", "county_name"}) {
            user.put("company_" + field, call.str("addr_" + field));
        }
        user.put("company_addr_info", call.str("addr_info"));
        user.put("company_addr_lat", call.str("addr_lat"));
        user.put("company_addr_lng", call.str("addr_lng"));
        for (String img : new String[]{"license_img", "door_header_img", "visiting_card_img"}) {
            user.put(img, call.str(img));
        }
        user.put("company_code", call.str("license_code"));
        if (user.getString("company_num").isEmpty()) {
            user.put("company_num", "C" + user.getString("id"));
        }
        user.getJSONObject("check_states").put("2", "2");
        return "";
    }

    /** §13.2: the company data the user has on file. */
    private Object companyOnFile(Call call) {
        JSONObject msg = new JSONObject(true);
        for (String field : new String[]{"company_num", "user_num", "company_name", "license_img", "company_code"}) {
            msg.put(field, call.user.getString(field));
        }
        return msg;
    }

    /** §13.4: a company's card by company_num. */
    private Object companyCard(Call call) {
        JSONObject owner = isNone(call.str("company_num")) ? null : find("users", "company_num", call.str("company_num"));
        if (owner == null) {
            throw new Fail("公司不存在");
        }
        JSONObject msg = new JSONObject(true);
        msg.put("company_num", owner.getString("company_num"));
        msg.put("user_num", owner.getString("user_num"));
        msg.put("company_name", owner.getString("company_name"));
        msg.put("check_state", owner.getJSONObject("check_states").getString("2"));
        msg.put("is_real", owner.getString("is_real"));
        for (String field : new String[]{"prov_name", "city_name", "county_name", "addr_info", "addr_lat", "addr_lng"}) {
            msg.put(field.startsWith("addr") ? field : "addr_" + field, owner.getString("company_" + field));
        }
        msg.put("license_code", owner.getString("company_code"));
        msg.put("user_name", owner.getString("name"));
        msg.put("user_tel", owner.getString("tel"));
        for (String img : new String[]{"door_header_img", "license_img", "visiting_card_img"}) {
            msg.put(img, owner.getString(img));
        }
        return msg;
    }

    /** One of the user's own lines by sl_num. */
    private JSONObject myLine(Call call) {
        JSONObject line = find("lines", "sl_num", call.str("sl_num"));
        if (line == null || !call.user.getString("id").equals(line.getString("uid"))) {
            throw new Fail("专线不存在");
        }
        return line;
    }

    /** One of the user's own branches by tpon_num. */
    private JSONObject myBranch(Call call) {
        JSONObject tpon = find("tpons", "tpon_num", call.str("tpon_num"));
        if (tpon == null || !call.user.getString("id").equals(tpon.getString("uid"))) {
            throw new Fail("网点不存在");
        }
        return tpon;
    }

    /** The line form's fields (§11.6/11.7): places, branches, hours, transit cities, labels, note. */
    private void setLine(Call call, JSONObject line) {
        for (String side : new String[]{"start", "arrived"}) {
            if (call.str(side + "_prov_name").isEmpty()) {
                throw new Fail("start".equals(side) ? "请选择出发地" : "请选择目的地");
            }
            for (String field : new String[]{"_prov_name", "_city_name", "_county_name"}) {
                line.put(side + field, call.str(side + field));
            }
            JSONArray tpons = call.params.getJSONArray(side + "_tpons");
            line.put(side + "_tpons", tpons == null ? new JSONArray() : tpons);
            line.put("pub_" + side + "_tpon_id", call.str("pub_" + side + "_tpon_id"));
        }
        if (call.str("start_hour").isEmpty() || call.str("arrived_hour").isEmpty()) {
            throw new Fail("请选择出发时间");
        }
        line.put("is_return", call.str("is_return").isEmpty() ? "2" : call.str("is_return"));
        line.put("start_hour", call.str("start_hour"));
        line.put("arrived_hour", call.str("arrived_hour"));
        for (String list : new String[]{"transfer_cities", "mark_strs"}) {
            JSONArray items = call.params.getJSONArray(list);
            line.put(list, items == null ? "" : String.join(",", items.toJavaList(String.class)));
        }
        line.put("mark", call.str("mark"));
    }

    /**
     * A line as the app reads it (§11): its fields, its branches as objects with their contacts
     * (the public one too when asked), and its owner's name, phone, photos and company.
     */
    private JSONObject lineView(JSONObject line, boolean withPublic) {
        JSONObject view = new JSONObject(true);
        view.putAll(line);
        view.remove("uid");
        for (String side : new String[]{"start", "arrived"}) {
            JSONArray tpons = new JSONArray();
            for (Object num : line.getJSONArray(side + "_tpons")) {
                JSONObject tpon = find("tpons", "tpon_num", (String) num);
                if (tpon != null) {
                    tpons.add(branchView(tpon, "link_man"));
                }
            }
            JSONObject pub = find("pub_tpons", "id", line.getString("pub_" + side + "_tpon_id"));
            if (withPublic && pub != null) {
                JSONObject tpon = copy(pub);
                tpon.put("link_man", new JSONArray());
                tpons.add(tpon);
            }
            view.put(side + "_tpons", tpons);
        }
        JSONObject owner = find("users", "id", line.getString("uid"));
        for (String field : new String[]{"name", "tel", "headimg", "is_real", "company_name", "company_num", "user_num", "door_header_img"}) {
            view.put(field, owner.getString(field));
        }
        view.put("check_state", owner.getJSONObject("check_states").getString("2"));
        view.put("distance", "");
        return view;
    }

    /** A branch with its owner's numbers and its contacts under the given key. */
    private JSONObject branchView(JSONObject tpon, String contactsKey) {
        JSONObject view = copy(tpon);
        JSONObject owner = find("users", "id", tpon.getString("uid"));
        view.remove("uid");
        view.remove("link_man_list");
        view.put("company_num", owner.getString("company_num"));
        view.put("user_num", owner.getString("user_num"));
        JSONArray contacts = new JSONArray();
        for (Object o : tpon.getJSONArray("link_man_list")) {
            JSONObject contact = copy((JSONObject) o);
            contact.put("tpon_num", tpon.getString("tpon_num"));
            contact.put("company_num", owner.getString("company_num"));
            contact.put("user_num", owner.getString("user_num"));
            contacts.add(contact);
        }
        view.put(contactsKey, contacts);
        return view;
    }

    /** A branch's name and address from the request (name and map address required). */
    private void setBranch(Call call, JSONObject tpon) {
        if (call.str("tpon_name").isEmpty()) {
            throw new Fail("请填写网点名称");
        }
        if (call.str("addr_lat").isEmpty() || call.str("addr_info").isEmpty()) {
            throw new Fail("请选择网点地址");
        }
        for (String field : new String[]{"tpon_name", "addr_prov_name", "addr_city_name", "addr_county_name", "addr_info", "addr_lat", "addr_lng"}) {
            tpon.put(field, call.str(field));
        }
    }

    /** A new contact {id, time, name, tel} for a list (ids count across all branches and the list). */
    private JSONObject contact(JSONObject given, JSONArray list) {
        if (given.getString("link_man_name") == null || given.getString("link_man_name").isEmpty()
                || given.getString("link_man_tel") == null || given.getString("link_man_tel").isEmpty()) {
            throw new Fail("请填写联系人姓名和电话");
        }
        long max = 0;
        List<Object> all = new ArrayList<>(list);
        for (Object tpon : data.getJSONArray("tpons")) {
            all.addAll(((JSONObject) tpon).getJSONArray("link_man_list"));
        }
        for (Object c : all) {
            max = Math.max(max, ((JSONObject) c).getLongValue("id"));
        }
        JSONObject contact = new JSONObject(true);
        contact.put("id", String.valueOf(max + 1));
        contact.put("time", now());
        contact.put("link_man_name", given.getString("link_man_name"));
        contact.put("link_man_tel", given.getString("link_man_tel"));
        return contact;
    }

    // ---- orders of a special-line company ----

    /** §9.2: takes an order offered to me; its deposit (if any) is paid from my wallet with the pay password. */
    private Object carrierConfirm(Call call) {
        JSONObject order = offered(call);
        if (!isNone(order.getString("deal_money"))) {
            checkPayPassword(call.user, call.str("pay_pwd"));
            moveMoney(call.user, "1", 2, order.getString("deal_money"), "定金");
        }
        order.put("is_carrier_confirm", "1");
        order.put("deal_time", now());
        record(order, "专线已接单");
        return "";
    }

    /** §9.3: declines an order offered to me: it goes back to the shipper's open orders. */
    private Object carrierRefuse(Call call) {
        JSONObject order = offered(call);
        order.put("carrier_id", "");
        order.put("has_carrier", "2");
        order.put("state", "1");
        order.put("is_could_deal", "1");
        record(order, "专线拒绝接单");
        return "";
    }

    /** §9.4: the user with this phone number as driver (id, headimg, name, tel, check_state). */
    private Object driverByTel(Call call) {
        JSONObject driver = find("users", "tel", call.str("tel"));
        if (driver == null) {
            throw new Fail("该手机号未注册");
        }
        JSONObject view = userView(driver, 3);
        view.remove("auth_code");
        return view;
    }

    /** §9.5: appoints a driver to an order I took whose driver has not accepted yet; it is offered to them. */
    private Object carrierSetDriver(Call call) {
        JSONObject order = order(call);
        JSONObject driver = find("users", "id", call.str("driver_id"));
        if (!call.user.getString("id").equals(order.getString("carrier_id")) || !"1".equals(order.getString("is_carrier_confirm"))
                || !"2".equals(order.getString("state")) || !isNone(order.getString("driver_id")) && "1".equals(order.getString("is_driver_confirm"))) {
            throw new Fail("该运单不能指派司机");
        }
        if (driver == null) {
            throw new Fail("请先查找司机");
        }
        order.put("driver_id", driver.getString("id"));
        order.put("is_driver_confirm", "2");
        record(order, "专线指派司机" + driver.getString("name"));
        return "";
    }

    /** §6.9: pays "much" from my wallet into another user's wallet (freight to a driver), with the pay password. */
    private Object payeeTransfer(Call call) {
        JSONObject aim = find("users", "id", call.str("aim_uid"));
        if (aim == null) {
            throw new Fail("收款人不存在");
        }
        much(call);
        checkPayPassword(call.user, call.str("pay_pwd"));
        moveMoney(call.user, "1", 2, call.str("much"), "运费");
        moveMoney(aim, "1", 1, call.str("much"), "运费");
        return "";
    }

    /** The order of the call offered to me (special-line company) and not yet taken. */
    private JSONObject offered(Call call) {
        JSONObject order = order(call);
        if (!call.user.getString("id").equals(order.getString("carrier_id")) || !"2".equals(order.getString("state"))
                || !"2".equals(order.getString("is_carrier_confirm"))) {
            throw new Fail("该运单已处理");
        }
        return order;
    }

    // ---- tender hall ----

    /**
     * §10.1: state 1 = open tenders not yet ended (has_group 1 those I have offered on, 2 the others),
     * state 2 = the tenders I won; rows with the shipper's fields and my offer ("" / "0" when none).
     */
    private Object tenderList(Call call) {
        String uid = call.user.getString("id");
        JSONArray rows = new JSONArray();
        for (JSONObject tender : newestFirst("tenders")) {
            boolean won = "2".equals(tender.getString("state")) && uid.equals(tender.getString("carrier_id"));
            boolean open = isOpen(tender) && (myOffer(tender, uid) != null) == "1".equals(call.str("has_group"));
            if ("2".equals(call.str("state")) ? won : open) {
                JSONObject row = new JSONObject(true);
                row.putAll(tender);
                row.remove("offers");
                JSONObject shipper = find("shippers", "id", tender.getString("shipper_id"));
                for (String field : new String[]{"name", "tel", "headimg", "company_name"}) {
                    row.put("shipper_" + field, shipper.getString(field));
                }
                JSONObject mine = myOffer(tender, uid);
                row.put("offer", mine == null ? "" : mine.getString("offer"));
                row.put("offer_time", mine == null ? "0" : mine.getString("offer_time"));
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** §10.2: the number of offers on the tender and the shipper's completed / published orders. */
    private Object tenderShipperInfo(Call call) {
        JSONObject tender = tender(call);
        JSONObject shipper = find("shippers", "id", call.str("shipper_id"));
        if (shipper == null) {
            throw new Fail("货主不存在");
        }
        JSONObject msg = new JSONObject(true);
        msg.put("tender_sub_num", String.valueOf(tender.getJSONArray("offers").size()));
        msg.put("dealt_num", shipper.getString("ended_ord_num"));
        msg.put("added_num", shipper.getString("added_ord_num"));
        return msg;
    }

    /** §10.3: my offer on an open tender, replacing my earlier one; the first one pays the deposit. */
    private Object tenderSub(Call call) {
        JSONObject tender = tender(call);
        if (!isOpen(tender)) {
            throw new Fail("招标已结束");
        }
        if (!call.str("offer").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(call.str("offer")).signum() <= 0) {
            throw new Fail("请输入正确的报价");
        }
        JSONObject mine = myOffer(tender, call.user.getString("id"));
        if (mine == null) {
            if (!isNone(tender.getString("deal_money"))) {
                checkPayPassword(call.user, call.str("pay_pwd"));
                moveMoney(call.user, "1", 2, tender.getString("deal_money"), "保证金");
            }
            mine = new JSONObject(true);
            mine.put("uid", call.user.getString("id"));
            tender.getJSONArray("offers").add(mine);
        }
        mine.put("offer", call.str("offer"));
        mine.put("offer_time", now());
        return "";
    }

    /**
     * §10.4: takes an open tender at its fixed price: the deposit (unless my offer paid it), me as
     * winner, and a new order of mine as special-line company, accepted and waiting for a driver.
     */
    private Object occupyTender(Call call) {
        JSONObject tender = tender(call);
        String uid = call.user.getString("id");
        if (!isOpen(tender) || isNone(tender.getString("freight"))) {
            throw new Fail("该招标已不能接单");
        }
        checkPayPassword(call.user, call.str("pay_pwd"));
        if (myOffer(tender, uid) == null && !isNone(tender.getString("deal_money"))) {
            moveMoney(call.user, "1", 2, tender.getString("deal_money"), "保证金");
        }
        String now = now();
        JSONObject order = copy(data.getJSONObject("order_defaults"));
        for (String field : new String[]{"shipper_id", "case_prov_name", "case_city_name", "case_county_name", "case_info", "case_lat", "case_lng",
                "cargo_type", "cargo_weight", "cargo_volume", "rental_mode", "load_date_start", "load_date_end", "unload_date", "freight", "deal_money", "mark"}) {
            order.put(field, tender.getString(field));
        }
        JSONObject shipper = find("shippers", "id", tender.getString("shipper_id"));
        order.put("case_link_man", shipper.getString("name"));
        order.put("case_link_tel", shipper.getString("tel"));
        JSONObject aim = new JSONObject(true);
        for (String field : new String[]{"prov_name", "city_name", "county_name", "info", "lat", "lng", "link_man", "link_tel"}) {
            aim.put("aim_" + field, tender.getString("aim_" + field) == null ? "" : tender.getString("aim_" + field));
        }
        order.getJSONArray("aim_list").set(0, aim);
        order.put("id", nextId("orders"));
        order.put("ord_num", String.format("YD%04d", Long.parseLong(order.getString("id"))));
        for (String field : new String[]{"rental_truck_type", "rental_truck_type2", "distance"}) {
            order.put(field, "");
        }
        order.put("state", "2");
        order.put("is_could_deal", "2");
        order.put("has_carrier", "1");
        order.put("carrier_id", uid);
        order.put("is_carrier_confirm", "1");
        order.put("creat_time", now);
        order.put("renew_time", now);
        order.put("deal_time", now);
        record(order, "一口价接单");
        data.getJSONArray("orders").add(order);
        tender.put("state", "2");
        tender.put("carrier_id", uid);
        tender.put("final_freight", tender.getString("freight"));
        tender.put("ord_num", order.getString("ord_num"));
        tender.put("deal_time", now);
        return "";
    }

    /** The tender of param tid; an unknown one fails. */
    private JSONObject tender(Call call) {
        JSONObject tender = find("tenders", "id", call.str("tid"));
        if (tender == null) {
            throw new Fail("招标不存在");
        }
        return tender;
    }

    /** Open: state 1 and its end time still ahead. */
    private static boolean isOpen(JSONObject tender) {
        return "1".equals(tender.getString("state")) && tender.getLongValue("tender_end_time") > System.currentTimeMillis() / 1000;
    }

    /** The user's offer on the tender, or null. */
    private static JSONObject myOffer(JSONObject tender, String uid) {
        for (Object o : tender.getJSONArray("offers")) {
            if (uid.equals(((JSONObject) o).getString("uid"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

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
    List<JSONObject> newestFirst(String list) {
        List<JSONObject> items = data.getJSONArray(list).toJavaList(JSONObject.class);
        Collections.reverse(items);
        return items;
    }

    /**
     * Ratings {grade1..3, strs [{str, num}]} that a party received: the base counts (or none) plus
     * those given on its orders (party field = its id) by the other side (by "driver" or "shipper":
     * is_<by>_eva, <by>_eva_grade, <by>_eva_strs).
     */
    JSONObject evaluation(JSONObject base, String partyField, String partyId, String by) {
        int[] grades = new int[4];
        Map<String, Integer> strs = new LinkedHashMap<>();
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
        entry.put("time", now());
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
        BigDecimal amount = new BigDecimal(much).setScale(2, RoundingMode.HALF_UP);
        BigDecimal after = aos == 1 ? user.getBigDecimal(field).add(amount) : user.getBigDecimal(field).subtract(amount);
        if (after.signum() < 0) {
            throw new Fail("余额不足");
        }
        user.put(field, after.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JSONObject entry = new JSONObject(true);
        entry.put("id", nextId("fund_records"));
        entry.put("uid", user.getString("id"));
        entry.put("balance_type", "2".equals(balanceType) ? "2" : "1");
        entry.put("act_type", actType);
        entry.put("aos", String.valueOf(aos));
        entry.put("much", amount.toPlainString());
        entry.put("balance", user.getString("balance"));
        entry.put("payee_balance", user.getString("payee_balance"));
        entry.put("time", now());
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

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The time now, in seconds, as the app's time fields hold it. */
    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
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
