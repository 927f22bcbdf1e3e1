/*
 * Declares the Hilt entry point installed in the fragment component. PaymentMethodBaseFragment
 * casts its generated component to this interface and calls inject once per fragment.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public abstract interface PaymentMethodFragmentInjector {
  public abstract void inject(PaymentMethodFragment fragment);
}
