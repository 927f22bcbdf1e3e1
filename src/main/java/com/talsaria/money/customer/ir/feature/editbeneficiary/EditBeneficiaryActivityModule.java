/*
 * Hilt module for the ViewModel component in the edit-beneficiary feature; it declares no
 * bindings.
 */
package com.talsaria.money.customer.ir.feature.editbeneficiary;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
@Module
public abstract class EditBeneficiaryActivityModule {

}
