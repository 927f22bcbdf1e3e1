/*
 * Hilt entry point on the fragment component. ReceiptHiltFragment casts its generated component to
 * this type to inject a TrueGiftReceiptFragment once on attach.
 */
package com.talsaria.money.customer.renvatra.presentation.receipt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrueGiftReceiptFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TrueGiftReceiptInjector {
  void injectTrueGiftReceiptFragment(TrueGiftReceiptFragment fragment);
}
