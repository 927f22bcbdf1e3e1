/*
 * Empty Dagger module installed in the activity-retained component; it declares no bindings.
 */
package com.talsaria.money.customer.campaign.presentation.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@InstallIn(ActivityRetainedComponent.class)
@dagger.Module
public final class CampaignSingletonModule {
}
