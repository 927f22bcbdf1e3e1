/*
 * Empty Dagger module installed in the ViewModel component, contributing no bindings.
 */
package com.talsaria.money.customer.help.feature.faqsearch;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
abstract public class FaqSearchBindingModule {
}
