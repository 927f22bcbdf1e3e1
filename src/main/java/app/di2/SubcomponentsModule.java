/*
 * Dagger module with no bindings that only registers ViewSubcomponent, exempt from Hilt's
 * InstallIn check.
 */
package app.di2;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(subcomponents = ViewSubcomponent.class)
@DisableInstallInCheck
public interface SubcomponentsModule {

}
