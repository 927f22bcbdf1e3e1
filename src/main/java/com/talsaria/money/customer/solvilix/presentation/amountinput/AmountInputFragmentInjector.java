/*
 * Declares the Hilt entry point in the fragment component. AmountInputBaseFragment casts its
 * generated component to this type and calls inject once per fragment.
 */
package com.talsaria.money.customer.solvilix.presentation.amountinput;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmountInputFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface AmountInputFragmentInjector {
  void inject(AmountInputFragment fragment);
}
