/*
 * Hilt entry point in the fragment component. Its one method injects a SelectBeneficiaryFragment,
 * and the base fragment casts its generated component to this type to call it.
 */
package com.talsaria.money.customer.ir.feature.selectbeneficiary;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = SelectBeneficiaryFragment.class)
public interface SelectBeneficiaryInjector {
    void inject(SelectBeneficiaryFragment fragment);
  }
