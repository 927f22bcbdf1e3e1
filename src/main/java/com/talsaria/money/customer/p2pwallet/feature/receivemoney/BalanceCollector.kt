/*
 * Sets the shared priority currency from balance responses: each response's data is read as a
 * balance list and, if it is non-empty, the first entry's currency is stored.
 */
package com.talsaria.money.customer.p2pwallet.feature.receivemoney

import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import kotlinx.coroutines.flow.FlowCollector

object BalanceCollector : FlowCollector<BaseResponseModel<*>> {
    override suspend fun emit(value: BaseResponseModel<*>) {
        with(value.data as List<DataBalance>?) {
            if (this.isNullOrEmpty().not()) {
                AppDataHolder.getInstance().userPriorityCurrency = this!![0].currency
            }
        }
    }
}
