package com.talsaria.money.customer.mmtopup.presentation.loaddetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Interface used to supply the fragment with generated Hilt objects.
@OriginatingElement(topLevelClass = MMTopUpLoadDetailFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface LoadDetailFragmentEntryPoint {
    /**
     * onAttach casts the fragment's component to this interface and passes the fragment here, once
     * per instance.
     */
    void injectLoadDetailFragment(MMTopUpLoadDetailFragment fragment);
}
