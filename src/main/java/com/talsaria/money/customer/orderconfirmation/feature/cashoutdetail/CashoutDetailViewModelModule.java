package com.talsaria.money.customer.orderconfirmation.feature.cashoutdetail;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn({lp.b_2.class})
public final class CashoutDetailViewModelModule {
}
