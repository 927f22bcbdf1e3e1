/*
 * Makes ViewComponent a child of any component that includes this module, skipping Hilt's
 * install-in check.
 */
package app.di2;

import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@dagger.Module(
    subcomponents = ViewComponent.class
)
public interface ViewModule {
}
