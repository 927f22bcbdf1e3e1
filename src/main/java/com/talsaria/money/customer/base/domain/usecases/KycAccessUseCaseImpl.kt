/*
 * Decides whether a KYC upgrade state applies to a set of service ids. fetchKyc loads the customer
 * profile and then the KYC status, one after the other. When both succeed, it caches them in
 * AppDataHolder and copies the status onto the profile's Kyc. resolveServiceStatus then reads the
 * blacklist for that KYC level from ConfigPreferences. It maps the status only when a listed
 * service id appears in the input; otherwise it returns NORMAL.
 */
package com.talsaria.money.customer.base.domain.usecases

import app.config.ConfigPreferences
import app.shared.model.KycStatusResolver
import app.shared.model.UpgradeStatus
import com.talsaria.money.customer.base.domain.repositories.ProfileRepository
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.constant.model.response.CustomerProfileResponse
import com.talsaria.money.customer.constant.model.response.Kyc
import com.talsaria.money.customer.constant.model.response.KycUpdateStatus
import javax.inject.Inject

/**
 * UseCase to check KYC-based service access
 */
class KycAccessUseCaseImpl @Inject constructor(val repository: ProfileRepository) :
	SuspendInvoker, KycAccessUseCase {

	suspend fun fetchKyc(): Kyc? {
		val customerResult: BaseResponseModel<CustomerProfileResponse> =
			repository.getCustomerProfile()
		val kycStatusResult: BaseResponseModel<KycUpdateStatus> = repository.getKycStatus()
		// Both calls must succeed; if either fails, nothing is cached and null is returned.
		if (customerResult.status.isSuccessful && kycStatusResult.status.isSuccessful) {
			AppDataHolder.getInstance().accountDetail = customerResult.data
			AppDataHolder.getInstance().kycUpdateStatus = kycStatusResult.data
			val customer = customerResult.data
			if (customer == null) {
				return null
			}
			val kyc = customer.kyc
			if (kyc != null) {
				kyc.statusKyc = kycStatusResult.data?.status
			}
			return customer.kyc
		}
		return null
	}

	override suspend fun resolveServiceStatus(phoneInfoList: List<Int>): UpgradeStatus {
		val kyc = fetchKyc()
		if (kyc == null) {
			return UpgradeStatus.NORMAL
		}
		val kycServiceMapping = ConfigPreferences.customerConfiguration.kycServicesBlacklist
		val kycUpgrade = kyc.level
		val kycStatus = kyc.statusKyc
		// When the level is missing, the status is mapped whatever services are passed in.
		if (kycUpgrade == null) {
			return KycStatusResolver.mapKycStatus(kycStatus)
		}
		if (kycServiceMapping == null) {
			return UpgradeStatus.NORMAL
		}
		// Levels are looked up by their string form, so level 2 reads the key "2". A missing entry
		// means no restriction.
		val services = kycServiceMapping.get(kycUpgrade.toString()) ?: return UpgradeStatus.NORMAL
		for (serviceId in services) {
			if (phoneInfoList.contains(serviceId)) {
				return KycStatusResolver.mapKycStatus(kycStatus)
			}
		}
		return UpgradeStatus.NORMAL
	}
}
