/*
 * Registers ActivityRetainedSubcomponent as a child of any Dagger component that includes this
 * module.
 */
package app.di2;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * DisableInstallInCheck lets Hilt accept this module without an InstallIn annotation.
 */
@Module(
    subcomponents = ActivityRetainedSubcomponent.class
)
@DisableInstallInCheck
public interface SubcomponentModule {
}
