/*
 * Enum of key names, from USER_INFO to SDK_DEBUG, with no fields or methods.
 */
package cn.alterel.driver.app;

public enum SunsType {
    USER_INFO, AUTH_CODE, IMG_HTTP_ADDR, LOCATIAON, SL_SHARE_URL, VIDEO_HTTP_ADDR, AMapLocation, LOGIN_TYPE,SDK_DEBUG
}
