package com.talsaria.money.customer.fundinvn.presentation;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@dagger.Module
public final class DeeplinkHandlerSingletonModule {}
