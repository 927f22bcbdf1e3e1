/*
 * Declares the Hilt entry point that HiltOTCMenuListFragmentBase casts its fragment component to,
 * so it can inject SelteRioInOverTheCounterMenuListFragment on first attach.
 */
package com.talsaria.money.customer.mmcashin.presentation.overthecounter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Ties this entry point to SelteRioInOverTheCounterMenuListFragment for code generation.
 */
@OriginatingElement(
    topLevelClass = SelteRioInOverTheCounterMenuListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OTCMenuListFragmentComponent {
  /**
   * Hilt generates the body; the base class calls it once, guarded by injectionDone, with itself
   * cast to SelteRioInOverTheCounterMenuListFragment.
   */
  void injectOTCMenuListFragment(SelteRioInOverTheCounterMenuListFragment
      mmcashinOverTheCounterMenuListFragment);
}
