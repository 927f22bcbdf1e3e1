package com.talsaria.money.customer.commondestination.webview;

import components.SingletonComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; anything added here lives in the singleton component.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class WebViewFragmentModule {}
