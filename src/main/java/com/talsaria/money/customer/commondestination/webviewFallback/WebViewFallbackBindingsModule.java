package com.talsaria.money.customer.commondestination.webviewFallback;

import components.ActivityComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; anything added here is scoped to the activity component.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class WebViewFallbackBindingsModule {}
