package di;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent but declares no bindings, so it adds nothing.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class NetworkModule {
}
