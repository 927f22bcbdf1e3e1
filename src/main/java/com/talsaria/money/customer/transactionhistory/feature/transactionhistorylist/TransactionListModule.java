/*
 * Binds the repository interface to its implementation within each view-model component, so view
 * models that ask for the interface receive that class.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import com.talsaria.money.customer.transactionhistory.domain.repositories.TransactionHistoryRepository;
import com.talsaria.money.customer.transactionhistory.domain.repositories.TransactionHistoryRepositoryImpl;
import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class TransactionListModule {
    @dagger.Binds
    public abstract TransactionHistoryRepository bindTransactionHistoryRepository(TransactionHistoryRepositoryImpl impl);
}
