/*
 * Empty Hilt module in the activity-retained component; it contributes no bindings.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.province;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ProvinceSingletonModule {
}
