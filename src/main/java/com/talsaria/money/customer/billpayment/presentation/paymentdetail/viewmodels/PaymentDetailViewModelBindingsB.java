/*
 * A second Dagger module installed in the ViewModel component, with no bindings declared.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PaymentDetailViewModelBindingsB {


}
