/*
 * Entry point on the fragment component that the base class casts its component to, so it can
 * inject an AccountMenuChildFragment's members.
 */
package com.talsaria.money.customer.account.ui.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AccountMenuChildFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMenuChildFragmentInjector {
  void injectAccountMenuChildFragment(AccountMenuChildFragment accountMenuChildFragment);
}
