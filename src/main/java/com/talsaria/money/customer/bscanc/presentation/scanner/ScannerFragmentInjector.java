/*
 * Hilt entry point on the fragment component; HiltScannerFragment casts its component to this type
 * to fill MyScannerFragment's injected members.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyScannerFragment.class)
@GeneratedEntryPoint
public interface ScannerFragmentInjector {
    void injectFragment(MyScannerFragment myScannerFragment);
}
