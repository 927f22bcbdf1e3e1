/*
 * Binds the send-money widget: a language-dependent title, a phone input, a transfer button and a
 * right-side image. Each bind replaces the input's watcher, focus listener and click handlers with
 * new helper objects that call back into this holder, mostly through showPhoneError. The typed
 * number is written back to the widget so the next bind can restore it.
 */
package com.talsaria.money.customer.home.presentation.home.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.widget.PatternTextWatcher
import com.talsaria.money.customer.constant.model.response.WidgetResponse
import com.talsaria.money.customer.home.databinding.HomeViewHolderDrTransferItemBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import app.config.ConfigPreferences
import app.flowstate.WidgetBindable

/**
 * View holder to show Transfer Money item.
 */
class TransferMoneyViewHolder(
    val binding: HomeViewHolderDrTransferItemBinding,
    val onRightImageClick: ((widgetType: Int, componentUId: Int) -> Unit)?,
    val onTransferMoneyClick: (url: String, bundle: Bundle) -> Unit
) : RecyclerView.ViewHolder(binding.root),
    WidgetBindable {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Kept so the next bind can detach it, since holders are recycled across widgets.
     */
    var phoneWatcher: PatternTextWatcher? = null

    override fun bind(widget: WidgetResponse) {

        // Set title
        with(binding) {
            // The local label is used only when the current language is the local one, otherwise
            // the English label; a blank result hides the title.
            var titleDrTransfer = widget.localLabel
            if (!ConfigPreferences.currentLanguageCode.isLocalLanguage()) {
                titleDrTransfer = widget.englishLabel
            }
            if (titleDrTransfer.isNullOrBlank()) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = titleDrTransfer
            }

            // Watch the mobile number input: clear the error on change and keep the number in the widget
            phoneWatcher?.let {
                // Without this removal, a recycled holder would keep a watcher attached that
                // updates the previous widget.
                transferInput.removeTextChangedListener(it)
            }
            phoneWatcher = PatternTextWatcher(
                transferInput,
                ConfigPreferences.customerConfiguration.numberPhoneLength,
                PhoneTextChangeHandler(this@TransferMoneyViewHolder),
                SendMoneyPhoneNumberUpdater(widget)
            )
            // Attached before the saved number is restored below, so setText also passes through
            // this watcher.
            transferInput.addTextChangedListener(phoneWatcher)

            // Hide error and set background color when edittext has focus.
            transferInput.onFocusChangeListener = PhoneFocusChangeListener(this@TransferMoneyViewHolder)

            // Set input if and only if text is available
            if (widget.sendMoneyPhoneNumber.isNullOrBlank().not()) {
                transferInput.setText(widget.sendMoneyPhoneNumber)
                // Puts the cursor at the end of the restored text, or at DEFAULT_INDEX when the
                // text is null.
                transferInput.setSelection(transferInput.text?.toString()?.length ?: DEFAULT_INDEX)
            }

            transferButton.setSafeOnClickListener(TransferButtonClickHandler(this@TransferMoneyViewHolder, binding))
            rightImageContainer.setSafeOnClickListener(RightImageClickHandler(this@TransferMoneyViewHolder))
            // Applies pending data-binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    // Method to show or hide error.
    fun showPhoneError(errorMessage: String?) {
        // A null or empty message hides the error and restores the gray-border selector; any other
        // message is shown with a red border. The binding. prefix is needed because the parameter
        // errorMessage shadows the view of the same name.
        with(binding) {
            if (errorMessage.isNullOrEmpty()) {
                binding.errorMessage.hide()
                transferInput.setBackgroundResource(
                    R.drawable.core_bg_selector_edittext_round_gray_border_8
                )
            } else {
                binding.errorMessage.show()
                binding.errorMessage.text = errorMessage
                transferInput.setBackgroundResource(
                    R.drawable.core_bg_round_red_border_8
                )
            }
        }
    }

    object TransferMoneyViewHolderFactory {

        /**
         * Create view holder instance.
         * @param parent parent layout.
         * @return TransferMoneyViewHolder instance.
         */
        @JvmStatic
        fun create(
            parent: ViewGroup,
            onRightImageClick: ((widgetType: Int, componentUId: Int) -> Unit)?,
            onTransferMoneyClick: (url: String, bundle: Bundle) -> Unit
        ): TransferMoneyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
            return TransferMoneyViewHolder(
                HomeViewHolderDrTransferItemBinding.inflate(layoutInflater, parent, false),
                onRightImageClick,
                onTransferMoneyClick
            )
        }
    }
}
