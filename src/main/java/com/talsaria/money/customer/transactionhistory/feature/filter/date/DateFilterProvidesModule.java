package com.talsaria.money.customer.transactionhistory.feature.filter.date;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(lp.b_2.class)
public final class DateFilterProvidesModule {
}
