package com.basic.lattercore.net;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The backend's single GET endpoint: every parameter travels in the query string.
 */
public interface RestService {

    @GET
    Observable<String> get(@Url String url, @QueryMap Map<String, Object> params);
}
