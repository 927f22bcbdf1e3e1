package app.di.module2;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings and is installed in the ViewModelComponent component.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ActivityModule {

}
