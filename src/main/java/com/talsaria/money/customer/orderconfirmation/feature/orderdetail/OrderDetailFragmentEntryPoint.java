/*
 * Hilt entry point in the FragmentComponent. HiltOrderDetailBaseFragment casts its component to
 * this type and calls injectOrderDetailFragment once to fill the fragment's injected members.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement( topLevelClass = OrderDetailFragment.class )
@GeneratedEntryPoint
@InstallIn( {dagger.hilt.android.components.FragmentComponent.class} )
public interface OrderDetailFragmentEntryPoint {

    void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
