/*
 * Hilt entry point on the fragment component whose single method injects members into a
 * FaqSearchFragment, reached from HiltFaqSearchFragment's onAttach.
 */
package com.talsaria.money.customer.help.feature.faqsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = FaqSearchFragment.class)
public interface FaqSearchFragmentEntryPoint {
  void injectFaqSearchFragment(FaqSearchFragment faqSearchFragment);
}
