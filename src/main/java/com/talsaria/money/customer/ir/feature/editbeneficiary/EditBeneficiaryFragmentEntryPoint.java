package com.talsaria.money.customer.ir.feature.editbeneficiary;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({lp.c_2.class})
@OriginatingElement(
        topLevelClass = EditBeneficiaryFragment.class
)
public interface EditBeneficiaryFragmentEntryPoint {
    // Called once per fragment from IrEditBeneficiaryBaseFragment.onAttach, with that fragment
    // cast to this type.
    void injectEditBeneficiaryFragment(EditBeneficiaryFragment beneficiaryFragment);
}
