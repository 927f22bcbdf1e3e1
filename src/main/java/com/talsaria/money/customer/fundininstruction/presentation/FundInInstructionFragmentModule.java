/*
 * Supplies api.ApiService by calling Retrofit.create on the injected Retrofit; with no scope
 * annotation, each request in the activity-retained component gets a new instance.
 */
package com.talsaria.money.customer.fundininstruction.presentation;

import dagger.hilt.InstallIn;

/**
 * Provides the instruction API from the app's Retrofit.
 */
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
@dagger.Module
public final class FundInInstructionFragmentModule {
  @dagger.Provides
  public static api.ApiService provideApiService(retrofit2.Retrofit retrofit) {
    return retrofit.create(api.ApiService.class);
  }
}
