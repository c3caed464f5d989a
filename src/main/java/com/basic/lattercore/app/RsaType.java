package com.basic.lattercore.app;

/**
 * SharedPreferences keys of what get_para hands out: the session id and the server's RSA public key.
 */
public enum RsaType {
    RSA_KEY, RSA_SESSIONID
}
