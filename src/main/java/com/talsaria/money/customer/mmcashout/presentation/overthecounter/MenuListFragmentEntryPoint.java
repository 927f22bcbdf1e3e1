package com.talsaria.money.customer.mmcashout.presentation.overthecounter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * This interface was generated at build time by the Dagger Hilt compiler and will be discovered by the Hilt Dagger processor for the correct code generation.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelteRioOutOverTheCounterMenuListFragment.class)
public interface MenuListFragmentEntryPoint {
  /**
   * Called from both onAttach overloads with the fragment cast to this type. It is implemented by
   * the component this interface is installed in.
   */
  void injectMenuListFragment(SelteRioOutOverTheCounterMenuListFragment clxFragment);
}
