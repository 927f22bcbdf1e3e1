/*
 * A ViewModel that adds no members of its own to BaseViewModel.
 */
package com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.viewmodels;

import com.talsaria.money.customer.base.common.BaseViewModel;

public final class RemittanceViewModel extends BaseViewModel {
}
