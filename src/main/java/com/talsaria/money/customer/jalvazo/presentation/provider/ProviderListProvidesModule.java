package com.talsaria.money.customer.jalvazo.presentation.provider;

/**
 * This provides nothing, so installing it adds nothing to the graph.
 */
@dagger.Module
@dagger.hilt.InstallIn(lp.b_2.class)
public final class ProviderListProvidesModule {
}
