package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class TransactionListProvidesModule {
}
