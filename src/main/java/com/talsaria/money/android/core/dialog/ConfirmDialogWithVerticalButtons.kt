/*
 * Shows a confirmation dialog with stacked buttons. It takes its title, message and button labels
 * from navigation arguments and stays full width and non-cancelable. It logs a screen view on each
 * resume. A click on either button pops it from the back stack and posts an empty fragment result
 * named after that button.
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
import com.talsaria.money.android.core.databinding.CoreDialogConfirmVericalButtonBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show as visible
import com.google.firebase.analytics.FirebaseAnalytics

class ConfirmDialogWithVerticalButtons : DialogFragment() {

    private val args: ConfirmDialogWithVerticalButtonsArgs by navArgs()

    /**
     * Valid only between onCreateView and onDestroyView; nulling it there releases the destroyed
     * view tree.
     */
    private var binding: CoreDialogConfirmVericalButtonBinding? = null

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val window = dialog?.window
        if (window != null) {
            // Only back press and outside touches are blocked; the buttons still close it.
            isCancelable = false
            // Must come before the dialog's content is set, hence its place in onCreateView.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = CoreDialogConfirmVericalButtonBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ConfirmDialogWithVerticalButtons")
        // No event is logged when the holder's analytics instance is null.
        AnalyticsHolder.firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart shows the dialog, giving full screen width and content
        // height.
        dialog?.window?.apply { setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            args.also {
                // A null argument leaves the layout's own text and visibility untouched.
                val titleText = it.titleText
                if (titleText != null) {
                    title.text = titleText
                }
                val bodyText = it.bodyText
                if (bodyText != null) {
                    message.text = bodyText
                }

                val negativeButtonText = it.negativeButtonText
                if (negativeButtonText != null) {
                    // The button is only made visible here, when a label was passed.
                    negativeButton.visible()
                    negativeButton.text = negativeButtonText
                }

                val positiveButtonText = it.positiveButtonText
                if (positiveButtonText != null) {
                    positiveButton.visible()
                    positiveButton.text = positiveButtonText
                }
            }

            negativeButton.setSafeOnClickListener {
                // The dialog is popped before the result is posted; the parent fragment manager
                // hands the empty bundle to whoever listens for this key.
                findNavController().popBackStack()
                setFragmentResult(
                    "negative_button_clicked",
                    bundleOf()
                )
            }

            positiveButton.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult(
                    "positive_button_clicked",
                    bundleOf()
                )
            }
        }
    }

}
