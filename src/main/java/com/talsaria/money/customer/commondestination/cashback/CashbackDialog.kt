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
class CashbackDialog(private val popup: PopupResponse? = null) : BaseCashbackDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommondestinationDialogCashbackBinding.inflate(inflater)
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
