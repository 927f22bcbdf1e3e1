/*
 * Lets any component that includes this module create ServiceComponent; Hilt's install-in check is
 * disabled.
 */
package app.di2;

import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@dagger.Module(
    subcomponents = ServiceComponent.class
)
public interface ServiceModule {
}
