package com.talsaria.money.customer.melvelia.data

import com.talsaria.money.customer.melvelia.data.network.response.MelveLiaProduct
import com.talsaria.money.customer.melvelia.data.network.response.VoucherListResponse
import stubs.gateway.SignedInCustomer
import vouchers.CreateVoucherOrderRequest
import vouchers.ExecuteVoucherOrderRequest

/** Orders [voucher] with [customer]'s points, as the voucher screens send the order. */
suspend fun MelveLiaRepositoryImpl.orderVoucher(customer: SignedInCustomer, voucher: VoucherListResponse) =
    createOrder(CreateVoucherOrderRequest(customer.accessToken, 1, 1, voucher.pointAmount, voucher.eqServiceId, voucher.payeeAgentId,
        MelveLiaProduct("", "", voucher.applyService, voucher.displayName, voucher.detailDescription, "")))

/** Buys the catalogue voucher named [name]: orders it, then pays the order. */
suspend fun MelveLiaRepositoryImpl.buyVoucher(customer: SignedInCustomer, name: String) {
    val orderId = orderVoucher(customer, getVoucherList().data!!.first { it.displayName == name }).data!!.orderId!!
    confirmOrder(orderId, ExecuteVoucherOrderRequest(0))
}
