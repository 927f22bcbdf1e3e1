package com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * Tells of a voucher picked on its tab; everything else comes from BaseViewModel.
 */
public final class MyVouchersTabViewModel extends BaseViewModel {

    public void onVoucherSelected() {
    }
}
