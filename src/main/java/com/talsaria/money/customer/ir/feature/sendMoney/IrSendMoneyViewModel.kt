/*
 * Backs the send-money screen: both loadDatas overloads start their work in viewModelScope, so it
 * is cancelled when the ViewModel is cleared. Beneficiary results are written to mutableResult,
 * which the screen reads through result. The companion holds helpers that find an input field by
 * key and report a failed partner response to analytics.
 */
package com.talsaria.money.customer.ir.feature.sendMoney

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.PaymentEvent
import model.BeneficiaryResult
import com.talsaria.money.customer.base.domain.usecases.GetDataBalanceUseCase
import com.talsaria.money.customer.base.domain.usecases.GetServiceDetailUseCase
import com.talsaria.money.customer.base.presentation.templateconfig.TemplateConfigViewModel
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.ExchangeRateResponse
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import resource.Resource
import app.injection.usecase.BeneficiaryDataSource
import app.injection.usecase.IrRepositoryUseCase
import app.injection.usecase.RepositoryHolder
import app.injection.usecase.RepositoryInjector
import app.analytics.AnalyticsDispatcher

@HiltViewModel
class IrSendMoneyViewModel @Inject constructor(
    val repositoryInjector: RepositoryInjector,
    val repositoryHolder: RepositoryHolder,
    val getDataBalanceUseCase: GetDataBalanceUseCase,
    val getServiceDetailUseCase: GetServiceDetailUseCase,
    beneficiaryUseCase: IrRepositoryUseCase,
    val analyticsProvider: AnalyticsDispatcher
) : TemplateConfigViewModel() {

    /**
     * Kept as the BeneficiaryDataSource type; SendMoneyLoadFlow casts it back to
     * IrRepositoryUseCase, which holds because it is assigned from one.
     */
    val beneficiaryDataSource: BeneficiaryDataSource = beneficiaryUseCase
    val mutableResult: MutableLiveData<Resource<BeneficiaryResult>> = MutableLiveData()
    val result: LiveData<Resource<BeneficiaryResult>> get() = mutableResult
    var exchangeRate : ExchangeRateResponse? = null

    fun loadDatas(partner: PartnerEntity, countryIconUrl: String?) {
        viewModelScope.launch {
            // The three ObjectRef holders start empty and are created fresh for each call, and the
            // launched coroutine's scope is passed to invoke.
            LoadSendMoneyDataContinuation(this@IrSendMoneyViewModel, partner, Ref.ObjectRef(), Ref.ObjectRef(),
                Ref.ObjectRef(), countryIconUrl).invoke(this)
        }
    }

    fun loadDatas(partnerId: Int?, transInputCommonList: List<TransInputCommon>) {
        viewModelScope.launch { SendMoneyLoadFlow(partnerId, transInputCommonList) }
    }

    companion object {

        fun emitPartnerErrorEvent(
            viewModel: IrSendMoneyViewModel,
            partnerEntity: PartnerEntity,
            results: List<BaseResponseModel<*>?>
        ) {
            // Takes the first response that is not null or empty and whose status reports failure;
            // null entries and successes are skipped.
            val failed = results.firstOrNull {
                !it.isNullOrEmpty() && it?.status?.isSuccessful == false
            }
            // The event is sent even when nothing failed, and then carries an empty code and
            // message.
            viewModel.analyticsProvider.trackEvent(
                PaymentEvent.IrSelectPartner(
                    partnerEntity.partnerName,
                    failed?.status?.code.orEmpty(),
                    failed?.status?.message.orEmpty()
                )
            )

        }

        /**
         * Returns the first ItemInputDetail whose key matches, or null for a null or empty list or
         * no match; other TransInputCommon kinds are ignored.
         */
        fun findInputDetail(key: String, transInputCommon: List<TransInputCommon>?): ItemInputDetail? =
            if (!transInputCommon.isNullOrEmpty()) {
                transInputCommon!!.mapNotNull {
                    it.takeIf { item ->
                        item is ItemInputDetail && item.key == key
                    } as? ItemInputDetail
                }.firstOrNull()
            } else null
    }

}
