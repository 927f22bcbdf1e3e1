/*
 * Holds the state for an order confirmation: the confirmation info, security and loading LiveData,
 * extra fields grouped under string keys, and the order type. The companion adds a helper that
 * builds query parameters for looking up a customer's profile picture.
 */
package com.talsaria.money.customer.orderconfirmation.feature

import androidx.lifecycle.MutableLiveData
import app.shared.model.OrderType
import com.talsaria.money.customer.base.common.BaseViewModel
import com.talsaria.money.customer.constant.model.OrderConfirmInfoModel
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.talsaria.money.customer.constant.model.Security
import dagger.hilt.android.lifecycle.HiltViewModel
import resource.Resource
import javax.inject.Inject

@HiltViewModel
class OrderConfirmNavViewModel @Inject constructor() : BaseViewModel() {

    companion object {
        @JvmStatic
        fun buildProfilePictureParams(phoneNumber: String, paymentId: String): HashMap<String, String?> {
            val params = HashMap<String, String?>().apply {
                put("type", "customer")
                put("resource_id", paymentId)
                put("primary_mobile_number", phoneNumber)
                put("field_name", "additional.profile_picture_url")
            }

            return params
        }
    }

    var orderConfirmInfo: OrderConfirmInfoModel? = null
    val security = MutableLiveData<Security>()
    val loadingState = MutableLiveData<Resource<Boolean>>()
    val step = 1
    var extraFields = MutableLiveData<HashMap<String, List<OrderDetailExtraField>>>()
    /**
     * Holds the raw value of the OrderType entry, not the enum itself. It starts as a normal order
     * until something reassigns it.
     */
    var orderType = OrderType.ORDER_NORMAL.value

}
