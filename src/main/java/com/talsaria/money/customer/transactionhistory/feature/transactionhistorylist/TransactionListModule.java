package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class TransactionListModule {
}
