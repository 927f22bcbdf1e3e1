package com.talsaria.money.customer.ir.feature.editbeneficiary;

import dagger.Module;
import dagger.hilt.InstallIn;

@InstallIn({lp.e.class})
@Module
public abstract class EditBeneficiaryActivityModule {

}
