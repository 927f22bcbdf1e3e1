/*
 * Hilt module in the activity-retained component that provides app.napas.NapasApi by asking the
 * injected Retrofit instance to build an implementation of that interface.
 */
package com.talsaria.money.customer.fundinvn.presentation;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@dagger.Module
public final class DeeplinkHandlerSingletonModule {
  @dagger.Provides
  public static app.napas.NapasApi provideNapasApi(retrofit2.Retrofit retrofit) {
    return retrofit.create(app.napas.NapasApi.class);
  }
}
