package v0;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Holds no bindings; anything added here is installed in ViewModelComponent.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class PrimaryEntryModule {
}
