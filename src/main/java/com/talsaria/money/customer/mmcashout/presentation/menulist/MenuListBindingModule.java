/*
 * Inside ViewModelComponent, any request for TopupRepository is served by the CashoutRepository
 * binding, which must itself be available in that graph.
 */
package com.talsaria.money.customer.mmcashout.presentation.menulist;

import app.data.topup.TopupRepository;
import com.talsaria.money.customer.mmcashout.data.CashoutRepository;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class MenuListBindingModule {
    @Binds
    public abstract TopupRepository bindTopupRepository(CashoutRepository impl);
}
