/*
 * Builds a deep link that carries the unlink dialog's texts, registers fragment result listeners
 * for the dialog's two buttons, then navigates to the dialog. The negative button, labelled with
 * the unlink text, runs UnlinkSubmitAction. The positive button, labelled with the later text,
 * runs UnlinkCancelTracker.
 */
package com.talsaria.money.customer.mmcashout.presentation.directbank.linked

import android.net.Uri
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.talsaria.money.customer.mmcashout.R
import com.talsaria.money.customer.mmcashout.common.util.dialog.BankAccountUnlinkNegativeClick
import com.talsaria.money.customer.mmcashout.common.util.dialog.BankAccountUnlinkPositiveClick
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists

/**
 * The Function that shows unlink dialog by navigating to it.
 *
 * @property fragment The [LinkedBankAccountFragment] instance.
 */
internal class ShowUnlinkDialogAction(private val fragment: LinkedBankAccountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val title = fragment.getString(R.string.mmcashout_unlink_title)
        val body = fragment.getString(R.string.mmcashout_unlink_body)
        val later = fragment.getString(R.string.mmcashout_later)
        val unlink = fragment.getString(R.string.mmcashout_unlink)
        val onNegativeButtonClick = BankAccountUnlinkNegativeClick(UnlinkSubmitAction(fragment))
        val onPositiveButtonClick = BankAccountUnlinkPositiveClick(UnlinkCancelTracker(fragment))
        // Each text becomes a query parameter, so the dialog gets its labels from the URI itself.
        // For example, the title string is stored under the key title.
        val url: Uri = Uri.parse("truemoneycx://mmbankunlinkdialog").buildUpon().apply {
            title?.run { appendQueryParameter("title", this) }
            body?.run { appendQueryParameter("body", this) }
            later?.run { appendQueryParameter("positive_button_text", this) }
            unlink?.run { appendQueryParameter("negative_button_text", this) }
        }.build()
        // Registering again on each click replaces the listener held for the same request key
        // rather than adding a second one.
        fragment.setFragmentResultListener("negative_button_clicked") { _, _ -> onNegativeButtonClick() }
        fragment.setFragmentResultListener("positive_button_clicked") { _, _ -> onPositiveButtonClick() }
        val navController = fragment.findNavController()
        navController.navigateIfDeepLinkExists(url, null)
    }
}
