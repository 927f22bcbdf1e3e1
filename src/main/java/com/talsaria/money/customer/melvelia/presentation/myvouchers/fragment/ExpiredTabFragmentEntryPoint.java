/*
 * Exposes the injection method the fragment component implements. ExpiredTabFragmentHiltBase casts
 * its component to this type and calls it to inject MelveLiaExpiredTabFragment on first attach.
 */
package com.talsaria.money.customer.melvelia.presentation.myvouchers.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = MelveLiaExpiredTabFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ExpiredTabFragmentEntryPoint {
   void injectExpiredTabFragment(MelveLiaExpiredTabFragment fragment);
}
