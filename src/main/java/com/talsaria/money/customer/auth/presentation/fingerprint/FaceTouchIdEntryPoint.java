/*
 * Declares the injection method that Hilt's FragmentComponent implements for FaceTouchIDFragment.
 * FaceTouchIdBaseFragment casts its component to this type and calls it.
 */
package com.talsaria.money.customer.auth.presentation.fingerprint;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FaceTouchIDFragment.class)
@GeneratedEntryPoint
public interface FaceTouchIdEntryPoint {
    void injectFaceTouchIdFragment(FaceTouchIDFragment faceTouchIDFragment);
}
