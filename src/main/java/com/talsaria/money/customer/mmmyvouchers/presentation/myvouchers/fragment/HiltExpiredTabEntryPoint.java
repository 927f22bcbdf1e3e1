/*
 * Declares the inject method that the fragment component implements; HiltExpiredTabBaseFragment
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
    topLevelClass = MMMyVouchersExpiredTabFragment.class
)
public interface HiltExpiredTabEntryPoint {
  void inject(MMMyVouchersExpiredTabFragment fragment);
}
