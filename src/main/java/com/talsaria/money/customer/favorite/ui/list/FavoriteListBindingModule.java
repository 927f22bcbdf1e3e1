/*
 * Empty Dagger module in ViewModelComponent; it supplies no bindings for the favorite list.
 */
package com.talsaria.money.customer.favorite.ui.list;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class FavoriteListBindingModule {
}
