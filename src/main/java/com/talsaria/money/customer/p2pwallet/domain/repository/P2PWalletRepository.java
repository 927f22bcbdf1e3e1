/*
 * Builds a payment API client once in the constructor and serves order requests through it. The
 * constructor creates an HTTP client, wraps it in a token-refresh interceptor bound to the
 * application context, and gets the API interface from that interceptor and a base URL. Each of
 * the three request methods loads the same localized default error text and passes it, with its
 * request, to a helper whose Flow it returns, so the error text follows the device locale at the
 * time of the call.
 */
package com.talsaria.money.customer.p2pwallet.domain.repository;

import android.content.Context;

import base.BaseRepository;

import app.network.retrofit.ApiClient;

import com.talsaria.money.android.obvator.data.NetworkResponseReader;
import com.talsaria.money.customer.constant.model.request.DRCreateOrderRequest;
import com.talsaria.money.customer.network.R;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;

import app.config.BaseUrlProvider;

import dagger.hilt.android.qualifiers.ApplicationContext;

import db.HttpClient;
import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import orderrequest.CreateOrderRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network2.PaymentApi;
import payment.PaymentRepository;

/**
 * Repository behind PaymentRepository. Each call returns a new Flow wrapping a flow object that
 * receives this repository twice, a default error message and null.
 */
public final class P2PWalletRepository extends BaseRepository implements PaymentRepository {
    /**
     * Application context, used by the interceptor and for looking up the default error string on
     * every request.
     */
    @NotNull
    public final Context context;
    @NotNull
    public final PaymentApi api;
    @NotNull
    public final HttpClient config;

    @Inject
    public P2PWalletRepository(@ApplicationContext @NotNull Context context) {
        super();
        this.context = context;
        // The client has to exist before the interceptor is built, because the interceptor takes
        // it as an argument.
        this.config = ApiClient.createApiService();
        TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor(context, this.config);
        String baseUrl = BaseUrlProvider.getBaseUrl();
        // Falls back to a local address when no base URL is configured
        this.api = NetworkResponseReader.fromJson(interceptor, baseUrl == null ? "http://localhost" : baseUrl, PaymentApi.class);
    }

    @Nullable
    @Override
    public final Flow createOrder(@NotNull CreateOrderRequest body) {
        String errorMessage = this.context.getString(R.string.network_string_default_error);
        return new CreateOrderFlow(this).createOrder(errorMessage, body);
    }

    @Nullable
    @Override
    public final Flow fetchOrderDetail(@NotNull String orderId) {
        String errorMessage = this.context.getString(R.string.network_string_default_error);
        // Unlike the two createOrder overloads, this passes the repository itself twice to the
        // builder, together with the order id.
        return new P2PTransferFlowBuilder(this, this, orderId, errorMessage).asFlow();
    }

    @Nullable
    @Override
    public final Flow createOrder(@NotNull DRCreateOrderRequest singleOrderRequestBody) {
        String errorMessage = this.context.getString(R.string.network_string_default_error);
        return new DrCreateOrderFlow(this).createOrder(errorMessage, singleOrderRequestBody);
    }
}
