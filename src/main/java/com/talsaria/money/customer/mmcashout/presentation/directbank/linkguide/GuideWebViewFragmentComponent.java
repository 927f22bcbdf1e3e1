/*
 * Declares the hook through which the fragment component injects MABGuideWebViewFragment;
 * HiltGuideWebViewFragment casts its component to this type and calls inject on first attach.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linkguide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MABGuideWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GuideWebViewFragmentComponent {

    void inject(MABGuideWebViewFragment fragment);
}
