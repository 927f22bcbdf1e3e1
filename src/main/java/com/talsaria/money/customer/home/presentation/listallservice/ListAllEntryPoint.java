/*
 * Hilt entry point installed in the fragment component; ListAllServiceFragmentBase casts its
 * component to this type and calls inject so that ListViewAllFragment gets its fields injected.
 */
package com.talsaria.money.customer.home.presentation.listallservice;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ListViewAllFragment.class
)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface ListAllEntryPoint {
    void inject(ListViewAllFragment fragment);
}
