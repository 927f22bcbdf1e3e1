/*
 * Shows a confirmation dialog whose title, message and two button labels come from navigation
 * arguments; any label that is null keeps the layout's own text. Either button closes the dialog
 * by popping the back stack, then posts an empty fragment result under a key naming that button,
 * which the opening fragment can listen for. The view binding exists only between onCreateView and
 * onDestroyView, and each onResume logs a screen_view event.
 */
package com.talsaria.money.customer.mmcashout.common.util.dialog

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
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutBankAccountUnlinkDialogBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import analytics.AnalyticsHolder

@Suppress("PropertyName", "unused")
class BankAccountUnlinkDialog : DialogFragment() {

    private var _binding: MmcashoutBankAccountUnlinkDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val args by navArgs<BankAccountUnlinkDialogArgs>()

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs only when both the dialog and its window exist. requestFeature has to come before
        // the window's content is set, which is why it is called here.
        dialog?.window?.apply {
            isCancelable = true
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        _binding = MmcashoutBankAccountUnlinkDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to full width and content height once the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            args.titleText?.let { tvTitle.text = it }
            args.bodyText?.let { tvMessage.text = it }

            // tvLater carries the positive label and the positive result, and tvUnlink carries the
            // negative ones.
            args.positiveButtonText?.let { tvLater.text = it }
            args.negativeButtonText?.let { tvUnlink.text = it }

            with(tvUnlink) {
                setSafeOnClickListener {
                    findNavController().popBackStack()
                    setFragmentResult("negative_button_clicked", bundleOf())
                }
            }

            with(tvLater) {
                setSafeOnClickListener {
                    findNavController().popBackStack()
                    setFragmentResult("positive_button_clicked", bundleOf())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_class", "BankAccountUnlinkDialog")
        AnalyticsHolder.firebaseAnalytics?.logEvent("screen_view", bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
