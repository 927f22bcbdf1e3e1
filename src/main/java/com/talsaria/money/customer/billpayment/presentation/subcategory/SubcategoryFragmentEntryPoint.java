/*
 * Fragment-component entry point through which the subcategory list fragment's fields are injected
 * during attach.
 */
package com.talsaria.money.customer.billpayment.presentation.subcategory;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SubcategoryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubcategoryFragmentEntryPoint {
  /**
   * Invoked from the fragment's onAttach when the injected flag is still false.
   */
  void injectSubcategoryListFragment(SubcategoryListFragment subcategoryListFragment);
}
