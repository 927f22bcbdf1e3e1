/*
 * Implements the payment-code requests over a RetailOrderApi service built once in the
 * constructor. Construction creates an HTTP client, wraps it with the application context in a
 * token-refresh interceptor, and passes that interceptor and the base URL to ServiceFactory. Each
 * fetch method first resolves a default error message. It then returns a cold flow that, on each
 * collection, builds a fresh request-flow object from this repository, the message and the
 * request, and runs it against the collector.
 */
package com.talsaria.money.customer.base.domain.repositories;

import android.content.Context;

import com.talsaria.money.android.obvator.data.ServiceFactory;
import com.talsaria.money.customer.network.R;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;

import app.config.BaseUrlProvider;


import dagger.hilt.android.qualifiers.ApplicationContext;


import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment2.CreateOrderPaymentCodeRequest;
import payment2.VerifyPaymentCodeRequest;

import app.network.retrofit.ApiClient;
import app.network.retrofit.RetailOrderApi;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowCollector;
import base.BaseRepository;
import db.HttpClient;

public final class RequestRepositoryImpl extends BaseRepository implements RequestRepository {

    @NotNull
    public final Context context;
    @NotNull
    public final HttpClient authTokenData;
    @NotNull
    public final RetailOrderApi api;

    @Inject
    public RequestRepositoryImpl(@ApplicationContext @NotNull Context context) {
        this.context = context;
        // The same client instance is kept in authTokenData and also given to the interceptor.
        authTokenData = ApiClient.createApiService();
        TokenRefreshInterceptor tokenRefreshInterceptor =
                new TokenRefreshInterceptor(context, authTokenData);
        String baseUrl = BaseUrlProvider.getBaseUrl();
        // Falls back to localhost when no base URL is configured
        api = (RetailOrderApi) ServiceFactory.create(tokenRefreshInterceptor, baseUrl == null ? "http://localhost" : baseUrl,
                RetailOrderApi.class);
    }

    @Override
    @Nullable
    public final Flow fetchData(@Nullable CreateOrderPaymentCodeRequest param) {
        // The message is looked up when fetchData is called, not when the flow is collected, so a
        // locale change in between does not show.
        String errorMessage = context.getString(R.string.network_string_default_error);
        // Nothing runs until collection; each collector gets a new RequestResponseFlow, and this
        // instance is passed in two argument positions.
        return FlowKt.flow((collector, continuation) -> new RequestResponseFlow(this, errorMessage, this, param).invoke((FlowCollector) collector, continuation));
    }

    @Override
    @Nullable
    public final Flow fetchDataWithParams(@NotNull VerifyPaymentCodeRequest param) {
        String errorMessage = context.getString(R.string.network_string_default_error);
        // Same pattern as fetchData, but with AlternateRequestResponseFlow and a verify request
        // that must not be null.
        return FlowKt.flow((collector, continuation) -> new AlternateRequestResponseFlow(this, errorMessage, this, param).invoke((FlowCollector) collector, continuation));
    }
}
