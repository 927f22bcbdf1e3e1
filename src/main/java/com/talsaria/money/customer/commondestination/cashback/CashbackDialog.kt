/*
 * Shows a cashback popup dialog. The popup passed to the constructor is stored in the arguments,
 * and onCreateView reads it back from there. It uses the popup to fill the body text and, when
 * there is an animation URL, to load and play a Lottie animation. Both the close icon and the
 * call-to-action button dismiss the dialog.
 */
package com.talsaria.money.customer.commondestination.cashback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieListener
import com.talsaria.money.customer.commondestination.databinding.CommondestinationDialogCashbackBinding
import com.talsaria.money.customer.constant.model.PopupResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashbackDialog(popup: PopupResponse? = null) : BaseCashbackDialog() {

    init {
        // The popup goes in the arguments, which the framework restores when it recreates this
        // dialog through the no-argument constructor.
        arguments = Bundle().apply { putParcelable("popup", popup) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Null when the dialog was built without a popup, which leaves the body empty and skips
        // the animation.
        val popup = arguments?.getParcelable<PopupResponse>("popup")
        val binding = CommondestinationDialogCashbackBinding.inflate(inflater)
        // For example, amount 50 and currency "USD" give "50 USD"; a null part is dropped together
        // with its separating space.
        binding.body.text = listOfNotNull(popup?.amount, popup?.currency).joinToString(" ")
        popup?.animationUrl?.let {
            @Suppress("UNCHECKED_CAST")
            binding.animation.setFailureListener(CashbackErrorListener() as LottieListener<Throwable>)
            binding.animation.setAnimationFromUrl(it)
            binding.animation.playAnimation()
        }
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.buttonCta.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        @JvmField
        var i = 0
    }
}
