package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings, so installing it adds nothing.
 */
@InstallIn(lp.e.class)
@Module
public abstract class SendMoneyDetailBindingModule {}
