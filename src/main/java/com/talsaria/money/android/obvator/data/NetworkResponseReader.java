package com.talsaria.money.android.obvator.data;

import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;

import app.network.retrofit.ApiClient;
import app.network.retrofit.RetrofitFactory;

public final class NetworkResponseReader {

    /**
     * Creates the service of the given type against the gate URL, using an HTTP client built with the interceptor.
     */
    public static Object fromJson(final TokenRefreshInterceptor tokenRefreshInterceptor, final String gateUrl,
                                  Class<?> type) {
        // Each call builds a new HTTP client and Retrofit instance; the result is typed Object, so
        // callers cast it to the requested type.
        return RetrofitFactory.createRetrofit(gateUrl, ApiClient.createHttpClient(tokenRefreshInterceptor)).create(type);
    }
}
