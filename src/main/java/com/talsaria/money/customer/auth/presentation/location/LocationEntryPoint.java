package com.talsaria.money.customer.auth.presentation.location;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(lp.c_2.class)
@OriginatingElement(topLevelClass = LocationFragment.class)
@GeneratedEntryPoint
public interface LocationEntryPoint {
    /**
     * Called by LocationBaseFragment on first attach, once per fragment instance.
     */
    void injectLocationFragment(LocationFragment locationFragment);
}
