/*
 * Entry point installed in the fragment component; IrEditBeneficiaryBaseFragment casts its
 * component to it and calls the method to inject an EditBeneficiaryFragment.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(
        topLevelClass = EditBeneficiaryFragment.class
)
public interface EditBeneficiaryFragmentEntryPoint {
    void injectEditBeneficiaryFragment(EditBeneficiaryFragment beneficiaryFragment);
}
