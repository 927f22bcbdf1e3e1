/*
 * Holds one inflated one-line KYC row together with the identity view model, so the adapter can
 * set the row's text and send its clicks into that model. The binding is exposed as a plain
 * ViewBinding, so callers must type-check it before reaching its views.
 */
package com.talsaria.money.customer.kyc.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talsaria.money.customer.kyc.databinding.KycIntroductionOneLineTemBinding
import com.talsaria.money.customer.kyc.feature.identity.KycIdentityViewModel

class KycOneLineViewHolder(
    binding: KycIntroductionOneLineTemBinding,
    val viewModel: KycIdentityViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    val binding: ViewBinding = binding

    companion object {
        const val viewType = 0

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup, viewModel: KycIdentityViewModel) =
            KycOneLineViewHolder(
                binding = KycIntroductionOneLineTemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel,
            )
    }
}
