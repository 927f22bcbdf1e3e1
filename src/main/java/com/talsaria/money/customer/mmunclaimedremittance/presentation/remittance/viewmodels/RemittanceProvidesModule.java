/*
 * Hilt module installed in the activity-retained component; it declares no providers.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class RemittanceProvidesModule {
}
