package com.talsaria.money.customer.melvelia.presentation.voucherdetail;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * Holds no state or behaviour of its own; everything comes from BaseViewModel.
 */
public final class VoucherDetailViewModel extends BaseViewModel {}
