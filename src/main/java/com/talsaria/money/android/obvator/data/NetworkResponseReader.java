package com.talsaria.money.android.obvator.data;

import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;

import app.network.retrofit.ApiClient;
import app.network.retrofit.RetrofitFactory;

public final class NetworkResponseReader {

    /**
     * Creates the service of the given type against the gate URL, using an HTTP client built with the interceptor.
     */
    public static <T> T fromJson(final TokenRefreshInterceptor tokenRefreshInterceptor, final String gateUrl,
                                  Class<T> type) {
        // Each call builds a new HTTP client and Retrofit instance.
        return RetrofitFactory.createRetrofit(gateUrl, ApiClient.INSTANCE.createHttpClient(tokenRefreshInterceptor)).create(type);
    }

    public static <T> T createService(final TokenRefreshInterceptor tokenRefreshInterceptor, final String gateUrl,
                                      Class<T> type) {
        return fromJson(tokenRefreshInterceptor, gateUrl, type);
    }
}
