/*
 * Hilt adds this to the fragment component; MyQrHiltFragment casts its component to it and calls
 * inject once on attach.
 */
package com.talsaria.money.customer.bscanc.presentation.myqr;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MyQrFragment.class)
@GeneratedEntryPoint
public interface MyQrFragmentEntryPoint {
    void inject(MyQrFragment myQrFragment);
}
