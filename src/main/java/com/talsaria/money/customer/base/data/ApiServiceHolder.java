/*
 * Creates the shared AnnouncementApi once, when the class is first loaded, by passing
 * NetworkResponseReader.fromJson a TokenRefreshInterceptor (built from the application context and
 * the db HttpClient) and a base URL. Static fields initialize in textual order, so INSTANCE and db
 * are both set before the static block reads them.
 */
package com.talsaria.money.customer.base.data;

import android.content.Context;

import com.talsaria.money.android.obvator.data.NetworkResponseReader;
import com.talsaria.money.customer.base.common.BaseApplication;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;
import app.config.BaseUrlProvider;
import app.network.retrofit.AnnouncementApi;
import app.network.retrofit.ApiClient;
import db.HttpClient;

import org.jetbrains.annotations.NotNull;
import base.BaseRepository;

public final class ApiServiceHolder extends BaseRepository {
    @NotNull
    public static final ApiServiceHolder INSTANCE = new ApiServiceHolder();

    @NotNull
    public static final HttpClient db = ApiClient.createApiService();

    @NotNull
    public static final AnnouncementApi apiService;

    static {
        TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor(INSTANCE.getContext(), db);
        String baseUrl = BaseUrlProvider.getBaseUrl();
        // With no configured base URL, a local address is used instead, so apiService is still
        // built and is never left null.
        if (baseUrl == null) {
            baseUrl = "http://localhost";
        }
        apiService = NetworkResponseReader.fromJson(interceptor, baseUrl, AnnouncementApi.class);
    }

    @NotNull
    public final Context getContext() {
        BaseApplication.Companion companion = BaseApplication.Companion;
        return companion.getInstance();
    }
}
