package com.talsaria.money.customer.auth.presentation.connecttruemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

// Empty Hilt module.
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ConnectTrueMoneyProvidesModule {
}
