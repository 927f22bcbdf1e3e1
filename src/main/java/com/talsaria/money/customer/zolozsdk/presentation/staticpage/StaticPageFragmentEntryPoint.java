/*
 * Fragment-component entry point whose only method injects DrabelioStaticPageFragment;
 * HiltBindingFragment casts its component to this type to call it when attaching.
 */
package com.talsaria.money.customer.zolozsdk.presentation.staticpage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = DrabelioStaticPageFragment.class)
public interface StaticPageFragmentEntryPoint {
  void injectFragment(DrabelioStaticPageFragment fragment);
}
