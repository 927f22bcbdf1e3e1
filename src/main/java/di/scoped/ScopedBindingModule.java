package di.scoped;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty Hilt module installed in ViewModelComponent. It declares no bindings.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ScopedBindingModule {
}
