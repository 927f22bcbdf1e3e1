/*
 * Names the injection method the fragment component supplies. MyVoucherTabFragmentHiltBase casts
 * its component to this interface and calls it to inject MelveLiaMyVoucherTabFragment after its
 * first attach.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = MelveLiaMyVoucherTabFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MyVoucherTabFragmentEntryPoint {
   void injectMyVoucherTabFragment(MelveLiaMyVoucherTabFragment fragment);
}
