/*
 * Declares the Hilt entry point, installed in the fragment component, that OrderPinBaseFragment
 * casts its component to.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderpin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = OrderPinFragment.class
)
@GeneratedEntryPoint
public interface OrderPinFragmentInjector {
    /**
     * Fills the fragment's injected members; the base fragment calls this once per instance.
     */
    void inject(OrderPinFragment fragment);
}
