/*
 * Drives an identity-verification form: on creation it loads the customer profile, caches it in
 * AppDataHolder, then loads the input configuration for the customer's KYC level and collects it
 * through TemplateConfigCollector. Once profileConfig is filled, updateNationality records the
 * chosen nationality or ID type and works out which photo items are still blank, storing that list
 * both in nrcPhotoItems and in SavedStateHandle. Captured images sit as Base64 strings in
 * imageBase64Map; buildImageMap re-encodes them as WebP, and buildKeyValues turns the form items
 * plus those images into KeyValue pairs for submitProfileMap. isReadyToSubmit combines the
 * personal-information check with the pending photo list.
 */
package com.talsaria.money.customer.kyc.feature

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetKycUpdateStatusUseCase
import com.talsaria.money.customer.base.domain.usecases.SaveTemplateUseCase
import com.talsaria.money.customer.base.extensions.addLocalKeyValue
import com.talsaria.money.customer.base.extensions.buildNrcString
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.KeyValue
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import com.talsaria.money.customer.constant.model.response.ProfileInputConfigResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import app.analytics.AnalyticsDispatcher
import app.common.parseDate
import app.config.ConfigPreferences
import domain.KycRepository
import app.shared.model.Comparison
import app.shared.model.FieldType
import app.shared.model.PaymentProvider
import app.shared.model.VerificationGuideType
import app.shared.model.imageType
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this with its use cases, repository and SavedStateHandle; creating it starts the
 * profile load at once.
 */
