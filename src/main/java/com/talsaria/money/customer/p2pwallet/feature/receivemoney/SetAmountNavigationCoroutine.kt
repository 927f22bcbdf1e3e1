/*
 * Opens the set-amount screen by deep link and handles the amount it returns. The amount is
 * normalized, shown in the label with the priority currency, and appended with the user id to a
 * JSON list in shared preferences. After that the header is shown, the action button is hidden and
 * status collection restarts.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import android.net.Uri
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.p2pwallet.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.navigateDeepLink
import com.talsaria.money.customer.utility.ext.show
import com.google.gson.Gson
import pref.AmountListTypeToken
import app.pref.AppSharePreferences
import app.pref.P2PAndAmountPair
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The listener is registered before navigating so the set-amount screen's result reaches it.
 * amountRequest is sent as the "amount" parameter and also picks the status label.
 */
fun P2PWalletReceiveMoneyFragment.setAmountNavigation(amountRequest: String?) {
    setFragmentResultListener(
        "_KEY_SET_AMOUNT_LISTENER_"
    ) { requestKey, bundle ->
        if (requestKey == "_KEY_SET_AMOUNT_LISTENER_") {
            val result = bundle.getString("_KEY_BUNDLE_SET_AMOUNT_RESULT_")
            // Pops back to the receive-money destination and keeps it, which closes the set-amount
            // screen.
            findNavController().popBackStack(R.id.p2pwallet_receive_money_fragment, false)
            // A trailing US decimal point is padded, so "12." becomes "12.00"; any other amount is
            // used as returned.
            result?.let { setAmount ->
                val value =
                    if (setAmount.endsWith(DecimalFormatSymbols.getInstance(Locale.US).decimalSeparator)) setAmount + "00"
                    else if (setAmount.startsWith(
                            DecimalFormatSymbols.getInstance(
                                Locale.US
                            ).decimalSeparator
                        )
                    ) "" + setAmount
                    else setAmount
                binding.labelText.text = AppDataHolder.getInstance().userPriorityCurrency?.let {
                    CurrencyFormatter.formatAmount(value, it)
                } ?: value
                // The live data keeps the raw result, while the label and the stored list use the
                // padded value.
                viewModel.amountLiveData.value = setAmount
                val appSharePreference = AppSharePreferences.instance as AppSharePreferences
                val userId = appSharePreference.getInt("KEY_USER_ID", 0)
                // If the stored value has another type, it throws ClassCastException and is
                // treated as missing.
                val previousSetAmountJson = try {
                    appSharePreference.getStringWithDefault(
                        "_KEY_SET_AMOUNT_",
                        ""
                    )
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                    null
                }

                // When parsing gives null, an empty list is used. Each result is appended, even
                // when it duplicates an earlier entry.
                val previousSetAmountList = Gson().fromJson<MutableList<P2PAndAmountPair>>(
                    previousSetAmountJson,
                    AmountListTypeToken().type
                )
                    ?: mutableListOf()
                previousSetAmountList.add(P2PAndAmountPair(userId, value))
                appSharePreference.putString(
                    "_KEY_SET_AMOUNT_",
                    Gson().toJson(previousSetAmountList)
                )
            }
            binding.apply {
                groupHeader.show()
                actionButton.hide()
            }
            // Runs even when the bundle has no amount. It uses "set amount" when no amount was
            // passed in and "edit amount" otherwise.
            viewModel.startCollectingStatus(statusRetryWith =
            if (amountRequest.isNullOrEmpty()) "set amount"
            else "edit amount")
        }
    }
    findNavController().navigateDeepLink(
        Uri.parse("truemoneycx://receive-money/set_amount").buildUpon().apply {
            appendQueryParameter("amount", amountRequest)
        }.build()
    )
}
