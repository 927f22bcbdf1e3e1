/*
 * Empty module whose subcomponents attribute makes ViewModelSubcomponent creatable from any
 * component including it.
 */
package app.di2;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * DisableInstallInCheck exempts this module from Hilt's InstallIn requirement.
 */
@Module(subcomponents = ViewModelSubcomponent.class)
@DisableInstallInCheck
public interface ViewModelModule {

}
