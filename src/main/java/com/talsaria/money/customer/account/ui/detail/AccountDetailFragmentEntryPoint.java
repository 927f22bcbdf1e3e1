/*
 * Gives BaseAccountDetailFragment a fragment-component method, injectFragment, which it calls once
 * on attach to inject an AccountDetailFragment.
 */
package com.talsaria.money.customer.account.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = AccountDetailFragment.class
)
public interface AccountDetailFragmentEntryPoint {
    void injectFragment(AccountDetailFragment fragment);
}
