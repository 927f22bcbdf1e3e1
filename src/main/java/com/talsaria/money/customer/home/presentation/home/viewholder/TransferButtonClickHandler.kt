/*
 * Checks the typed phone number when the transfer button is tapped. It then either shows an error
 * on the view holder or hands a URL and bundle to its onTransferMoneyClick. A number equal to the
 * profile's primary number is rejected.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.os.Bundle
import android.view.View
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.home.databinding.HomeViewHolderDrTransferItemBinding
import app.config.ConfigPreferences
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class TransferButtonClickHandler(
    private val viewHolder: TransferMoneyViewHolder,
    private val binding: HomeViewHolderDrTransferItemBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Example: "081 234 5678" becomes "0812345678", so spaces never affect the match or the
        // own-number check.
        val mobileText: String = binding.transferInput.text.toString().replace(" ", "")
        // Compiled on every tap, so a changed configured regex applies immediately. A malformed
        // regex falls back to an empty pattern instead of throwing out of the click.
        val pattern: Pattern = try {
            Pattern.compile(
                ConfigPreferences.customerConfiguration.phoneNumberRegex,
                Pattern.CASE_INSENSITIVE
            )
        } catch (ex: PatternSyntaxException) {
            Pattern.compile("", Pattern.CASE_INSENSITIVE)
        } catch (ex: IllegalArgumentException) {
            Pattern.compile("", Pattern.CASE_INSENSITIVE)
        }
        val matcher = pattern.matcher(mobileText)
        val context = viewHolder.binding.root.context
        if (!matcher.matches()) {
            viewHolder.showPhoneError(context.getString(R.string.base_label_correct_phone))
        } else {
            val basicProfile = PreferenceStore.getBasicProfile()
            // This is an exact string comparison, and a missing profile never matches, so the
            // transfer goes ahead.
            if (basicProfile?.primaryPhoneNumber == mobileText) {
                viewHolder.showPhoneError(context.getString(R.string.base_error_send_money_to_current_number))
            } else {
                viewHolder.showPhoneError(null)
                val bundle = Bundle()
                // The bundle carries the raw input text with spaces, not the stripped value.
                bundle.putString(
                    "mobile_number",
                    binding.transferInput.text.toString()
                )
                viewHolder.onTransferMoneyClick("truemoneycx://money-transfer", bundle)
            }
        }
    }

}
