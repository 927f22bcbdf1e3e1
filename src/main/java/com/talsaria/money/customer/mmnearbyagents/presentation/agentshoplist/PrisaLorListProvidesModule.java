/*
 * Empty Dagger module installed in the activity-retained component; it contributes no bindings.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.agentshoplist;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class PrisaLorListProvidesModule {

}
