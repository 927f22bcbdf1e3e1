/*
 * Declares the method the fragment component implements, so that ConfirmFragmentHiltBase can cast
 * the component to this interface and inject MelveLiaConfirmFragment on its first attach.
 */
package com.talsaria.money.customer.melvelia.presentation.confirm;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
   topLevelClass = MelveLiaConfirmFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ConfirmFragmentEntryPoint {
   void injectConfirmFragment(MelveLiaConfirmFragment fragment);
}
