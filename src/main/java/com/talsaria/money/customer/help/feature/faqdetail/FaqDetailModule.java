package com.talsaria.money.customer.help.feature.faqdetail;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Installed in ViewModelComponent; it declares no bindings.
 */
@Module
@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
public abstract class FaqDetailModule {
}
