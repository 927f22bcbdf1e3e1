/*
 * View model that adds no members of its own to BaseViewModel.
 */
package com.talsaria.money.customer.jalvazo.presentation.success;

import com.talsaria.money.customer.base.common.BaseViewModel;

public final class SuccessScreen extends BaseViewModel {
}
