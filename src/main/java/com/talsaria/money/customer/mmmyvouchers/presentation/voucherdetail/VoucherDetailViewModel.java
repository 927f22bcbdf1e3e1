package com.talsaria.money.customer.mmmyvouchers.presentation.voucherdetail;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * The detail comes with the voucher item itself; loading ends once it is shown.
 */
public final class VoucherDetailViewModel extends BaseViewModel {

    public void loadVoucherDetail() {
        hideLoading();
    }
}
