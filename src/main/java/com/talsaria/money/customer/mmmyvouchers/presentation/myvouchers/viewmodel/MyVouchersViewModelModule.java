/*
 * Binds VoucherRepository to VoucherRepositoryImpl in the ViewModel component, so any ViewModel
 * asking for the interface receives the implementation.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import com.talsaria.money.customer.mmmyvouchers.data.VoucherRepositoryImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

import voucherrepository.VoucherRepository;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MyVouchersViewModelModule {

    @Binds
    abstract VoucherRepository bindVoucherRepository(VoucherRepositoryImpl impl);
}
