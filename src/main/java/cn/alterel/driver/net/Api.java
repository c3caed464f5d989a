/*
 * Builds each request the app sends to one server endpoint and wraps the replies in RxJava
 * streams. Every public method fills a WeakHashMap with a "mod"/"ctr" pair naming the server
 * action, plus its own fields. All but getResources and transportGoodsAgreement pass the map
 * through rsaMap. rsaMap adds the stored session id, device and version, serializes the map to
 * JSON, and encodes it with Base64Utils.encrypt. It cuts the result into 245-character pieces with
 * getStrList and substring, RSA-encrypts each piece with the public key kept in SPUtils, and sends
 * only the joined result as rsa_para. Every request then goes through RestCreator's GET with an
 * empty path and through apiCompose, which checks connectivity, moves the work onto the IO
 * scheduler, turns a non-zero reply "code" into an error and shows a toast for each error.
 */
package cn.alterel.driver.net;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.net.RestCreator;
import com.basic.lattercore.util.Base64Utils;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;


/**
 * Every member is static, so the class is used without an instance; the shared state is the
 * session id and public key read from SPUtils and the single apiCompose transformer.
 */
public class Api {

    /**
     * The third parameter is used as an end index, not a count. A pos greater than the string's
     * length returns null, while a pos equal to the length with a larger end returns an empty
     * string. An end past the string is clamped to str.length(), which is how the last piece comes
     * out shorter. An end equal to the length takes the last branch unchanged. A pos above the
     * end, while both are in range, makes String.substring throw.
     */
    public static String substring(String str, int pos, int length) {
        if (pos > str.length()) {
            //超出字符串长度时不做处理
            return null;
        } else if (length > str.length()) {
            //取每一次最后一个剩余长度的字符串
            return str.substring(pos, str.length());
        } else {
            return str.substring(pos, length);
        }
    }

    /**
     * Piece i spans [p*i, p*(i+1)), so the pieces are consecutive and never overlap. When size
     * asks for more pieces than the string holds, a piece starting exactly at the end is empty and
     * any piece starting past it is null.
     */
    public static List<String> getStrList(String str, int p, int size) {
        //调用方法，进行字符串的截取
        List<String> lstStr = new ArrayList<String>();
        for (int i = 0; i < size; i++) {
            lstStr.add(substring(str, p * i, p * (i + 1)));
        }
        return lstStr;
    }

    /**
     * Uses ceiling division so the last short piece is kept. For a 500-character string and p of
     * 245, 500 / 245 is 2 and the remainder 10 adds a third piece: 0–245, 245–490 and 490–500. A
     * length of exactly 490 gives two pieces and no empty tail. An empty string gives an empty
     * list, and a p of zero throws ArithmeticException from the division.
     */
    public static List<String> getStrList(String str, int p) {
        //计算共进行多少次截取
        int size = str.length() / p;
        if (str.length() % p != 0) {
            size++;
        }
        return getStrList(str, p, size);
    }

