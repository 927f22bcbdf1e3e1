package com.talsaria.money.customer.mmtransactionhistory.presentation.list;

import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing.
 */
@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ListBindingModule {

}
