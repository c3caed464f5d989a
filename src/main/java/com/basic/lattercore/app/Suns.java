package com.basic.lattercore.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings: the application context, the API host, and the values that screens share
 * through {@link #getConfigurations()}.
 */
public final class Suns {

    /** JVM system property that points the API host at another server (e.g. a local stand-in). */
    public static final String API_HOST_PROPERTY = "driver.api.host";

    private enum Key { APPLICATION, API_HOST, CONFIGURED }

    private static final Map<Object, Object> CONFIGURATIONS = new HashMap<>();

    private Suns() {
    }

    public static Configurator init(Context context) {
        CONFIGURATIONS.put(Key.APPLICATION, context.getApplicationContext());
        return new Configurator();
    }

    public static Map<Object, Object> getConfigurations() {
        return CONFIGURATIONS;
    }

    public static Context getApplication() {
        return (Context) CONFIGURATIONS.get(Key.APPLICATION);
    }

    public static String getApiHost() {
        return (String) CONFIGURATIONS.get(Key.API_HOST);
    }

    public static final class Configurator {

        /** The host the code gives, unless the system property names another. */
        public Configurator withApiHost(String host) {
            CONFIGURATIONS.put(Key.API_HOST, System.getProperty(API_HOST_PROPERTY, host));
            return this;
        }

        public void configure() {
            CONFIGURATIONS.put(Key.CONFIGURED, true);
        }
    }
}
