/*
 * Fragment extensions that forward to showNeedUpgradeKycDialog, showKycPendingDialog and
 * showMaxKycLevelDialog, mapping many optional callback names onto the few slots those take. Each
 * slot takes the first non-null lambda in a fixed ?: chain, so once an earlier name is passed,
 * later names in that chain are ignored. For example, passing both onConfirm and onBackDialog
 * sends only onConfirm as the close action. Only the first function forwards extraNavOptions; the
 * other upgrade-dialog variants pass null for it.
 */
package com.talsaria.money.customer.base.widget

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions

/** The KYC upgrade dialog with the default continue action (open the KYC upgrade deep link). */
fun Fragment.showKycUpgradeDialogWithDefaults(
    fragment: Fragment = this,
    onClose: (() -> Unit)? = null,
    onContinue: (() -> Unit)? = null,
    extraNavOptions: ((NavOptions.Builder) -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    onDismissAction: (() -> Unit)? = null,
    onBackDialog: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onAcceptAction: (() -> Unit)? = null,
    onClickAction: (() -> Unit)? = null,
    onOkClickCallback: (() -> Unit)? = null,
    actionUpgrade: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null,
    onUpgradeClick: (() -> Unit)? = null,
    showMaxLevel: (() -> Unit)? = null,
    actionAfterKycApproved: (() -> Unit)? = null,
    retryAction: (() -> Unit)? = null,
) = fragment.showNeedUpgradeKycDialog(
    extraNavOptions,
    onClose ?: onConfirm ?: onDismissAction ?: onBackDialog ?: onNegativeClick,
    onContinue ?: onCancel ?: onAcceptAction ?: onClickAction ?: onOkClickCallback ?: actionUpgrade ?: onPositiveClick
        ?: onUpgradeClick ?: showMaxLevel ?: actionAfterKycApproved ?: retryAction,
)

/**
 * Required, non-null callbacks go straight through with no nav options, and none of the fallback
 * names above apply.
 */
fun Fragment.showKycUpgradeDialogWithDefaults(onClose: () -> Unit, onContinue: () -> Unit) =
    showNeedUpgradeKycDialog(null, onClose, onContinue)

/**
 * A null fragment means the receiver itself shows the dialog.
 */
fun Fragment.showKycUpgradeDialog(
    fragment: Fragment? = null,
    onDismiss: (() -> Unit)? = null,
    buttonClicked: (() -> Unit)? = null,
) = (fragment ?: this).showNeedUpgradeKycDialog(null, onDismiss, buttonClicked)

/**
 * The dialog is shown from fragment, not the receiver, and onShown runs right after
 * showNeedUpgradeKycDialog returns.
 */
fun Fragment.showKycUpgradeDialog(
    onClose: () -> Unit,
    onContinue: () -> Unit,
    fragment: Fragment,
    onShown: () -> Unit,
) = fragment.showNeedUpgradeKycDialog(null, onClose, onContinue).also { onShown() }

/**
 * keepLoading wins over onPositiveClick, which wins over onClick; with all three null, null is
 * passed on.
 */
fun Fragment.showKycPendingDialog(
    fragment: Fragment,
    keepLoading: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) = fragment.showKycPendingDialog(keepLoading ?: onPositiveClick ?: onClick)

/**
 * onBackDialog wins over onPositiveClick, and the dialog is shown from fragment rather than the
 * receiver.
 */
fun Fragment.showMaxKycLevelDialog(
    fragment: Fragment,
    onBackDialog: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null,
) = fragment.showMaxKycLevelDialog(onBackDialog ?: onPositiveClick)
