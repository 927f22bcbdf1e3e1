/*
 * Picks the first remittance screen to open from a partner id or country code, which must be set
 * on the view model before dispatchInitialRoute runs. loadPartnerAndCountry turns those parameters
 * into a partner or country through repository flows. The chosen IrNavEvent then goes out on
 * events, and emitIfConsented puts Loading in its place when IR consent is not accepted. Customer
 * profile and configuration come from the AppDataHolder and ConfigPreferences singletons, and the
 * two refresh methods write into AppDataHolder, so routing sees whatever they last stored.
 */
package com.talsaria.money.customer.ir.feature

import app.analytics.AnalyticsDispatcher
import attach.AttachMode
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import app.config.ConfigPreferences
import com.talsaria.money.customer.constant.model.request.KeyValueRequest
import model.BeneficiaryResult
import model.CountryConfigModel
import app.payment.method.PickUpMethod
import app.injection.usecase.IrRepositoryInjector
import app.injection.usecase.ObvaTorUseCase
import app.injection.usecase.RepositoryUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class IrNavGraphViewModel @Inject constructor(
    val partnerRepository: RepositoryUseCase,
    val analyticsTracker: AnalyticsDispatcher,
    val partnerListUseCase: GetCustomerProfileUseCase2,
    val kycStatusUseCase: GetKycUpdateStatusUseCase,
    val confirmOrderUseCase: IrRepositoryInjector,
    val purposeRepository: ObvaTorUseCase,
) :
    BaseViewModel() {

    val pendingPurposes = ArrayList<KeyValueRequest>()

    /**
     * There is no replay, so an event emitted while nothing collects events is lost and not
     * delivered later.
     */
    val mutableEvents = MutableSharedFlow<IrNavEvent>()
    val events = mutableEvents.asSharedFlow()

    val mutableNavigation = MutableSharedFlow<ConfirmResult>()
    val navigation = mutableNavigation.asSharedFlow()

    /**
     * When both route parameters are set, partnerId takes precedence over countryCode.
     */
    var partnerId: String? = null
    var countryCode: String? = null
    var selectedPurpose: String? = null
    var partnerEntity: PartnerEntity? = null
    var selectedCountry: String? = null
    var selectedPurposeDetail: BeneficiaryResult? = null

    /**
     * Customers in the configured blue-collar classification go through the nationality mapping in
     * emitCountryCode. Everyone else is routed by parameter mode, for example a country code that
     * matches a loaded country yields SelectPartner with that code.
     */
    suspend fun dispatchInitialRoute() {
        val (partner, country) = loadPartnerAndCountry()

        val blueCollarClassificationId =
            ConfigPreferences.getCustomerConfiguration().outboundIRConfigurations?.blueCollarClassificationId

        // Both sides are nullable, so a missing config value never counts as a match, even when
        // the profile value is missing too.
        val isBlueCollar = blueCollarClassificationId != null &&
            getCustomerProfile()?.classificationId == blueCollarClassificationId

        if (isBlueCollar) {
            emitCountryCode(partner, country)
        } else {
            when {
                // A partner id that did not resolve to a partner falls through to the else branch
                // and closes.
                getParameterMode() == AttachMode.PARTNER_ID_ONLY && partner != null -> {
                    emitIfConsented(IrNavEvent.EnterIrAmountScreen(partner))
                }

                getParameterMode() == AttachMode.COUNTRY_CODE_ONLY -> {
                    if (country != null) {
                        emitIfConsented(IrNavEvent.SelectPartner(country.countryCode))
                    } else {
                        emitIfConsented(IrNavEvent.Close)
                    }
                }

                else -> {
                    emitIfConsented(IrNavEvent.Close)
                }
            }
        }
    }

    /**
     * Null and empty values both count as absent, so partnerId "12" with countryCode "AE" gives
     * PARTNER_ID_ONLY.
     */
    fun getParameterMode(): AttachMode {
        return when {
            !partnerId.isNullOrEmpty() -> {
                AttachMode.PARTNER_ID_ONLY
            }

            !countryCode.isNullOrEmpty() -> {
                AttachMode.COUNTRY_CODE_ONLY
            }

            else -> {
                AttachMode.NO_PARAMETER_ATTACH
            }
        }
    }

    /**
     * For example, with no partner, requested country "PH" and a nationality mapped to "PH", this
     * emits SelectPartner("PH"). If the mapping gives "IN" instead, matchedCountryCode becomes
     * null and Continue is emitted without the consent check.
     */
    suspend fun emitCountryCode(partner: PartnerEntity?, country: CountryConfigModel?) {
        val partnerCountryCode = partner?.countryCode ?: country?.countryCode

        val config = ConfigPreferences.getCustomerConfiguration()
        val nationality = getCustomerProfile()?.nationality

        // Country mapped from the customer's nationality; dropped when blank or different from the requested country
        val matchedCountryCode = config
            .outboundIRConfigurations?.nationalityCountryMapping
            ?.firstOrNull { it.nationality != null && it.nationality == nationality }
            ?.countryCode
            ?.takeIf { !it.isNullOrBlank() && (partnerCountryCode == null || partnerCountryCode == it) }

        when {
            matchedCountryCode == null -> {
                mutableEvents.emit(IrNavEvent.Continue)
            }

            // Once matchedCountryCode is non-null, one of the three modes always matches, so
            // exactly one event is emitted.
            getParameterMode() == AttachMode.NO_PARAMETER_ATTACH || getParameterMode() == AttachMode.COUNTRY_CODE_ONLY -> {
                emitIfConsented(IrNavEvent.SelectPartner(matchedCountryCode))
            }

            getParameterMode() == AttachMode.PARTNER_ID_ONLY -> {
                emitIfConsented(IrNavEvent.EnterIrAmountScreen(partner))
            }
        }
    }

    /**
     * Returns nulls in no-parameter mode. Otherwise it resolves the numeric partner id through
     * loadAgents, or the country code against the full country list.
     */
    suspend fun loadPartnerAndCountry(): Pair<PartnerEntity?, CountryConfigModel?> {
        if (getParameterMode() == AttachMode.NO_PARAMETER_ATTACH) {
            return Pair(null, null)
        }

        var partner: PartnerEntity? = null
        var country: CountryConfigModel? = null

        // A partnerId that is not numeric takes the country path, so with no countryCode both
        // results stay null.
        val id = partnerId?.toIntOrNull()
        if (id == null) {
            var countries: List<CountryConfigModel>? = null
            // collect suspends until the flow completes, and the last emitted list is the one
            // kept.
            partnerRepository.repository.getCountries(emptyList()).collect {
                countries = it.data
            }
            val countryCode = this.countryCode
            if (countryCode != null) {
                country = countries?.firstOrNull { it.countryCode == countryCode }
                // Emitting Cancel does not end this method, and the null country is still returned
                // to the caller.
                if (country == null) {
                    mutableEvents.emit(IrNavEvent.Cancel)
                }
            }
        } else {
            // Every pickup method value is passed along as a type filter.
            val types = PickUpMethod.values().map { it.value }
            purposeRepository.loadAgents(partnerId, false, 1, null, null, types)
                .collectLatest {
                    val srcList = it.data?.partners
                    srcList?.forEach {
                        if (it.id == id) {
                            partner = it
                            return@forEach
                        }
                    }
                    if (partner == null) {
                        mutableEvents.emit(IrNavEvent.Cancel)
                    } else {
                        // Only the country code is known here, so the other fields of the model
                        // are left null.
                        country =
                            partner?.countryCode?.let {
                                CountryConfigModel(it, null, null, null, null, null, null)
                            }
                    }

                }
        }

        return Pair(partner, country)
    }

    /**
     * Reads the consent flag from the cached profile, and a missing profile counts as not
     * consented.
     */
    suspend fun emitIfConsented(event: IrNavEvent) {
        if (getCustomerProfile()?.additional?.isAcceptedIRConsent == true) {
            mutableEvents.emit(event)
        } else {
            mutableEvents.emit(IrNavEvent.Loading)
        }
    }


    /**
     * Null until a profile has been stored in AppDataHolder, for example by collectPartnerList.
     */
    fun getCustomerProfile(): CustomerProfileResponse? = AppDataHolder.getInstance().accountDetail

    fun hasExpiredWorkPermit(): Boolean {

        val customerProfile = getCustomerProfile()

        // A missing KYC level becomes 0 through orZero, so only level 2 profiles can report an
        // expired permit.
        if (customerProfile?.kyc?.level.orZero() == 2) {

            return getCustomerProfile()?.additional?.isWorkPermitExpired == true
        }

        return false
    }

    /**
     * Fetches the customer profile and caches it on success. A failed call leaves the previous
     * cached profile in place.
     */
    suspend fun collectPartnerList() {
        val response = partnerListUseCase.getCustomerProfile()
        if (response.status.isSuccessful) AppDataHolder.getInstance().accountDetail = response.data
    }

    /**
     * The KYC status is cached only on success, so a failed call keeps the old value.
     */
    suspend fun refreshKycStatus() {
        val response = kycStatusUseCase.getKycUpdateStatus()

        if (response.status.isSuccessful) {
            AppDataHolder.getInstance().kycUpdateStatus = response.data

        }
    }
}
