/*
 * Dagger module that registers FragmentComponent as a subcomponent, exempt from Hilt's install-in
 * check.
 */
package app.di2;

import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
@dagger.Module(
    subcomponents = FragmentComponent.class
)
public interface FragmentModule {
}
