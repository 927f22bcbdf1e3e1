package com.talsaria.money.customer.topup.presentation.loaddetails;

import com.talsaria.money.customer.topup.data.network.TopupSkuRepositoryImpl;
import dagger.Binds;
import dagger.hilt.InstallIn;
import topup.SkuRepository;

/**
 * Binds the SKU repository the buy-load view model reads product SKUs from.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class LoadDetailsModule {
    @Binds
    public abstract SkuRepository bindSkuRepository(TopupSkuRepositoryImpl repository);
}
