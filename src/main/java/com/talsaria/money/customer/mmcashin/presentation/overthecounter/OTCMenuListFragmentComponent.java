package com.talsaria.money.customer.mmcashin.presentation.overthecounter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import lp.c_2;

/**
 * Ties this entry point to SelteRioInOverTheCounterMenuListFragment for code generation.
 */
@OriginatingElement(
    topLevelClass = SelteRioInOverTheCounterMenuListFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface OTCMenuListFragmentComponent {
  /**
   * Called at most once per instance, from the base class onAttach, guarded by injectionDone.
   */
  void injectOTCMenuListFragment(SelteRioInOverTheCounterMenuListFragment
      mmcashinOverTheCounterMenuListFragment);
}
