/*
 * Empty Dagger module installed in ViewModelComponent; it declares no bindings.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class LeaderboardBindingModule {
}
