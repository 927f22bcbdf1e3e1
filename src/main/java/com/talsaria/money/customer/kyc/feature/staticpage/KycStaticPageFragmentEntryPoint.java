/*
 * Hilt entry point in the fragment component that injects a KycStaticPageFragment;
 * HiltBindingStaticPageFragment obtains it from its component on attach.
 */
package com.talsaria.money.customer.kyc.feature.staticpage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = KycStaticPageFragment.class
)
@GeneratedEntryPoint
public interface KycStaticPageFragmentEntryPoint {
    void inject(KycStaticPageFragment kycStaticPageFragment);
}
