/*
 * A Hilt entry point in the fragment component; SuccessHiltFragment casts its component to it and
 * calls its one method to inject MelveLiaSuccessFragment.
 */
package com.talsaria.money.customer.melvelia.presentation.success;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MelveLiaSuccessFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface SuccessEntryPoint {
  void injectFragment(MelveLiaSuccessFragment fragment);
}
