package com.talsaria.money.customer.base.presentation.contactsList;

import com.talsaria.money.customer.constant.model.ContactItemViewState;

import java.util.List;

/**
 * Captures the generic type List<? extends ContactItemViewState>.
 */
public final class ContactItemListType extends vl.a_2<List<? extends ContactItemViewState>> {

}
