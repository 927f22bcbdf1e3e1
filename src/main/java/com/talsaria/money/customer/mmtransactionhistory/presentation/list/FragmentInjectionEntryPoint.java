/*
 * Declares the injection method for the transaction history list fragment. It is installed in the
 * fragment component, and the fragment's attach step calls it once to fill its dependencies.
 */
package com.talsaria.money.customer.mmtransactionhistory.presentation.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MMTransactionHistoryListFragment.class)
@GeneratedEntryPoint
public interface FragmentInjectionEntryPoint {
    void injectFragment(MMTransactionHistoryListFragment fragment);
}
