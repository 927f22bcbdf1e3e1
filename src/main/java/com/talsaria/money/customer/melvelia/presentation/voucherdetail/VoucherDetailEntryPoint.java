/*
 * A Hilt entry point in the fragment component whose one method injects
 * MelveLiaVoucherDetailFragment; VoucherDetailHiltFragment casts its generated component to it
 * when it attaches.
 */
package com.talsaria.money.customer.melvelia.presentation.voucherdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MelveLiaVoucherDetailFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface VoucherDetailEntryPoint {
  void injectFragment(MelveLiaVoucherDetailFragment fragment);
}
