/*
 * Sets up the network access of the authentication repository when it is injected. httpClient
 * comes from ApiClient.createApiService. apiService is what NetworkResponseReader.fromJson returns
 * for ApiService, given a TokenRefreshInterceptor over the application context and that client.
 */
package com.talsaria.money.customer.authsdk.data.repository;

import android.content.Context;

import api.ApiService;
import auth.AuthRepository;
import base.BaseRepository;
import app.network.retrofit.ApiClient;
import com.talsaria.money.android.obvator.data.NetworkResponseReader;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;
import app.config.BaseUrlProvider;
import dagger.hilt.android.qualifiers.ApplicationContext;
import java.util.Objects;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import db.HttpClient;

public final class AuthRepositoryImpl extends BaseRepository implements AuthRepository {
    @NotNull
    public final ApiService apiService;
    @NotNull
    public final HttpClient httpClient;

    @Inject
    public AuthRepositoryImpl(@ApplicationContext @NotNull Context context) {
        super();
        this.httpClient = ApiClient.createApiService();
        // When BaseUrlProvider.getBaseUrl returns null, a local host address is used instead, so
        // this call never gets a null base URL.
        this.apiService = NetworkResponseReader.fromJson(new TokenRefreshInterceptor(context, httpClient),
                Objects.requireNonNullElse(BaseUrlProvider.getBaseUrl(), "http://localhost"), ApiService.class);
    }
}
