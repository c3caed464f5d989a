package cn.alterel.driver.net;

import cn.alterel.driver.AppTest;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.app.RsaType;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import cn.alterel.driver.StandIn;
import io.reactivex.Observable;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The request encryption every API call rests on: Api encrypts its parameters in 245-character
 * chunks with the session key from get_para, and the stand-in server must read back exactly them.
 */
public class ApiEncryptionTest extends AppTest {

    @Test
    public void loginOverSeveralChunksIsDecryptedExactly() throws Exception {
        String sessionId = startSession();
        assertEquals(0, JSON.parseObject((String) await(Api.sendVerifyCode("13800000001"))).getIntValue("code"));
        String code = StandInServer.verifyCode("13800000001");

        JSONObject reply = JSON.parseObject((String) await(Api.login("13800000001", code, 3)));

        JSONObject sent = new JSONObject();
        sent.put("tel", "13800000001");
        sent.put("ide", code);
        sent.put("type", 3);
        sent.put("user_device", "android");
        sent.put("ctr", "app_regisiter_login");
        sent.put("mod", "user");
        sent.put("reg_by", 3);
        sent.put("source", "android_driver");
        sent.put("session_id", sessionId);
        sent.put("device", "android");
        sent.put("version", "7");
        assertEquals(sent, server.lastParams());
        assertTrue(Base64.encodeToString(JSON.toJSONString(sent).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP).length() > 245);
        assertEquals(0, reply.getIntValue("code"));
        assertEquals("101", reply.getJSONObject("msg").getString("id"));
        assertEquals("3", reply.getJSONObject("msg").getString("check_state"));
        assertNotEquals("driver-auth-0101", reply.getJSONObject("msg").getString("auth_code"));
    }

    /** get_para, stored as SplashActivity stores it; gives the session id. */
    private static String startSession() throws Exception {
        JSONObject resource = JSON.parseObject((String) await(Api.getResources())).getJSONObject("msg");
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), resource.getString("session_id"));
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), resource.getString("ser_pub_key"));
        return resource.getString("session_id");
    }

    /** Idles the main looper until the call gives its reply (a String) or its error (a Throwable). */
    private static Object await(Observable<String> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribe(result::set, result::set);
        StandIn.idleUntil("the reply", () -> result.get() != null);
        return result.get();
    }
}
