/*
 * Empty Hilt module installed in the activity-retained component; it contributes no bindings.
 */
package com.talsaria.money.customer.mmtopup.presentation.provider;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@Module
public final class ProviderListSingletonModule {
}
