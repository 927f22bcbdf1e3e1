/*
 * Shows a full-width, non-cancelable confirmation dialog reached through navigation. It fills its
 * title, body, optional icon and up to two buttons from its navigation arguments, and logs a
 * screen view on each resume. On a button click it pops itself off the back stack and posts an
 * empty fragment result keyed "negative_button_clicked" or "positive_button_clicked" for the
 * caller to listen for.
 */
package com.talsaria.money.android.core.dialog

import analytics.AnalyticsHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.android.core.databinding.CoreDialogConfirmBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show as visible
import com.google.firebase.analytics.FirebaseAnalytics

class ConfirmDialog : DialogFragment() {

    private val args: ConfirmDialogArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the old view
     * tree after its view is gone.
     */
    private var binding: CoreDialogConfirmBinding? = null

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Back press and outside touches cannot dismiss it, so it is meant to close
                // through its buttons.
                isCancelable = false
                // The title feature must be requested before the dialog's content is set, which is
                // why this happens in onCreateView.
                window.requestFeature(Window.FEATURE_NO_TITLE)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        binding = CoreDialogConfirmBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ConfirmDialog")
        // Skipped when the holder has no analytics instance; it fires again every time the dialog
        // resumes.
        AnalyticsHolder.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, widening the window to the screen width
        // while its height follows the content.
        dialog?.window?.apply { setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            val avatar = ivAvatar
            val titleText = args.titleText
            // Any argument left null keeps the text or visibility the layout already sets.
            if (titleText != null) {
                tvTitle.text = titleText
            }
            val bodyText = args.bodyText
            if (bodyText != null) {
                tvBody.text = bodyText
            }

            val negativeButtonText = args.negativeButtonText
            val negative = tvNegative
            if (negativeButtonText != null) {
                negative.visible()
                negative.text = negativeButtonText
            }

            val positiveButtonText = args.positiveButtonText
            val positive = btPositive
            val layoutPositive = layoutPositive
            if (positiveButtonText != null) {
                layoutPositive.visible()
                positive.text = positiveButtonText

            }

            // The icon arrives as a drawable resource id in string form
            try {
                val iconResId = args.iconResId
                if (iconResId != null) {
                    avatar.visible()
                    // A string such as "123" becomes resource id 123; text that is not a number
                    // makes toInt throw, and the catch lets the dialog open anyway.
                    avatar.setImageResource(iconResId.toInt())
                }
            } catch (ignore: NumberFormatException) {
            }

            negative.setSafeOnClickListener {
                // Leaves the dialog first, then posts the result to the parent fragment manager,
                // where a listener registered for this key receives the empty bundle.
                findNavController().popBackStack()
                setFragmentResult(
                    "negative_button_clicked",
                    bundleOf()
                )
            }

            positive.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(
                    "positive_button_clicked",
                    bundleOf()
                )
            }
        }
    }

}
