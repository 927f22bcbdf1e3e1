/*
 * Declares an empty Dagger module installed in Hilt's ActivityRetainedComponent, adding no
 * bindings.
 */
package com.talsaria.money.customer.ir.feature.sendMoney;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
@Module
public final class SendMoneySingletonModule {

}
