/*
 * Declares the entry point, installed in the fragment component, that BaseMenuListFragment casts
 * its component to in order to inject MMIRMenuListFragment.
 */
package com.talsaria.money.customer.mminternationalremittance.presentation.menulist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = MMIRMenuListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MenuListFragmentEntryPoint {
  // Called at most once per fragment instance, because of the injected flag.
  void injectMenuListFragment(MMIRMenuListFragment fragment);
}
