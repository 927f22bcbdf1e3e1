package com.talsaria.money.customer.mmcashin.presentation.menulist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Hilt module without bindings of its own.
 */
@Module
@InstallIn(
   {ActivityRetainedComponent.class}
)
public final class MenuListFragmentModule
{

}
