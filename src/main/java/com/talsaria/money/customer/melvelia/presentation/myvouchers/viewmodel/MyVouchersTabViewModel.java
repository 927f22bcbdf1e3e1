package com.talsaria.money.customer.melvelia.presentation.myvouchers.viewmodel;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * Holds no state or behaviour of its own; everything comes from BaseViewModel.
 */
public final class MyVouchersTabViewModel extends BaseViewModel {}
