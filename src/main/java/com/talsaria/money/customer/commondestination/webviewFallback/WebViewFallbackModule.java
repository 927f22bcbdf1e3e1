/*
 * Empty Hilt module installed in ActivityRetainedComponent; it adds no bindings there.
 */
package com.talsaria.money.customer.commondestination.webviewFallback;


import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WebViewFallbackModule {}
