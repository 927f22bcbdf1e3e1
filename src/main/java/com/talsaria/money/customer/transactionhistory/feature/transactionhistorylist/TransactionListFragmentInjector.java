/*
 * Entry point implemented by the fragment's component; the base fragment casts its component to
 * this type to inject fields into TransactionListFragment.
 */
package com.talsaria.money.customer.transactionhistory.feature.transactionhistorylist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TransactionListFragment.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TransactionListFragmentInjector {
  void injectTransactionListFragment(TransactionListFragment transactionlistfragment);
}
