/*
 * Supplies the payment repository operations as coroutine Flows over a SolvilixApi that is built
 * once in the constructor. Two methods wrap a flow-builder object in FlowKt.flow, and two delegate
 * to helper functions. All four pass this repository and the network module's default error text,
 * which is read from the application context at call time.
 */
package com.talsaria.money.customer.solvilix.data.repository;

import android.content.Context;

import app.network.retrofit.ApiClient;

import base.BaseRepository;

import db.HttpClient;
import com.talsaria.money.android.obvator.data.NetworkResponseReader;
import com.talsaria.money.customer.network.R;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;
import com.talsaria.money.customer.solvilix.data.network.SolvilixApi;

import app.config.BaseUrlProvider;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import repository.OmiseRepository;

import kotlinx.coroutines.flow.FlowCollector;
import request.CardRequest;
import request.CardSearchRequest;
import solvilix.SolvilixPaymentRequest;

/**
 * Every public method follows the same shape: build a flow object from this repository, the
 * default error text, null and the request, then wrap it in Flow.
 */
public final class SolvilixRepositoryImpl extends BaseRepository implements OmiseRepository {

    @NotNull
    public final SolvilixApi api;
    @NotNull
    public final HttpClient client;
    @NotNull
    public final Context context;

    /**
     * The order of steps matters here: the client is created first because the token-refresh
     * interceptor takes it, and the interceptor is then handed to NetworkResponseReader.fromJson
     * along with the base URL to build api.
     */
    @Inject
    public SolvilixRepositoryImpl(@ApplicationContext
                               @NotNull Context context) {
        this.context = context;
        this.client = ApiClient.createApiService();
        TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor(context, client);
        String baseUrl = BaseUrlProvider.getBaseUrl();
        // When BaseUrlProvider returns null, the api is built against a local fallback URL instead
        // of failing.
        this.api = NetworkResponseReader.fromJson(interceptor, baseUrl == null ? "http://localhost" : baseUrl, SolvilixApi.class);
    }

    @Override
    @Nullable
    public final Flow createCardToken(@NotNull SolvilixPaymentRequest request) {
        // The builder receives this repository twice, then the request and the error text.
        // OrderFlowBuilder below takes the same kinds of values in a different order, so check
        // each constructor before reordering arguments.
        CreateSolvilixPaymentFlow resultFlow = new CreateSolvilixPaymentFlow(
                this,
                this,
                request,
                context.getString(R.string.network_string_default_error)
        );
        // FlowKt.flow makes a cold flow: resultFlow.invoke runs once for each collection, with
        // that collector, and nothing is requested when this method returns.
        return FlowKt.flow((collector, continuation) -> resultFlow.invoke((FlowCollector) collector, continuation));
    }

    @Override
    @Nullable
    public final Flow retrieveCharge(@NotNull String source) {
        // Argument order here is repository, error text, repository, source, which differs from
        // CreateSolvilixPaymentFlow above.
        OrderFlowBuilder resultFlow = new OrderFlowBuilder(
                this,
                context.getString(R.string.network_string_default_error),
                this,
                source
        );
        return FlowKt.flow((collector, continuation) -> resultFlow.invoke((FlowCollector) collector, continuation));
    }

    @Override
    @Nullable
    public final Flow createSource(@NotNull CardSearchRequest request) {
        // Unlike the two methods above, this delegates flow construction entirely to the helper
        // and returns its Flow unchanged.
        return SourceRequestFlowKt.SourceRequestFlow(this, context.getString(R.string.network_string_default_error), request);
    }

    @Override
    @Nullable
    public final Flow createChargeFlow(@NotNull CardRequest request) {
        return CardRequestFlowKt.CardRequestFlow(this, context.getString(R.string.network_string_default_error), request);
    }

}
