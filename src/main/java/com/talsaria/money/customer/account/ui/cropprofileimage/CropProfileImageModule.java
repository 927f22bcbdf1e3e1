/*
 * Installs an abstract, empty Hilt module in the view-model component, adding no bindings.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class CropProfileImageModule {
}
