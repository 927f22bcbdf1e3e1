package com.talsaria.money.customer.base.presentation.contactsList;

import com.talsaria.money.customer.constant.model.ContactItemViewState;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type List<? extends ContactItemViewState>.
 */
public final class ContactItemListType extends TypeToken<List<? extends ContactItemViewState>> {

}
