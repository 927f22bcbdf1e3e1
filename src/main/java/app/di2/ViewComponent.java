/*
 * View-scoped Dagger subcomponent whose only added accessors come from the generated entry point.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;
import generated.GeneratedComponentEntryPoint;

@ViewScoped
@Subcomponent
public abstract class ViewComponent implements GeneratedComponentEntryPoint {
}
