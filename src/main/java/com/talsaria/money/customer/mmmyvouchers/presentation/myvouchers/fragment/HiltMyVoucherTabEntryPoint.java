/*
 * Declares the inject method that the fragment component implements; HiltMyVoucherTabBaseFragment
 * casts its generated component to this type during attach.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MMMyVouchersMyVoucherTabFragment.class
)
public interface HiltMyVoucherTabEntryPoint {
  void inject(MMMyVouchersMyVoucherTabFragment fragment);
}
