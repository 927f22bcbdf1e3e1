package com.talsaria.money.customer.account.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The base sheet casts its generated component to this type, so the component must implement it.
 */
@GeneratedEntryPoint
@InstallIn({lp.c_2.class})
@OriginatingElement(
        topLevelClass = PhotoCaptureMethodSheet.class
)
public interface PhotoCaptureMethodSheetEntryPoint {
    void injectSheet();
}
