package com.talsaria.money.customer.renvatra.presentation

/**
 * Runs the initial loads one after another.
 */
class InitialLoadSequence(private val viewModel: RenvaTraGraphViewModel) {
    /**
     * Called in fixed order: KYC status, then flow, then user.
     */
    suspend fun run() {
        viewModel.loadKycStatus()
        viewModel.loadRenvaTraFlow()
        viewModel.loadRenvaTraUser()
    }
}
