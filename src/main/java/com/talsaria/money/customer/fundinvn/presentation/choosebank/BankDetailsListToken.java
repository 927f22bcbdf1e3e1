/*
 * Gson type token that keeps the generic type List<? extends BankDetails> at runtime, so a JSON
 * array can be read into a list of bank details despite erasure.
 */
package com.talsaria.money.customer.fundinvn.presentation.choosebank;

import com.talsaria.money.customer.fundinvn.data.response.BankDetails;

import java.util.List;

public final class BankDetailsListToken extends com.google.gson.reflect.TypeToken<List<? extends BankDetails>> {
}
