/*
 * Hilt entry point in the fragment component. Its inject method fills the dependencies of a
 * P2PDeeplinkHandlerFragment, and the base fragment casts its component to this type.
 */
package com.talsaria.money.customer.p2pwallet.feature.deeplinkHandler;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = P2PDeeplinkHandlerFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface P2PDeeplinkHandlerEntryPoint {
    void inject(P2PDeeplinkHandlerFragment fragment);
}
