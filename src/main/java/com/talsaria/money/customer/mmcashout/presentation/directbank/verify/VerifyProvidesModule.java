/*
 * Hilt module in ActivityRetainedComponent with no provider methods, so it adds no bindings.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class VerifyProvidesModule {
}
