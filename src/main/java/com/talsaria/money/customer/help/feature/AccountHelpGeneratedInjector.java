/*
 * Hilt entry point in FragmentComponent; AccountHelpHiltFragment casts its component to this type
 * and calls the single method to inject AccountHelpFragment's fields.
 */
package com.talsaria.money.customer.help.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountHelpFragment.class
)
@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
public interface AccountHelpGeneratedInjector {
  void injectAccountHelpFragment(AccountHelpFragment accountHelpFragment);
}
