/*
 * Declares an empty Dagger module installed in the activity-retained component, which provides
 * nothing.
 */
package com.talsaria.money.customer.billpayment.presentation.paymentdetail.viewmodels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class PaymentDetailViewModelProvidesA {

}
