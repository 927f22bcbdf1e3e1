package com.talsaria.money.customer.p2pwallet.feature.receivemoney;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing to the component.
 */
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class ReceiveMoneyBindingModule {}
