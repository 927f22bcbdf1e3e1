package com.talsaria.money.customer.renvatra.presentation.history;

@dagger.Module
@dagger.hilt.InstallIn({lp.b_2.class})
public final class TrueGiftHistoryProvidesModule {
}
