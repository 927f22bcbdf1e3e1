/*
 * Fragment-component entry point through which SecurityImageBaseFragment injects a
 * SecurityImageFragment after casting its generated component to this interface.
 */
package com.talsaria.money.customer.auth.presentation.securityimage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;


@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SecurityImageFragment.class)
public interface SecurityImageEntryPoint {
  void inject(SecurityImageFragment fragment);
}
