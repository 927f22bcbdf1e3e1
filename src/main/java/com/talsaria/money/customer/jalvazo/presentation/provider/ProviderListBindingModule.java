package com.talsaria.money.customer.jalvazo.presentation.provider;

/**
 * Binds the data-pack order API to its remote data source for the data-pack view models.
 */
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ProviderListBindingModule {
    @dagger.Binds
    public abstract api2.OrderApi bindOrderApi(com.talsaria.money.customer.jalvazo.data.RemoteDataSource dataSource);
}
