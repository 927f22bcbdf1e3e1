/*
 * Shows a confirmation dialog with an icon on the common layout, driven by navigation arguments
 * read lazily through navArgs. Non-null title and body replace the layout text. A missing negative
 * label hides the close view, and a missing positive label makes the continue button invisible.
 * Either click pops the back stack, then posts a fragment result under NEGATIVE_BUTTON_CLICKED or
 * POSITIVE_BUTTON_CLICKED with an empty bundle, so callers tell the choice apart by the result key
 * alone.
 */
package com.talsaria.money.android.core.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.databinding.CoreFragmentCommonDialogBinding
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.makeInvisible
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener

class ConfirmWithIconDialog : CommonDialog<CoreFragmentCommonDialogBinding>() {

    val args by navArgs<ConfirmWithIconDialogArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            args.titleText?.also { title.text = it }
            args.bodyText?.also { message.text = it }
            // also returns its non-null receiver, so the elvis branch runs only when the label is
            // null.
            args.negativeButtonText?.also { tvClose.text = args.negativeButtonText } ?: tvClose.hide()
            args.positiveButtonText?.also { btnContinue.setTextText(args.positiveButtonText) } ?: btnContinue.makeInvisible()
            ivAvatar.setImageResource(args.iconResId)

            tvClose.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(NEGATIVE_BUTTON_CLICKED, bundleOf())
            }
            btnContinue.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(POSITIVE_BUTTON_CLICKED, bundleOf())
            }
        }
    }

    companion object {
        const val NEGATIVE_BUTTON_CLICKED = "negative_button_clicked"
        const val POSITIVE_BUTTON_CLICKED = "positive_button_clicked"
    }
}
