/*
 * Declares the entry point through which the fragment component injects
 * OnlinePaymentDeeplinkHandlerFragment; OnlinePaymentBaseFragment casts its component to this type
 * and calls it once.
 */
package com.talsaria.money.customer.onlinepayment.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = OnlinePaymentDeeplinkHandlerFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface OnlinePaymentDeeplinkHandlerFragmentInjector {
    void injectOnlinePaymentDeeplinkHandlerFragment(OnlinePaymentDeeplinkHandlerFragment onlinePaymentDeeplinkHandlerFragment);
}
