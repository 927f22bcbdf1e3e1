/*
 * Empty Hilt module for the activity-retained component in the consent feature.
 */
package com.talsaria.money.customer.ir.feature.consent;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
public final class IrConsentSingletonModule {

}
