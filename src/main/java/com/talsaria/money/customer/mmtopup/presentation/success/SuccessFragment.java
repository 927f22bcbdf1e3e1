/*
 * Empty final view model extending BaseViewModel, adding no members of its own.
 */
package com.talsaria.money.customer.mmtopup.presentation.success;

import com.talsaria.money.customer.base.common.BaseViewModel;

public final class SuccessFragment extends BaseViewModel {

}
