/*
 * Hilt entry point in FragmentComponent; HelpCategoryHiltFragment casts its component to this type
 * and calls the single method to inject HelpCategoryFragment's fields.
 */
package com.talsaria.money.customer.help.feature.category;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface HelpCategoryGeneratedInjector {
  void injectHelpCategoryFragment(HelpCategoryFragment helpCategoryFragment);
}
