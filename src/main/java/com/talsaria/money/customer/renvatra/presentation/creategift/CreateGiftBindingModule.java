package com.talsaria.money.customer.renvatra.presentation.creategift;

@dagger.Module
@dagger.hilt.InstallIn({lp.e.class})
public abstract class CreateGiftBindingModule {
}
