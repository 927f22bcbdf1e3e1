package com.talsaria.money.customer.mmmyvouchers.presentation.myvouchers.viewmodel;

import com.talsaria.money.customer.base.common.BaseViewModel;

/**
 * No members of its own; all behavior comes from BaseViewModel.
 */
public final class MyVouchersViewModel extends BaseViewModel {
}
