/*
 * Loads the data a top-up detail screen needs in parallel, then pushes it into the view model's
 * LiveData. Four requests run at once, each writing its response into a Ref holder passed in by
 * the caller. The function waits for all four, then reads the holders in a fixed order: it checks
 * whether the NRC config is needed, publishes statuses, picks the matching balance, and finally
 * prepares the extra transaction inputs and the SKU list. Because the Refs are shared, the caller
 * can read every response after this returns.
 */
package com.talsaria.money.customer.topup.presentation.loaddetails

import androidx.lifecycle.MutableLiveData
import com.talsaria.money.customer.base.extensions.initNrcConfig
import com.talsaria.money.customer.base.util.InputFormUtils
import com.talsaria.money.customer.base.domain.usecases.TemplateUseCase
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.ItemInputDetail
import com.talsaria.money.customer.constant.model.TransInputCommon
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.InputInfoResponse
import com.talsaria.money.customer.constant.model.response.MMNrcConfig
import com.talsaria.money.customer.constant.model.response.ServiceDetailResponse
import app.config.ConfigPreferences
import app.shared.model.FieldType
import resource.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import skus.SkusResponse

suspend fun fetchLoadDetails(
    model: TopupBuyLoadDetailViewModel,
    configResponse: Ref.ObjectRef<BaseResponseModel<InputInfoResponse>?>,
    serviceResponse: Ref.ObjectRef<BaseResponseModel<ServiceDetailResponse>?>,
    customerBalanceResponse: Ref.ObjectRef<BaseResponseModel<List<DataBalance>>?>,
    listSkuResponse: Ref.ObjectRef<BaseResponseModel<SkusResponse>?>,
    serviceId: Int,
    providerId: Int,
    orderId: String?,
    favoriteId: String?
) {
    model.showLoading()
    coroutineScope {
        // awaitAll suspends until all four blocks finish; inside coroutineScope, an exception in
        // one block cancels the others and is rethrown here.
        awaitAll(
            async {
                // The cast throws if checkUseCase is not a TemplateUseCase; orderId is sent as
                // mobileNumber and favoriteId as phoneNumber.
                configResponse.element = (model.checkUseCase as TemplateUseCase).getInputInfo(
                    serviceId,
                    ConfigPreferences.getCurrentLanguageCode(),
                    providerId,
                    mobileNumber = orderId,
                    phoneNumber = favoriteId
                )
            },
            async {
                serviceResponse.element = model.transactionUseCase.getServiceDetail(serviceId)
            },
            async {
                customerBalanceResponse.element = model.balanceUseCase.getDataBalances()
            },
            async {
                // With no selected subcategory the SKU fetch is skipped and listSkuResponse keeps
                // whatever value the caller gave it.
                val id = model.selectedSubCategory?.id ?: return@async
                listSkuResponse.element =
                    model.repository.fetchSkus(id.toInt())
            }
        )
    }
    // The three input groups are merged only to test whether any field needs the MM NRC config.
    configResponse.element?.data?.let { data ->
        val inputs = ArrayList<ItemInputDetail>()
        data.lstAccountInfor?.let { inputs.addAll(it) }
        data.lstTransInput?.let { inputs.addAll(it) }
        data.lstExtTrans?.let { inputs.addAll(it) }
        if (model.containsMmNrc(inputs)) {
            model.fetchMmNrcConfig()
        }
    }
    // Assigning LiveData.value requires the main thread. Each non-null response overwrites the
    // status in turn, so the config status, set last, is what remains.
    serviceResponse.element?.let { model.statusLiveData.value = Resource(it.status) }
    customerBalanceResponse.element?.let { model.statusLiveData.value = Resource(it.status) }
    configResponse.element?.let { model.statusLiveData.value = Resource(it.status) }

    // A balance is published only when both calls succeed. It is the first one whose currency
    // equals the service currency, or null if none match.
    if (serviceResponse.element?.status?.isSuccessful == true) {
        if (customerBalanceResponse.element?.status?.isSuccessful == true) {
            customerBalanceResponse.element?.data?.let { balances ->
                model.balanceLiveData.value =
                    balances.firstOrNull { it.currency == serviceResponse.element?.data?.currency }
            }
        }
    }
    // Loading is hidden before the form inputs are built, so the code below runs with the spinner
    // already gone.
    model.hideLoading()
    if (configResponse.element?.status?.isSuccessful == true) {
        val lstExtTrans = configResponse.element?.data?.lstExtTrans
        if (lstExtTrans != null) {
            lstExtTrans.forEach { itemInputDetail ->
                if (itemInputDetail.dataType == FieldType.MM_NRC.type) {
                    // NRC fields take whatever config the LiveData holds at this moment; every
                    // other field is reset through initValue.
                    itemInputDetail.initNrcConfig(
                        model.getMmNrcConfigLiveData().value as MMNrcConfig?
                    )
                } else {
                    itemInputDetail.initValue()
                }
            }
            val containSkuId =
                lstExtTrans.any { itemInputDetail -> itemInputDetail.key == "sku_id" }
            val containAmount =
                lstExtTrans.any { itemInputDetail -> itemInputDetail.key == "amount" }

            // For example, fields keyed sku_id and amount give "all", only amount gives "amount",
            // and neither gives "none".
            if (containSkuId && containAmount) {
                model.inputKeysLiveData.value = "all"
            } else if (containSkuId) {
                model.inputKeysLiveData.value = "sku_id"
            } else if(containAmount){
                model.inputKeysLiveData.value = "amount"
            }else {
                model.inputKeysLiveData.value = "none"
            }
            if(containAmount){
                model.setAmountFromDetails(lstExtTrans)
            }
            // A selected favorite prefills both the shown and submitted value of
            // ext_transaction_id with its account number.
            if(model.selectedFavorite!=null){
                lstExtTrans.firstOrNull{it.key == "ext_transaction_id"}?.let { item ->
                    item.displayValue = model.selectedFavorite?.accountNumber
                    item.valueInput = model.selectedFavorite?.accountNumber
                }
            }

            val inputList = ArrayList<TransInputCommon>()
            inputList.addAll(lstExtTrans)
            // References from the config response are added to the list under the
            // ext_transaction_input section.
            InputFormUtils.addSectionReferences(
                "ext_transaction_input",
                inputList,
                configResponse.element?.data?.references
            )
            model.isNumberValid = true
            model.commonInputsLiveData.value = inputList
        }
        // The SKU list is published only when the config call also succeeded, because this check
        // sits inside that branch.
        if (listSkuResponse.element?.status?.isSuccessful == true) {
            val data = listSkuResponse.element?.data
            (model.emptyLazy.value as MutableLiveData<SkusResponse?>).value = data
        }
    }
}
