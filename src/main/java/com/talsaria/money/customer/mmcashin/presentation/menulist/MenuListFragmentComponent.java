/*
 * Declares the Hilt entry point that HiltMenuListFragmentBase casts its fragment component to, so
 * it can inject SelteRioInMenuListFragment once.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Ties this entry point to SelteRioInMenuListFragment for code generation.
 */
@OriginatingElement(
    topLevelClass = SelteRioInMenuListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuListFragmentComponent {
  /**
   * Hilt generates the body; the base class calls it on first attach with itself cast to
   * SelteRioInMenuListFragment.
   */
  void injectMenuListFragment(SelteRioInMenuListFragment mmcashinMenuListFragment);
}
