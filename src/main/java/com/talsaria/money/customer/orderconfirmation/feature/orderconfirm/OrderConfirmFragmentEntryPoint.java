/*
 * Hilt entry point in the FragmentComponent. The base fragment casts its component to this type
 * and calls injectOrderConfirmFragment to fill the fragment's injected members.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderconfirm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = OrderConfirmFragment.class )
@GeneratedEntryPoint
@InstallIn( {dagger.hilt.android.components.FragmentComponent.class} )
public interface OrderConfirmFragmentEntryPoint {

    void injectOrderConfirmFragment(OrderConfirmFragment orderConfirmFragment);
}
