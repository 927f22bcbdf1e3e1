/*
 * Shows a configurable confirmation sheet whose title, message, icon and buttons come from
 * navigation arguments, and reports which control closed it. loadData fills the inherited binding:
 * each optional text replaces the layout's text only when present, an icon id of zero hides the
 * image, and the negative and close controls are shown only when configured. Each click pops the
 * sheet off the navigation back stack, then sets a fragment result with an empty bundle under one
 * of the three request keys for the caller to listen for.
 */
package com.talsaria.money.android.core.bottomsheet

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.talsaria.money.android.core.R
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show

class ConfirmBottomSheetDialog : BaseBottomSheetDialog() {

    private val navArgs: ConfirmBottomSheetDialogArgs by navArgs()

    override fun loadData() {
        // The !! throws if the binding is not set when loadData runs.
        viewBinding!!.run {
            navArgs.titleText?.let {
                title.text = it
            }
            navArgs.bodyText?.let {
                // The flag chooses between rendering the body as HTML in legacy mode and showing
                // it as plain text.
                if (navArgs.isHtmlBodyText){
                    message.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }else{
                    message.text = it
                }
            }
            navArgs.positiveButtonText?.let {
                btnAction.setTextText(it)
            }

            navArgs.iconResId.let {
                // Zero is the default iconResId and means no icon, so the image view is hidden.
                if (it == 0){
                    ivBtmSheetIllustrator.hide()
                }else{
                    // Illustrator mode sets fixed _200sdp by _107sdp dimensions before the image
                    // is assigned.
                    if (navArgs.isIllustratorMode){
                        ivBtmSheetIllustrator.layoutParams.width = resources.getDimension(R.dimen._200sdp).toInt()
                        ivBtmSheetIllustrator.layoutParams.height = resources.getDimension(R.dimen._107sdp).toInt()
                    }
                    ivBtmSheetIllustrator.setImageResource(it)
                }
            }

            // The negative action is made visible only when a label is supplied.
            navArgs.negativeButtonText?.let {
                tvNegative.show()
                tvNegative.text = it
            }

            if (navArgs.isShowCloseButton){
                ivCloseButton.show()
                ivCloseButton.setSafeOnClickListener {
                    findNavController().popBackStack()
                    setFragmentResult(REQUEST_KEY_CLOSE_BUTTON_CLICK, bundleOf())
                }
            }

            btnAction.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(REQUEST_KEY_POSITIVE_BUTTON_CLICK, bundleOf())
            }

            tvNegative.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(REQUEST_KEY_NEGATIVE_BUTTON_CLICK, bundleOf())
            }
        }
    }

    companion object{
        /**
         * Result keys a caller listens for to learn whether the positive, negative or close
         * control dismissed the sheet.
         */
        const val REQUEST_KEY_POSITIVE_BUTTON_CLICK = "positive_button_clicked"
        const val REQUEST_KEY_NEGATIVE_BUTTON_CLICK = "negative_button_clicked"
        const val REQUEST_KEY_CLOSE_BUTTON_CLICK = "close_button_clicked"
    }
}
