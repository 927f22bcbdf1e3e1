package com.talsaria.money.customer.kyc.feature.rejection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@InstallIn(c_2.class)
@OriginatingElement(
        topLevelClass = KycRejectionBottomSheetDialog.class
)
@GeneratedEntryPoint
public interface KycRejectionBottomSheetEntryPoint {
    /**
     * Called at most once per dialog, from the first onAttach in HiltBindingBottomSheet.
     */
    void inject();
}
