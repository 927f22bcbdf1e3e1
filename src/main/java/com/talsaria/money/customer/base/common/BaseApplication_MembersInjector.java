/*
 * Static helper that performs field injection for the application class by writing the supplied
 * analytics dispatcher into its analyticsProvider field, which must be accessible from this
 * package.
 */
package com.talsaria.money.customer.base.common;

import app.analytics.AnalyticsDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseApplication_MembersInjector {
  @InjectedFieldSignature("com.talsaria.money.customer.base.common.BaseApplication.analyticsProvider")
  public static void injectAnalyticsProvider(BaseApplication instance,
      AnalyticsDispatcher analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }
}
