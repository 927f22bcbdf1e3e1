/*
 * Yields the CreationExtras for creating a view model each time it is invoked. An explicit
 * producer wins if it exists and returns non-null. Next come the owner's default extras, and
 * CreationExtras.Empty comes last, so the result is never null.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // Reading owner.value forces the Lazy, so the owner is resolved only when no explicit
        // extras were returned.
        val viewModelStoreOwner = owner.value
        val hasDefaultViewModelProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelCreationExtras: CreationExtras? =
                hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        return CreationExtras.Empty
    }
}
