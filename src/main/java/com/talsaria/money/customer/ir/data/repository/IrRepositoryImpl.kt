/*
 * Implements IrRepository by turning each call into a Flow. Four methods wrap a helper object in a
 * flow builder and run it with that builder's collector, so nothing runs until collection.
 * getInputInfo and getExchangeRate instead return whatever their helper's fetchFlow builds. The
 * injected context supplies the default network error text handed to three of the helpers.
 */
package com.talsaria.money.customer.ir.data.repository

import android.content.Context
import base.BaseRepository
import com.talsaria.money.customer.network.R
import dagger.hilt.android.qualifiers.ApplicationContext
import f5.CacheDataSource
import f5.LocalDataSource
import f5.PreferenceDataSource
import app.api.remittance.RemittanceApi
import i5.OrderConfirmRequest
import i5.PartnerSearchRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import n5.IrRepository

/**
 * The dependencies are public vals, so helper objects that receive this repository can reach them.
 */
class IrRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val apiService: RemittanceApi,
    val cacheSource: CacheDataSource,
    val localSource: LocalDataSource,
    val preferenceSource: PreferenceDataSource) :
    BaseRepository(), IrRepository {

    /**
     * The flow is cold, so every collection builds and invokes a fresh helper and gets its own
     * run.
     */
    override fun getCountries(methods: List<String>) = flow {
        MethodListFlowSuspend(this@IrRepositoryImpl, methods).invoke(this)
    }

    override fun searchPartners(request: PartnerSearchRequest) = flow {
        PartnerSearchFetchFlow(this@IrRepositoryImpl, request)(this)
    }

    /**
     * The error text is resolved when this method is called, not at collection, so a later locale
     * change is not picked up.
     */
    override fun getInputInfo(serviceId: String, language: String) =
        InputInfoFlow(this, context.getString(R.string.network_string_default_error), this, serviceId, language).fetchFlow()

    override fun getBeneficiaries(page: Int, name: String?, mobileNumber: String?, relationship: String?, partnerId: Int?) = flow {
        CustomerPageFetchFlow(this@IrRepositoryImpl, true, page, name, mobileNumber, relationship, partnerId)(this)
    }

    override fun createTransaction(isBeneficiaryOverride: Boolean, request: OrderConfirmRequest) = flow {
        // Here the error text is read inside the builder, so it is resolved at collection time.
        BaseResponseFlowSuspend(this@IrRepositoryImpl, context.getString(R.string.network_string_default_error), this@IrRepositoryImpl, isBeneficiaryOverride, request)(this)
    }

    override fun getExchangeRate(sourceCurrency: String, destinationCurrency: String) =
        ExchangeRateFlow(this, context.getString(R.string.network_string_default_error), this, sourceCurrency, destinationCurrency).fetchFlow()

}
