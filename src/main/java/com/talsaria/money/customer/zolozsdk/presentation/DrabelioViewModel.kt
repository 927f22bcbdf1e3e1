/*
 * Holds the state of a document-verification screen: input configs with an index into them, the
 * chosen doc type kept in SavedStateHandle, and state flows holding the init and check-result
 * responses. buildImageMap reads the latest check result and maps each visible input key to its
 * front, back or selfie image string. getStateIdType loads selectedDocType and stateIdType from
 * saved state and has to run before code relies on those fields. fetchCustomerProfile asks the
 * profile use case for data and returns it only on success.
 */
package com.talsaria.money.customer.zolozsdk.presentation

import androidx.lifecycle.SavedStateHandle
import com.talsaria.money.customer.base.common.ErrorLiveDataViewModel
import com.talsaria.money.customer.base.domain.usecases.GetCustomerProfileUseCase2
import com.talsaria.money.customer.base.domain.usecases.GetTemplateFlowUseCase
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CheckResultResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.InputConfigResponse
import com.talsaria.money.customer.utility.models.DocTypeMap
import com.talsaria.money.customer.utility.models.OCRConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.ConfigPreferences
import app.shared.model.DocumentImageType
import app.shared.model.imageType
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.kyc.InitResponseModel
import usecase.DocUseCase
import usecase.ProfileUseCase

@HiltViewModel
class DrabelioViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val profileUseCase: ProfileUseCase,
    val docUseCase: DocUseCase,
    private val drabelioUseCase: GetCustomerProfileUseCase2,
    val configUseCase: GetTemplateFlowUseCase
) : ErrorLiveDataViewModel() {
    /** Input */
    var inputConfigs: List<InputConfigResponse> = emptyList()
    var pendingInputConfigs: List<InputConfigResponse> = ArrayList()

    /**
     * Starts at -1, which is before any valid list position.
     */
    var currentIndex: Int = -1
    var visibleInputConfigs: List<InputConfigResponse> = emptyList()

    internal var stateIdType: String? = ""
    /**
     * Both flows start with an empty InitResponseModel rather than null. docStateLazy is never
     * forced here, so its flow is created on the first .value access.
     */
    val docStateLazy = lazy { MutableStateFlow<InitResponseModel?>(InitResponseModel()) }
    val drabelioStateLazy = lazy { MutableStateFlow<InitResponseModel?>(InitResponseModel()) }
    /**
     * Reading .value forces the lazy while the object is built, so this property and
     * drabelioStateLazy always hold the same instance.
     */
    val drabelioStateFlow = drabelioStateLazy.value
    val checkResultLazy = lazy { MutableStateFlow<CheckResultResponseModel?>(CheckResultResponseModel()) }
    /**
     * Forced during construction, like drabelioStateFlow, so buildImageMap reads the same instance
     * that checkResultLazy holds.
     */
    val checkResultFlow = checkResultLazy.value
    val resultLazy = lazy {
        // With replay 0, late collectors see no past OCRConfig. With no subscribers, emissions are
        // dropped. With a slow subscriber, one value is buffered and a second emit suspends until
        // that value is taken.
        MutableSharedFlow<OCRConfig>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.SUSPEND
        )
    }
    val resultLiveData by lazy(ocrConfigLiveData)
    val docStateLiveData by lazy(profileInputConfigLiveData)
    var pendingIndex: Int? = null
    var isSubmitted = false
    /** Doc Type */
    var selectedDocType: DocTypeMap = DocTypeMap()

    /** Input content */
    fun buildImageMap(): HashMap<String, String> {
        // Configs with a null key are skipped, and duplicate keys collapse into a single map
        // entry.
        val inputConfigKeys = visibleInputConfigs.mapNotNull { it.key }
        val map = HashMap<String, String>()

        inputConfigKeys.forEach {
            // Matching uses the key's imageType. For example, a front-image key gets frontPageImg,
            // or "" when the check result or that field is null. Signature and unknown types
            // always map to "".
            map[it] = when (it.imageType) {
                DocumentImageType.FRONT_IMAGE.value -> checkResultFlow.value?.frontPageImg.orEmpty()
                DocumentImageType.BACK_IMAGE.value -> checkResultFlow.value?.backPageImg.orEmpty()
                DocumentImageType.SELFIE_IMAGE.value -> checkResultFlow.value?.faceImg.orEmpty()
                DocumentImageType.SIGNATURE_IMAGE.value -> ""
                else -> ""
            }
        }

        return map
    }

    /**
     * Each value is read and then written back, or its default is written, so later reads and a
     * restored process find a value. The return value is read from the handle again and equals
     * stateIdType.
     */
    fun getStateIdType(): String {
        selectedDocType =
            (savedStateHandle.get<DocTypeMap>("selected_doc_type") ?: DocTypeMap()).also {
                savedStateHandle["selected_doc_type"] = it
            }
        stateIdType =
            (savedStateHandle.get<String>("state_id_type") ?: "").also {
                savedStateHandle["state_id_type"] = it
            }
        return savedStateHandle.get<String>("state_id_type") ?: ""
    }

    fun updateIdTypeForListFillInfo(idType: String) {
        // If the configuration or its doc-type list is absent, or no entry matches idType,
        // selectedDocType keeps its previous value.
        ConfigPreferences.customerConfiguration.kycDrabelio?.docTypeMap
            ?.find { it.identityType == idType }
            ?.let { selectedDocType = it }
    }

    suspend fun fetchCustomerProfile(): CustomerProfileResponse? {
        val profileResult: BaseResponseModel<CustomerProfileResponse> =
            drabelioUseCase.getCustomerProfile()

        // Returns data only when the status reports success, and null otherwise. It is also null
        // when a successful response carries no data.
        if (profileResult.status.isSuccessful) {
            return profileResult.data
        }
        return null
    }
}
