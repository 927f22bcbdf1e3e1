/*
 * Declares the Hilt entry point that HiltOTCBranchesFragmentBase casts its fragment component to,
 * so it can inject SelteRioInOTCBranchesFragment on first attach.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Ties this entry point to SelteRioInOTCBranchesFragment for code generation.
 */
@OriginatingElement(
    topLevelClass = SelteRioInOTCBranchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OTCBranchesFragmentComponent {
  /**
   * Hilt generates the body; the base class calls it only once, guarded by its injectionDone flag,
   * passing itself cast to SelteRioInOTCBranchesFragment.
   */
  void injectOTCBranchesFragment(SelteRioInOTCBranchesFragment
      mmcashinOverTheCounterBranchesFragment);
}
