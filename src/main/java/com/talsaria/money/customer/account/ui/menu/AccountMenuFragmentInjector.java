/*
 * Entry point installed on the fragment component; AccountMenuFragmentBase casts its component to
 * this type to inject an AccountMenuFragment.
 */
package com.talsaria.money.customer.account.ui.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = AccountMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMenuFragmentInjector {
  void injectAccountMenuFragment(AccountMenuFragment accountMenuFragment);
}
