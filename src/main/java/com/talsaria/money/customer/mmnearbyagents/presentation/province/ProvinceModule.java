/*
 * Empty Dagger module installed in the view-model component; it declares no bindings.
 */
package com.talsaria.money.customer.mmnearbyagents.presentation.province;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ProvinceModule {

}
