/*
 * Fragment extensions that show KYC and error dialogs in two ways. One way builds a
 * DeepLinkDialogs sheet from string resources and forwards the button taps to optional callbacks.
 * The other navigates to a dialog by deep-link URI and gets the user's choice back through a
 * fragment result listener, where a result key and a click value in the bundle select the
 * callback. That listener is registered before the navigation call so the result has a receiver. A
 * null callback is skipped, so the sheet or dialog still closes without doing anything else.
 */
package com.talsaria.money.customer.base.widget

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.android.core.R
import com.talsaria.money.customer.base.common.ProgressDialogFragment
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import app.shared.model.PaymentProvider

internal fun Fragment.showDefaultErrorDialog(onClick: (() -> Unit)?) {
    DeepLinkDialogs(
        getString(R.string.core_default_error_title),
        getString(R.string.core_default_error_message),
        getString(R.string.core_string_default_alert_button_close),
        null,
    ).showInfoSheet(
        this,
        {
            onClick?.invoke()
        },
    )
}

internal fun Fragment.showMaxKycLevelDialog(onClick: (() -> Unit)?) {
    DeepLinkDialogs(
        getString(R.string.core_kyc_max_level_header),
        getString(R.string.core_kyc_max_level_description),
        getString(R.string.core_okay),
        null,
        R.drawable.core_success_icon,
    ).showInfoSheet(
        this,
        {
            onClick?.invoke()
        },
    )
}

/**
 * Opens the KYC rejection dialog and forwards its continue/close actions to the caller.
 */
fun ProgressDialogFragment<*>.navigateToKycRejection(
    reason: String?,
    provider: PaymentProvider? = null,
    onContinue: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    options: NavOptions? = null,
) {
    // A null reason is sent as an empty query value, and a null provider falls back to the fixed
    // PaymentProvider entry named here.
    val uri = Uri.parse("truemoneycx://kyc-rejection")
        .buildUpon()
        .appendQueryParameter("rejected_reason", reason.orEmpty())
        .appendQueryParameter("kyc_provider", provider?.value ?: PaymentProvider.TRUE_MONEY.value)
        .build()
    // The bundle's click value picks which callback runs; any other value, or a missing one, is
    // ignored.
    setFragmentResultListener("dialog_reject_dismiss_result") { _, bundle ->
        when (bundle.getString("reject_click_key")) {
            "reject_on_continue_click" -> onContinue?.invoke()
            "reject_on_close_click" -> onClose?.invoke()
        }
    }
    // The caller's NavOptions apply to this navigation only; the result listener above does not
    // depend on them.
    findNavController().navigateIfDeepLinkExists(uri, options)
}

/**
 * Shows the KYC upgrade dialog and forwards the selected action to the caller.
 * Without [onContinue], continuing opens the KYC upgrade deep link.
 */
fun Fragment.showNeedUpgradeKycDialog(
    extraNavOptions: ((NavOptions.Builder) -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    onContinue: (() -> Unit)? = null,
) {
    val uri = Uri.parse("truemoneycx://kyc-upgrade-dialog")
        .buildUpon()
        .build()
    setFragmentResultListener("dialog_dismiss_result") { _, bundle ->
        when (bundle.getString("click_key")) {
            "on_continue_click" -> {
                // A caller-supplied onContinue replaces the default navigation, so extraNavOptions
                // only affects the branch below.
                if (onContinue != null) {
                    onContinue.invoke()
                } else {
                    val kycUpgradeUri = Uri.parse("truemoneycx://kyc-upgrade")
                    // The scheme check sends web-style links to the fund-in deep link, and other
                    // links are used as parsed.
                    val scheme = kycUpgradeUri.scheme
                    // Web links are replaced by the fund-in deep link.
                    val deeplink = if (scheme.startsWith("http") || scheme.startsWith("https")) {
                        "truemoneycx://fundin"
                    } else {
                        kycUpgradeUri.toString()
                    }
                    // extraNavOptions reaches only this follow-up navigation, while the upgrade
                    // dialog itself is opened with null options below.
                    findNavController().navigateDeepLinkWithOptions(Uri.parse(deeplink), extraNavOptions)
                }
            }

            "on_close_click" -> onClose?.invoke()
        }
    }
    findNavController().navigateIfDeepLinkExists(uri, null)
}

internal fun Fragment.showKycPendingDialog(onClick: (() -> Unit)?) {
    DeepLinkDialogs(
        getString(R.string.core_kyc_update_status_pending),
        getString(R.string.core_kyc_upgrade_dialog_verification_message),
        getString(R.string.core_continue),
        null,
        R.drawable.core_success_icon,
    ).showInfoSheet(
        this,
        {
            onClick?.invoke()
        },
    )
}

/**
 * Asks the user to upgrade the account to KYC level 2 before using a feature.
 */
internal fun Fragment.showKycUpgradeToUseDialog(
    primaryVerb: (() -> Unit)?,
    secondaryVerb: (() -> Unit)?,
) {
    // The first lambda passed to showInfoSheet wraps secondaryVerb and the second wraps
    // primaryVerb, so swapping them would swap which caller action each sheet slot triggers.
    DeepLinkDialogs(
        getString(R.string.core_kyc2_upgrade_to_use),
        getString(R.string.core_kyc2_upgrade_dialog_description),
        getString(R.string.core_kyc2_upgrade_account),
        getString(R.string.core_kyc2_upgrade_later),
        R.drawable.core_ir_ic_upgrade_account,
    ).showInfoSheet(
        this,
        { secondaryVerb?.invoke() },
        { primaryVerb?.invoke() },
    )
}
