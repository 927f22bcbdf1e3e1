package com.talsaria.money.customer.orderconfirmation.feature.orderpin;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(lp.c_2.class)
@OriginatingElement(
        topLevelClass = OrderPinFragment.class
)
@GeneratedEntryPoint
public interface OrderPinFragmentInjector {
    /**
     * Called from OrderPinBaseFragment.onAttach, which injects only once per fragment instance.
     */
    void inject(OrderPinFragment fragment);
}
