/*
 * Implementers supply only resolveServiceStatus. execute passes its ids on unchanged, and
 * documentStatus passes an empty list.
 */
package com.talsaria.money.customer.base.domain.usecases

import app.shared.model.UpgradeStatus

interface KycAccessUseCase {

	suspend fun resolveServiceStatus(phoneInfoList: List<Int>): UpgradeStatus

	suspend fun execute(serviceIds: List<Int>): UpgradeStatus = resolveServiceStatus(serviceIds)

	suspend fun documentStatus(): UpgradeStatus = resolveServiceStatus(emptyList())
}
