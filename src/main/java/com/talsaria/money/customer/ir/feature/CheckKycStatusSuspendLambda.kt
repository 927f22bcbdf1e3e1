package com.talsaria.money.customer.ir.feature

import com.talsaria.money.customer.constant.model.AppDataHolder
import app.config.ConfigPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Loads the initial data, then routes by the pending KYC update status,
 * the customer's KYC level and the work permit state.
 */
internal suspend fun IrNavGraphViewModel.checkKycStatus() {
    showLoading()
    // ParallelLoader suspends until every child load finishes. If a load fails, loading is
    // hidden and the remaining checks are skipped.
    try {
        ParallelLoader()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    } finally {
        hideLoading()
    }

    val updateStatus = AppDataHolder.getInstance().kycUpdateStatus
    // Only "pending" and "rejected" stop here. A null status or any other value continues to the
    // level checks.
    when (updateStatus?.status) {
        "pending" -> {
            mutableEvents.emit(IrNavEvent.Back)
            return
        }

        "rejected" -> {
            mutableEvents.emit(IrNavEvent.KycRejected(updateStatus!!.reason))
            return
        }
    }

    val profile = getCustomerProfile()
    val account = ConfigPreferences.getCustomerConfiguration()
    // A missing profile or KYC block counts as level 0.
    val kycLevel = profile?.kyc?.level ?: 0
    val requiredKycLevel = account.outboundIRConfigurations?.minimumKycLevel

    // With no configured minimum there is no level gate.
    if (requiredKycLevel != null && kycLevel < requiredKycLevel) {
        mutableEvents.emit(IrNavEvent.Dismiss)
    } else {
        val profile = getCustomerProfile()
        if (profile?.additional?.isWorkPermitExpired == true) {
            mutableEvents.emit(IrNavEvent.Done)
        } else {
            dispatchInitialRoute()
        }
    }
}
