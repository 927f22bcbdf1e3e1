/*
 * Request body with one flag, serialized as need_response_order_detail, that starts as true and
 * cannot be changed from outside. Equality and hashing depend on that flag alone.
 */
package app.model.order2

import com.google.gson.annotations.SerializedName

class ExecuteOrderRequest {
    @SerializedName("need_response_order_detail")
    private var needOrderDetail: Boolean? = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecuteOrderRequest) {
            return false
        }
        if (needOrderDetail != other.needOrderDetail) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = needOrderDetail?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "ExecuteOrderRequest(needOrderDetail=$needOrderDetail)"
    }
}
