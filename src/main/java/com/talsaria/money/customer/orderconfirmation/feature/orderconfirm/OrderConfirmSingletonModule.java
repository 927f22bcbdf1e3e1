package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class OrderConfirmSingletonModule {
}
