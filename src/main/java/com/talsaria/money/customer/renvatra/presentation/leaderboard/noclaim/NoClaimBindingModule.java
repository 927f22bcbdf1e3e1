/*
 * Empty Dagger module installed in the activity-retained component, contributing no bindings.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class NoClaimBindingModule {
}
