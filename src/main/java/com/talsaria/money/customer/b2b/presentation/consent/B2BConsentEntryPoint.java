/*
 * Fragment-component entry point; the consent base fragment casts its component to this type and
 * calls injectFragment once when attached.
 */
package com.talsaria.money.customer.b2b.presentation.consent;


import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = B2BConsentFragment.class
)
public interface B2BConsentEntryPoint {
  void injectFragment(B2BConsentFragment fragment);
}
