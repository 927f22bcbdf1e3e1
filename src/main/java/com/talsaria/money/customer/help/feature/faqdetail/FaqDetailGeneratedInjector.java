/*
 * Hilt entry point in FragmentComponent; FaqDetailHiltFragment casts its component to this type
 * and calls the single method to inject FaqDetailFragment's fields.
 */
package com.talsaria.money.customer.help.feature.faqdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface FaqDetailGeneratedInjector {
  void injectFaqDetailFragment(FaqDetailFragment faqDetailFragment);
}
