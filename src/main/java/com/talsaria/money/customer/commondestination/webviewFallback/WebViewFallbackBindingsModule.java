/*
 * Empty Hilt module installed in ViewModelComponent; it adds no bindings to that component.
 */
package com.talsaria.money.customer.commondestination.webviewFallback;


import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class WebViewFallbackBindingsModule {}
