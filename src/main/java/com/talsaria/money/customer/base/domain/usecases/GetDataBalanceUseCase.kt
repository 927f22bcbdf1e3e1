/*
 * Returns the data balances by forwarding to the injected BillPaymentRepository's getBalances. It
 * suspends until the repository answers and passes the wrapped list through untouched.
 */
package com.talsaria.money.customer.base.domain.usecases

import com.talsaria.money.customer.base.domain.repositories.BillPaymentRepository
import com.talsaria.money.customer.constant.model.DataBalance
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import javax.inject.Inject

class GetDataBalanceUseCase @Inject constructor(val paymentRepository: BillPaymentRepository) {
    suspend fun getDataBalances(): BaseResponseModel<List<DataBalance>> = paymentRepository.getBalances()
}
