/*
 * Static string constants for a location service: app id, security value, sender code and
 * environment name.
 */
package cn.alterel.driver.app;

public class SunsRecource {
    public static final String locationAppId = "YOUR_APP_ID";
    public static final String locationAppSecurity = "YOUR_APP_SECURITY";
    public static final String locationEnterpriseSenderCode = "YOUR_SENDER_CODE";
    public static final String locationEncironment = "debug";
}
