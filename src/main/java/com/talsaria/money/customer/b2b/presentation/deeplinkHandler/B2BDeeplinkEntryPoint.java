/*
 * Fragment-component entry point; the deeplink base fragment casts its component to this type and
 * calls injectFragment once, on first attach, to fill the handler fragment.
 */
package com.talsaria.money.customer.b2b.presentation.deeplinkHandler;


import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = B2BDeeplinkHandlerFragment.class
)
public interface B2BDeeplinkEntryPoint {
  void injectFragment(B2BDeeplinkHandlerFragment fragment);
}
