/*
 * Calls the stored producer afresh on every invoke and keeps none of its results.
 */
package com.talsaria.money.customer.home.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
