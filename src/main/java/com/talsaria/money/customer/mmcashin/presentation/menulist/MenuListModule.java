/*
 * Binds WalletRepository to MmcashinPagedRepository in the ViewModel component, so ViewModels
 * asking for a WalletRepository receive the paged repository.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist;

import app.wallet.repository.WalletRepository;
import com.talsaria.money.customer.mmcashin.data.MmcashinPagedRepository;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(
   {ViewModelComponent.class}
)
public abstract class MenuListModule {
    // Dagger supplies the body; MmcashinPagedRepository must itself be obtainable from the graph.
    @Binds
    public abstract WalletRepository bindWalletRepository(MmcashinPagedRepository impl);
}
