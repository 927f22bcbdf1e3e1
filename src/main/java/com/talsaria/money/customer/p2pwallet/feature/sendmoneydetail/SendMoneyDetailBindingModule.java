/*
 * A view-model component module with no bindings; it adds nothing to the graph.
 */
package com.talsaria.money.customer.p2pwallet.feature.sendmoneydetail;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
@Module
public abstract class SendMoneyDetailBindingModule {}
