/*
 * Payment view-model state holding one pending request id, which starts as an empty string rather
 * than null.
 */
package com.talsaria.money.customer.fundinvn.presentation.payment;

import com.talsaria.money.customer.base.common.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class FundInVNPaymentState extends BaseViewModel {

    @NotNull
    public String pendingRequestId = "";
}
