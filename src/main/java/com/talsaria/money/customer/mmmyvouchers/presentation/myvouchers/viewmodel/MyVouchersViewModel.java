package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * Tells of a voucher picked on the collected tab; the rest comes from BaseViewModel.
 */
public final class MyVouchersViewModel extends BaseViewModel {

    public void onVoucherSelected() {
    }
}
