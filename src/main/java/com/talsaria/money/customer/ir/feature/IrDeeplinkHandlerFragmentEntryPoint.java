/*
 * Entry point installed in the fragment component; IrHiltBaseFragment casts its component to this
 * interface and calls the single method to inject an IrDeeplinkHandlerFragment.
 */
package com.talsaria.money.customer.ir.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = IrDeeplinkHandlerFragment.class
)
public interface IrDeeplinkHandlerFragmentEntryPoint {
    void injectDeeplinkHandler(IrDeeplinkHandlerFragment deeplinkHandlerFragment);
}
