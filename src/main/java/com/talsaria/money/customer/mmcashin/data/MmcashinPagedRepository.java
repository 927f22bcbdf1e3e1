/*
 * Builds a customer API client once at construction and returns flows that each wrap one call
 * against it. The constructor creates an HTTP client with ApiClient and keeps it as localCache. It
 * wraps that client in a TokenRefreshInterceptor bound to the application context, then builds the
 * CustomerApi through NetworkResponseReader.fromJson. Each observe method reads the default error
 * string from resources and hands it, together with this repository, to a new call-flow object
 * whose flow() it returns.
 */
package com.talsaria.money.customer.mmcashin.data;

import android.content.Context;

import base.BaseRepository;
import com.talsaria.money.android.obvator.data.NetworkResponseReader;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;
import app.config.BaseUrlProvider;
import dagger.hilt.android.qualifiers.ApplicationContext;
import db.HttpClient;
import javax.inject.Inject;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.network.retrofit.ApiClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.remote.customer.CustomerApi;
import app.wallet.repository.WalletRepository;
import app.servicemenu.ServiceMenuRequest;
import com.talsaria.money.customer.network.R;

public final class MmcashinPagedRepository extends BaseRepository implements WalletRepository {

    @NotNull
    public final Context context;
    @NotNull
    public final CustomerApi api;
    @NotNull
    public final HttpClient localCache;

    @Inject
    public MmcashinPagedRepository(@ApplicationContext @NotNull Context context) {
        this.context = context;
        HttpClient httpClient = ApiClient.createApiService();
        this.localCache = httpClient;
        // The interceptor gets the same client instance that is stored in localCache, so both
        // share one client.
        TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor(context, httpClient);
        // A null base URL is replaced on the next line, so fromJson always receives a non-null
        // URL.
        String baseUrl = BaseUrlProvider.getBaseUrl();
        // Fall back to localhost when no base URL is configured
        this.api = (CustomerApi) NetworkResponseReader.fromJson(interceptor, baseUrl == null ? "http://localhost" : baseUrl, CustomerApi.class);
    }

    @Nullable
    @Override
    public Flow observeStatus() {
        String errorUnknown = context.getString(R.string.network_string_default_error);
        // A new call-flow object is built on every call, so each caller gets its own flow, and the
        // error text is read from resources at call time.
        return new SearchCustomerCallFlow(this, errorUnknown, this).flow();
    }

    @Nullable
    @Override
    public Flow observeStatusFor(@NotNull ServiceMenuRequest request) {
        String errorUnknown = context.getString(R.string.network_string_default_error);
        // Same as observeStatus, but the request is passed through so the flow is built for that
        // specific service-menu request.
        return new ServiceMenuCallFlow(this, errorUnknown, this, request).flow();
    }
}
