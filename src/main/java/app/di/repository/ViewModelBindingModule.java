/*
 * Empty abstract Hilt module installed in the ViewModel component; declares no bindings.
 */
package app.di.repository;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelBindingModule {
}
