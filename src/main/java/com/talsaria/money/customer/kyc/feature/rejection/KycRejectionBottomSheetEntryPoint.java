/*
 * Hilt entry point in the fragment component that injects a KycRejectionBottomSheetDialog;
 * HiltBindingBottomSheet fetches it from its component during attach.
 */
package com.talsaria.money.customer.kyc.feature.rejection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = KycRejectionBottomSheetDialog.class
)
@GeneratedEntryPoint
public interface KycRejectionBottomSheetEntryPoint {
    void inject(KycRejectionBottomSheetDialog instance);
}
