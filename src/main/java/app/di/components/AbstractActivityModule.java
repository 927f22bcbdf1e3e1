/*
 * Declares an empty Dagger module in Hilt's ViewModel component, adding no bindings.
 */
package app.di.components;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class AbstractActivityModule {


}
