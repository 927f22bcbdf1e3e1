/*
 * Holds a cashout code's details as read from JSON and turns them into an OrderDetailResponse. The
 * conversion copies each OrderDetailConfig into an OrderDetailExtraField in list order, wrapping
 * the actor and config-type ids in Actor and ConfigType. It then sets currency, status and update
 * time on the result and attaches this object as its extras.
 */
package com.talsaria.money.customer.constant.model.response

import com.talsaria.money.customer.constant.model.Actor
import com.talsaria.money.customer.constant.model.ConfigType
import com.talsaria.money.customer.constant.model.OrderDetailExtraField
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class CashoutCodeDetailResponse(
        @SerializedName("amount")
        val amount: BigDecimal? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("created_timestamp")
        val created_timestamp: String? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("expired_timestamp")
        val expired_timestamp: Date? = null,
        @SerializedName("fee")
        val fee: BigDecimal? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("last_updated_timestamp")
        val last_updated_timestamp: Date? = null,
        @SerializedName("order_detail_configs")
        val order_detail_configs: List<OrderDetailConfig>? = null,
        @SerializedName("service_id")
        val service_id: Int? = null,
        @SerializedName("status")
        val status: Int? = null,
        @SerializedName("user_id")
        val user_id: Int? = null,
        @SerializedName("user_type_id")
        val user_type_id: Int? = null
) {
    fun toOrderResponseModel(): OrderDetailResponse {
        val listOriginalConfig = mutableListOf<OrderDetailExtraField>()
        val resConfig = order_detail_configs
        // A null order_detail_configs skips the loop, so the result gets an empty list rather than
        // null.
        resConfig?.forEach { config ->
            val cfgModel = OrderDetailExtraField()
            // Only the id is passed to Actor, taken from the config's actor_id.
            cfgModel.actor = Actor(id=config.actor_id)
            cfgModel.key = config.key
            cfgModel.id = config.id
            cfgModel.enLabel = config.en_label
            cfgModel.localLabel = config.local_label
            cfgModel.value = config.value
            cfgModel.equation = config.equation
            cfgModel.priority = config.priority
            cfgModel.configType = ConfigType(id=config.config_type_id)
            cfgModel.currency = config.is_currency
            cfgModel.copy = config.can_copy
            listOriginalConfig.add(cfgModel)
        }

        val result = OrderDetailResponse()
        result.orderConfigs = listOriginalConfig
        result.currency = currency
        // The code's status and time, which the receipt's status row reads from the order.
        result.status = status?.toString()
        result.lastUpdatedTimestamp = last_updated_timestamp
        // The whole response goes along as extras, so readers of the order can reach fields that
        // are not copied, such as code, amount, fee and expired_timestamp.
        result.extras = this

        return result
    }
}
