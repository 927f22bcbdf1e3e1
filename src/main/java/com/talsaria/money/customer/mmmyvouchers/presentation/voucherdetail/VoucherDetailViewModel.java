package com.talsaria.money.customer.mmmyvouchers.presentation.voucherdetail;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * Adds no members, so all behaviour comes from BaseViewModel.
 */
public final class VoucherDetailViewModel extends BaseViewModel {
}