    /**
     * Changes the map it is given, so the session_id, device and version it adds stay in the
     * caller's map after the call. It returns a new map whose only entry is rsa_para, so none of
     * the plain fields are sent. On any failure it returns null: each listed crypto exception
     * prints its stack trace first, while anything else thrown inside is swallowed by the outer
     * catch. Every rsaMap caller needs the session id and public key already saved under the
     * RsaType names.
     */
    private static WeakHashMap<String, Object> rsaMap(Map<String, Object> map) {
        try {
            // A map holding the key "find_sl_list_api" would go without a session id; no caller
            // passes that key, so every request gets the one saved in SPUtils.
            if (!map.containsKey("find_sl_list_api"))
                map.put("session_id", SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()));
            // These two puts run after the session id and replace any device or version the caller
            // supplied. The version "7" matches the value getResources and transportGoodsAgreement
            // send without encryption.
            map.put("device", "android");
            map.put("version", "7");
            // The JSON includes every entry now in the map, both the caller's and the three added
            // above. WeakHashMap iteration order is not defined, so the order of fields in the
            // JSON can differ from call to call.
            String bodystr = JSON.toJSONString(map);
            // The JSON's UTF-8 bytes are first encoded with Base64Utils.encrypt. The resulting
            // text is then cut into 245-character pieces, because each RSA doFinal call below
            // takes only a bounded plaintext. getStrList gives at least one piece here, since the
            // JSON of a map is never empty.
            List<String> lcs = getStrList(Base64Utils.encrypt(bodystr.getBytes("UTF-8")), 245);
            // The key is read as Base64 text of an X.509 SubjectPublicKeyInfo. If nothing is
            // stored, decoding yields no bytes, generatePublic throws InvalidKeySpecException, and
            // rsaMap returns null.
            String key = SPUtils.getInstance().getString(RsaType.RSA_KEY.name());
            // android.util.Base64.decode throws IllegalArgumentException on malformed text. That
            // exception is not among the inner catches, so the outer catch turns it into a null
            // result.
            byte[] keybt = Base64.decode(key.toString(), Base64.DEFAULT);
            // Gains one "<cipher text>;" segment per piece, so the result always ends with a
            // semicolon. With pieces A and B it reads "A;B;". The string is rebuilt by
            // concatenation on each pass of the loop.
            String secretStr = "";
            try {
                // One Cipher is set up once and reused for every piece; doFinal returns it to its
                // initialized state, so each piece is encrypted on its own with the same key.
                // PKCS#1 v1.5 padding is randomized, so identical params give a different rsa_para
                // on every call.
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                // A key spec that does not hold an RSA public key makes generatePublic throw
                // InvalidKeySpecException, which lands in the first catch below.
                RSAPublicKey pbkey = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(keybt));
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, pbkey);
                //分段加密，每段密文以分号分隔
                for (int i = 0; i < lcs.size(); i++) {
                    // Each chunk is at most 245 characters of Base64 text, so its UTF-8 bytes fit
                    // the 245-byte plaintext limit of RSA/PKCS#1 v1.5 with a 2048-bit key (256 -
                    // 11). A larger chunk size would make doFinal throw IllegalBlockSizeException,
                    // which is caught below and makes rsaMap return null.
                    String wxds = Base64Utils.encrypt(cipher.doFinal(lcs.get(i).getBytes("UTF-8")));
                    secretStr += wxds + ";";
                }
            } catch (InvalidKeySpecException e) {
                // Each crypto failure drops the whole request and returns null, and the calling
                // method still passes that null straight to the REST call. No partial rsa_para is
                // ever returned.
                e.printStackTrace();
                return null;
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            } catch (BadPaddingException e) {
                e.printStackTrace();
                return null;
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                return null;
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                return null;
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                return null;
            }
            // A new map is built instead of clearing the caller's one, so the caller keeps its
            // plain entries while only the encrypted string leaves the device.
            WeakHashMap<String, Object> weak = new WeakHashMap<>();
            weak.put("rsa_para", secretStr);
            return weak;
        } catch (Exception e) {
            // Covers anything not caught above, such as UnsupportedEncodingException from getBytes
            // or a failure inside JSON serialization, and returns null without logging.
            return null;
        }
    }

    /**
     * Sent without rsaMap, so no session id is added and the fields are not encrypted. It reads
     * nothing from SPUtils, so it can be sent before a session id or key has been stored. It puts
     * device and version itself because rsaMap is not there to add them.
     */
    public static Observable<String> getResources() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("device", "android");
        params.put("ctr", "get_para");
        params.put("mod", "res");
        params.put("version", "7");
        return RestCreator.getRxRestService().get("", params).compose(apiCompose);
    }

    /**
     * The phone number travels only inside rsa_para. If the key is not yet stored, rsaMap returns
     * null and the request goes out without it.
     */
    public static Observable<String> sendVerifyCode(String phone) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("tel", phone);
        params.put("ctr", "app_send_ide");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends no phone or user field of its own; besides mod and ctr, the only values come from
     * rsaMap.
     */
    public static Observable<String> sendResetCode() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "send_ide_for_reset_paypwd");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The code goes under "ide", the same key sendVerifyCode's counterpart login uses for the
     * verification code.
     */
    public static Observable<String> resetPaypwd(String code, String payPwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "reset_paypwd_by_end_ide");
        params.put("mod", "user");
        params.put("ide", code);
        params.put("pay_pwd", payPwd);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * user_device repeats the platform that rsaMap also adds under "device". reg_by and source are
     * fixed, and type is passed through as an int. rsaMap still adds whatever session id is
     * stored, even before the user has logged in.
     */
    public static Observable<String> login(String phone, String ide, int type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("tel", phone);
        params.put("ide", ide);
        params.put("type", type);
        params.put("user_device", "android");
        params.put("ctr", "app_regisiter_login");
        params.put("mod", "user");
        params.put("reg_by", 3);
        params.put("source", "android_driver");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * type is sent as a number, while auth_code is passed through unchanged from the caller.
     */
    public static Observable<String> autoLogin(String authCode, int type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("auth_code", authCode);
        params.put("type", type);
        params.put("ctr", "app_auto_login");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * is_lg is the number 1 and format the string "arr", both fixed.
     */
    public static Observable<String> getCity() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("format", "arr");
        params.put("is_lg", 1);
        params.put("ctr", "get_cities");
        params.put("mod", "res");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Builds exactly the same request as getDriverUserInfo.
     */
    public static Observable<String> getUserInfo() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_user_info");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Like getResources, skips rsaMap and sends version itself. The file value goes out
     * unencrypted and without a session id.
     */
    public static Observable<String> transportGoodsAgreement(String file) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("file", file);
        params.put("ctr", "imgs");
        params.put("mod", "res");
        params.put("version", "7");
        return RestCreator.getRxRestService().get("", params).compose(apiCompose);
    }

    /**
     * All three passwords are sent as given; this method does not check that the two new values
     * match.
     */
    public static Observable<String> setPayPassword(String oldPass, String payPassword1, String payPassword2) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("old_pay_pwd", oldPass);
        params.put("pay_pwd1", payPassword1);
        params.put("pay_pwd2", payPassword2);
        params.put("ctr", "app_user_set_pay_pwd");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr; the list it asks for is selected by the session id rsaMap adds.
     */
    public static Observable<String> bankCard() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_binded_bankcard_list");
        params.put("mod", "bankcard");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The card number is sent as a string, unchecked.
     */
    public static Observable<String> addBankCard(String cardNuM) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "bind_bankcard");
        params.put("mod", "bankcard");
        params.put("card_num", cardNuM);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * id is the value of the card entry to remove, passed as a string.
     */
    public static Observable<String> unBindCard(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "del_binded_bankcard");
        params.put("mod", "bankcard");
        params.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The amount goes as the string the caller passes, with no parsing or range check here, next
     * to the card number and pay password.
     */
    public static Observable<String> cashMoneyNew(String much, String cardNum, String password, String balanceType) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_out_cash");
        params.put("mod", "user");
        params.put("much", much);
        params.put("card_num", cardNum);
        params.put("pay_pwd", password);
        params.put("balance_type", balanceType);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr plus what rsaMap adds.
     */
    public static Observable<String> openWalletGetDate() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "open_wallet_get_data");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Pages are fixed at 10 rows; page goes under "p" as an int. The same p/num pair is used by
     * every paged method below.
     */
    public static Observable<String> fundRecord(String balanceType, int page) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("balance_type", balanceType);
        params.put("ctr", "app_user_running_account_list");
        params.put("mod", "user");
        params.put("p", page);
        params.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * user_type and agent_id are passed through as strings.
     */
    public static Observable<String> getBase64Img(String usertype, String agentId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "generate_code");
        params.put("mod", "res");
        params.put("user_type", usertype);
        params.put("agent_id", agentId);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr plus what rsaMap adds.
     */
    public static Observable<String> getRecommendedUser() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_get_recommended_user");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Works on the caller's map, so the keys added here and by rsaMap remain in it afterwards. The
     * value under "page" is copied to "p" and "page" itself is left in, so both are sent. If the
     * map has no "page", "p" is null.
     */
    public static Observable<String> getNationwideOrderList(WeakHashMap<String, Object> params) {
        params.put("ctr", "find_transport_ord_list_api");
        params.put("mod", "order");
        params.put("is_find_cargo", 1);
        params.put("p", params.get("page"));
        params.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * is_find_cargo is fixed at 1 here, as in getNationwideOrderList.
     */
    public static Observable<String> getGrabOrderDetail(String id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "find_transport_ord_info_api");
        params.put("mod", "order");
        params.put("is_find_cargo", 1);
        params.put("id", id);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * shipper_id is passed through as a string.
     */
    public static Observable<String> getOwnerInfo(String shipper_id) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_get_shipper_info");
        params.put("mod", "order");
        params.put("shipper_id", shipper_id);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The caller's ctr chooses which server action runs, and mod is fixed to order. pay_pwd is put
     * only when not null, but balance_type is put even when it is null. client_type here is the
     * number 2, while wechatPayFreight sends client_type as a string.
     */
    public static Observable<String> grabOrder(String ctr, String oid, String reserved, String pay_pwd, Integer balance_type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", ctr);
        params.put("mod", "order");
        params.put("client_type", 2);
        params.put("oid", oid);
        if (pay_pwd != null)
            params.put("pay_pwd", pay_pwd);
        params.put("balance_type", balance_type);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * type is sent as an int.
     */
    public static Observable<String> getQiniuToken(int type) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_qiniu_upl_token_api");
        params.put("mod", "res");
        params.put("type", type);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Uses the caller's map, so it must already hold the identity fields; only mod and ctr are
     * added here before rsaMap adds the rest.
     */
    public static Observable<String> verifyIdCard(WeakHashMap<String, Object> params) {
        params.put("ctr", "is_real_do_check");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    public static Observable<String> getDriverUserInfo() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_user_info");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr plus what rsaMap adds.
     */
    public static Observable<String> getTrucksDriver() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "open_truck_add_view_get_data");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Fields come from the caller's map, which keeps the added keys after the call.
     */
    public static Observable<String> driverCompanyInfo(WeakHashMap<String, Object> params) {
        params.put("ctr", "driver_set_company_info");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * All four values are put even when null.
     */
    public static Observable<String> setPayeeInfo(String payee_id, String payee_relation, String payee_relation_proof,
                                                  String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("payee_id", payee_id);
        params.put("payee_relation", payee_relation);
        params.put("payee_relation_proof", payee_relation_proof);
        params.put("pay_pwd", pay_pwd);
        params.put("ctr", "driver_set_payee_info");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Only the pay password is sent, beside mod and ctr.
     */
    public static Observable<String> driverUnsetPayee(String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("pay_pwd", pay_pwd);
        params.put("ctr", "driver_unset_payee");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr plus what rsaMap adds.
     */
    public static Observable<String> getMyPayeeList() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_my_payee_list");
        params.put("mod", "user");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * uid picks the payee to remove, and the pay password is sent with it.
     */
    public static Observable<String> unsetOtherPayee(String pay_pwd, String uid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "driver_unset_other_payee");
        params.put("mod", "user");
        params.put("uid", uid);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Shares its ctr with newOrderList but fixes state to the string "2" and adds
     * is_driver_confirm from the caller.
     */
    public static Observable<String> getDriverConfirm(int page, String mIsDriverConfirm) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "driver_transport_ord_list_api");
        params.put("mod", "order");
        params.put("p", page);
        params.put("num", 10);
        params.put("state", "2");
        params.put("is_driver_confirm", mIsDriverConfirm);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Same ctr as getDriverConfirm, with state chosen by the caller and no is_driver_confirm key.
     */
    public static Observable<String> newOrderList(int page, String state) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "driver_transport_ord_list_api");
        params.put("mod", "order");
        params.put("p", page);
        params.put("num", 10);
        params.put("state", state);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * This overload leaves out pay_pwd entirely; the overload below adds it for the same ctr.
     */
    public static Observable<String> driverAccept(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_do_confirm");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Same request as the one-argument driverAccept with pay_pwd added.
     */
    public static Observable<String> driverAccept(String oid, String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_do_confirm");
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Same order shape as driverAccept, with a different ctr.
     */
    public static Observable<String> driverRefuse(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_do_refuse");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends the order id under the apply-start ctr.
     */
    public static Observable<String> driverApplyStart(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_apply_start");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * lat and lng are boxed Doubles and are put even when null.
     */
    public static Observable<String> transportOrdDriverStart(String oid, Double lat, Double lng) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_start");
        params.put("lat", lat);
        params.put("lng", lng);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends the order id under the apply-arrived ctr.
     */
    public static Observable<String> driverApplyArrived(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_apply_arrived");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Same shape as transportOrdDriverStart with the arrival ctr.
     */
    public static Observable<String> transportOrdDriverArrived(String oid, Double lat, Double lng) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_driver_arrived");
        params.put("lat", lat);
        params.put("lng", lng);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only the order id under the revoke ctr.
     */
    public static Observable<String> driverRevokeStop(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "driver_revoke_apply_of_ord_stop");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only the order id under the agree-stop ctr.
     */
    public static Observable<String> driverAgreeStop(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "driver_agree_stop_transport_deal");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Shares its ctr with getOrderDetailByOrdNum; this one names the order by "id". The
     * is_find_ord argument is sent under the key "is_find_cargo".
     */
    public static Observable<String> getOrderDetailById(String id, int is_find_ord) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("id", id);
        params.put("is_find_cargo", is_find_ord);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_info_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Names the order by "ord_num" instead of "id"; is_find_ord again goes under "is_find_cargo".
     */
    public static Observable<String> getOrderDetailByOrdNum(String ord_num, int is_find_ord) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ord_num", ord_num);
        params.put("is_find_cargo", is_find_ord);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_info_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Despite its name, it asks for the on-the-way images of the order, by oid.
     */
    public static Observable<String> getOrderDetail(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("ctr", "get_transport_ord_ontheway_img");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The reason text is passed through as given.
     */
    public static Observable<String> orderApplyStop(String oid, String reason_of_stop) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("reason_of_stop", reason_of_stop);
        params.put("ctr", "transport_ord_stop_deal_apply_by_driver");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }


    /**
     * img_key and mark are passed through as given.
     */
    public static Observable<String> uploadOnWay(String oid, String img_key, String mark) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("mod", "order");
        params.put("img_key", img_key);
        params.put("mark", mark);
        params.put("ctr", "transport_ord_upl_ontheway_img");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Looks up a payee by the phone value given.
     */
    public static Observable<String> getPayeeInfo(String payee_tel) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("payee_tel", payee_tel);
        params.put("mod", "user");
        params.put("ctr", "get_payee_info");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr plus what rsaMap adds.
     */
    public static Observable<String> getCommentChooseContent() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "evaluate");
        params.put("ctr", "get_evaluate_str_list");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Looks up the record by order number.
     */
    public static Observable<String> getOrderRecord(String ord_num) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ord_num", ord_num);
        params.put("mod", "order");
        params.put("ctr", "get_transport_ord_record");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The start and end times go as the strings the caller passes; no format is checked here.
     */
    public static Observable<String> getLocationList(String plate_num, String start_time, String end_time) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("plate_num", plate_num);
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("mod", "order");
        params.put("ctr", "get_ord_location_list");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * grade is sent as an int and strs as one string.
     */
    public static Observable<String> commentOrder(String oid, int grade, String strs) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("oid", oid);
        params.put("grade", grade);
        params.put("strs", strs);
        params.put("mod", "order");
        params.put("ctr", "transport_ord_publish_eva");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * rsaMap adds the session id here too, as the server needs it to decrypt the request.
     */
    public static Observable<String> findSlList(WeakHashMap<String, Object> params) {
        // rsaMap's containsKey test looks for a key, while "find_sl_list_api" is put here as the
        // value of "ctr". The test therefore does not match unless the caller's map already has a
        // key of that name.
        params.put("mod", "sl");
        params.put("ctr", "find_sl_list_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends the line number under sl_num.
     */
    public static Observable<String> browsedDoAdd(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "browsed_do_add_api");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Same shape as browsedDoAdd with a different ctr.
     */
    public static Observable<String> setBrowsedToTeld(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "set_browsed_to_teld");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Same shape as browsedDoAdd with the info ctr.
     */
    public static Observable<String> findSlInfo(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "find_sl_info_api");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Pages of 10, with page under "p".
     */
    public static Observable<String> getMyLine(int page) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "sl_list_of_self_api");
        params.put("mod", "sl");
        params.put("p", page);
        params.put("num", 10);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends the line number under the refresh ctr.
     */
    public static Observable<String> refreshLine(String slNum) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "sl_do_refresh_api");
        params.put("mod", "sl");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The caller's map supplies the edited fields; mod and ctr are added to it.
     */
    public static Observable<String> editSL(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "sl_do_edit_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * 我的线路-线路详情
     *
     * @param slNum
     * @return
     */
    public static Observable<String> getSlDetail(String slNum) {
        // Sends sl_num under the self-info ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "sl_info_of_self_api");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * 我的线路-删除线路
     *
     * @param slNum
     * @return
     */
    public static Observable<String> deleteLine(String slNum) {
        // Sends sl_num under the delete ctr.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "sl_do_del_api");
        params.put("mod", "sl");
        params.put("sl_num", slNum);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * 我的支线首页列表
     *
     * @param params
     * @return
     */
    public static Observable<String> getTponList(WeakHashMap<String, Object> params) {
        // is_get_link_man is the string "1", not a number.
        params.put("mod", "sl");
        params.put("ctr", "get_tpon_list_api");
        params.put("is_get_link_man", "1");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr plus what rsaMap adds.
     */
    public static Observable<String> getMark() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "get_sl_marks_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The caller's map supplies the new line's fields.
     */
    public static Observable<String> addSL(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "sl_do_add_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Caller's map plus the branch-edit ctr.
     */
    public static Observable<String> updateBranch(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "tpon_do_edit_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Caller's map plus the link-man edit ctr.
     */
    public static Observable<String> updateBLinkManInfo(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "link_man_do_edit_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Caller's map plus the link-man add ctr.
     */
    public static Observable<String> updateBranchAddLinkMan(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "link_man_do_add_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends the branch number under tpon_num.
     */
    public static Observable<String> deleteBranch(String tpon_num) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "tpon_do_del_api");
        params.put("tpon_num", tpon_num);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Caller's map plus the branch add ctr.
     */
    public static Observable<String> AddBranchAndLinkMan(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "tpon_do_add_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * 公司认证
     *
     * @param params
     * @return
     */
    public static Observable<String> companyAuthentication(WeakHashMap<String, Object> params) {
        // Uses mod "user", unlike the "company" mod of getCompanyBasicInfo.
        params.put("mod", "user");
        params.put("ctr", "carrier_set_company_info");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * 获取公司基本信息
     *
     * @return
     */
    public static Observable<String> getCompanyBasicInfo() {
        // Sends only mod and ctr plus what rsaMap adds.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "company");
        params.put("ctr", "get_company_basic_info_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Uses mod "sl" with the caller's map.
     */
    public static Observable<String> getCompanyInfo(WeakHashMap<String, Object> params) {
        params.put("mod", "sl");
        params.put("ctr", "get_sl_company_info");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * lat and lng go as strings here, not Doubles, and pages are 10 rows.
     */
    public static Observable<String> getMaintenanceShopNearby(String lat, String lng, int page) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("p", page);
        params.put("num", 10);
        params.put("mod", "res");
        params.put("ctr", "get_maintenance_shop_nearby");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends only mod and ctr plus what rsaMap adds.
     */
    public static Observable<String> getSlNoticeList() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "get_sl_notice_list");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The feedback text is passed through as given.
     */
    public static Observable<String> feedBackText(String text) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "sl");
        params.put("ctr", "sl_feedback_do_add");
        params.put("text", text);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * type is fixed at the number 1.
     */
    public static Observable<String> getPreviousCompanyInfo() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "user");
        params.put("ctr", "get_company_info");
        params.put("type", 1);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Caller's map plus the carrier order-list ctr.
     */
    public static Observable<String> getCarrierTransportOrdList(WeakHashMap<String, Object> params) {
        params.put("mod", "order");
        params.put("ctr", "carrier_transport_ord_list_api");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Leaves pay_pwd out; the overload below adds it for the same ctr.
     */
    public static Observable<String> transportOrdCarrierDoConfirm(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "transport_ord_carrier_do_confirm");
        params.put("oid", oid);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }
    /**
     * Same request as the one-argument overload with pay_pwd added.
     */
    public static Observable<String> transportOrdCarrierDoConfirm(String oid,String paypwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "transport_ord_carrier_do_confirm");
        params.put("oid", oid);
        params.put("pay_pwd", paypwd);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }
    /**
     * Same shape as the confirm call with the refuse ctr.
     */
    public static Observable<String> transportOrdCarrierDoRefuse(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("mod", "order");
        params.put("ctr", "transport_ord_carrier_do_refuse");
        params.put("oid", oid);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * type is fixed at the number 3, and the phone goes under "tel".
     */
    public static Observable<String> getDriverInfo(String tel) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("tel", tel);
        params.put("type", 3);
        params.put("ctr", "get_driver_info");
        params.put("mod", "order");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Looks the driver up by id rather than by phone as getDriverInfo does.
     */
    public static Observable<String> idToGetDriverInfo(String driverId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_get_driver_info");
        params.put("driver_id", driverId);
        params.put("mod", "order");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends both the order and the chosen driver id.
     */
    public static Observable<String> transportOrdCarrierSetDriver(String oid, String driverId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "transport_ord_carrier_set_driver");
        params.put("oid", oid);
        params.put("driver_id", driverId);
        params.put("mod", "order");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * balance_type is fixed at 1, while much and the pay password come from the caller.
     */
    public static Observable<String> appUserPayeeTransfer(String aim_uid, String much, String payPwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_payee_transfer");
        params.put("aim_uid", aim_uid);
        params.put("balance_type", 1);
        params.put("much", much);
        params.put("mod", "user");
        params.put("pay_pwd", payPwd);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Pages of 10; the three place names go under the keys exactly as written here.
     */
    public static Observable<String> getPubTponListApi(String addrProvName, String addCityName,String addCountyName, int page) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_pub_tpon_list_api");
        params.put("addr_prov_name",addrProvName);
        params.put("add_city_name", addCityName);
        params.put("add_county_name",addCountyName);
        params.put("mod", "sl");
        params.put("num", 10);
        params.put("p",page);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * state is fixed at 1 and has_group comes from the caller; getTenderWinListByCarrierApi uses
     * the same ctr with state 2 and no has_group.
     */
    public static Observable<String> getTenderListByCarrierApi(int page,int hasGroup) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_tender_list_by_carrier_api");
        params.put("mod", "tender");
        params.put("state",1);
        params.put("num", 10);
        params.put("has_group",hasGroup);
        params.put("p",page);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }
    /**
     * Same ctr as the method above, with state 2 and no has_group key.
     */
    public static Observable<String> getTenderWinListByCarrierApi(int page) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_tender_list_by_carrier_api");
        params.put("mod", "tender");
        params.put("state",2);
        params.put("num", 10);
        params.put("p",page);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * offer is sent as the caller's string, with the pay password.
     */
    public static Observable<String> tenderSubByCarrierApi(String tid,String offer,String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "tender_sub_by_carrier_api");
        params.put("mod", "tender");
        params.put("tid",tid);
        params.put("offer", offer);
        params.put("pay_pwd",pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }
    /**
     * Sends tid and pay password under the occupy ctr.
     */
    public static Observable<String> occupyRrder(String tid, String pay_pwd) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "occupy_order");
        params.put("mod", "tender");
        params.put("tid", tid);
        params.put("pay_pwd", pay_pwd);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }


    /**
     * Sends both tid and shipper_id.
     */
    public static Observable<String> getTenderShipperInfoAndSubTimes(String tid,String shipperId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_tender_shipper_info_and_sub_times");
        params.put("mod", "tender");
        params.put("tid",tid);
        params.put("shipper_id", shipperId);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }
    /**
     * Goes through rsaMap, unlike getResources, so it needs the session id and key to be stored.
     */
    public static Observable<String> getAds() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "get_ads");
        params.put("mod", "res");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Caller's map plus the price edit ctr.
     */
    public static Observable<String> slPriceDoEditApi(WeakHashMap<String, Object> params) {
        params.put("ctr", "sl_price_do_edit_api");
        params.put("mod", "sl");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * Sends the order id under the teled ctr.
     */
    public static Observable<String> findTransportOrdTeledApi(String oid) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "find_transport_ord_teled_api");
        params.put("mod", "order");
        params.put("oid", oid);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * The amount is passed as the caller's string.
     */
    public static Observable<String> appUserRechargeByAlipay(String much) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_recharge_by_alipay");
        params.put("mod", "user");
        params.put("much", much);
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * client_type and user_type are strings here, so they serialize as JSON strings, while
     * grabOrder sends client_type as a number.
     */
    public static Observable<String> wechatPayFreight(String much) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("ctr", "app_user_recharge_by_wxpay");
        params.put("mod", "user");
        params.put("much", much);
        params.put("client_type", "2");
        params.put("user_type", "3");
        return RestCreator.getRxRestService().get("", rsaMap(params)).compose(apiCompose);
    }

    /**
     * A static field set during class initialization; the methods above can read it only after
     * that has finished, so it is in place before any request is built. Operator order matters:
     * work above observeOn runs on IO, while doOnNext and doOnError run on the main thread.
     */
    private static ObservableTransformer<String, String> apiCompose =
            upstream -> upstream.subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        // subscribeOn calls onSubscribe on the thread that subscribes, so this
                        // check runs there, not on IO. RxJava turns the throw into an onError that
                        // then reaches doOnError.
                        if (!NetworkUtils.isConnected()) {
                            throw new NetWorkException("网络异常");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(jsonData -> {
                        // Parsing happens on the main thread after observeOn. A reply that is not
                        // a JSON object makes parseObject throw, and that error reaches the
                        // generic toast.
                        JSONObject object = JSON.parseObject(jsonData);
                        // Replies without a "code" key, or with code 0, pass through unchanged.
                        if (object.containsKey("code")) {
                            // A "code" present but null unboxes to a NullPointerException, which
                            // ends in the generic toast instead of the server's message.
                            if (object.getInteger("code") != 0) {
                                String msg = object.getString("error_info");
                                // A missing error_info makes msg null, and a switch on a null
                                // String throws NullPointerException, which also shows the generic
                                // toast.
                                switch (msg) {
                                    case "鉴权码失效":
                                    case "未登录":
                                        // The event is posted before the stream fails, so
                                        // listeners get it even though the subscriber then sees
                                        // ApiExcepiton with a fixed message.
                                        EventBusUtils.post(new EventMessage<>(17));
                                        throw new ApiExcepiton("登录过期，重新登录");
                                    // This message is let through as a normal item even though
                                    // code is non-zero, so subscribers must read "code" themselves
                                    // to tell it apart.
                                    case "查询结果为空":
                                        break;
                                    default:
                                        throw new ApiExcepiton(msg);
                                }
                            }
                        }
                    })
                    .doOnError(throwable -> {
                        // Only shows a toast; the error still goes on to the subscriber's onError.
                        // The toast runs on the main thread because every error passes through
                        // observeOn before reaching here.
                        if (throwable != null) {
                            if (throwable instanceof NetWorkException) {
                                SunsToastUtils.showCenterShortToast("网络异常，请检查您的网络");
                            } else if (throwable instanceof ApiExcepiton) {
                                SunsToastUtils.showCenterShortToast(throwable.getMessage().toString());
                            } else {
                                SunsToastUtils.showCenterShortToast("出了点问题，请稍后再试～");
                            }
                        }
                    });

}
