/*
 * Entry point in the fragment component whose one method fills the voucher detail fragment's
 * injected members; the base fragment casts its component to this type on first attach.
 */
package com.talsaria.money.customer.mmmyvouchers.presentation.voucherdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MMMyVouchersVoucherDetailFragment.class)
@GeneratedEntryPoint
public interface MMMyVouchersVoucherDetailFragment_GeneratedInjector {
  void injectFragment(MMMyVouchersVoucherDetailFragment MMMyVouchersVoucherDetailFragment);
}
