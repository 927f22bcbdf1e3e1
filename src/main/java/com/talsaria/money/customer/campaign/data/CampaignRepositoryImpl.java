package com.talsaria.money.customer.campaign.data;

import android.content.Context;

import app.campaign2.CampaignApi;
import app.config.BaseUrlProvider;
import app.data.PaymentRepository;
import app.network.retrofit.ApiClient;


import com.talsaria.money.android.obvator.data.NetworkResponseReader;
import com.talsaria.money.customer.network.R;
import com.talsaria.money.customer.network.interceptors.TokenRefreshInterceptor;

import dagger.hilt.android.qualifiers.ApplicationContext;

import db.HttpClient;

import java.util.HashMap;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.flow.FlowKt;
import base.BaseRepository;

/**
 * Supplies payment data for the campaign feature. The constructor builds an HTTP client, wraps it
 * in a token refresh interceptor and creates the CampaignApi against the configured base URL.
 * fetchData returns a flow that runs the campaign fetch each time it is collected.
 */
public final class CampaignRepositoryImpl extends BaseRepository implements PaymentRepository {
    @NotNull
    public final CampaignApi api;
    @NotNull
    public final Context context;
    @NotNull
    public final HttpClient httpClient;

    @Inject
    public CampaignRepositoryImpl(@ApplicationContext @NotNull Context context) {
        this.context = context;
        this.httpClient = ApiClient.INSTANCE.createApiService();
        TokenRefreshInterceptor interceptor = new TokenRefreshInterceptor(context, this.httpClient);
        String baseUrl = BaseUrlProvider.getBaseUrl();
        this.api = NetworkResponseReader.fromJson(interceptor, baseUrl == null ? "http://localhost" : baseUrl, CampaignApi.class);
    }

    @Override
    @Nullable
    public final Flow fetchData(@NotNull HashMap hashMap) {
        // Read once when fetchData is called, so every collection of the returned flow shares the
        // text resolved at that moment.
        String defaultErrorMessage = this.context.getString(R.string.network_string_default_error);
        return FlowKt.flow((collector, continuation) -> FetchCampaignCoroutine.INSTANCE.fetch(collector, this, defaultErrorMessage, this, hashMap, continuation));
    }
}
