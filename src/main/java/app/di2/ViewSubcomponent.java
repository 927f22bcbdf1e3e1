/*
 * ViewScoped Dagger subcomponent listing no modules; it adds only what rp.a_2 declares.
 */
package app.di2;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewScoped;

@ViewScoped
@Subcomponent
public abstract class ViewSubcomponent implements rp.a_2 {
}
