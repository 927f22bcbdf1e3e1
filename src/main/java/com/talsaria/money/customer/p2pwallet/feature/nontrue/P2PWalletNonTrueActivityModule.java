/*
 * Hilt module in the ViewModel component with no bindings declared.
 */
package com.talsaria.money.customer.p2pwallet.feature.nontrue;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class P2PWalletNonTrueActivityModule {
}
