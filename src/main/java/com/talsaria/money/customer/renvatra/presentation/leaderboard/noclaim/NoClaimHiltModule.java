/*
 * Empty Dagger module installed in the ViewModel component, declaring no bindings.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard.noclaim;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class NoClaimHiltModule {
}
