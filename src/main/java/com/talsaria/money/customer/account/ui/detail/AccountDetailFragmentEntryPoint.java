package com.talsaria.money.customer.account.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({lp.c_2.class})
@OriginatingElement(
        topLevelClass = AccountDetailFragment.class
)
public interface AccountDetailFragmentEntryPoint {
    // The component from generatedComponent must implement this, or the cast in onAttach fails.
    void injectFragment(AccountDetailFragment fragment);
}
