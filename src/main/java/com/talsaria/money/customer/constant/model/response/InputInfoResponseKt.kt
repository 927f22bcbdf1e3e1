/*
 * Merges the account, transaction and extended-transaction input lists of an InputInfoResponse
 * into one new list, in that order.
 */
@file:JvmName("InputInfoResponseKt")

package com.talsaria.money.customer.constant.model.response

import com.talsaria.money.customer.constant.model.ItemInputDetail

fun InputInfoResponse.buildFilterInputDetails(): List<ItemInputDetail>{
    val lstInfo: ArrayList<ItemInputDetail> = arrayListOf()
    // Null lists are skipped, so all three null returns an empty list.
    lstAccountInfor?.let {
        lstInfo += it
    }
    lstTransInput?.let {
        lstInfo += it
    }
    lstExtTrans?.let {
        lstInfo += it
    }
    return lstInfo
}