@HiltViewModel
class KycViewModel @Inject constructor(
    val savedState: SavedStateHandle,
    val configUseCase: SaveTemplateUseCase,
    val customerProfileUseCase: GetCustomerProfileUseCase2,
    val kycRepository: KycRepository,
    val kycUpdateStatusUseCase: GetKycUpdateStatusUseCase,
    val analyticsProvider: AnalyticsDispatcher,
) : BaseViewModel() {

    /**
     * When true, updateNationality blanks the existing answers before storing the new selection.
     */
    var shouldClearValues: Boolean = false
    /**
     * Source of basicInfo, nrcPhotoConfig and personalInformation; every reader here tolerates
     * null and then yields null, an empty list or false.
     */
    var profileConfig: ProfileInputConfigResponse? = null
    var allInputs: List<InputConfigResponse> = emptyList()
    var extraInputs: List<InputConfigResponse> = mutableListOf()
    var currentNationality: String? = ""
    /**
     * Holds the category id last passed to collectItems, which is the customer's KYC level; -1
     * until that call runs.
     */
    var activeIndex: Int = -1
    var kycProvider: PaymentProvider? = null
    var selectedIndex: Int? = null
    /**
     * Photo items that still need a capture; setNrcPhotoItems keeps this and the "nrc_photo_items"
     * saved-state entry in step.
     */
    internal var nrcPhotoItems = emptyList<InputConfigResponse>()
    var sessionId: String = ""
    var lastFieldIndex: Int = -1

    /**
     * Read once from the global holder when the view model is built.
     */
    var updateStatus: KycUpdateStatus? = AppDataHolder.getInstance().kycUpdateStatus

    /**
     * Uses the default MutableSharedFlow, which has no replay, so a value emitted while nothing
     * collects is lost.
     */
    val events = MutableSharedFlow<Boolean>()
    val eventFlow = events.asSharedFlow()
    val resultLiveData = MutableLiveData<Resource<Unit>>()
    val progressLiveData = MutableLiveData<Int>()
    val progressFlow = progressLiveData.asFlow()
    /**
     * decodeImage decodes these values directly, so they must be plain Base64 without a data-URI
     * prefix; keys are in the form produced by the imageType extension.
     */
    var imageBase64Map = mutableMapOf<String, String>()

    var pendingItems = mutableListOf<InputConfigResponse>()

    /**
     * A failed or empty profile fetch gives a null level, which orZero turns into category 0.
     */
    init {
        viewModelScope.launch {
            val detail = fetchAccountDetail()
            collectItems(detail?.kyc?.level.orZero())
        }
    }

    /**
     * collect suspends until the config flow completes, so allInputs is copied from basicInfo only
     * after the collector has finished.
     */
    suspend fun collectItems(categoryId: Int) {
        activeIndex = categoryId
        val supportLang = ConfigPreferences.getCurrentLanguageCode()
        configUseCase.repository.getKycInputConfigs(supportLang, categoryId)
            .collect(TemplateConfigCollector<Any>(this, categoryId))
        allInputs = profileConfig?.basicInfo.orEmpty()
    }

    /**
     * Stores the selected nationality and rebuilds the list of photo items that still need a capture.
     */
    fun updateNationality(nationality: String?): List<InputConfigResponse>? {
        // Clearing runs before the new value is written; the nationality and ID-type items are
        // never blanked.
        clearInputValues(shouldClearValues)
        // The TrueMoney provider with basicInfo present uses the "nationality" item; any other
        // case uses the ID-type item. This local shadows the field of the same name, which stays
        // unchanged.
        val currentNationality = if (profileConfig?.basicInfo != null && kycProvider == PaymentProvider.MY_IR_TRUEMONEY) {
            "nationality"
        } else {
            "additional.additional_id_type"
        }
        // An exact key match is required; if none is found the value is not stored, but the photo
        // list is still built.
        val selectedNationality = profileConfig?.basicInfo?.find {
            it.key == currentNationality
        }
        selectedNationality?.apply {
            value = nationality
        }
        // The cast works because filter returns an ArrayList, which lets the selfie item be
        // appended below.
        @Suppress("UNCHECKED_CAST")
        return (profileConfig?.nrcPhotoConfig
            ?.filter {
                it.hasCondition == false || isConditionMet(it)
            }
            ?.filter { it.value.isNullOrBlank() && it.isDisplay == true } as MutableList<InputConfigResponse>?)
            ?.apply {
                // The selfie item is added only when it is displayed, its condition passes and it
                // is still blank. Example: front blank and back filled gives [front, selfie].
                val selfieWithId = findInputItem("kyc.selfie_with_id", basic = profileConfig?.basicInfo)
                if (selfieWithId != null) {
                    add(selfieWithId)
                }
            }?.also {
                // If nrcPhotoConfig is null the chain yields null and the previous pending list is
                // kept.
                setNrcPhotoItems(it)
            }
    }

    fun clearInputValues(shouldClearValues: Boolean) {
        if (shouldClearValues) {
            profileConfig?.nrcPhotoConfig?.forEach { it.value = "" }
            profileConfig?.basicInfo?.forEach {
                if (it.key != "nationality" && it.key != "additional.additional_id_type") {
                    it.value = ""
                }
            }
        }
    }

    /**
     * Matches by value, not key, and blanks only the last match; a null value also matches other
     * null-valued items.
     */
    fun clearMatchingValue(item: InputConfigResponse) {
        nrcPhotoItems.findLast { it.value == item.value }?.value = ""
    }

    fun buildKeyValues(
        basic: List<InputConfigResponse>?,
        additional: List<InputConfigResponse>?,
        keysMap: HashMap<String, String>
    ) {
        val pendingItems = buildList {
            basic?.run { addAll(this) }
            additional?.run { addAll(this) }
        }
        // Items whose hasCondition is null pass neither test and are dropped, as are items flagged
        // isNrcPhoto or isDropDownHasValue.
        val items = pendingItems.filter {
            it.hasCondition == false || (it.hasCondition == true && it.isShowByCondition)
        }.filterNot { it.isNrcPhoto || it.isDropDownHasValue }
        val currentItems = items.filter { it.hasCondition == false || (it.hasCondition == true && it.isShowByCondition) }
        val keyValues = ArrayList<KeyValue>()

        for (item in currentItems) {
            when (item.dataType) {
                // Dates are sent as epoch milliseconds; a value parseDate cannot read is sent as
                // null.
                FieldType.DATE.type -> {
                    keyValues.add(
                        KeyValue(item.key, parseDate(item.value)?.time)
                    )
                }

                FieldType.DROPDOWN.type -> {
                    // Dropdowns with options send the option's value, matched by value or label;
                    // e.g. options [M/Male] and value "Male" send "M". With no matching option the
                    // key is left out.
                    if (item.options.isNullOrEmpty() || InputFormUtils.isAddressField(item)) {
                        keyValues.add(
                            KeyValue(item.key, item.value)
                        )
                    } else {
                        val findValue = item.options?.firstOrNull {
                            it.value == item.value || it.label == item.value
                        }
                        findValue?.value?.run {
                            keyValues.add(
                                KeyValue(item.key, this)
                            )
                        }
                    }
                }

                FieldType.PHONE_NUMBER.type -> {
                    // Spaces are stripped and a null value becomes an empty string, e.g. "09 123
                    // 456" becomes "09123456".
                    item.value.orEmpty().replace(" ", "").run {
                        keyValues.add(
                            KeyValue(item.key, this)
                        )
                    }
                }

                // Sends the composed NRC string, then hands the same item to addLocalKeyValue on
                // this list.
                FieldType.MM_NRC.type -> {
                    keyValues.add(
                        KeyValue(item.key, item.buildNrcString())
                    )
                    keyValues.addLocalKeyValue(item)
                }

                else -> {
                    keyValues.add(
                        KeyValue(item.key, item.value)
                    )
                }
            }
        }

        // Images go after all field pairs, each wrapped as a PNG data URI around the Base64 from
        // keysMap.
        keysMap.forEach {
            keyValues.add(KeyValue(it.key, "data:image/png;base64,${it.value}"))
        }
        submitProfileMap(keyValues)
    }

    /**
     * The saved-state entry is written too, because findSelfieItem reads the front item from it.
     */
    fun setNrcPhotoItems(value: List<InputConfigResponse>) {
        savedState["nrc_photo_items"] = value
        nrcPhotoItems = value
    }

    fun setKycProviderType(provider: PaymentProvider?) {
        savedState["state_kyc_provider_type"] = provider
        kycProvider = provider
    }

    /**
     * Keys come from the pending photo items plus the signature item if it is still blank; items
     * with a null key are skipped.
     */
    fun buildImageMap(): HashMap<String, String> {
        val keys = ArrayList<String>()
        nrcPhotoItems.forEach { item ->
            keys.add(item.key ?: return@forEach)
        }
        getSignatureItem()?.let { item ->
            keys.add(item.key ?: return@let)
        }

        val imageMap = HashMap<String, String>()
        for (key in keys) {
            // Keys with no stored image, or whose bytes do not decode to a bitmap, are left out of
            // the map.
            val bitmap = decodeImage(key) ?: continue
            val encoded = try {
                val out = ByteArrayOutputStream()
                // WEBP_LOSSY exists only from API 30; older devices use the plain WEBP format,
                // both at quality 60.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 60, out)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 60, out)
                }
                // NO_WRAP keeps the result on one line so it can sit inside a data URI.
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                // A failed encode is reported and its key skipped, so the map can hold fewer
                // entries than keys.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
                continue
            }
            imageMap[key] = encoded.toString()
        }
        return imageMap
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun loadConfiguration() {
        viewModelScope.launch { loadKycState() }
    }

    fun clearImageCache() {
        imageBase64Map.clear()
    }

    /**
     * Returns the first photo item (front, back, then selfie with ID) that has no value yet.
     */
    fun findSelfieItem(): InputConfigResponse? {
        // The front item is read from the saved-state list, while back and selfie are read from
        // the field. Keys are matched by substring, and a null key never matches.
        val items = savedState.get<List<InputConfigResponse>>("nrc_photo_items")
            .orEmpty()
        return items
            .firstOrNull { it.key?.contains("front") ?: false && it.value.isNullOrBlank() }
            ?: nrcPhotoItems.firstOrNull {
                it.key?.contains("back") ?: false && it.value.isNullOrBlank()
            }
            ?: nrcPhotoItems.firstOrNull {
                it.key?.contains("kyc.selfie_with_id") ?: false && it.value.isNullOrBlank()
            }
    }

    /**
     * Returns the signature input item.
     */
    fun getSignatureItem(): InputConfigResponse? {
        // Searches basicInfo and returns the item only while it is displayed, its condition passes
        // and its value is blank.
        return findInputItem(
            itemType = "additional.signature",
            basic = profileConfig?.basicInfo
        )
    }

    /**
     * isFront is passed as hasValue: true returns the item even when already filled, false returns
     * it only while blank.
     */
    fun getWorkPermitItem(isFront: Boolean): InputConfigResponse? {
        return findInputItem(
            itemType = "additional.work_permit",
            hasValue = isFront,
            basic = profileConfig?.nrcPhotoConfig,
        )
    }

    /**
     * Malformed Base64 throws and is reported, giving null; bytes that are not an image make
     * BitmapFactory return null.
     */
    fun decodeImage(imageType: String): Bitmap? {
        return getImageBase64(imageType)?.let {
            try {
                val decoded = Base64.decode(it, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.stackTraceToString()
                e.message
                null
            }
        }
    }

    /**
     * The raw item key is converted with the imageType extension before lookup, so callers pass
     * item keys unchanged.
     */
    fun getImageBase64(imageType: String): String? {
        return imageBase64Map[imageType.imageType]
    }

    /**
     * The loader is hidden whatever the outcome. A successful status with null data is treated
     * like a failure: an error message is shown and null is returned.
     */
    suspend fun fetchAccountDetail(): CustomerProfileResponse? {
        val response = customerProfileUseCase.getCustomerProfile()
        hideLoading()
        if (response.status.isSuccessful) {
            val detail: CustomerProfileResponse? = response.data
            if (detail != null) {
                AppDataHolder.getInstance().accountDetail = detail
                return detail
            }
        }
        showErrorMessage(null)
        return null
    }

    /**
     * Returns the first match in list order; the key only has to contain itemType.
     */
    private fun findInputItem(
        itemType: String,
        hasValue: Boolean = false,
        basic: List<InputConfigResponse>?,
    ): InputConfigResponse? {
        return basic?.find {
            it.key?.contains(itemType) == true && it.isDisplay == true &&
                    ((it.hasCondition == false) || isConditionMet(it)) &&
                    (hasValue || it.value.isNullOrBlank())
        }
    }

    /**
     * Returns false when the work permit is expired; otherwise true only when no displayed,
     * condition-passing personal-information item exists, including when profileConfig is null.
     */
    fun isPersonalInfoIncomplete(): Boolean {
        if (isWorkPermitExpired()) return false
        val personalInfo = profileConfig?.personalInformation
            ?.filter {
                it.isDisplay == true && ((it.hasCondition == false) || isConditionMet(it))
            }
        return personalInfo.isNullOrEmpty()
    }

    /**
     * Requires KYC level exactly 2 and the expiry flag true; a missing account detail gives false.
     */
    fun isWorkPermitExpired(): Boolean {
        val accountDetail = AppDataHolder.getInstance().accountDetail
        return accountDetail?.kyc?.level.orZero() == 2 &&
                accountDetail?.additional?.isWorkPermitExpired == true
    }

    /**
     * Determine whether the given item meets its input condition.
     *
     *  - If the item has no referenced row, it returns false.
     *  - Otherwise, it checks whether the referenced value satisfies the required comparison.
     */
    private fun isConditionMet(item: InputConfigResponse): Boolean = item.refRowIndex?.minus(other = 1)?.let {
        // refRowIndex is 1-based, e.g. 3 reads basicInfo[2]. compareValue is compared as a string
        // against that row's value, so the sign is from compareValue's side, and a null
        // compareValue gives a null result for Comparison.matches.
        val compare = item.compareValue?.compareTo(profileConfig?.basicInfo?.get(it)?.value.orEmpty())
        Comparison.matches(compare, item.compareOperation)
    } ?: false

    companion object {
        @JvmStatic
        fun resolveSubmitAction(nation: String?): VerificationGuideType? {
            // A null nation also takes the local branch when localNationality is null.
            return if (nation == ConfigPreferences.getCustomerConfiguration().kycConfigurations?.localNationality) {
                ConfigPreferences.getCustomerConfiguration().kycHtmlLinks?.localBankInstruction.let { url ->
                    if (url.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            val supportInfo = Uri.parse(url)
                            if (supportInfo.scheme.isNullOrEmpty().not()) {
                                VerificationGuideType.SUBMIT_BANK_DETAIL
                            } else {
                                null
                            }
                        } catch (e: NullPointerException) {
                            null
                        }
                    }
                }
            } else {
                ConfigPreferences.getCustomerConfiguration().kycHtmlLinks?.expatBankInstruction.let { bankInfo ->
                    if (bankInfo.isNullOrEmpty()) {
                        null
                    } else {
                        try {
                            val supportInfo = Uri.parse(bankInfo)
                            if (supportInfo.scheme.isNullOrEmpty().not()) {
                                VerificationGuideType.SUBMIT_INFORMATION
                            } else {
                                null
                            }
                        } catch (e: NullPointerException) {
                            null
                        }
                    }
                }
            }
        }
    }

    /**
     * Both checks must pass: isPersonalInfoIncomplete is true and no photo item is still pending.
     */
    fun isReadyToSubmit(): Boolean {
        return isPersonalInfoIncomplete() && nrcPhotoItems.isEmpty()
    }
}
