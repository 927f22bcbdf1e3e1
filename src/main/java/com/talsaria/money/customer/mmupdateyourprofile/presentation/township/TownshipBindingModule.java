/*
 * Empty Hilt module installed in the activity-retained component; it declares no bindings.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township;

import dagger.hilt.InstallIn;

@dagger.Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class TownshipBindingModule {}
