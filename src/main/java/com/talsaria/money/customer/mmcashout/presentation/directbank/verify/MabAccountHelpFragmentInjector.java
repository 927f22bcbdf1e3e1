/*
 * Fragment-component entry point used by HiltMabAccountHelpFragment at attach. The component is
 * cast to this interface, and the method injects the members of MabAccountHelpFragment.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MabAccountHelpFragment.class)
public interface MabAccountHelpFragmentInjector {
    void injectMabAccountHelpFragment(MabAccountHelpFragment mabAccountHelpFragment);
}
