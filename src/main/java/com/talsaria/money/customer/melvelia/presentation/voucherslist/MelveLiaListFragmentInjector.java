/*
 * Hilt entry point in the fragment component; the base fragment casts its generated component to
 * this type and calls inject on attach.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherslist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = MelveLiaListFragment.class)
@GeneratedEntryPoint
public interface MelveLiaListFragmentInjector {
    void inject(MelveLiaListFragment fragment);
}
