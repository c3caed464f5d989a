/*
 * Caches one RestService and builds a new one only when the host from Suns differs from the one
 * the cached service was built for; the method is synchronized so the service and its host are
 * swapped together.
 */
package com.basic.lattercore.net;

import com.basic.lattercore.app.Suns;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service against the configured API host (rebuilt when the host changes).
 */
public final class RestCreator {

    private static RestService service;
    private static String serviceHost;

    private RestCreator() {
    }

    public static synchronized RestService getRxRestService() {
        String host = Suns.getApiHost();
        // Retrofit needs a base URL that ends in '/', so a host without a trailing slash gets one
        // appended; the host must be configured before the first call.
        if (service == null || !host.equals(serviceHost)) {
            service = new Retrofit.Builder()
                    .baseUrl(host.endsWith("/") ? host : host + "/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RestService.class);
            serviceHost = host;
        }
        return service;
    }
}
