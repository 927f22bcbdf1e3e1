package com.talsaria.money.customer.favorite.ui.edit;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty module in the singleton component; it provides nothing.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class EditFavoriteProvisionModule {
}
