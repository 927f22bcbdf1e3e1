/*
 * Binds the MmTransactionHistoryRepository interface to TransactionHistoryRepository in the
 * view-model component, so view models that ask for the interface receive that implementation.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list;

import com.talsaria.money.customer.mmtransactionhistory.data.TransactionHistoryRepository;
import dagger.hilt.InstallIn;
import transactionhistorydata.MmTransactionHistoryRepository;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class ListBindingModule {
    @dagger.Binds
    public abstract MmTransactionHistoryRepository bindMmTransactionHistoryRepository(TransactionHistoryRepository impl);
}
