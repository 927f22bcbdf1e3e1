/*
 * Hilt module for the activity-retained component that declares no bindings at all.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class DraggableSingletonModule {
}
