/*
 * Empty Hilt module installed in the ViewModel component; it contributes no bindings.
 */
package com.talsaria.money.android.core.bottomsheet.common.draggable;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
public abstract class DraggableFragmentModule {
}
