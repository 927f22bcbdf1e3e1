/*
 * Places a voucher purchase order for one VoucherListResponse through the view model's
 * melveLiaRepository, then hands the new order number to FetchOrderDetailContinuation. The two
 * classes share the view model's statusLiveData, message and mixPanel. If the create call fails,
 * this class publishes the status, stores the error message and sends an error event built from
 * the voucher item.
 */
package com.talsaria.money.customer.melvelia.presentation.redeemdetail

import androidx.lifecycle.viewModelScope
import com.talsaria.money.customer.base.util.PreferenceStore
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.BasicProfileResponse
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaCreateOrderResponse
import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaProduct
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import app.voucher.field.VoucherField
import kotlinx.coroutines.launch
import resource.Resource
import vouchers.CreateVoucherOrderRequest

final class BuyVoucherContinuation(
    private val voucherItem: VoucherListResponse,
    private val viewModel: MelveLiaDetailViewModel
) {
    suspend operator fun invoke() {
        val merchantCode: String? = voucherItem.applyService
        var merchantName: String? = voucherItem.displayName
        var merchantDescription: String? = voucherItem.detailDescription
        // The product carries only the merchant code, name and description from the voucher item;
        // its other three fields are empty strings.
        var product: MelveLiaProduct =
            MelveLiaProduct("", "", merchantCode, merchantName, merchantDescription, "")
        val accessToken = AppDataHolder.getInstance().accessToken
        // The !! throws NullPointerException when no basic profile is stored, so a profile must be
        // saved before this runs.
        val profile: BasicProfileResponse = PreferenceStore.getBasicProfile()!!
        val merchantId: Int? = profile.id
        // Reads the stored profile a second time; while that profile is unchanged, requesterId
        // matches merchantId.
        val requesterId: Int? = PreferenceStore.getBasicProfile()!!.id
        val pointAmount: String? = voucherItem.pointAmount
        var eqServiceId: Int? = voucherItem.eqServiceId
        var payeeAgentId: Int? = voucherItem.payeeAgentId
        val request: CreateVoucherOrderRequest =
            CreateVoucherOrderRequest(
                accessToken,
                merchantId,
                requesterId,
                pointAmount,
                eqServiceId,
                payeeAgentId,
                product
            )
        val createOrderResponse: BaseResponseModel<MelveLiaCreateOrderResponse> =
            viewModel.redeemRepository.melveLiaRepository.createOrder(request)
        // A successful response with null data or a null orderId ends here: no status, message or
        // event is set.
        if (createOrderResponse.status.isSuccessful) {
            var data: MelveLiaCreateOrderResponse? = createOrderResponse.data
            if (data != null) {
                var orderNo: String? = data.orderId
                if (orderNo != null) {
                    // The fetch runs as a separate coroutine, so invoke returns before the order
                    // details load, and the fetch is cancelled if viewModelScope is cleared.
                    viewModel.viewModelScope.launch {
                        FetchOrderDetailContinuation(viewModel, orderNo)()
                    }
                }
            }
        } else {
            // LiveData.value may only be set on the main thread, so the caller has to run this
            // suspend function there.
            viewModel.statusLiveData.value = Resource(createOrderResponse.status)
            // Error message taken from the failed response
            viewModel.message = createOrderResponse.getResponseErrMessage()
            var parameters: HashMap<String, Any?> = hashMapOf(
                VoucherField.MM_VOUCHERS_USER_ID.key to viewModel.userId,
                VoucherField.MM_VOUCHERS_MERCHANT_NAME.key to voucherItem.applyService,
                VoucherField.MM_VOUCHERS_VOUCHER_NAME.key to voucherItem.displayName,
                VoucherField.MM_VOUCHERS_VOUCHER_DESCRIPTION.key to voucherItem.detailDescription,
                VoucherField.MM_VOUCHERS_POINTS.key to voucherItem.pointAmount,
                VoucherField.MM_VOUCHERS_VALID_UNTIL.key to voucherItem.expiredDate,
                VoucherField.MM_VOUCHERS_ERROR_MESSAGE.key to viewModel.message
            )
            // The event parameters describe the voucher item passed to this class, not
            // viewModel.voucherSelection as in FetchOrderDetailContinuation.
            viewModel.mixPanel.trackEvent("Voucher - click buy voucher - error", parameters as HashMap<String, Any>)
        }
    }
}
