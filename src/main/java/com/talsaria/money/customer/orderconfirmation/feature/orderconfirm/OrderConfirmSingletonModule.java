package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({lp.e.class})
public abstract class OrderConfirmSingletonModule {
}
