/*
 * Binds MelveLiaRepository to MelveLiaRepositoryImpl in the ViewModel component, so any request
 * for the interface there receives the implementation.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist;

import com.talsaria.money.customer.melvelia.data.MelveLiaRepositoryImpl;

import dagger.Binds;
import dagger.hilt.InstallIn;

import vouchers.MelveLiaRepository;

@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
@dagger.Module
public abstract class VouchersListModule {

    @Binds
    abstract MelveLiaRepository bindMelveLiaRepository(MelveLiaRepositoryImpl impl);
}
