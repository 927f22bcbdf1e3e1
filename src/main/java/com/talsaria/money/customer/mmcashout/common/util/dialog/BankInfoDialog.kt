/*
 * Shows an information dialog with a title, a body, an account number and a mobile number, each
 * label and value taken from navigation arguments. Any argument that is null leaves the layout's
 * text in place. The positive button area is revealed only when a positive label is supplied,
 * while the negative text is always clickable. Both actions pop the back stack and post an empty
 * fragment result keyed by the button, and the binding lifetime and onResume logging follow the
 * same pattern as BankAccountUnlinkDialog.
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
import com.talsaria.money.customer.mmcashout.databinding.MmcashoutBankInfoDialogBinding
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import com.talsaria.money.customer.utility.ext.show
import analytics.AnalyticsHolder

@Suppress("PropertyName")
class BankInfoDialog :
        DialogFragment() {

    private var _binding: MmcashoutBankInfoDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private val args by navArgs<BankInfoDialogArgs>()

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Skipped when the dialog or its window is null. requestFeature must come before the
        // window's content is set.
        dialog?.window?.apply {
            isCancelable = true
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        _binding = MmcashoutBankInfoDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full width, with its height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            args.titleText?.let { tvTitle.text = it }
            args.bodyText?.let { tvBody.text = it }

            args.accNoLabelText?.let { tvAccNoLabel.text = it }
            args.accNoText?.let { tvAccNo.text = it }

            args.mobileNoLabelText?.let { tvMobileNoLabel.text = it }
            args.mobileNoText?.let { tvMobileNo.text = it }

            // Without a positive label, layoutPositive keeps the visibility the layout gives it,
            // but btPositive still gets its listener below.
            args.positiveButtonText?.let {
                layoutPositive.show()
                btPositive.text = it
            }

            tvNegative.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult("negative_button_clicked", bundleOf())
            }

            btPositive.setSafeOnClickListener {
                findNavController().popBackStack()
                setFragmentResult("positive_button_clicked", bundleOf())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_class", "BankInfoDialog")
        AnalyticsHolder.firebaseAnalytics?.logEvent("screen_view", bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }
}
