/*
 * Declares, for the fragment component, the member-injection method injectSheet that
 * BasePhotoCaptureFragment calls once from onAttach with itself cast to PhotoCaptureMethodSheet.
 */
package com.talsaria.money.customer.account.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = PhotoCaptureMethodSheet.class
)
public interface PhotoCaptureMethodSheetEntryPoint {
    void injectSheet(PhotoCaptureMethodSheet instance);
}
