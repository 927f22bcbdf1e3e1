/*
 * Hilt module in the activity-retained component that declares no bindings.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class P2PWalletEnterPhoneModule {
}
