/*
 * Reads a partner-list response, picks the partner whose id equals the searched id, and builds a
 * CountryConfigModel from it; both results go into Ref holders that the caller owns and reads
 * after collection. When a successful response has no matching partner, a Retry event is emitted
 * through the view model instead.
 */
package com.talsaria.money.customer.ir.feature

import com.talsaria.money.customer.constant.model.response.BaseResponseModel
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import model.CountryConfigModel
import model.PartnerResult

class PartnerCountryLookup(
        private val mappedPartner: Ref.ObjectRef<PartnerEntity?>,
        private val viewModel: IrNavGraphViewModel,
        private val internalSearchPartnerId: Int?,
        private val mappedCountry: Ref.ObjectRef<CountryConfigModel?>
) :
        FlowCollector<BaseResponseModel<PartnerResult>> {
    override suspend fun emit(value: BaseResponseModel<PartnerResult>) {
        // An unsuccessful response writes neither holder and emits nothing.
        if (value.status.isSuccessful) {
            // Null data or a null partners list leave mappedPartner null, which leads to Retry;
            // when ids repeat, the first match wins.
            mappedPartner.element = value.data?.partners?.firstOrNull { it.id == internalSearchPartnerId }
            val partner = mappedPartner.element
            if (partner != null) {
                // A missing currency becomes an empty string and a missing image URL becomes the
                // literal "default"; countryName fills two positions and both list positions start
                // empty.
                mappedCountry.element = CountryConfigModel(
                    partner.countryCode,
                    partner.countryName,
                    partner.currency ?: "",
                    emptyList(),
                    partner.countryImgUrl ?: "default",
                    partner.countryName,
                    emptyList()
                )
            } else {
                // No partner matches the requested id
                viewModel.mutableEvents.emit(IrNavEvent.Retry)
            }
        }
    }
}
