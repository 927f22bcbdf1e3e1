package com.talsaria.money.customer.auth.presentation.welcome;

import dagger.Module;
import dagger.hilt.InstallIn;

import lp.e;

@Module
@InstallIn(e.class)
public abstract class WelcomeBindingModule {


}
