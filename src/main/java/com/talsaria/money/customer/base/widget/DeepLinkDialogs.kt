package com.talsaria.money.customer.base.widget

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.talsaria.money.android.core.R
import com.talsaria.money.customer.constant.model.ValueLabel
import com.talsaria.money.customer.utility.ext.navigateIfDeepLinkExists
import com.talsaria.money.customer.utility.ext.toJson
import com.google.gson.Gson
import fund.FundType

/**
 * Holds the text and icon shared by every sheet below. Each show method turns the non-null fields
 * into query parameters of a deep link and navigates to it.
 */
class DeepLinkDialogs(
    val title: String? = null,
    val body: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val icon: Int? = null,
    val isHtmlBodyText: Boolean? = false
) {
    /**
     * Shows an info bottom sheet dialog using a deep link.
     *
     * @param fragment The Fragment from which to show the dialog
     * @param onClickPositive Optional callback for when the positive button is clicked
     * @param onClickNegative Optional callback for when the negative button is clicked
     * @param options Optional NavOptions for navigation
     * @param isIllustratorMode Whether the icon is shown in illustrator mode
     * @param onClickClose Optional callback for when the close button is clicked; a close button is shown only if set
     */
    private fun showInfoBottomSheet(
        fragment: Fragment,
        onClickPositive: (() -> Unit)? = null,
        onClickNegative: (() -> Unit)? = null,
        options: NavOptions? = null,
        isIllustratorMode: Boolean? = false,
        onClickClose: (() -> Unit)? = null
    ) {
        // Build the deep link URI with parameters
        val builder = Uri.parse("truemoneycx://common-info-bottom-sheet").buildUpon()
        // Null fields are left out of the URI rather than sent as empty values, so the sheet
        // decides what to show when a field is absent.
        title?.let { builder.appendQueryParameter("title", it) }
        body?.let { builder.appendQueryParameter("body", it) }
        // This defaults to false rather than null, so "isHtmlBodyText=false" is sent unless a
        // caller passes null explicitly.
        isHtmlBodyText?.let { builder.appendQueryParameter("isHtmlBodyText", it.toString()) }
        positiveButtonText?.let { builder.appendQueryParameter("positive_button_text", it) }
        negativeButtonText?.let { builder.appendQueryParameter("negative_button_text", it) }
        // Only a flag crosses the deep link. The callback stays here and is reached through the
        // "close_button_clicked" result.
        onClickClose?.let { builder.appendQueryParameter("isShowCloseButton", "true") }
        // Illustrator mode is sent only together with an icon. Without an icon the mode is dropped
        // even when it is true.
        icon?.let {
            builder.appendQueryParameter("icon", it.toString())
            isIllustratorMode?.let { mode -> builder.appendQueryParameter("isIllustratorMode", mode.toString()) }
        }
        val deepLinkUri = builder.build()

        // Set up result listeners
        fragment.setFragmentResultListener("close_button_clicked") { _, _ ->
            onClickClose?.invoke()
        }
        // A listener set for the same request key on this fragment replaces the earlier one. The
        // latest sheet shown from a fragment therefore owns these callbacks. They are registered
        // before navigating so a result is not missed.
        fragment.setFragmentResultListener("negative_button_clicked") { _, _ ->
            onClickNegative?.invoke()
        }
        // Registered even when the callback is null. The result is then received and ignored.
        fragment.setFragmentResultListener("positive_button_clicked") { _, _ ->
            onClickPositive?.invoke()
        }

        // Navigate using the deep link
        fragment.findNavController().navigateIfDeepLinkExists(deepLinkUri, options)
    }

    /**
     * Shows a basic info bottom sheet dialog.
     *
     * @param currentFragment The Fragment from which to show the dialog
     * @param onClickPositive Optional callback for when the positive button is clicked
     * @param onClickNegative Optional callback for when the negative button is clicked
     * @param options Optional NavOptions for navigation
     */
    fun showInfoSheet(
        currentFragment: Fragment,
        onClickPositive: (() -> Unit)? = null,
        onClickNegative: (() -> Unit)? = null,
        options: NavOptions? = null
    ) {
        // No close callback is passed, so this sheet never shows a close button. An icon is still
        // sent with isIllustratorMode=false.
        showInfoBottomSheet(currentFragment, onClickPositive, onClickNegative, options)
    }

    fun showInfoSheetWithDefaults(fragmentManager: Fragment, action: (() -> Unit)? = null, onPositive: (() -> Unit)? = null) =
        showInfoSheet(fragmentManager, action ?: onPositive)

    /**
     * Shows a dropdown sheet with a list of items to select from.
     *
     * @param currentFragment The Fragment from which to show the dialog
     * @param dataList The list of items to display
     * @param viewType The type of bottom sheet view (defaults to COMMON)
     * @param onItemSelected Optional callback for when an item is selected, receives the selected item and its index
     */
    fun showDropdownSheet(
        currentFragment: Fragment,
        dataList: List<Any>,
        viewType: FundType = FundType.COMMON,
        onItemSelected: ((ValueLabel, Int) -> Unit)? = null
    ) {
        // Default navigation options for dropdown sheets
        val deeplinkOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()

        // Build the deep link URI with parameters
        val builder = Uri.parse("truemoneycx://common-dropdown-bottom-sheet").buildUpon()
        // As in the other sheets, the title is left out of the URI when it is null.
        title?.let { builder.appendQueryParameter("title", it) }
        builder.appendQueryParameter("bottomSheetType", viewType.value.toString())
        // The whole list goes into the URI as JSON. appendQueryParameter percent-encodes it, so a
        // long list makes a long URI.
        builder.appendQueryParameter("dataSource", dataList.toJson())
        val deepLinkUri = builder.build()

        // Set up result listeners
        currentFragment.setFragmentResultListener("dropdown_item_selected") { _, result ->
            val selectedItemJson = result.getString("dropdown_item_selected") as String
            // Items are decoded as ValueLabel even though dataList is List<Any>. The selected
            // item's JSON must match ValueLabel's fields.
            val selectedItem = Gson().fromJson(selectedItemJson, ValueLabel::class.java)
            // If the index is absent, getInt returns 0, which is indistinguishable from picking
            // the first item.
            val selectedIndex = result.getInt("dropdown_index_selected")
            onItemSelected?.invoke(selectedItem, selectedIndex)
        }
        // The close result is received and discarded. Any listener set earlier for this key on
        // this fragment is replaced.
        currentFragment.setFragmentResultListener("common_draggable_dialog_closed") { _, _ -> }

        // Navigate using the deep link
        currentFragment.findNavController().navigateIfDeepLinkExists(deepLinkUri, deeplinkOptions)
    }

    /**
     * Shows the info bottom sheet dialog in illustrator mode.
     *
     * @param currentFragment The Fragment from which to show the dialog
     * @param onClickPositive Optional callback for when the positive button is clicked
     * @param onDone Optional action for when the negative button is clicked
     * @param onClickClose Optional callback for when the close button is clicked
     */
    fun showIllustratorInfo(
        currentFragment: Fragment,
        onClickPositive: (() -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        onClickClose: (() -> Unit)? = null
    ) {
        // onDone fills the negative-button slot and no NavOptions are used. Illustrator mode takes
        // effect only if icon is set.
        showInfoBottomSheet(currentFragment, onClickPositive, onDone, null, true, onClickClose)
    }

    /**
     * Shows a confirm dialog with positive and negative action buttons.
     *
     * @param currentFragment The Fragment from which to show the dialog
     * @param onClickNegative Callback for when the negative button is clicked
     * @param onClickPositive Callback for when the positive button is clicked
     */
    fun showConfirmDialog(
        currentFragment: Fragment,
        onClickNegative: (() -> Unit)?,
        onClickPositive: (() -> Unit)?
    ) {
        // Build the deep link URI with parameters
        val builder = Uri.parse("truemoneycx://confirm-dialog").buildUpon()
        // The confirm dialog sends no isHtmlBodyText or illustrator flag, and it has no close
        // button.
        title?.let { builder.appendQueryParameter("title", it) }
        body?.let { builder.appendQueryParameter("body", it) }
        positiveButtonText?.let { builder.appendQueryParameter("positive_button_text", it) }
        negativeButtonText?.let { builder.appendQueryParameter("negative_button_text", it) }
        icon?.let { builder.appendQueryParameter("icon", it.toString()) }
        val deepLinkUri = builder.build()

        // Set up result listeners
        currentFragment.setFragmentResultListener("negative_button_clicked") { _, _ ->
            onClickNegative?.invoke()
        }
        currentFragment.setFragmentResultListener("positive_button_clicked") { _, _ ->
            onClickPositive?.invoke()
        }

        // Navigate using the deep link
        currentFragment.findNavController().navigateIfDeepLinkExists(deepLinkUri, null)
    }

    companion object DialogPresets {
        /**
         * Shows a close alert dialog with a single close button.
         *
         * @param fragment The Fragment from which to show the dialog
         * @param title Optional title for the dialog
         * @param body The message body; nothing is shown if it is null or empty
         * @param onClose Optional callback for when the close button is clicked
         */
        fun showCloseAlert(
            fragment: Fragment,
            title: String?,
            body: String?,
            onClose: (() -> Unit)?
        ) {
            // getString needs the fragment attached to a context. It runs before the body check,
            // so it applies even when nothing is shown.
            val closeButtonText = fragment.getString(R.string.core_string_default_alert_button_close)
            // With a null or empty body no sheet is shown and onClose is never called.
            if (body == null || body.isEmpty()) return
            // The close text fills the positive-button slot. There is no negative or close button,
            // so onClose is reached only through the positive result.
            DeepLinkDialogs(title, body, closeButtonText)
                .showInfoBottomSheet(fragment, PositiveClickInvoker(onClose))
        }

        /**
         * Shows a confirm dialog with customizable buttons and an optional launcher.
         *
         * @param currentFragment The Fragment from which to show the dialog
         * @param title Optional title for the dialog
         * @param body Optional message body
         * @param positiveButtonText Text for the positive button
         * @param negativeButtonText Text for the negative button
         * @param launcher Optional launcher used when the positive button is clicked
         * @param onClose Optional callback for when the negative button is clicked
         */
        fun showConfirmDialogWithLauncher(
            currentFragment: Fragment,
            title: String?,
            body: String?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            launcher: ActivityResultLauncher<*>? = null,
            onClose: (() -> Unit)? = null
        ) {
            // onClose becomes the negative action and AppSettingsOpener the positive one. No icon
            // is sent.
            DeepLinkDialogs(title, body, positiveButtonText, negativeButtonText)
                .showConfirmDialog(currentFragment, onClose, AppSettingsOpener(currentFragment, @Suppress("UNCHECKED_CAST") (launcher as ActivityResultLauncher<android.content.Intent>?)))
        }
    }
}
