/*
 * Empty Hilt module installed in ViewModelComponent; it contributes no bindings.
 */
package app.di.module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ActivityBindingModule {
}
