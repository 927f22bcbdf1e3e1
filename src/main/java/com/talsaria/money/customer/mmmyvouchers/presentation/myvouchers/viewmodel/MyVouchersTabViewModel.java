package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * Tells of a voucher picked on the passed tab; the rest comes from BaseViewModel.
 */
public final class MyVouchersTabViewModel extends BaseViewModel {

    public void onVoucherItemClicked() {
    }
}
