package com.talsaria.money.customer.melvelia.presentation.voucherdetail;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * The detail comes with the voucher item itself; loading ends once it is shown.
 */
public final class VoucherDetailViewModel extends BaseViewModel {

    public void start() {
        hideLoading();
    }
}
