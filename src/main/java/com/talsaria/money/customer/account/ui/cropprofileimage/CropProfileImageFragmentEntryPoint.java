/*
 * Declares the single fragment-component method that BaseCropProfileImageFragment calls once on
 * attach to inject a CropProfileImageFragment.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = CropProfileImageFragment.class
)
public interface CropProfileImageFragmentEntryPoint {
    void injectFragment(CropProfileImageFragment fragment);
}
