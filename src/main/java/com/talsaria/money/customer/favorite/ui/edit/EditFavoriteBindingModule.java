package com.talsaria.money.customer.favorite.ui.edit;

import components.ActivityComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty module in the activity component; it contributes no bindings.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EditFavoriteBindingModule {
}
