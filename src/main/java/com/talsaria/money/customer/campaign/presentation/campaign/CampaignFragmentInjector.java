/*
 * Hilt entry point on the fragment component; HiltCampaignFragment casts its component to this
 * type to inject CampaignFragment.
 */
package com.talsaria.money.customer.campaign.presentation.campaign;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CampaignFragment.class)
@GeneratedEntryPoint
public interface CampaignFragmentInjector {
    /**
     * Runs at most once per fragment instance, guarded by the base class's injected flag.
     */
    void injectCampaignFragment(CampaignFragment campaignFragment);
}
