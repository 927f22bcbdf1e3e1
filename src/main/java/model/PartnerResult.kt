/*
 * One page of partner entities with its paging info, as IrRepository.searchPartners returns it.
 */
package model

import com.talsaria.money.customer.constant.model.response.PageResponse
import com.talsaria.money.customer.ir.domain.entity.PartnerEntity

data class PartnerResult(
    val pageResponse: PageResponse?,
    val partners: List<PartnerEntity>?
)
