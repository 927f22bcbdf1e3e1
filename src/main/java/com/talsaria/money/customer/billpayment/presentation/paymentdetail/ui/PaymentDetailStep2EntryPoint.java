/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * PaymentDetailStep2FragmentBase casts its component to in order to field-inject a
 * PaymentDetailStep2Fragment on first attach.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentDetailStep2Fragment.class
)
public interface PaymentDetailStep2EntryPoint {
  void injectStep2Fragment(PaymentDetailStep2Fragment fragment);
}
