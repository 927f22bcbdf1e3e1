package com.talsaria.money.customer.kyc.feature.staticpage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import lp.c_2;

@InstallIn(c_2.class)
@OriginatingElement(
        topLevelClass = KycStaticPageFragment.class
)
@GeneratedEntryPoint
public interface KycStaticPageFragmentEntryPoint {
    /**
     * Called at most once per fragment, from the first onAttach in HiltBindingStaticPageFragment.
     */
    void inject(KycStaticPageFragment kycStaticPageFragment);
}
