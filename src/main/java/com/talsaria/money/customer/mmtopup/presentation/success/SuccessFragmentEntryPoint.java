package com.talsaria.money.customer.mmtopup.presentation.success;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Interface used to supply the fragment with generated Hilt objects.
@OriginatingElement(topLevelClass = MMTopUpSuccessFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface SuccessFragmentEntryPoint {
    /**
     * onAttach casts the fragment's component to this interface and passes the fragment here once.
     */
    void injectSuccessFragment(MMTopUpSuccessFragment fragment);
}
