package com.talsaria.money.customer.renvatra.presentation.history;

@dagger.Module
@dagger.hilt.InstallIn({lp.e.class})
public abstract class TrueGiftHistoryBindingModule {
}
