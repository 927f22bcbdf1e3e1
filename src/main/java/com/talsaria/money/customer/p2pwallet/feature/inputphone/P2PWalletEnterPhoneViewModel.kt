/*
 * Validates a typed or picked phone number for sending money, rejects the user's own number, and
 * then starts a profile search on viewModelScope. Each rejection posts a localized message to
 * errorMessage and is reported to analytics, and the search runs only when both checks pass. The
 * class also exposes LiveData for the prefilled phone, the selected contact and the result, a
 * shared event flow, and favorite settings for the base class.
 */
package com.talsaria.money.customer.p2pwallet.feature.inputphone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.ScreenEvents
import com.talsaria.money.customer.base.R
import com.talsaria.money.customer.base.common.BaseApplication
import com.talsaria.money.customer.base.common.BaseFavoriteViewModel
import com.talsaria.money.customer.base.domain.usecases.FailureTrackerImpl
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCase
import com.talsaria.money.customer.base.domain.usecases.KycAccessUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.PaymentStatusUseCaseImpl
import com.talsaria.money.customer.base.domain.usecases.SaveCustomerProfileUseCase
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.request.CustomerProfileRequest
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import app.common.getVersionForMiniApp
import analytics.PaymentEvent
import app.config.ConfigPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import app.inputdetail.InputDetailNavData
import resource.Resource
import app.analytics.AnalyticsDispatcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class P2PWalletEnterPhoneViewModel @Inject constructor(
    profileUseCase: KycAccessUseCaseImpl,
    val searchProfileUseCase: SaveCustomerProfileUseCase,
    paymentStatusUseCase: PaymentStatusUseCaseImpl,
    failureTracker: FailureTrackerImpl
) : BaseFavoriteViewModel(
        paymentStatusUseCase,
        failureTracker
    ) {

    /**
     * Re-exposes the injected implementation under its interface type.
     */
    val profileUseCase: KycAccessUseCase = profileUseCase

    // Backing flow and its read-only view
    val lazyStateFlow = lazy(EmptyEventFlowFactory)
    /**
     * Reading value here forces the backing flow to be created when the view model is built, so
     * the lazy wrapper never defers it.
     */
    val readOnlyStateFlow = lazyStateFlow.value.asSharedFlow()

    val errorMessage = MutableLiveData<Resource<String>>()
    val resultState = MutableLiveData<Resource<InputDetailNavData>>()

    /**
     * Because it is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsDispatcher

    /**
     * Tracks a Send Money find-number event for the given input source.
     */
    fun logSendMoneyFindNumberEvent(inputSource: String) {

        // Sends the given source as a Topup.Source payment event.
        PaymentEvent.Topup.Source(
            source = inputSource
        ).also {
            analyticsProvider.trackEvent(it)
        }
    }

    override val favoriteKeys: List<String> = getVersionForMiniApp("truemoneycx://money-transfer")

    fun submitPhoneNumber(favoriteId: Int?, phoneNumber: String) {
        // If the configured pattern is rejected, an empty pattern is used instead, which matches
        // only an empty string, so every non-empty number then fails validation.
        var regex = try {
            val regexText = ConfigPreferences.getCustomerConfiguration().phoneNumberRegex
            Pattern.compile(regexText, Pattern.CASE_INSENSITIVE)
        } catch (e: PatternSyntaxException) {
            Pattern.compile("", Pattern.CASE_INSENSITIVE)
        } catch (e: IllegalArgumentException) {
            Pattern.compile("", Pattern.CASE_INSENSITIVE)
        }

        // matches() requires the whole number to fit the pattern, not just a part of it.
        var validation = regex.matcher(phoneNumber).matches()
        if (!validation) {
            val correctPhoneMsg = BaseApplication.getInstance().getString(R.string.base_label_correct_phone)
            errorMessage.value = Resource(correctPhoneMsg)

            // Track the rejected number.
            analyticsProvider.trackEvent(ScreenEvents.P2PWallet.SendMoneyEntryScreen("unknown", correctPhoneMsg))
            // Stops before the self-check and the search once the format is rejected.
            return
        }

        // Reject the user's own number
        if (PreferenceStore.getBasicProfile()?.primaryPhoneNumber == phoneNumber) {
            val sendMoneyToSelfErrorMessage = BaseApplication.getInstance().getString(R.string.base_error_send_money_to_current_number)
            errorMessage.value = Resource(sendMoneyToSelfErrorMessage)

            // Track the rejected number.
            analyticsProvider.trackEvent(ScreenEvents.P2PWallet.SendMoneyEntryScreen("unknown", sendMoneyToSelfErrorMessage))
            return
        }

        // Look up the customer profile for the number.
        val phoneNumberQuery = listOf(CustomerProfileRequest("mobile_number",phoneNumber))
        viewModelScope.launch {
            // Because the search runs in viewModelScope, it is cancelled when the view model is
            // cleared.
            searchCustomerProfile(phoneNumberQuery, phoneNumber, favoriteId)
        }
    }

    val prefillPhone = MutableLiveData<Resource<String>>()

    /**
     * Starts with a Resource wrapping null rather than no value, so new observers receive an
     * initial emission.
     */
    val selectedContact = MutableLiveData<Resource<InputDetailNavData?>>(
        Resource<InputDetailNavData?>(null))

    override fun getDefaultIconRsId(): Int {
        return favoriteIconRsId
    }

    val favoriteIconRsId = R.drawable.base_avatar_default_ic
}
